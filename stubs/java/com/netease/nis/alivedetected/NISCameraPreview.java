/*
 * Stand-in for NetEase liveness detection's NISCameraPreview (com.netease.nis.alivedetected),
 * which no registry here serves: a plain SurfaceView with the constructors that layout inflation
 * needs; a binding only names it.
 */
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {

    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
