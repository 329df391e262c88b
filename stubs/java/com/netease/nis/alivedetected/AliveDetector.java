/*
 * Stand-in for NetEase liveness detection (com.netease.nis.alivedetected), a camera device and an
 * outside service that no registry here serves. There is no camera to read faces from: each
 * action the detector asks for counts as done after a short while, and a passed check hands back a
 * fresh token, as the service does for the app's server to verify.
 */
package com.netease.nis.alivedetected;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AliveDetector {

    /** Hears the detector's steps. */
    public interface DetectedListener {
        void onActionChanged(int step, String tip);

        void onPassed(String token);
    }

    public static final String[] ACTIONS = {"请正对屏幕", "请缓慢眨眼", "请缓慢张嘴"};
    public static final long STEP_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    /** Starts the check on the preview; steps and the result arrive on the main thread. */
    public void startDetect(NISCameraPreview preview, DetectedListener listener) {
        running = true;
        step(0, listener);
    }

    private void step(int index, DetectedListener listener) {
        if (!running) {
            return;
        }
        if (index == ACTIONS.length) {
            running = false;
            listener.onPassed(UUID.randomUUID().toString());
            return;
        }
        listener.onActionChanged(index, ACTIONS[index]);
        handler.postDelayed(() -> step(index + 1, listener), STEP_MILLIS);
    }

    public void stopDetect() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }
}
