/*
 * Stand-in for com.kk.io's CacheConfig, a private library no registry here serves.
 */
package com.kk.io.cache;

public class CacheConfig {
    /** Bytes a reader may skip on an open network stream rather than open a new range. */
    public static final long NETWORK_SKIP_NUM = 256 * 1024;
}
