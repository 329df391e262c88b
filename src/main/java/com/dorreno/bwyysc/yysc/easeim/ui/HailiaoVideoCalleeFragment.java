/*
 * Incoming video-call screen that puts its own layout in place of the base callee fragment's and
 * adds camera flip, camera on/off and beauty-panel controls. It also looks up the other party's
 * profile to show a custom nickname and, for a local member with sex 1, the per-minute video-call
 * charge. The base class drives the order: toCreateRootView inflates, toBindView registers views
 * under the base class's keys, and toRenderView runs after the base render so these listeners and
 * text overrides land on top. The beauty buttons work with MyP2PCallFragmentActivity, whose
 * showBeauty flag decides the toggle direction, while hideBtShowBeauty swaps the call controls for
 * the panel's close button. The profile request is held in a CompositeDisposable that onDestroy
 * releases.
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
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.VideoCalleeFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HailiaoVideoCalleeFragment extends VideoCalleeFragment {
    private static final Logger log = LoggerFactory.getLogger(HailiaoVideoCalleeFragment.class);
    /**
     * Holds the profile-request subscription so onDestroy can cancel it if the fragment goes away
     * before the response arrives.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Nullable
    @Override
    public View toCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the returned view is handed back to the base fragment
        // unattached.
        return inflater.inflate(R.layout.fragment_hailiao_video_callee, container, false);
    }

    @Override
    public void toBindView() {
        View root = getRootView();
        // Without an inflated root nothing is bound to the base class's view keys.
        if (root == null) {
            return;
        }
        // Each call registers a view from this layout under the base class's key for that role, so
        // the base rendering fills this layout's preview, name, avatar, accept and reject buttons
        // and background.
        bindView(getViewKeyVideoViewPreview(), root.findViewById(R.id.videoViewPreview));
        bindView(getViewKeyTextUserName(), root.findViewById(R.id.ivUserNickName));
        bindView(getViewKeyImageUserInnerAvatar(), root.findViewById(R.id.ivUserInnerAvatar));
        bindView(getViewKeyImageReject(), root.findViewById(R.id.ivReject));
        bindView(getViewKeyImageAccept(), root.findViewById(R.id.ivAccept));
        bindView(getViewKeyTextAcceptDesc(), root.findViewById(R.id.tvAcceptTip));
        bindView(getViewKeyTextRejectDesc(), root.findViewById(R.id.tvRejectDesc));
        bindView(getViewKeyImageBigBackground(), root.findViewById(R.id.ivBg));
        bindView(getViewKeyImageUserInnerAvatar(), root.findViewById(R.id.ivUserInnerAvatar));
    }

    @Override
    public void toRenderView(@NonNull CallParam callParam, @Nullable P2PUIConfig uiConfig) {
        // The base render runs first, so the nickname and listeners set below are applied on top
        // of whatever it set.
        super.toRenderView(callParam, uiConfig);
        View root = getRootView();
        if (root == null) {
            return;
        }
        root.findViewById(R.id.iv_call_flip).setOnClickListener(new View.OnClickListener() {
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
                // The toggle acts only when hosted by MyP2PCallFragmentActivity. If showBeauty is
                // true the panel is closed and the call controls come back
                // (hideBtShowBeauty(true)); otherwise the panel opens and the controls are hidden.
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
        rlCallCamara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mute state is flipped first and then read back for the icon and label, so both
                // follow the bridge. For example, video on leads to doMuteVideo(true), then the
                // closed-camera icon and the camera-off text.
                getBridge().doMuteVideo(!getBridge().isLocalMuteVideo());
                ivCamaraOpen.setImageResource(getBridge().isLocalMuteVideo() ? R.mipmap.ic_camera_close : R.mipmap.ic_camera_open);
                tvCallCamara.setText(getBridge().isLocalMuteVideo() ? "摄像头已关" : "摄像头已开");
            }
        });
        // The panel's close button always closes the panel and restores the controls, whatever the
        // current flag.
        ImageView imgCloseBeauty = getRootView().findViewById(R.id.img_close_beauty);
        imgCloseBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requireActivity() instanceof MyP2PCallFragmentActivity) {
                    ((MyP2PCallFragmentActivity) requireActivity()).showLayoutBeauty(false);
                    hideBtShowBeauty(true);
                }
            }
        });
        // Only the beauty entry depends on the showMeiyan flag; the other listeners are attached
        // either way.
        if (CommonConstant.showMeiyan) {
            rlCallBeauty.setVisibility(View.VISIBLE);
        } else {
            rlCallBeauty.setVisibility(View.GONE);
        }
        // The lookup starts after rendering so a successful result replaces the name the base
        // class bound.
        setNickName(callParam, root);
    }

    /**
     * Requests the other party's profile with rights and chargeStandard, then writes the nickname
     * and, for a member with sex 1, the price into views under root.
     */
    private void setNickName(@NonNull CallParam callParam, View root) {
        List<String> networkStatus = new ArrayList<>();
        // The other party is whichever account is not the logged-in member's. If the member is the
        // called account the caller is used, otherwise the called account; so a member called by B
        // looks up B.
        String otherAccountId = SharedUtil.getMember().getYunXinAccount().equals(callParam.getCalledAccId()) ? callParam.getCallerAccId() : callParam.getCalledAccId();
        networkStatus.add("rights");
        networkStatus.add("chargeStandard");
        Observable<LoginUserInfoBean> logoutBeanObservable = IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getByYunXinAccount(otherAccountId, networkStatus);
        BaseObserver<LoginUserInfoBean> objectBaseObserver = new BaseObserver<LoginUserInfoBean>() {
            @Override
            public void onSuccess(LoginUserInfoBean responseBean) {
                // Only code 200 changes the views; any other code leaves the name from the base
                // render.
                if (responseBean.getCode() == 200) {
                    TextView tvDesc = root.findViewById(R.id.ivUserNickName);
                    // An empty custom nickname keeps the existing name.
                    if (!TextUtils.isEmpty(responseBean.getData().getCustomNickname())) {
                        tvDesc.setText(responseBean.getData().getCustomNickname());
                    }
                    // The price line appears only when the local member's sex is 1. A videoCall
                    // charge of 10 shows 10 followed by the per-minute coin unit.
                    if (SharedUtil.getMember().getSex() == 1) {
                        tvDesc = root.findViewById(R.id.tvOtherCallGold);
                        tvDesc.setText(responseBean.getData().getChargeStandard().getVideoCall() + "金币/分钟");
                        tvDesc.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(String desc) {
                // The error is only logged and the views keep their current text.
                log.error("请求失败");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        // The request runs on the IO scheduler and results come back on the main thread because
        // the observer updates views. The subscription joins the composite so onDestroy can cancel
        // it.
        Disposable subscribe = (Disposable) logoutBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(objectBaseObserver);
        disposable.add(subscribe);
    }

    @Override
    public void toUpdateUIState(int newState) {
        super.toUpdateUIState(newState);
    }

    /**
     * The flag means the call controls are visible, not that the panel is open. true shows avatar,
     * name, tips and accept/reject and hides the panel's close button; false does the opposite, so
     * only one set is visible.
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
        getRootView().findViewById(R.id.ivReject).setVisibility(visibility);
        getRootView().findViewById(R.id.tvRejectDesc).setVisibility(visibility);
        getRootView().findViewById(R.id.ivAccept).setVisibility(visibility);
        getRootView().findViewById(R.id.tvAcceptTip).setVisibility(visibility);
        ImageView imgCloseBeauty = (ImageView) getRootView().findViewById(R.id.img_close_beauty);
        if (showBeauty) {
            imgCloseBeauty.setVisibility(View.GONE);
        } else {
            imgCloseBeauty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear cancels a pending request, and dispose makes the composite dispose of anything
        // added later.
        disposable.clear();
        disposable.dispose();
    }
}
