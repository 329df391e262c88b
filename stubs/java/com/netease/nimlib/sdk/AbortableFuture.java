/*
 * Stand-in for AbortableFuture of the NetEase IM SDK, which no registry here serves. Nothing calls
 * abort, so it adds no member to InvocationFuture.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
}
