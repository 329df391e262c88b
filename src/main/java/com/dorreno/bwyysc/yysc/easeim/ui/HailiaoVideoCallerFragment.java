/*
 * Outgoing video-call screen that puts its own layout in place of the base caller fragment's and
 * binds its cancel, floating-window, preview, name, background and avatar views to the base
 * class's keys. After the base render it adds camera flip, camera on/off and beauty-panel
 * controls, and sets the name from a customNickName field in the call's extra-info JSON rather
 * than from a network lookup. Beauty toggling goes through MyP2PCallFragmentActivity's showBeauty
 * flag. hideBtShowBeauty switches between the call controls and the panel's close button.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.VideoCallerFragment;

import io.reactivex.rxjava3.annotations.NonNull;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HailiaoVideoCallerFragment extends VideoCallerFragment {
    private static final Logger log = LoggerFactory.getLogger(HailiaoVideoCallerFragment.class);

    @Nullable
    @Override
    public View toCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the base fragment receives the view unattached.
        return inflater.inflate(R.layout.fragment_hailiao_videocaller, container, false);
    }

    @Override
    public void toBindView() {
        View root = getRootView();
        // Without an inflated root none of the view keys are bound.
        if (root == null) {
            return;
        }
        // Each registration lets the base rendering fill or wire that view in this layout; the
        // cancel and floating-window buttons are bound here, unlike the callee's accept and
        // reject.
        bindView(getViewKeyVideoViewPreview(), root.findViewById(R.id.videoViewPreview));
        bindView(getViewKeyTextUserName(), root.findViewById(R.id.ivUserNickName));
        bindView(getViewKeyImageCancel(), root.findViewById(R.id.ivCancel));
        bindView(getViewKeyImageFloatingWindow(), root.findViewById(R.id.ivFloatingWindow));
        bindView(getViewKeyImageBigBackground(), root.findViewById(R.id.ivBg));
        bindView(getViewKeyImageUserInnerAvatar(), root.findViewById(R.id.ivUserInnerAvatar));
    }

    @Override
    public void toRenderView(@NonNull CallParam callParam, @Nullable P2PUIConfig uiConfig) {
        // The base render runs first so the listeners and nickname below override its results.
        super.toRenderView(callParam, uiConfig);
        View root = getRootView();
        if (root == null) {
            return;
        }
        root.findViewById(R.id.rl_call_flip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBridge().doSwitchCamera();
            }
        });
        RelativeLayout rlCallBeauty = root.findViewById(R.id.rl_call_beauty);
        rlCallBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log.error("点击美颜");
                // When hosted by MyP2PCallFragmentActivity, an open panel (showBeauty true) is
                // closed and the controls restored. Otherwise the panel opens and the controls are
                // hidden.
                if (requireActivity() instanceof MyP2PCallFragmentActivity) {
                    if (((MyP2PCallFragmentActivity) requireActivity()).showBeauty) {
                        ((MyP2PCallFragmentActivity) requireActivity()).showLayoutBeauty(false);
                        hideBtShowBeauty(true);
                    } else {
                        ((MyP2PCallFragmentActivity) requireActivity()).showLayoutBeauty(true);
                        hideBtShowBeauty(false);
                    }
                }
            }
        });
        RelativeLayout rlCallCamara = root.findViewById(R.id.rl_call_camara);
        ImageView ivCamaraOpen = root.findViewById(R.id.iv_call_camara_open);
        TextView tvCallCamara = root.findViewById(R.id.tv_call_camara);
        // The listener is on the camera icon itself. Each tap flips video mute and then reads the
        // state back, so icon and label match the bridge: video on becomes muted, with the closed
        // icon and camera-off text.
        ivCamaraOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBridge().doMuteVideo(!getBridge().isLocalMuteVideo());
                ivCamaraOpen.setImageResource(getBridge().isLocalMuteVideo() ? R.mipmap.ic_camera_close : R.mipmap.ic_camera_open);
                tvCallCamara.setText(getBridge().isLocalMuteVideo() ? "摄像头已关" : "摄像头已开");
            }
        });
        ImageView imgCloseBeauty = getRootView().findViewById(R.id.img_close_beauty);
        // Closing from the panel's own button always closes it and brings the controls back.
        imgCloseBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requireActivity() instanceof MyP2PCallFragmentActivity) {
                    ((MyP2PCallFragmentActivity) requireActivity()).showLayoutBeauty(false);
                    hideBtShowBeauty(true);
                }
            }
        });
        // Only the beauty entry depends on showMeiyan; flip and camera controls are always wired.
        if (CommonConstant.showMeiyan) {
            rlCallBeauty.setVisibility(View.VISIBLE);
        } else {
            rlCallBeauty.setVisibility(View.GONE);
        }
        // Extra info is parsed only when present; otherwise the name set by the base render stays.
        if (!TextUtils.isEmpty(callParam.getCallExtraInfo())) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(callParam.getCallExtraInfo());
                // The key read here is customNickName. optString does not throw for a missing key,
                // so only malformed JSON reaches the catch, which rethrows it unchecked.
                String customNickname = jsonObject.optString("customNickName");
                TextView nickname = root.findViewById(R.id.ivUserNickName);
                nickname.setText(customNickname);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void toUpdateUIState(int newState) {
        super.toUpdateUIState(newState);

    }

    /**
     * true means the controls (avatar, name, tips, cancel, floating window) are shown and the
     * panel's close button is hidden; false reverses both so only one set is visible.
     */
    public void hideBtShowBeauty(boolean showBeauty) {
        int visibility;
        if (showBeauty) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        getRootView().findViewById(R.id.ivUserInnerAvatar).setVisibility(visibility);
        getRootView().findViewById(R.id.ivUserNickName).setVisibility(visibility);
        getRootView().findViewById(R.id.tvOtherCallTip).setVisibility(visibility);
        getRootView().findViewById(R.id.ll_button).setVisibility(visibility);
        getRootView().findViewById(R.id.ivCancel).setVisibility(visibility);
        getRootView().findViewById(R.id.tvCancelTip).setVisibility(visibility);
        getRootView().findViewById(R.id.ivFloatingWindow).setVisibility(visibility);
        ImageView imgCloseBeauty = (ImageView) getRootView().findViewById(R.id.img_close_beauty);
        if (showBeauty) {
            imgCloseBeauty.setVisibility(View.GONE);
        } else {
            imgCloseBeauty.setVisibility(View.VISIBLE);
        }
    }
}
