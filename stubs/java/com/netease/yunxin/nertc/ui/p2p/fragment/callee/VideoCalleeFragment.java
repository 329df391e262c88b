/*
 * Part of the stand-in for the NetEase call kit UI, which no registry here serves: the screen of
 * a video call invitation this side received: the audio callee screen plus this side's camera
 * preview (a plain view here: no camera), shown when P2PUIConfig.enableVideoCalleePreview is set.
 */
package com.netease.yunxin.nertc.ui.p2p.fragment.callee;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

public class VideoCalleeFragment extends AudioCalleeFragment {

    @Override
    protected String layoutName() {
        return "fragment_p2p_video_callee";
    }

    @Override
    protected String[] viewKeys() {
        String[] keys = super.viewKeys();
        String[] all = java.util.Arrays.copyOf(keys, keys.length + 1);
        all[keys.length] = getViewKeyVideoViewPreview();
        return all;
    }

    @Override
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        super.toRenderView(param, config);
        View preview = getView(getViewKeyVideoViewPreview());
        if (preview != null) {
            preview.setVisibility(config != null && config.enableVideoCalleePreview ? View.VISIBLE : View.GONE);
        }
    }
}
