/*
 * Stand-in for SDKOptions of the NetEase IM SDK, which no registry here serves. It holds only the
 * options the app's NimSDKOptionConfig sets; the stand-in runs in one process with no cloud.
 */
package com.netease.nimlib.sdk;

public class SDKOptions {

    /** The app key of the IM project. Kept for the record: nothing here talks to a server. */
    public String appKey;

    /** Whether conversations are kept by the conversation service (read by IMKitClient). */
    public boolean enableV2CloudConversation;
}
