/*
 * Shows the audio screen during a call, binding its own layout to the base fragment's view keys.
 * It wires the microphone and speaker buttons to toggle through the bridge and redraw their icons,
 * and fetches the other party's custom nickname from the server. toUpdateUIState sets the speaker
 * and microphone for particular states and refreshes their icons. The fragment listens on the
 * default EventBus between attach and detach. A RefreshEvent with message "6" and JSON extras
 * opens a dialog showing gold and remaining minutes, with a button that opens the recharge screen.
 * onDestroy closes the dialog and cancels pending requests.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.AudioOnTheCallFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HailiaoAudioOnTheCallFragment extends AudioOnTheCallFragment {
    private static final Logger log = LoggerFactory.getLogger(HailiaoAudioOnTheCallFragment.class);

    /**
     * Holds the nickname request subscriptions so onDestroy can cancel them.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Pairs with the unregister in onDetach; the Subscribe method below receives events only
        // between these two calls.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View toCreateRootView(@io.reactivex.rxjava3.annotations.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hailiao_audioonthecall, container, false);
    }

    @Override
    public void toBindView() {
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }

        // Binds every control the listeners and state updates below look up by key, including the
        // mute, speaker and countdown views.
        bindView(getViewKeyImageCancel(), rootView.findViewById(R.id.ivCancel));
        bindView(getViewKeyTextUserName(), rootView.findViewById(R.id.ivUserNickName));
        bindView(getViewKeyImageSpeaker(), rootView.findViewById(R.id.ivMuteSpeaker));
        bindView(getViewKeyImageHangup(), rootView.findViewById(R.id.ivHangUp));
        bindView(getViewKeyMuteImageAudio(), rootView.findViewById(R.id.ivMuteAudio));
        bindView(getViewKeyImageFloatingWindow(), rootView.findViewById(R.id.ivFloatingWindow));
        bindView(getViewKeyTextTimeCountdown(), rootView.findViewById(R.id.tvCountdown));
        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));
        bindView(getViewKeyImageBigBackground(), rootView.findViewById(R.id.ivBg));
    }

    @Override
    public void toRenderView(@io.reactivex.rxjava3.annotations.NonNull CallParam param, @Nullable P2PUIConfig config) {
        super.toRenderView(param, config);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        // setOnClickListener replaces any listener already on these views, so these handlers take
        // over the mute and speaker buttons.
        final ImageView muteImageAudio = getView(getViewKeyMuteImageAudio());
        if (muteImageAudio != null) {
            muteImageAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the local mute and then reads it back, so the icon shows the bridge's
                    // actual state: muted shows the closed microphone.
                    getBridge().doMuteAudio(!getBridge().isLocalMuteAudio());
                    muteImageAudio.setImageResource(getBridge().isLocalMuteAudio() ? R.mipmap.page_voice_close_micro : R.mipmap.page_voice_open_micro);
                }
            });
        }
        final ImageView muteImageSpeaker = getView(getViewKeyImageSpeaker());
        if (muteImageSpeaker != null) {
            muteImageSpeaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon follows isSpeakerOn after the call rather than the requested value,
                    // so it matches what the bridge reports.
                    boolean enableSpeaker = !getBridge().isSpeakerOn();
                    getBridge().doConfigSpeaker(enableSpeaker);
                    muteImageSpeaker.setImageResource(getBridge().isSpeakerOn() ? R.mipmap.page_voice_open_hf : R.mipmap.page_voice_close_hf);
                }
            });
        }
        setNickName(param, rootView);
        // Each call flips the speaker, so this pair leaves the speaker setting as it was while
        // passing it through doConfigSpeaker twice.
        getBridge().doConfigSpeaker(!getBridge().isSpeakerOn());
        getBridge().doConfigSpeaker(!getBridge().isSpeakerOn());
    }

    private void setNickName(@io.reactivex.rxjava3.annotations.NonNull CallParam param, View rootView) {
        List<String> expand = new ArrayList<>();
        // Requests the party that is not the logged-in member, in the same way as the callee
        // screen. The member's account must be non-null.
        String otherPeople = SharedUtil.getMember().getYunXinAccount().equals(param.getCalledAccId())?param.getCallerAccId():param.getCalledAccId();
        expand.add("rights");
        expand.add("chargeStandard");
        Observable<LoginUserInfoBean> observable = IHttpClient.getInstance().getApi(HailiaoLoginApi.class)
                .getByYunXinAccount(otherPeople,expand);
        BaseObserver<LoginUserInfoBean> observer = new BaseObserver<LoginUserInfoBean>() {

            @Override
            public void onSuccess(LoginUserInfoBean response) {
                // Only a 200 reply with a non-empty custom nickname changes the name view; no rate
                // is shown on this screen.
                if (response.getCode() == 200){
                    TextView ivUserNickName = (TextView) rootView.findViewById(R.id.ivUserNickName);
                    if (!TextUtils.isEmpty(response.getData().getCustomNickname())){
                        ivUserNickName.setText(response.getData().getCustomNickname());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // The server message is dropped; only a fixed "request failed" line is logged.
                log.error("请求失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // The reply is delivered on the main thread, since it writes to a view.
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void toUpdateUIState(int state) {
        // The base update runs first. Each case then adjusts only the speaker, the microphone and
        // their icons for the state number passed in.
        super.toUpdateUIState(state);
        switch (state) {
            case 1:
                // State 1 forces the speaker off but leaves the microphone as it is, then redraws
                // both icons from the bridge.
                getBridge().doConfigSpeaker(false);
                final ImageView senderImageSpeaker = getView(getViewKeyImageSpeaker());
                if (senderImageSpeaker != null) {
                    senderImageSpeaker.setImageResource(getBridge().isSpeakerOn() ? R.mipmap.page_voice_open_hf : R.mipmap.page_voice_close_hf);
                }
                final ImageView senderImageAudio = getView(getViewKeyMuteImageAudio());
                if (senderImageAudio != null) {
                    senderImageAudio.setImageResource(getBridge().isLocalMuteAudio() ? R.mipmap.page_voice_close_micro : R.mipmap.page_voice_open_micro);
                }
                break;
            case 2:
                // State 2 forces the speaker off and the microphone on, and sets both icons
                // directly to match instead of reading them back.
                getBridge().doConfigSpeaker(false);
                final ImageView receiverImageSpeaker = getView(getViewKeyImageSpeaker());
                if (receiverImageSpeaker != null) {
                    receiverImageSpeaker.setImageResource(R.mipmap.page_voice_close_hf);
                }
                getBridge().doMuteAudio(false);
                final ImageView receiverImageAudio = getView(getViewKeyMuteImageAudio());
                if (receiverImageAudio != null) {
                    receiverImageAudio.setImageResource(R.mipmap.page_voice_open_micro);
                }
                break;
            case 3:
                // State 3 changes no audio setting and only redraws both icons from the bridge.
                final ImageView imageSpeaker = getView(getViewKeyImageSpeaker());
                if (imageSpeaker != null) {
                    imageSpeaker.setImageResource(getBridge().isSpeakerOn() ? R.mipmap.page_voice_open_hf : R.mipmap.page_voice_close_hf);
                }
                final ImageView imageAudio = getView(getViewKeyMuteImageAudio());
                if (imageAudio != null) {
                    imageAudio.setImageResource(getBridge().isLocalMuteAudio() ? R.mipmap.page_voice_close_micro : R.mipmap.page_voice_open_micro);
                }
                break;
            // Any other state leaves the audio settings and icons alone.
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        // Any other message is ignored. getMsg must not be null, since equals is called on it.
        if (event.getMsg().equals("6")){
            //金币余额不足的消息;
            log.error("收到金币余额不足的信息");
            // Without extras no dialog is shown, because the gold and minutes come from them.
            if (TextUtils.isEmpty(event.getExt())){
                return;
            }
            try {
                JSONObject object = new JSONObject(event.getExt());
                // The gold is read as a double and turned into text, so a gold of 12 shows as
                // "12.0". A missing gold or remainMinutes key throws JSONException.
                initMaleCallNotGoldsDialog(object.getDouble("gold")+"",object.getString("remainMinutes"));
            } catch (JSONException e) {
                // JSON errors are rethrown unchecked from this main-thread handler.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The dialog last shown, kept so that a newer event, the dialog's own buttons or onDestroy can
     * dismiss it.
     */
    private MaleCallNotGoldsDialog maleCallNotGoldsDialog;
    public void initMaleCallNotGoldsDialog(String gold, String remainMinutes) {
        // Dismisses any earlier dialog first, so repeated events leave one dialog on screen.
        maleCallNotGoldsDialogCancel();
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(requireContext(),gold,remainMinutes);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() {
                // Opens the recharge screen, then closes the dialog.
                VoucherCenterNormalActivity.start(requireContext());
                maleCallNotGoldsDialogCancel();
            }

            @Override
            public void onMaleCallCancel(String gold, String remainMinutes) {
                maleCallNotGoldsDialogCancel();
            }
        });
        maleCallNotGoldsDialog.setCancelable(true);
        maleCallNotGoldsDialog.show();
    }

    public void maleCallNotGoldsDialogCancel() {
        // Does nothing when no dialog has been created yet.
        if (maleCallNotGoldsDialog != null) {
            maleCallNotGoldsDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog, which was built with this fragment's context, before pending requests
        // are cancelled.
        maleCallNotGoldsDialogCancel();
        disposable.clear();
        disposable.dispose();
    }

    @Override
    public void onDetach() {
        // Unregisters before the base onDetach runs, mirroring the register call made after the
        // base onAttach.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }
}
