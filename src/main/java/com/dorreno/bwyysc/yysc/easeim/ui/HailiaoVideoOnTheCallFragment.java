/*
 * Extends the call kit's in-call video fragment with this app's own controls: camera, speaker,
 * microphone and beauty-panel toggles, a gift button, the peer's nickname, and handling for
 * violation and low-balance notices. toRenderView is the entry point for setup. It resolves the
 * peer's account, creates the P2P chat view model that sends gift messages, wires click listeners
 * and starts two network requests that share one CompositeDisposable. EventBus delivers gift and
 * refresh events between onAttach and onDetach. A violation notice mutes local video and blocks
 * the camera button until a delayed handler restores it, and onDestroy dismisses open dialogs and
 * disposes the requests.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.GiftDialog;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.dialog.SentGiftNotGoldsDialog;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.GiftAttachment;
import com.dorreno.bwyysc.yysc.event.ReceiveGiftEvent;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.SendGiftEvent;
import com.dorreno.bwyysc.yysc.message.presenter.MyChatP2PViewModel;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.VideoOnTheCallFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Relies on getRootView() and getBridge() from the superclass. Most methods look their views up by
 * id on every call instead of caching them, so they need the root view to be inflated already.
 */
public class HailiaoVideoOnTheCallFragment extends VideoOnTheCallFragment {
    private static final Logger log = LoggerFactory.getLogger(HailiaoVideoOnTheCallFragment.class);

