/*
 * Stand-in for NERtcOption of the NetEase RTC SDK, which no registry here serves: the options an
 * app hands to the RTC engine at set-up. There is no RTC engine here, so the object is only carried
 * (CallKitUIOptions.rtcSdkOption).
 */
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}
