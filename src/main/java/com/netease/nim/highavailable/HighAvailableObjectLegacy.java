/*
 * Wraps a native high-availability object and keeps one cached Java wrapper for its FCS business
 * service. The getter calls nativeGetBusinessService on every call and builds a new wrapper only
 * when none exists or the returned pointer differs from the cached one; release uninitializes the
 * wrapper, drops it and releases the native service, so the next getter call starts fresh.
 */
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableBusinessType;

public class HighAvailableObjectLegacy extends HighAvailableObject {

    private static final String TAG = "HighAvailableObject";

    private HighAvailableFCSService fcsService;

    public static HighAvailableObjectLegacy createHAvailableObject() {
        // The native object is created first and its pointer handed to the constructor, which
        // passes it to the superclass.
        long nativeObjectPointer = nativeCreateHAvailableObject();
        HighAvailableObjectLegacy haavailable = new HighAvailableObjectLegacy(nativeObjectPointer);
        return haavailable;
    }

    public HighAvailableObjectLegacy(long nativeObjectPointer) {
        super(nativeObjectPointer);
    }

    public HighAvailableFCSService getHighAvailableFCSService() {
        long nativePtr = nativeGetBusinessService(environmentHandle, HAvailableBusinessType.BIZ_FCS.getValue());
        LogUtils.d(TAG, "getHighAvailableFCSService nativePtr = " + nativePtr);
        if (fcsService == null || fcsService.getNativePtr() != nativePtr) {
            LogUtils.i(TAG, "getHighAvailableFCSService new HighAvailableFCSService");
            fcsService = new HighAvailableFCSService(nativePtr, environmentHandle);
        }
        return fcsService;
    }

    public void releaseFCSBusinessService() {
        LogUtils.i(TAG, "releaseFCSBusinessService start");
        if (fcsService != null) {
            fcsService.unInit();
        }
        fcsService = null;
        nativeReleaseBusinessService(environmentHandle, HAvailableBusinessType.BIZ_FCS.getValue());
        LogUtils.i(TAG, "releaseFCSBusinessService end");
    }

}