    /**
     * A new GiftDialog is created on every gift-button tap. It is kept in a field so the send
     * callback can dismiss it and onDestroy can dismiss the last one.
     */
    GiftDialog giftDialog;
    /**
     * Holds the most recent insufficient-balance dialog for gifts. giftNotGoldsDialogCancel and
     * onDestroy dismiss only the instance held here.
     */
    private SentGiftNotGoldsDialog giftNotGoldsDialog;
    /**
     * Low-balance dialog shown during the call. initMaleCallNotGoldsDialog dismisses the previous
     * instance before replacing it.
     */
    private MaleCallNotGoldsDialog maleCallNotGoldsDialog;
    /**
     * IM account of the other party, chosen in toRenderView. It is the view model's conversation
     * target, it goes into every gift attachment, and it filters incoming gift events. It stays
     * null until toRenderView runs.
     */
    String accountId;
    /**
     * Declared as the kit type but built as MyChatP2PViewModel scoped to this fragment. Here it is
     * used only to send gift messages.
     */
    ChatP2PViewModel viewModel;
    /**
     * Collects the profile and channel-config subscriptions started from toRenderView so that
     * onDestroy can cancel them.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * True while a violation penalty is active. The camera button refuses to act until the delayed
     * restore in the RefreshEvent handler sets this back to false.
     */
    boolean isViolated = false;
    /**
     * Counts violation notices. Each notice's delayed restore compares its own number with this
     * value to tell whether a newer notice has arrived since it was posted.
     */
    int violationCount = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers once attached so the two @Subscribe handlers receive gift and refresh events.
        // onDetach unregisters, which keeps registration and unregistration paired.
        EventBus.getDefault().register(this);
    }



    @Override
    public void toRenderView(@io.reactivex.rxjava3.annotations.NonNull CallParam callParam, @Nullable P2PUIConfig config) {
        // The superclass renders first. The custom views below must exist before listeners are
        // attached, so a null root view skips all custom setup.
        super.toRenderView(callParam, config);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        log.error("calleeInfo.accID：" + getBridge().getCallEngine().getCallInfo().calleeInfo.accId +
                "\ncallerInfo.accID：" + "callerInfo.accID：" +
                getBridge().getCallEngine().getCallInfo().callerInfo.accId +
                "\nMyYunXinAccount：" + SharedUtil.getString("MyYunXinAccount"));
        // Picks the peer. When the caller's account equals the stored own account, the peer is the
        // callee; otherwise the peer is the caller. Example: caller "a", callee "b" and own
        // account "a" gives accountId "b", while own account "b" gives "a".
        if (getBridge().getCallEngine().getCallInfo().callerInfo.accId.equals(SharedUtil.getString("MyYunXinAccount"))) {
            accountId = getBridge().getCallEngine().getCallInfo().calleeInfo.accId;
        } else {
            accountId = getBridge().getCallEngine().getCallInfo().callerInfo.accId;
        }
        log.error("getBridge().getCallEngine().getCallInfo().callerInfo.accID：" + getBridge().getCallEngine().getCallInfo().callerInfo.accId);
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated toRenderView
        // calls get the same instance back. init then binds it to a P2P conversation with the
        // peer.
        viewModel = new ViewModelProvider(this).get(MyChatP2PViewModel.class);
        viewModel.init(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);

        RelativeLayout rl_call_beauty = rootView.findViewById(R.id.rl_call_beauty);
        // Acts only when the host is a MyP2PCallFragmentActivity. That activity's showBeauty flag
        // decides which way to toggle, and the call buttons are hidden while the panel is shown.
        rl_call_beauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log.error("点击美颜");

                if (requireActivity() instanceof MyP2PCallFragmentActivity) {
                    if (((MyP2PCallFragmentActivity) requireActivity()).showBeauty) {//true是显示的，点击设置false
                        ((MyP2PCallFragmentActivity) requireActivity()).showLayoutBeauty(false);
                        hideBtShowBeauty(true);

                    } else {
                        ((MyP2PCallFragmentActivity) requireActivity()).showLayoutBeauty(true);
                        hideBtShowBeauty(false);
                    }
                }

            }
        });

        RelativeLayout rl_call_camara = rootView.findViewById(R.id.rl_call_camara);
        ImageView iv_call_camara_open = rootView.findViewById(R.id.iv_call_camara_open);
        TextView tv_call_camara = rootView.findViewById(R.id.tv_call_camara);
        rl_call_camara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a violation penalty is active, the tap only shows a toast and makes no
                // bridge call.
                if (isViolated) {
                    ToastUtil.showShort(MyApplication.getApplication(), "当前处于违规处罚状态，不能切打开摄像头");
                    return;
                }

                // Flips local video mute, then reads the state back from the bridge for the icon,
                // label and tip. They therefore show what the bridge reports after the call, not
                // the requested value.
                getBridge().doMuteVideo(!getBridge().isLocalMuteVideo());
                iv_call_camara_open.setImageResource(getBridge().isLocalMuteVideo() ? R.mipmap.ic_camera_close : R.mipmap.ic_camera_open);
                tv_call_camara.setText(getBridge().isLocalMuteVideo() ? "摄像头已关" : "摄像头已开");
                updateCloseVideoTipUI(getBridge().getCallParam().getCurrentAccId(), getBridge().isLocalMuteVideo());
            }
        });
        ((ImageView) getRootView().findViewById(R.id.img_close_beauty)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same hide path as the beauty toggle's hide branch, so closing from the
                // panel and toggling the panel off leave the same buttons visible.
                if (requireActivity() instanceof MyP2PCallFragmentActivity) {
                    ((MyP2PCallFragmentActivity) requireActivity()).showLayoutBeauty(false);
                    hideBtShowBeauty(true);
                }
            }
        });
        //click gift
        ((RelativeLayout) getRootView().findViewById(R.id.rl_call_gift)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftDialogShow();
            }
        });
        //show gift button per channel config
        showGift(callParam,rootView);
        //显示对方昵称
        setNickName(callParam, rootView);
    }
    /**
     * Loads the peer's profile by IM account and puts its custom nickname into ivUserNickName.
     * Here the peer comes from callParam compared with the member's stored yunXinAccount, not from
     * accountId. The text is set only on code 200 with a non-empty nickname; otherwise the
     * existing text stays.
     */
    private void setNickName(@io.reactivex.rxjava3.annotations.NonNull CallParam callParam, View rootView) {
        ArrayList<String> list = new ArrayList<>();
        String yunXinAccount = "";
        if (SharedUtil.getMember().getYunXinAccount().equals(callParam.getCalledAccId())) {
            yunXinAccount = callParam.getCallerAccId();
        } else {
            yunXinAccount = callParam.getCalledAccId();
        }

        // Names the extra profile sections requested along with the account lookup.
        list.add("rights");
        list.add("chargeStandard");
        Observable<LoginUserInfoBean> byYunXinAccount = IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getByYunXinAccount(yunXinAccount,list);
        BaseObserver<LoginUserInfoBean> observer = new BaseObserver<LoginUserInfoBean>() {
            @Override
            public void onSuccess(LoginUserInfoBean bean) {
                if (bean.getCode() == 200){
                    TextView ivUserNickName = rootView.findViewById(R.id.ivUserNickName);
                    if (!TextUtils.isEmpty(bean.getData().getCustomNickname())){
                        ivUserNickName.setText(bean.getData().getCustomNickname());
                    }
                }
            }
            @Override
            public void onError(String msg) {
                log.error("请求失败");
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // The request runs on the io scheduler and delivers on the main thread, so onSuccess can
        // touch views. Adding the subscription to disposable lets onDestroy cancel it if the
        // fragment is destroyed before the reply arrives.
        disposable.add((Disposable) byYunXinAccount
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
                );
    }


    /**
     * Fetches the channel config and caches five feature flags in SharedUtil. The gift button is
     * then shown only when gift sending is enabled. A non-200 code or an error leaves both the
     * cached flags and the button's visibility unchanged.
     */
    private void showGift(@io.reactivex.rxjava3.annotations.NonNull CallParam callParam, View rootView) {
        Observable<ChannelConfigBean> channelConfig = IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getChannelConfig();
        BaseObserver<ChannelConfigBean> observer = new BaseObserver<ChannelConfigBean>() {
            @Override
            public void onSuccess(ChannelConfigBean bean) {
                if (bean.getCode() == 200) {
                    SharedUtil.putBoolean("is_screen-capture", bean.getData().isScreenCaptureEnabled());
                    SharedUtil.putBoolean("is_show_location", bean.getData().isHideLocationCityEnabled());
                    SharedUtil.putBoolean("is_allowBindInvitee", bean.getData().isAllowBindInvitee());
                    SharedUtil.putBoolean("is_teamEnabled", bean.getData().isTeamEnabled());
                    SharedUtil.putBoolean("is_sendGiftEnabled", bean.getData().isSendGiftEnabled());
                    View rl_call_gift = rootView.findViewById(R.id.rl_call_gift);
                    // Reads back the flag just written, so the button's visibility always matches
                    // the cached value.
                    if (SharedUtil.getBoolean("is_sendGiftEnabled")) {
                        rl_call_gift.setVisibility(View.VISIBLE);
                    } else {
                        rl_call_gift.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onError(String msg) {
                log.error("请求失败");
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        disposable.add((Disposable) channelConfig
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        );
    }

    @Override
    public void toInitState() {
        // Resets the custom controls after the superclass sets up its initial state. The speaker
        // is forced off first, and the speaker icon is then chosen from isSpeakerOn(), so it
        // follows what the bridge reports.
        super.toInitState();
        ImageView iv_call_camara_open = getRootView().findViewById(R.id.iv_call_camara_open);
        TextView tv_call_camara = getRootView().findViewById(R.id.tv_call_camara);
        iv_call_camara_open.setImageResource(getBridge().isLocalMuteVideo() ? R.mipmap.ic_camera_close : R.mipmap.ic_camera_open);
        tv_call_camara.setText(getBridge().isLocalMuteVideo() ? "摄像头已关" : "摄像头已开");
        getBridge().doConfigSpeaker(false);
        ImageView ivMuteSpeaker2 = getRootView().findViewById(R.id.ivMuteSpeaker2);
        if (getBridge().isSpeakerOn()) {
            ivMuteSpeaker2.setImageResource(R.mipmap.page_voice_open_hf);
        } else {
            ivMuteSpeaker2.setImageResource(R.mipmap.page_voice_close_hf);
        }

        ImageView ivMuteAudio2 = getRootView().findViewById(R.id.ivMuteAudio2);
        if (getBridge().isLocalMuteAudio()) {
            ivMuteAudio2.setImageResource(R.mipmap.page_voice_close_micro);
        } else {
            ivMuteAudio2.setImageResource(R.mipmap.page_voice_open_micro);
        }
        //美颜
        RelativeLayout rl_call_beauty = getRootView().findViewById(R.id.rl_call_beauty);
        //渠道增加美颜开关
        if (CommonConstant.showMeiyan) {
            rl_call_beauty.setVisibility(View.VISIBLE);
        } else {
            rl_call_beauty.setVisibility(View.GONE);
        }
    }

    //isHide为true时美颜面板已隐藏，显示通话按钮并隐藏关闭美颜按钮
    public void hideBtShowBeauty(boolean isHide) {
        // Example: isHide true sets the two button rows, the hang-up and the floating-window views
        // to VISIBLE and img_close_beauty to GONE. isHide false does the reverse and leaves only
        // the close button over the beauty panel.
        int value = View.GONE;
        if (isHide) {
            value = View.VISIBLE;
        }
        ((LinearLayout) getRootView().findViewById(R.id.ll_button)).setVisibility(value);
        ((LinearLayout) getRootView().findViewById(R.id.ll_button2)).setVisibility(value);
        ((ImageView) getRootView().findViewById(R.id.ivHangUp)).setVisibility(value);
        ((ImageView) getRootView().findViewById(R.id.ivFloatingWindow)).setVisibility(value);

        ImageView img_close_beauty = getRootView().findViewById(R.id.img_close_beauty);
        if (isHide) {
            img_close_beauty.setVisibility(View.GONE);
        } else {
            img_close_beauty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderOperations(@Nullable P2PUIConfig config) {
        super.renderOperations(config);
        //扬声器
        ImageView ivMuteSpeaker2 = getRootView().findViewById(R.id.ivMuteSpeaker2);
        // These listeners are set after super.renderOperations, so they replace any listener the
        // superclass put on the same views.
        ivMuteSpeaker2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the bridge's current state and then reads that state back, so the
                // icon follows the bridge after the call rather than the requested value.
                getBridge().doConfigSpeaker(!getBridge().isSpeakerOn());
                if (getBridge().isSpeakerOn()) {
                    ivMuteSpeaker2.setImageResource(R.mipmap.page_voice_open_hf);
                } else {
                    ivMuteSpeaker2.setImageResource(R.mipmap.page_voice_close_hf);
                }
            }
        });


        //静音
        ImageView ivMuteAudio2 = getRootView().findViewById(R.id.ivMuteAudio2);
        ivMuteAudio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same read-back pattern as the speaker: the microphone icon reflects
                // isLocalMuteAudio() after the toggle.
                getBridge().doMuteAudio(!getBridge().isLocalMuteAudio());
                if (getBridge().isLocalMuteAudio()) {
                    ivMuteAudio2.setImageResource(R.mipmap.page_voice_close_micro);
                } else {
                    ivMuteAudio2.setImageResource(R.mipmap.page_voice_open_micro);
                }
            }
        });

    }

    /**
     * Builds a new GiftDialog on each call, and its send callback decides whether to send. When
     * the stored sendGoldGiftForFree flag is set, the gift is sent with no balance check.
     * Otherwise the price is compared with the member's gold (paymentGold "gold" or empty) or
     * invite balance ("inviteCoin"). A shortfall opens the insufficient-balance dialog instead of
     * sending.
     */
    public void giftDialogShow() {
        log.error("giftDialogShow");
        giftDialog = new GiftDialog<>(requireContext(), new GiftDialog.OnSendGiftClickListener() {
            @Override
            public void onSendGiftClickListener(SendGiftEvent sendGiftEvent, MemberUserBean memberUserBean) {
                int giftId = sendGiftEvent.getGiftId();
                String giftName = sendGiftEvent.getGiftName();
                String gitPtoto = sendGiftEvent.getGiftPtoto();
                double giftPrice = sendGiftEvent.getGiftPrice();
                String paymentGold = sendGiftEvent.getPaymentGold();
                //发送消息到对方手机
                //送礼物免费时直接发送
                if (SharedUtil.getBoolean("sendGoldGiftForFree")) {
                    sendGiftMessage(giftId + "", giftName, gitPtoto, giftPrice, paymentGold);
                    giftDialog.dismiss();
                } else {
                    // Example: price 30.0 with gold 50 sends the gift, while gold 20 opens the
                    // shortfall dialog with giftPrice "30.0". A paymentGold value other than
                    // empty, "gold" or "inviteCoin" sends nothing.
                    if ("gold".equals(paymentGold) || TextUtils.isEmpty(paymentGold)) {
                        double gold = memberUserBean.getRights().getGold();
                        if (gold >= giftPrice) {
                            sendGiftMessage(giftId + "", giftName, gitPtoto, giftPrice, paymentGold);
                        } else {
//                        金币不足
                            initGiftNotGoldsDialog("" + giftPrice, memberUserBean.getRights().getGold() + "", memberUserBean.getRights().getInvite() + "", "礼物", paymentGold);
                        }
                    } else if ("inviteCoin".equals(paymentGold)) {
                        double invite = memberUserBean.getRights().getInvite();
                        if (invite >= giftPrice) {
                            sendGiftMessage(giftId + "", giftName, gitPtoto, giftPrice, paymentGold);
                        } else {
//                        金币不足
                            initGiftNotGoldsDialog("" + giftPrice, memberUserBean.getRights().getGold() + "", memberUserBean.getRights().getInvite() + "", "礼物", paymentGold);
                        }
                    }
                    // Runs after every non-free attempt, whether the gift was sent, refused for
                    // balance or skipped, so the gift dialog always closes.
                    giftDialog.dismiss();
                }
            }
        });
        giftDialog.show();
    }

    /**
     * Wraps the gift in a custom IM message. The attachment carries the gift fields plus the
     * peer's accountId and is serialized to JSON as the message attachment. The view model then
     * sends the message to the peer conversation. The price becomes text by concatenation, e.g.
     * 30.0 becomes "30.0".
     */
    private void sendGiftMessage(String giftId, String giftName, String gitPtoto, double giftPrice, String paymentGold) {
        GiftAttachment giftAttachment = new GiftAttachment(giftId, giftName, gitPtoto, giftPrice + "", paymentGold,accountId);
        String attachStr = giftAttachment.toJsonStr();
        log.error("attachStr" + attachStr);
        V2NIMMessage giftMessage = V2NIMMessageCreator.createCustomMessage("这是条礼物消息", attachStr);
        viewModel.sendMessage(
                giftMessage,
                null,
                null);
    }

    public void giftNotGoldsDialogCancel() {
        // A null field means no shortfall dialog was created, so nothing happens.
        if (giftNotGoldsDialog != null) {
            giftNotGoldsDialog.dismiss();
        }
    }

    /**
     * Shows the gift shortfall dialog with the price and both balances as text. Its confirm action
     * opens the invite page through ActivityRouter when the gift is paid in inviteCoin, or the
     * recharge screen otherwise, and then dismisses the dialog.
     */
    public void initGiftNotGoldsDialog(String giftPrice, String gold, String invite, String title, String paymentGold) {
        giftNotGoldsDialog = new SentGiftNotGoldsDialog(requireContext(), giftPrice, gold, invite, title, paymentGold);
        giftNotGoldsDialog.setCanceledOnTouchOutside(true);
        giftNotGoldsDialog.setDialogListener(() -> {
            if ("inviteCoin".equals(paymentGold)) {
                ActivityRouter.startActivity(requireActivity(), "InvoteUserActivity");
            } else {
                Intent intent = new Intent(MyApplication.getApplication(), VoucherCenterNormalActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            // Checks isShowing so the dismissal runs only for a dialog that is still visible.
            if (giftNotGoldsDialog != null && giftNotGoldsDialog.isShowing()) {
                giftNotGoldsDialogCancel();
            }
        });
        giftNotGoldsDialog.setCancelable(true);
        giftNotGoldsDialog.show();
    }

    //收到礼物
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ReceiveGiftEvent event) {
        // Plays the gift animation only when the sender is this user or the call's peer. Gift
        // events from any other sender are ignored here.
        if (event.getSenderId().equals(SharedUtil.getString("MyYunXinAccount")) || event.getSenderId().equals(accountId)) {
            showSendGift(event.getGiftPtoto());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        log.error("收到通知RefreshEvent " + event.getMsg());
        // Dispatches on the message code. "16" carries a violation notice and "6" a low-balance
        // notice, both with JSON in ext. Any other code is only logged.
        if (event.getMsg().equals("16")) {//违规
            // An empty ext leaves nothing to act on, so the notice is dropped without a toast.
            if (TextUtils.isEmpty(event.getExt())) return;
            log.error("收到的违规通知");
            String ext = event.getExt();
            if (TextUtils.isEmpty(ext)) {
                return;
            }
            try {
                // ext is nested. The outer object holds the HTML toast text in content, and under
                // ext it holds a second JSON string that is parsed again, e.g.
                // {"content":"…","ext":"{\"callChannelName\":\"c1\",\"recoverAfterSeconds\":30,\"violator\":7}"}.
                // A missing key or malformed JSON throws JSONException, which is rethrown as
                // RuntimeException.
                JSONObject object = new JSONObject(ext);
                String content = object.getString("content");
                JSONObject object1 = new JSONObject(object.getString("ext"));
                String callChannelName = object1.getString("callChannelName");
                int recoverAfterSeconds = object1.getInt("recoverAfterSeconds");
                int violator = object1.getInt("violator");
                // The toast appears for every well-formed notice, even one for another call or
                // another violator. The checks below gate only the camera penalty.
                ToastUtil.showShort(MyApplication.getApplication(), HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT));
                //如果是，就停止视频，然后等待计时器
                log.error("callChannelName:" + callChannelName);
                log.error("getBridge().getCallEngine().getCallInfo().rtcInfo.channelName:" + getBridge().getCallEngine().getCallInfo().rtcInfo.channelName);
                // Acts only when the notice names this call's RTC channel and the member's id
                // equals violator. Otherwise the camera is left untouched.
                if (callChannelName.equals(getBridge().getCallEngine().getCallInfo().rtcInfo.channelName)) {
                    log.error("是当前通话");
                    if (SharedUtil.getMember().getId() != violator) return;
                    ImageView iv_call_camara_open = getRootView().findViewById(R.id.iv_call_camara_open);
                    TextView tv_call_camara = getRootView().findViewById(R.id.tv_call_camara);
                    //打开或关闭本地视频
                    isViolated = true;
                    getBridge().doMuteVideo(true);
                    iv_call_camara_open.setImageResource(getBridge().isLocalMuteVideo() ? R.mipmap.ic_camera_close : R.mipmap.ic_camera_open);
                    tv_call_camara.setText(getBridge().isLocalMuteVideo() ? "摄像头已关" : "摄像头已开");
                    updateCloseVideoTipUI(getBridge().getCallParam().getCurrentAccId(), getBridge().isLocalMuteVideo());
                    // This restores video after recoverAfterSeconds, converted to milliseconds, so
                    // 30 becomes 30000 ms. Only the latest notice's timer clears isViolated and
                    // unmutes whatever the user did in the meantime.
                    final int violationSeq = ++violationCount;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Example: two notices arrive. The first posts its restore with
                            // violationSeq 1, and the second raises violationCount to 2. When the
                            // first timer fires, 1 != 2, so it returns and only the second timer
                            // restores video.
                            if (violationSeq != violationCount) return;
                            log.error(recoverAfterSeconds + "秒后刷新页面 恢复");
                            ImageView iv_call_camara_open = getRootView().findViewById(R.id.iv_call_camara_open);
                            TextView tv_call_camara = getRootView().findViewById(R.id.tv_call_camara);

                            isViolated = false;
                            // After unmuting, the icon, label and tip are refreshed from the
                            // bridge's state, the same way the camera click handler does it.
                            getBridge().doMuteVideo(false);
                            iv_call_camara_open.setImageResource(getBridge().isLocalMuteVideo() ? R.mipmap.ic_camera_close : R.mipmap.ic_camera_open);
                            tv_call_camara.setText(getBridge().isLocalMuteVideo() ? "摄像头已关" : "摄像头已开");
                            updateCloseVideoTipUI(getBridge().getCallParam().getCurrentAccId(), getBridge().isLocalMuteVideo());
                        }
                    }, recoverAfterSeconds * 1000);

                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        } else if (event.getMsg().equals("6")) {//金额不足
            log.error("收到金币余额不足的信息");
            if (TextUtils.isEmpty(event.getExt())) {
                return;
            }
            try {
                // ext holds gold as a number and remainMinutes as text. gold becomes the dialog
                // title by concatenation, e.g. 12.5 becomes "12.5", and remainMinutes becomes its
                // content.
                JSONObject object = new JSONObject(event.getExt());
                double gold = object.getDouble("gold");
                String remainMinutes = object.getString("remainMinutes");
                initMaleCallNotGoldsDialog("" + gold, remainMinutes);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void initMaleCallNotGoldsDialog(String title, String content) {
        // Dismisses any earlier low-balance dialog first, so repeated notices leave only the
        // newest one on screen.
        maleCallNotGoldsDialogCancel();
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(requireContext(), title, content);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        // Recharge opens VoucherCenterNormalActivity and closes the dialog. Cancel just closes it
        // and ignores the title and content it is passed.
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() {
                VoucherCenterNormalActivity.start(requireContext());
                maleCallNotGoldsDialogCancel();
            }

            @Override
            public void onMaleCallCancel(String title, String content) {
                maleCallNotGoldsDialogCancel();
            }
        });
        maleCallNotGoldsDialog.setCancelable(true);
        maleCallNotGoldsDialog.show();
    }

    public void maleCallNotGoldsDialogCancel() {
        // A null field means no low-balance dialog was created. Otherwise dismiss is called
        // whether or not the dialog is showing.
        if (maleCallNotGoldsDialog != null) {
            maleCallNotGoldsDialog.dismiss();
        }
    }

    public void showSendGift(String gitPtoto) {
        // An empty image URL does nothing. Otherwise the overlay is shown, the gift image loads
        // with the head placeholder for both loading and error, and the anim_disappear_gift
        // animation is attached with fill enabled.
        if (!TextUtils.isEmpty(gitPtoto)) {
            RelativeLayout rl_show_gift = getRootView().findViewById(R.id.rl_show_gift);
            ImageView iv_show_gift = getRootView().findViewById(R.id.iv_show_gift);
            rl_show_gift.setVisibility(View.VISIBLE);
            HelperUtils.glideImage(
                    requireContext(),
                    gitPtoto,
                    R.mipmap.page_iv_head_placeholder,
                    R.mipmap.page_iv_head_placeholder,
                    iv_show_gift
            );
            Animation alphaAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_disappear_gift);
            alphaAnimation.setFillEnabled(true);
            iv_show_gift.setAnimation(alphaAnimation);

            //延时隐藏
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            rl_show_gift.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }, 3 * 1000);// 延时3秒
        }
        ;
    }

    @Override
    public void onDetach() {
        // Unregisters before super.onDetach, matching the registration in onAttach, so no more
        // events reach this fragment after it leaves its activity.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The low-balance and gift dialogs are dismissed and pending requests are cleared and
        // disposed when the fragment is destroyed.
        maleCallNotGoldsDialogCancel();
        giftNotGoldsDialogCancel();
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
        disposable.clear();
        disposable.dispose();
    }
}
