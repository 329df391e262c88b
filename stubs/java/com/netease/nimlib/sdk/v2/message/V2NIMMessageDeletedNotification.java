/*
 * Stand-in for V2NIMMessageDeletedNotification of the NetEase IM SDK, which no registry here serves. The app's message
 * listener takes it and reads nothing from it; the stand-in has no such event, so it never makes
 * one.
 */
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageDeletedNotification {
}
