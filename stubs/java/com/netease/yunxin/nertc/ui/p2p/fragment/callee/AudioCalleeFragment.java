/*
 * Part of the stand-in for the NetEase call kit UI, which no registry here serves: the screen of
 * an audio call invitation this side received; accept answers it, reject turns it down.
 */
package com.netease.yunxin.nertc.ui.p2p.fragment.callee;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

public class AudioCalleeFragment extends BaseP2pCallFragment {

    @Override
    protected String layoutName() {
        return "fragment_p2p_audio_callee";
    }

    @Override
    protected String[] viewKeys() {
        return new String[]{getViewKeyTextUserName(), getViewKeyImageUserInnerAvatar(), getViewKeyImageBigBackground(),
                getViewKeyImageReject(), getViewKeyTextRejectDesc(), getViewKeyImageAccept(), getViewKeyTextAcceptDesc()};
    }

    @Override
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        super.toRenderView(param, config);
        onClickOf(getViewKeyImageAccept(), v -> getBridge().doAccept());
        onClickOf(getViewKeyImageReject(), v -> getBridge().doHangup());
    }
}
