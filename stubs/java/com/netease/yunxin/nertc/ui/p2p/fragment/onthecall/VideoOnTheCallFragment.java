/*
 * Part of the stand-in for the NetEase call kit UI, which no registry here serves: the screen of
 * an answered video call: the audio on-the-call screen plus the peer's video (big) and this
 * side's (small) - plain views here, no video is drawn - camera on/off and switch buttons, and
 * the shades and tip shown while a side's camera is off (updateCloseVideoTipUI; the activity
 * calls it when the peer's camera goes off or on).
 */
package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import java.util.Arrays;

public class VideoOnTheCallFragment extends AudioOnTheCallFragment {

    private static final String[] VIDEO_KEYS = {"videoViewBig", "videoViewSmall", "ivMuteVideo", "ivSwitchCamera",
            "tvRemoteVideoCloseTip", "ivBigVideoShade", "ivSmallVideoShade"};

    @Override
    protected String layoutName() {
        return "fragment_p2p_video_on_the_call";
    }

    @Override
    protected String[] viewKeys() {
        String[] keys = super.viewKeys();
        String[] all = Arrays.copyOf(keys, keys.length + VIDEO_KEYS.length);
        System.arraycopy(VIDEO_KEYS, 0, all, keys.length, VIDEO_KEYS.length);
        return all;
    }

    @Override
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        super.toRenderView(param, config);
        updateCloseVideoTipUI(param.getCurrentAccId(), getBridge().isLocalMuteVideo());
        updateCloseVideoTipUI(param.isCalled() ? param.getCallerAccId() : param.getCalledAccId(), false);
    }

    @Override
    public void renderOperations(@Nullable P2PUIConfig config) {
        super.renderOperations(config);
        onClickOf("ivMuteVideo", v -> {
            getBridge().doMuteVideo(!getBridge().isLocalMuteVideo());
            v.setSelected(getBridge().isLocalMuteVideo());
            updateCloseVideoTipUI(getBridge().getCallParam().getCurrentAccId(), getBridge().isLocalMuteVideo());
        });
        onClickOf("ivSwitchCamera", v -> getBridge().doSwitchCamera());
    }

    /** accId's camera is off (mute) or on: this side's shows on the small view, the peer's on the big one. */
    public void updateCloseVideoTipUI(String accId, boolean mute) {
        boolean self = accId != null && accId.equals(getBridge().getCallParam().getCurrentAccId());
        int visibility = mute ? View.VISIBLE : View.GONE;
        View shade = getView(self ? "ivSmallVideoShade" : "ivBigVideoShade");
        if (shade != null) {
            shade.setVisibility(visibility);
        }
        View tip = getView("tvRemoteVideoCloseTip");
        if (!self && tip != null) {
            tip.setVisibility(visibility);
        }
    }
}
