/*
 * Stand-in for P2PUIConfig of the NetEase call kit UI, which no registry here serves: the call
 * activity's screens. customCallFragmentByKey puts an app fragment in place of the kit's for one
 * screen (keys below); enableVideoCalleePreview shows the local preview on the video callee
 * screen; enableFloatingWindow shows the floating-window button (it sends the call screen to the
 * background; no floating window is drawn here). enableAutoFloatingWindowWhenHome is carried only.
 */
package com.netease.yunxin.nertc.ui.p2p;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

import java.util.HashMap;
import java.util.Map;

public class P2PUIConfig {

    public static final int KEY_VIDEO_CALLER = 1;
    public static final int KEY_VIDEO_CALLEE = 2;
    public static final int KEY_VIDEO_ON_THE_CALL = 3;
    public static final int KEY_AUDIO_CALLER = 4;
    public static final int KEY_AUDIO_CALLEE = 5;
    public static final int KEY_AUDIO_ON_THE_CALL = 6;

    public final boolean enableVideoCalleePreview;
    public final boolean enableFloatingWindow;
    public final boolean enableAutoFloatingWindowWhenHome;
    private final Map<Integer, BaseP2pCallFragment> fragments;

    private P2PUIConfig(Builder b) {
        enableVideoCalleePreview = b.enableVideoCalleePreview;
        enableFloatingWindow = b.enableFloatingWindow;
        enableAutoFloatingWindowWhenHome = b.enableAutoFloatingWindowWhenHome;
        fragments = new HashMap<>(b.fragments);
    }

    /** The app's fragment for this screen, or null for the kit's. */
    public BaseP2pCallFragment getCustomCallFragment(int key) {
        return fragments.get(key);
    }

    public static class Builder {

        private boolean enableVideoCalleePreview;
        private boolean enableFloatingWindow;
        private boolean enableAutoFloatingWindowWhenHome;
        private final Map<Integer, BaseP2pCallFragment> fragments = new HashMap<>();

        public Builder customCallFragmentByKey(int key, BaseP2pCallFragment fragment) {
            fragments.put(key, fragment);
            return this;
        }

        public Builder enableVideoCalleePreview(boolean enable) {
            enableVideoCalleePreview = enable;
            return this;
        }

        public Builder enableFloatingWindow(boolean enable) {
            enableFloatingWindow = enable;
            return this;
        }

        public Builder enableAutoFloatingWindowWhenHome(boolean enable) {
            enableAutoFloatingWindowWhenHome = enable;
            return this;
        }

        public P2PUIConfig build() {
            return new P2PUIConfig(this);
        }
    }
}
