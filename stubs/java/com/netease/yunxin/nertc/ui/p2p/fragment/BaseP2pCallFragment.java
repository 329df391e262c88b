/*
 * Part of the stand-in for the NetEase call kit UI, which no registry here serves: what the kit's
 * call screens (caller, callee, on-the-call; audio and video) share. Each is an androidx Fragment
 * shown by P2PCallFragmentActivity; an app subclass overrides the to* steps, which run in this
 * order: toCreateRootView (onCreateView), then, once the view exists, toBindView, toRenderView,
 * toInitState, and toUpdateUIState with STATE_CALLER or STATE_CALLEE (the side this device is
 * on); toUpdateUIState(STATE_RESUMED) runs each time the screen comes back to the foreground.
 * A screen's views are bound to keys (getViewKey*); the kit's default binding takes, for each key
 * of the screen, the view whose id is named like the key. The default root is the layout named by
 * layoutName() when the app has one of that name (none when it has not).
 */
package com.netease.yunxin.nertc.ui.p2p.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallBridge;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseP2pCallFragment extends Fragment {

    public static final int STATE_CALLER = 1;
    public static final int STATE_CALLEE = 2;
    public static final int STATE_RESUMED = 3;

    private final Map<String, View> views = new HashMap<>();
    private View rootView;
    private boolean resumedBefore;

    /** The name of the kit's layout for this screen. */
    protected abstract String layoutName();

    /** The keys this screen binds by default. */
    protected abstract String[] viewKeys();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = toCreateRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        views.clear();
        toBindView();
        P2PCallBridge bridge = getBridge();
        toRenderView(bridge.getCallParam(), bridge.getUIConfig());
        toInitState();
        toUpdateUIState(bridge.getCallParam().isCalled() ? STATE_CALLEE : STATE_CALLER);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumedBefore && rootView != null) {
            toUpdateUIState(STATE_RESUMED);
        }
        resumedBefore = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        views.clear();
    }

    @Nullable
    public View toCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getResources().getIdentifier(layoutName(), "layout", requireContext().getPackageName());
        return layout == 0 ? null : inflater.inflate(layout, container, false);
    }

    public void toBindView() {
        View root = getRootView();
        if (root == null) {
            return;
        }
        for (String key : viewKeys()) {
            int id = getResources().getIdentifier(key, "id", requireContext().getPackageName());
            bindView(key, id == 0 ? null : root.findViewById(id));
        }
    }

    /**
     * Shows the peer's account as its name, then the peer's IM name once the IM user service gives
     * it (unless the app has put another text there meanwhile), and the floating-window button as
     * config says.
     */
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        TextView name = getView(getViewKeyTextUserName());
        if (name != null) {
            String peer = param.isCalled() ? param.getCallerAccId() : param.getCalledAccId();
            name.setText(peer);
            NIMClient.getService(V2NIMUserService.class).getUserList(Collections.singletonList(peer), users -> {
                if (!users.isEmpty() && !TextUtils.isEmpty(users.get(0).getName()) && TextUtils.equals(name.getText(), peer)) {
                    name.setText(users.get(0).getName());
                }
            }, null);
        }
        View floating = getView(getViewKeyImageFloatingWindow());
        if (floating != null) {
            floating.setVisibility(config != null && config.enableFloatingWindow ? View.VISIBLE : View.GONE);
            floating.setOnClickListener(v -> getBridge().doShowFloatingWindow());
        }
    }

    public void toInitState() {
    }

    public void toUpdateUIState(int state) {
    }

    @Nullable
    public View getRootView() {
        return rootView;
    }

    public void bindView(String key, @Nullable View view) {
        views.put(key, view);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends View> T getView(String key) {
        return (T) views.get(key);
    }

    public P2PCallBridge getBridge() {
        return ((P2PCallFragmentActivity) requireActivity()).getBridge();
    }

    protected void onClickOf(String key, View.OnClickListener listener) {
        View view = getView(key);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public String getViewKeyImageCancel() {
        return "ivCancel";
    }

    public String getViewKeyTextUserName() {
        return "tvUserName";
    }

    public String getViewKeyImageUserInnerAvatar() {
        return "ivUserInnerAvatar";
    }

    public String getViewKeyImageBigBackground() {
        return "ivBg";
    }

    public String getViewKeyImageReject() {
        return "ivReject";
    }

    public String getViewKeyTextRejectDesc() {
        return "tvRejectDesc";
    }

    public String getViewKeyImageAccept() {
        return "ivAccept";
    }

    public String getViewKeyTextAcceptDesc() {
        return "tvAcceptDesc";
    }

    public String getViewKeyImageHangup() {
        return "ivHangUp";
    }

    public String getViewKeyMuteImageAudio() {
        return "ivMuteAudio";
    }

    public String getViewKeyImageSpeaker() {
        return "ivMuteSpeaker";
    }

    public String getViewKeyImageFloatingWindow() {
        return "ivFloatingWindow";
    }

    public String getViewKeyTextTimeCountdown() {
        return "tvCountdown";
    }

    public String getViewKeyVideoViewPreview() {
        return "videoViewPreview";
    }
}
