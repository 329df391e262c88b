/*
 * Shows the callee side of an audio call, with reject and accept buttons, using its own layout
 * whose views are bound to the base fragment's view keys. After the base render, it asks the
 * server for the other party's profile. When the reply arrives it shows the custom nickname and,
 * for a logged-in member whose sex value is 1, that party's voice-call charge per minute. The
 * request runs on an IO thread and reports back on the main thread. Its subscription sits in a
 * shared container that onDestroy clears and disposes.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.AudioCalleeFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HailiaoAudioCalleeFragment extends AudioCalleeFragment {
    private static final Logger log = LoggerFactory.getLogger(HailiaoAudioCalleeFragment.class);

    /**
     * Holds the subscription of each request started by setNickName, so that onDestroy can cancel
     * any request still in flight.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Nullable
    @Override
    public View toCreateRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hailiao_audiocallee, container, false);
    }

    @Override
    public void toBindView() {
        // Each bindView pairs a base-class view key with a view from the custom layout, so the
        // base fragment drives that view.
        View rootView = getRootView();
        // With no root view, no view is bound.
        if (rootView == null) {
            return;
        }

        bindView(getViewKeyTextUserName(), rootView.findViewById(R.id.ivUserNickName));

        bindView(getViewKeyImageReject(), rootView.findViewById(R.id.ivReject));
        bindView(getViewKeyTextRejectDesc(), rootView.findViewById(R.id.tvRejectDesc));

        bindView(getViewKeyImageAccept(), rootView.findViewById(R.id.ivAccept));
        bindView(getViewKeyTextAcceptDesc(), rootView.findViewById(R.id.tvAcceptTip));

        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));

        bindView(getViewKeyImageBigBackground(), rootView.findViewById(R.id.ivBg));
    }

    @Override
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        // The base render runs before the request starts, and the reply arrives later on the main
        // thread, so the request writes into the name view after the base render has set it.
        super.toRenderView(param, config);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        setNickName(param, rootView);
    }
    private void setNickName(@NonNull CallParam param, View rootView) {
        List<String> expand = new ArrayList<>();
        // Picks the other party: if the member's account equals the called account, the caller is
        // requested, otherwise the called account. For example, member "a", called "a", caller "b"
        // requests "b". The member's account must not be null, since equals is called on it.
        String otherPeople = SharedUtil.getMember().getYunXinAccount().equals(param.getCalledAccId())?param.getCallerAccId():param.getCalledAccId();
        // The expand list asks for the rights and chargeStandard sections; chargeStandard supplies
        // the per-minute rate read below.
        expand.add("rights");
        expand.add("chargeStandard");
        Observable<LoginUserInfoBean> observable = IHttpClient.getInstance().getApi(HailiaoLoginApi.class)
                .getByYunXinAccount(otherPeople,expand);
        BaseObserver<LoginUserInfoBean> observer = new BaseObserver<LoginUserInfoBean>() {

            @Override
            public void onSuccess(LoginUserInfoBean response) {
                // Only a reply whose code is 200 touches the views; any other code is dropped
                // without logging.
                if (response.getCode() == 200){
                    TextView ivUserNickName = (TextView) rootView.findViewById(R.id.ivUserNickName);
                    // An empty custom nickname leaves the current name text unchanged.
                    if (!TextUtils.isEmpty(response.getData().getCustomNickname())){
                        ivUserNickName.setText(response.getData().getCustomNickname());
                    }
                    // The rate is shown only when the member's sex value is 1. A voiceCall value
                    // of 30 renders as "30金币/分钟", meaning gold coins per minute.
                    if (SharedUtil.getMember().getSex() == 1){
                        TextView tvOtherCallGold = (TextView) rootView.findViewById(R.id.tvOtherCallGold);
                        tvOtherCallGold.setText(response.getData().getChargeStandard().getVoiceCall()+"金币/分钟");
                        tvOtherCallGold.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // The server message is discarded; only a fixed "request failed" line is logged.
                log.error("请求失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // subscribeWith returns the observer itself, which is a disposable, so it can go straight
        // into the container.
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the current subscriptions; dispose then makes the container dispose
        // anything added later straight away.
        disposable.clear();
        disposable.dispose();
    }
}
