/*
 * Shows a one-on-one chat with another user, whose IM account comes from the launching intent.
 * getLayoutID reads that account and installs a global chat UI config. initData then asks the
 * presenter for the peer's profile, marquee text and channel config, and loads both avatars. The
 * presenter replies through getLoginUserResponse, getCompanionLevelResponse, getWeChatResponse and
 * marqueeBeanResponse. getLoginUserResponse adds the MyFunChatFragment only when the peer passes
 * its status checks. EventBus RefreshEvents and the resume-time IM login check can rebuild the
 * fragment, refresh the level or log out. Callbacks share the profile, level and fragment fields,
 * which stay null until their responses arrive.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import cn.jpush.android.api.JPushInterface;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityChatNormalBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseChatActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ComPanionWechatBean;
import com.dorreno.bwyysc.yysc.bean.CompanionLevelBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MarqueeBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.dialog.UnlockWeChatDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.SendGiftEvent;
import com.dorreno.bwyysc.yysc.event.UnreadMessageCountEvent;
import com.dorreno.bwyysc.yysc.message.presenter.ChatPresenter;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.AndroidBug5497Workaround;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatActivity extends BaseChatActivity<ChatPresenter> {
    public static final Logger log = LoggerFactory.getLogger(ChatActivity.class);
    /**
     * Holds the dialog most recently shown by either setUnlockWeChatDialogShow overload;
     * setUnlockWeChatDialogCancel dismisses only this stored instance.
     */
    public UnlockWeChatDialog unlockWeChatDialog = null;
    public MaleCallNotGoldsDialog maleCallNotGoldsDialog = null;
    public ActivityChatNormalBinding binding;
    public MyFunChatFragment chatFragment;
    /**
     * Starts empty; getLayoutID replaces it with the intent extra, which is null when neither
     * extra key is present. The presenter, the contact lookup and the fragment arguments all read
     * it.
     */
    public String account = "";
    /**
     * Null until the presenter answers getByYunXinAccount; the click handlers and the event
     * branches check it before use.
     */
    public LoginUserInfoBean mLoginUserInfoBean;
    /**
     * Set only by getCompanionLevelResponse; until then clicks on the add-contact button do
     * nothing.
     */
    public CompanionLevelBean companionLevelBean;
    /**
     * Filled when the avatar lookup returns the peer's record; it may still be null when the
     * settings screen is opened.
     */
    public V2NIMUser mV2NIMUser = null;

    @Override
    public ChatPresenter getmPresenterInstance() {
        return new ChatPresenter();
    }

    /**
     * Stores the peer account under "yunxinAccount", the first key getLayoutID reads. A
     * non-Activity Context would need FLAG_ACTIVITY_NEW_TASK for startActivity to work.
     */
    public static void StartActivity(Context from, String chatAccountId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("yunxinAccount", chatAccountId);
        bundle.putInt("chatType", type);
        bundle.putBoolean("isRoaming", true);
        Intent intent = new Intent(from, ChatActivity.class);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public View getLayoutID() {
        // The binding is inflated first because the click wiring below and every later view update
        // go through it.
        binding = ActivityChatNormalBinding.inflate(getLayoutInflater());
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        account = getIntent().getStringExtra("yunxinAccount");
        log.error("account:" + account);
        // Falls back to the "chat_account_id" extra when the first key is missing or empty.
        if (TextUtils.isEmpty(account)) {
            account = getIntent().getStringExtra("chat_account_id");
        }
        // The chat UI config is installed here, before getLoginUserResponse or addFragment create
        // a fragment.
        initChatUIConfig(ChatActivity.this);
        // All four clickable views route to onClick(View), which branches on the view id.
        binding.rlChatMore.setOnClickListener(this);
        binding.titleBtnReturn.setOnClickListener(this);
        binding.rlXinDong.setOnClickListener(this);
        binding.imgAddWechat.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void initData(Bundle bundle) {
        // Asks the server to include the rights and charge-standard fields; the reply reaches
        // getLoginUserResponse, which decides whether the chat fragment is added.
        List<String> expandFields = new ArrayList<>();
        expandFields.add("rights");
        expandFields.add("chargeStandard");
        mPresenter.getByYunXinAccount(account, expandFields);
        mPresenter.getMarqueeList("conversation");
        mPresenter.getChannelConfig();
        // Avatar loading goes straight to the IM contact repository and does not wait for the
        // presenter.
        getUserInfo();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so a dropped IM session is
        // noticed when the screen returns.
        checkYunxinLogin();
    }


    /**
     * The repository call takes no conversation id, so the clear is not scoped to this chat. On
     * success it posts UnreadMessageCountEvent so subscribers can refresh unread badges; errors
     * are ignored.
     */
    public final void clearCurrentSessionUnread() {
        ConversationRepo.clearTotalUnreadCount(new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void data) {
                EventBus.getDefault().post(new UnreadMessageCountEvent("1"));
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {

            }
        });
    }

    public final void initChatUIConfig(Context context) {


        ChatUIConfig chatUIConfig = new ChatUIConfig();
        MessageProperties messageProperties = new MessageProperties();
        // 30 dp is converted to pixels for the current screen density before it is used as the
        // avatar corner radius.
        messageProperties.avatarCornerRadius = HelperUtils.dp2Pix(context, 30.0F);
        // The chat kit's own title bar is hidden; this layout supplies its own return and more
        // buttons.
        messageProperties.showTitleBar = false;
        chatUIConfig.messageProperties = messageProperties;

        // 使用自定义气泡背景
        chatUIConfig.messageProperties.selfMessageBgRes = R.drawable.one_on_one_chat_message_self_bg;
        chatUIConfig.messageProperties.receiveMessageBgRes = R.drawable.one_on_one_chat_message_other_bg;

        // The menu hook gets the default long-press actions for a message and returns the list the
        // kit will show.
        chatUIConfig.chatPopMenu = new IChatPopMenu() {
            @NonNull
            @Override
            public List<PluginAction> customizePopMenu(List<PluginAction> menuList, ChatMessageBean message) {

                if (menuList != null) {
                    // 倒序遍历，移除不需要的长按菜单项
                    for (int i = menuList.size() - 1; i >= 0; i--) {
                        log.error("index:" + menuList.get(i).getAction() + ",,," + i + ",,,," + menuList.size());
                        if (TextUtils.equals(menuList.get(i).getAction(), "POP_ACTION_PIN")
                                || TextUtils.equals(menuList.get(i).getAction(), "POP_ACTION_COLLECTION")
                                || TextUtils.equals(menuList.get(i).getAction(), "POP_ACTION_TRANSMIT")
                                || TextUtils.equals(menuList.get(i).getAction(), "POP_ACTION_MULTI_SELECT")
                                || TextUtils.equals(menuList.get(i).getAction(), "POP_ACTION_REPLY")
                                || TextUtils.equals(menuList.get(i).getAction(), "POP_ACTION_VOICE_TO_TEXT")
                                || TextUtils.equals(menuList.get(i).getAction(), "POP_ACTION_VOICE_PLAY")) {
                            log.error("删除pop" + menuList.get(i).getAction() + ",,," + i);
                            menuList.remove(i);
                        }
                    }
                }
                // Returns the same list, edited in place; a null input is passed straight back.
                return menuList;
            }
        };

        // The config is set on the static client, so it applies to chat fragments created after
        // this point, not just this activity's.
        ChatKitClient.setChatUIConfig(chatUIConfig);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(RefreshEvent message) {
        // Each branch is selected by the event's message code string; codes not listed here are
        // ignored.
        if (message.getMsg().equals("13")) {  //男用户余额不足
            initMaleCallNotGoldsDialog("您的金币余额不足。请前往充值", 1);
        } else if (message.getMsg().equals("14")) {  //有用户升级了，不一定是当前用户。需要判断一下
            try {
                // For code "14" the ext JSON is parsed. The level is refreshed only when type
                // matches and refId equals the peer's id, e.g. refId 42 with peer id 42 triggers
                // getCompanionLevel(42), which ends in getCompanionLevelResponse updating the
                // level text.
                JSONObject jsonObject = new JSONObject(message.getExt());
                if (jsonObject.has("type")) {
                    if (jsonObject.getString("type").equals("companion-level-up")) {
                        int userId = jsonObject.getInt("refId");
                        if (mLoginUserInfoBean != null && mLoginUserInfoBean.getData() != null && userId == mLoginUserInfoBean.getData().getId()) {//说明是当前聊天用户升级了
                            mPresenter.getCompanionLevel(mLoginUserInfoBean.getData().getId());
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed ext string is rethrown as an unchecked exception, so it escapes the
                // subscriber instead of being silently dropped.
                throw new RuntimeException(e);
            }

        } else if (message.getMsg().equals("18")) {
            // Code "18" removes the current fragment, allowing state loss so this works after
            // onSaveInstanceState. It then refetches the profile, and getLoginUserResponse adds a
            // fresh fragment once the profile passes its checks.
            if (chatFragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(chatFragment)
                        .commitAllowingStateLoss();
            }


            List<String> expandFields = new ArrayList<>();
            expandFields.add("rights");
            expandFields.add("chargeStandard");
            mPresenter.getByYunXinAccount(account, expandFields);

        } else if (message.getMsg().equals("30")) {

            //更改聊天界面中，用户名称的地方
            if (mLoginUserInfoBean != null) {
                // Code "30" changes the nickname only when the event's conversation id equals the
                // open chat's, so renames meant for other conversations leave this bean alone.
                if (!TextUtils.isEmpty(message.getExt())) {
                    try {
                        JSONObject jsonObject = new JSONObject(message.getExt());
                        String newName = jsonObject.optString("customNickname");
                        String conversationID = jsonObject.optString("conversationID");
                        if (chatFragment != null) {
                            if (chatFragment.getConversationId().equals(conversationID)) {
                                mLoginUserInfoBean.getData().setCustomNickname(newName);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SendGiftEvent message) {
    }


    /**
     * Any earlier balance dialog is dismissed first, so at most one stays on screen; status is
     * handed to the dialog unchanged.
     */
    public void initMaleCallNotGoldsDialog(String content, int status) {
        maleCallNotGoldsDialogCancel();
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(ChatActivity.this, content, status);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {

            /**
             * 监听：去充值
             */
            @Override
            public void onMaleCallToRecharge() {
                // Opens the recharge screen and closes the dialog, so it is gone when the user
                // comes back.
                VoucherCenterNormalActivity.start(ChatActivity.this);
                maleCallNotGoldsDialogCancel();
            }

            /**
             * 监听：取消
             */
            @Override
            public void onMaleCallCancel(String view, String sendGiftUserId) {
                maleCallNotGoldsDialogCancel();
            }
        });
        maleCallNotGoldsDialog.setCancelable(true);
        maleCallNotGoldsDialog.show();
    }


    /**
     * Dismisses but keeps the reference; dismissing an already dismissed Dialog does nothing, so
     * repeated calls are harmless.
     */
    public void maleCallNotGoldsDialogCancel() {
        if (maleCallNotGoldsDialog != null) {
            maleCallNotGoldsDialog.dismiss();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_chat_more) {
            // The settings screen opens only after the profile has loaded. The conversation id is
            // "" while no chat fragment exists.
            if (mLoginUserInfoBean != null) {
                Intent mIntent = new Intent(this, ChatSettingNormalActivity.class);
                mIntent.putExtra("mV2NIMUser", mV2NIMUser);
                mIntent.putExtra("mLoginUserInfoBean", mLoginUserInfoBean);
                mIntent.putExtra("conversationID", chatFragment != null ? chatFragment.getConversationId() : "");
                startActivity(mIntent);
            }

        } else if (view.getId() == R.id.title_btn_return) {
            finish();
        } else if (view.getId() == R.id.rl_xin_dong) {
            //查看等级
            if (!CommonConstant.umengChannel.equals("oppo")
                    && mLoginUserInfoBean != null && mLoginUserInfoBean.getData() != null) {
                Intent mIntent = new Intent(this, ShowLevelActivity.class);
                mIntent.putExtra("id", mLoginUserInfoBean.getData().getId());
                startActivity(mIntent);
            }
        } else if (view.getId() == R.id.img_add_wechat) {
            //添加微信
            if (mLoginUserInfoBean != null && companionLevelBean != null) {
                // The flag chooses the path: true asks the presenter for the contact, which
                // getWeChatResponse shows in mode 2; false opens mode 1 with the level needed to
                // unlock it.
                boolean canDisChat = companionLevelBean.getData().isCanViewWechat();
                if (canDisChat) {//可以查看微信
                    mPresenter.getWeChat(mLoginUserInfoBean.getData().getId());
                } else {
                    setUnlockWeChatDialogShow(1, companionLevelBean.getData().getWechatUnlockLevel());
                }
            }

        }
    }

    /**
     * 设置头像
     */
    public final void getUserInfo() {

        // The peer and the local user are fetched in one request; the local account is read from
        // the shared preference "MyYunXinAccount".
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        accounts.add(SharedUtil.getString("MyYunXinAccount"));
        ContactRepo.getUserInfo(accounts, new FetchCallback<List<V2NIMUser>>() {
            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
                log.error("ContactRepo.getUserInfo：" + errorCode + ",,," + errorMsg);
            }

            @Override
            public void onSuccess(@Nullable List<V2NIMUser> data) {
                log.error("ContactRepo.getUserInfo：" + "onSuccess" + " " + data.size());
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // Each returned user is matched against both accounts. The peer's avatar
                        // goes to imgGirl and the local user's to imgBoy, with the default logo
                        // used as placeholder and on error. If both accounts are equal, one record
                        // fills both views.
                        if (data.get(i).getAccountId().equals(account)) {
                            mV2NIMUser = data.get(i);
                            HelperUtils.glideImage(ChatActivity.this, mV2NIMUser.getAvatar(), R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, binding.imgGirl);
                        }
                        if (data.get(i).getAccountId().equals(SharedUtil.getString("MyYunXinAccount"))) {
                            HelperUtils.glideImage(ChatActivity.this, data.get(i).getAvatar(), R.mipmap.ic_person_deault_logo, R.mipmap.ic_person_deault_logo, binding.imgBoy);
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据云信账号查询到的用户信息返回
     */
    public void getLoginUserResponse(LoginUserInfoBean mLoginUserInfoBean) {
        // The bean is stored even when its data is null. The checks run in order (missing, status
        // 2, muted, status 1), and the first match returns, so no fragment is created. For
        // example, a peer with status 2 who is also muted gets only the first of those toasts.
        this.mLoginUserInfoBean = mLoginUserInfoBean;
        if (mLoginUserInfoBean.getData() == null) {
            myToast("对方账号不存在");
            // Posts code "21" with the account so other subscribers can react to an unusable peer.
            EventBus.getDefault().post(new RefreshEvent("21", account));
            return;
        }

        if (this.mLoginUserInfoBean.getData() != null && this.mLoginUserInfoBean.getData().getStatus() == 2) {
            myToast("对方已封号");
            binding.imgAddWechat.setVisibility(View.GONE);
            return;
        }
        if (this.mLoginUserInfoBean.getData() != null && this.mLoginUserInfoBean.getData().getMuted()) {
            myToast("对方已禁言");
            binding.imgAddWechat.setVisibility(View.GONE);
            return;
        }
        if (this.mLoginUserInfoBean.getData() != null && this.mLoginUserInfoBean.getData().getStatus() == 1) {
            myToast("用户已经注销");
            binding.rlChatMore.setVisibility(View.GONE);
            EventBus.getDefault().post(new RefreshEvent("21", account));
            return;
        }

        // The level is requested only for peers that passed every check; its reply sets
        // companionLevelBean.
        mPresenter.getCompanionLevel(this.mLoginUserInfoBean.getData().getId());


        // The fragment receives the peer account and the profile bean as arguments; addFragment
        // builds the same fragment when the delayed login check succeeds.
        chatFragment = new MyFunChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chat_account_id", account);
        bundle.putSerializable("loginUserInfoBean", mLoginUserInfoBean);
        chatFragment.setArguments(bundle);
        binding.rlChatMore.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commitAllowingStateLoss();
    }


    /**
     * 弹幕数据返回
     */
    public void marqueeBeanResponse(MarqueeBean marqueeBean) {
        // Item contents are joined with three spaces and rendered as compact HTML; for example,
        // "a" and "b" become "a   b". An empty first item leaves content empty, so the next item
        // replaces it without a separator.
        if (marqueeBean.getData().size() > 0) {
            String content = "";
            for (int i = 0; i < marqueeBean.getData().size(); i++) {
                if (TextUtils.isEmpty(content)) {
                    content = marqueeBean.getData().get(i).getContent();
                } else {
                    content = content + "   " + marqueeBean.getData().get(i).getContent();
                }
            }
            binding.tvBarrage.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT));

        }
    }


    private void myToast(String msg) {
        // Empty messages are skipped; the application context lets the toast outlive this
        // activity.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.showShort(MyApplication.getApplication(), msg);
    }


    public void setUnlockWeChatDialogCancel() {
        if (unlockWeChatDialog != null) {
            unlockWeChatDialog.dismiss();
        }
    }

    /**
     * Mode 1 shows the required unlock level. The dialog cannot be closed by touching outside it,
     * but back can still cancel it.
     */
    public void setUnlockWeChatDialogShow(int pos, int level) {
        unlockWeChatDialog = new UnlockWeChatDialog(this, pos, level);
        unlockWeChatDialog.setCanceledOnTouchOutside(false);
        unlockWeChatDialog.setCancelable(true);
        unlockWeChatDialog.show();
    }

    /**
     * Mode 2 shows the contact string returned by the server, with the same cancel rules as the
     * level overload.
     */
    public void setUnlockWeChatDialogShow(int pos, String contact) {
        unlockWeChatDialog = new UnlockWeChatDialog(this, pos, contact);
        unlockWeChatDialog.setCanceledOnTouchOutside(false);
        unlockWeChatDialog.setCancelable(true);
        unlockWeChatDialog.show();
    }

    public void getWeChatResponse(ComPanionWechatBean personalWechatBean) {
        //获取到微信数据之后。需要进行展示
        setUnlockWeChatDialogShow(2, personalWechatBean.getData());
    }

    public void getCompanionLevelResponse(CompanionLevelBean companionLevelBean) {
        this.companionLevelBean = companionLevelBean;
        // Shows the level number. For the channel checked by string, the add-contact button needs
        // level 3 or higher and local sex 1; elsewhere sex 1 alone is enough. A level of 2 on that
        // channel always hides it. With no stored member, visibility is left as it was.
        binding.tvEnchantedLevel.setText("" + companionLevelBean.getData().getLevel());
        if (CommonConstant.umengChannel.equals("oppo")) {
            if (companionLevelBean.getData().getLevel() >= 3) {
                MemberUserBean localUserBean = SharedUtil.getMember();
                if (localUserBean != null) {
                    if (localUserBean.getSex() == 1) {
                        binding.imgAddWechat.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgAddWechat.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.imgAddWechat.setVisibility(View.GONE);
            }
        } else {
            MemberUserBean localUserBean = SharedUtil.getMember();
            if (localUserBean != null) {
                if (localUserBean.getSex() == 1) {
                    binding.imgAddWechat.setVisibility(View.VISIBLE);
                } else {
                    binding.imgAddWechat.setVisibility(View.GONE);
                }
            }
        }
    }


    public void loginOutResponse(BaseBean2 baseBean2) {
        // Local preferences are cleared before the push alias, whose sequence number is the
        // current epoch seconds cast to int, and the IM session are dropped.
        SharedUtil.clear();
        JPushInterface.deleteAlias(this, (int) (System.currentTimeMillis() / 1000));
        DemoHelper.getInstance().loginOut(null);//云信登出
        //登出之后，应该跳转到登录之前的页面
        ActivityRouter.startActivity(ChatActivity.this, "JoinYueMianActivity");
        finish();
    }


    /**
     * 在进入聊天室页面前，先请求云信登录接口。判断是否登录成功
     */
    public void checkYunxinLogin() {
        // When the IM session is down, a relogin is tried at once and the state is checked again
        // after 3000 ms. Handler() binds to the calling thread's looper, the main thread here.
        if (!IMKitClient.hasLogin()) {//云信是掉线了的。需要等到它登录成功之后在进入聊天界面
            log.error("登录状态未登录");
            checkLoginState();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!IMKitClient.hasLogin()) {//说明没有重新连接接成功
                        log.error("3秒后还是未登录，退出，用户重登");
                        // Still logged out after the delay, so the presenter is asked to log the
                        // user out.
                        mPresenter.loginOut();
                    } else {
                        log.error("3秒后已经登录");
                        // The same conditions as getLoginUserResponse, plus chatFragment being
                        // null, prevent a second fragment. If the profile has not arrived yet,
                        // nothing is added here and getLoginUserResponse adds it later.
                        if (chatFragment == null && mLoginUserInfoBean != null && mLoginUserInfoBean.getData() != null
                                && mLoginUserInfoBean.getData().getStatus() != 2
                                && !mLoginUserInfoBean.getData().getMuted()
                                && mLoginUserInfoBean.getData().getStatus() != 1) {
                            addFragment();
                        }
                    }
                }
            }, 3000);
        }
    }

    public void addFragment() {
        chatFragment = new MyFunChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chat_account_id", account);
        bundle.putSerializable("loginUserInfoBean", mLoginUserInfoBean);
        chatFragment.setArguments(bundle);
        binding.rlChatMore.setVisibility(View.VISIBLE);
        // Adds into chat_container with state loss allowed, since the delayed runnable may fire
        // after the activity has saved its state.
        getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commitAllowingStateLoss();
    }

    public final void checkLoginState() {

        // A relogin is tried only when the token, the user id and the IM account are all non-empty
        // and the complete-profile flag is true. Otherwise nothing happens here, and the delayed
        // check in checkYunxinLogin logs the user out.
        String token = SharedUtil.getAccessToken();
        String userId = "";
        String yunXinAccount = "";
        MemberUserBean localUserBean = SharedUtil.getMember();
        if (localUserBean != null) {
            userId = "" + localUserBean.getId();
            yunXinAccount = localUserBean.getYunXinAccount() != null ? "" + localUserBean.getYunXinAccount() : "";
        }
        log.error("Mainactiity checkLoginState");

        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(yunXinAccount)) {
            log.error("Mainactiity checkLoginState 11");
            //云信登录
            boolean isComplete = SharedUtil.getBoolean("is-complete-userinfo");//是否完整用户信息
            if (isComplete) {
                log.error("Mainactiity checkLoginState 22");
                loginIm();
            }
        }
    }

    public final void loginIm() {
        MemberUserBean localUserBean = SharedUtil.getMember();
        if (localUserBean == null) {
            return;
        }
        // The result is only logged; the 3-second check in checkYunxinLogin is what acts on
        // success or failure.
        DemoHelper.getInstance().loginIM(ChatActivity.this, localUserBean.getYunXinAccount(), localUserBean.getYunXinToken(), new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void data) {
                log.error("云信重新登录成功");
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
                log.error("云信重新登录失败");

            }
        });
    }

    @Override
    public void destroy() {
    }

    @Override
    public void reponseError(String s) {
    }

}
