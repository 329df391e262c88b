/*
 * Stand-in for NERtcVideoView of the NetEase RTC SDK, which no registry here serves: the view an
 * RTC engine draws a local or remote video stream into. Drawing video is a device's work, so this
 * is a plain view with the constructors layout inflation uses; it shows its background only.
 */
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NERtcVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
