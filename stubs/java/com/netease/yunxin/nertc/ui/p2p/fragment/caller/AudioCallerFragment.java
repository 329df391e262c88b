/*
 * Part of the stand-in for the NetEase call kit UI, which no registry here serves: the screen of
 * an audio call this side placed, while it waits for an answer; its cancel button ends the call.
 */
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

public class AudioCallerFragment extends BaseP2pCallFragment {

    @Override
    protected String layoutName() {
        return "fragment_p2p_audio_caller";
    }

    @Override
    protected String[] viewKeys() {
        return new String[]{getViewKeyImageCancel(), getViewKeyTextUserName(), getViewKeyImageUserInnerAvatar(),
                getViewKeyImageBigBackground(), getViewKeyImageFloatingWindow()};
    }

    @Override
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        super.toRenderView(param, config);
        onClickOf(getViewKeyImageCancel(), v -> getBridge().doHangup());
    }
}
