/*
 * Stand-in for com.kk.io's FileHead, a private library no registry here serves: the four
 * characters a cipher's files start with.
 */
package com.kk.io.security;

public class FileHead {
    public final byte[] bytes;

    public FileHead(char c1, char c2, char c3, char c4) {
        bytes = new byte[]{(byte) c1, (byte) c2, (byte) c3, (byte) c4};
    }
}
