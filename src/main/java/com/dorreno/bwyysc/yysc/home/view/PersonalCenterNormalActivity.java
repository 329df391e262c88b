/*
 * Shows a user profile screen in one of two modes: the signed-in user's own profile, or another
 * user's. The mode is chosen by comparing userId with SharedUtil.getUserId(). initData reads the
 * target id, sets the toolbar buttons for the mode and fades the toolbar as the app bar collapses.
 * Each onResume asks the presenter for data, and its response callbacks fill memberUserBean and
 * companionLevelBean and update the views. Clicks, dialog callbacks and permission results then
 * drive the chat, call, report, block and WeChat edit or unlock flows. Most dialogs are collected
 * in one list so dismissAllDialog can close them together.
 */
package com.dorreno.bwyysc.yysc.home.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityPersonalCenterNormalBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.ComPanionWechatBean;
import com.dorreno.bwyysc.yysc.bean.CompanionLevelBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.WeChatAuditBean;
import com.dorreno.bwyysc.yysc.dialog.ChatCallSelectNormalDialog;
import com.dorreno.bwyysc.yysc.dialog.EditWeChatDialog;
import com.dorreno.bwyysc.yysc.dialog.MaleCallNotGoldsDialog;
import com.dorreno.bwyysc.yysc.dialog.PersonalNotAuthDialog;
import com.dorreno.bwyysc.yysc.dialog.ReportBlockNormalDialog;
import com.dorreno.bwyysc.yysc.dialog.RequestPermissionDialog;
import com.dorreno.bwyysc.yysc.dialog.SureBlockDialog;
import com.dorreno.bwyysc.yysc.dialog.UnlockWeChatDialog;
import com.dorreno.bwyysc.yysc.discover.view.ReportOtherNormalActivity;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.easeim.util.YueMianMsgUtils;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.presenter.PersonalCenterlNormalPresenter;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.info.MyInformationFragment;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.yc.statusbar.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonalCenterNormalActivity extends BaseActivity<PersonalCenterlNormalPresenter> implements ReportBlockNormalDialog.OnClickListener, SureBlockDialog.OnClickListener, ChatCallSelectNormalDialog.OnClickListener, PersonalNotAuthDialog.OnClickListener {
    /**
     * Every log call in this class goes through this logger at error level, including plain trace
     * messages.
     */
    public static final Logger log = LoggerFactory.getLogger(PersonalCenterNormalActivity.class);
    /**
     * Permissions passed to initPermissionTextDialog before a video call; the voice call list
     * below holds only the microphone.
     */
    public final String[] REQUESTED_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    public final String[] REQUESTED_PERMISSIONS2 = {Manifest.permission.RECORD_AUDIO};

    /**
     * Kept in a field so initMaleCallNotGoldsDialog can dismiss the previous instance before it
     * creates a new one.
     */
    public MaleCallNotGoldsDialog maleCallNotGoldsDialog;

    public ActivityPersonalCenterNormalBinding binding;
    /**
     * Null until getLoginUserResponse stores the response data; onClick relies on this null to
     * block every action except going back.
     */
    public MemberUserBean memberUserBean;
    /**
     * Target profile id taken from the intent, or 0 when neither extra is present; compared as a
     * string with SharedUtil.getUserId() to choose own-profile or other-profile behaviour.
     */
    public int userId;
    /**
     * Holds only the most recently shown unlock dialog, so setUnlockWeChatDialogCancel can dismiss
     * just that one.
     */
    public UnlockWeChatDialog unlockWeChatDialog;

    /**
     * Entries are added by the dialog helpers and never removed, so dismissAllDialog calls dismiss
     * on every dialog collected so far; the unlock dialog and the coins dialog are not kept here.
     */
    public final List<DialogInterface> dialogs = new ArrayList<>();
    /**
     * Text copied to the clipboard by the copy-id button; it stays empty until a profile response
     * sets it.
     */
    public String strID = "";
    /**
     * Only the size of this list is used, as the adapter's page count; getItem builds the fragment
     * by position, and titles is indexed in parallel.
     */
    public ArrayList<Class> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Collapsed toolbar height in pixels: 56 dp plus the status bar height.
     */
    public int minDistance;//min移动距离
    /**
     * Expanded header height (387 + 56 dp in pixels) minus minDistance.
     */
    public int deltaDistance;//总共可移动距离
    /**
     * Records which call type was picked last, so afterCheckPermission can start a voice or a
     * video call for request codes other than 1.
     */
    public boolean selectVoice = false;
    public MediaPlayer player;
    public CompanionLevelBean companionLevelBean;
    /**
     * afterCheckPermission reads "callType" from this bundle on the request-code-1 path, so it
     * must be non-null before that path runs.
     */
    public Bundle tempBundle = null;

    @Override
    public View getLayoutID() {
        // The activity itself is the click listener for all eight controls, so onClick dispatches
        // on the view id; initData2 runs here so the distance fields are set once the layout is
        // created.
        binding = ActivityPersonalCenterNormalBinding.inflate(getLayoutInflater());
        binding.oneTitleReturn.setOnClickListener(this);
        binding.personalCenterMore.setOnClickListener(this);
        binding.llPersonalChat.setOnClickListener(this);
        binding.llPersonalCall.setOnClickListener(this);
        binding.personalCenterBianji.setOnClickListener(this);
        binding.imgEditWechat.setOnClickListener(this);
        binding.imgAddWechat.setOnClickListener(this);
        binding.tvCopyId.setOnClickListener(this);
        initData2();
        return binding.getRoot();
    }

    public void initData2() {
        // Both values are in pixels, because dp2Pix converts the dp sums and the status bar height
        // is added in pixels.
        minDistance = HelperUtils.dp2Pix(this, 56) + StatusBarUtils.getStatusBarHeight(this);
        deltaDistance = HelperUtils.dp2Pix(this, 387 + 56) - minDistance;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {
        // A serialized bean in the intent wins over the plain "userId" extra, but only its id is
        // kept; the displayed fields come from the presenter responses.
        MemberUserBean bean = (MemberUserBean) getIntent().getSerializableExtra("memberUserBean");
        if (bean != null) {
            userId = bean.getId();
        } else {
            userId = getIntent().getIntExtra("userId", 0);
        }
        // Appends one fragment class and its title; getCount later reports this single page.
        initFragmentAndTitle();
        // The string comparison decides ownership: on the own profile the bottom chat and call bar
        // and the more button are hidden, and the edit button is shown.
        if (String.valueOf(userId).equals(SharedUtil.getUserId())) {// 是自己
            binding.rlPersonalBottom.setVisibility(View.GONE);
            binding.personalCenterMore.setVisibility(View.GONE);
            binding.personalCenterBianji.setVisibility(View.VISIBLE);
            binding.personalCenterBianji.setImageResource(R.mipmap.ic_bianji_bai);
            // This local shadows the field and reads the cached member from SharedUtil; sex value
            // 2 shows the WeChat edit controls, and any other value hides them.
            MemberUserBean memberUserBean = SharedUtil.getMember();
            if (memberUserBean != null && binding != null) {
                if (memberUserBean.getSex() == 2) {
                    binding.imgEditWechat.setVisibility(View.VISIBLE);
                    binding.tveditWechat.setVisibility(View.VISIBLE);
                } else {
                    binding.imgEditWechat.setVisibility(View.GONE);
                    binding.tveditWechat.setVisibility(View.GONE);
                }
            }
            binding.imgAddWechat.setVisibility(View.GONE);
        } else {// 是别人
            binding.rlPersonalBottom.setVisibility(View.VISIBLE);
            binding.personalCenterMore.setVisibility(View.VISIBLE);
            binding.personalCenterBianji.setVisibility(View.GONE);
            binding.personalCenterMore.setImageResource(R.mipmap.ic_gengduo_bai);
            binding.imgEditWechat.setVisibility(View.GONE);
            binding.tveditWechat.setVisibility(View.GONE);
        }
        binding.oneTitleReturn.setImageResource(R.mipmap.ic_title_arrow_left2);

        // The offset i runs from 0 (fully expanded) down to minus the total scroll range (fully
        // collapsed), so alpha runs from 0 to 1. With a range of 600 and i = -150, alpha is 0.25,
        // which is above 0.2, so the dark icons are drawn at opacity 0.25. At i = -60, alpha is
        // 0.1, so the light icons are drawn at opacity 0.9.
        binding.appBarLayout1.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                float alpha = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                // The toolbar background is white with its alpha scaled by how far the bar has
                // collapsed; see changeAlpha.
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), alpha));
                // Crossing 0.2 swaps the icon set, so opacity jumps from about 0.8 on the light
                // icons to about 0.2 on the dark ones.
                if (alpha > 0.2) {
                    binding.oneTitleReturn.setImageResource(R.mipmap.ic_title_arrow_left1);
                    binding.oneTitleReturn.setAlpha(alpha);
                    if (String.valueOf(userId).equals(SharedUtil.getUserId())) {// 是自己
                        binding.personalCenterBianji.setImageResource(R.mipmap.ic_bianji_hei);
                        binding.personalCenterBianji.setAlpha(alpha);
                    } else {// 是别人
                        binding.personalCenterMore.setImageResource(R.mipmap.ic_gengduo_hei);
                        binding.personalCenterMore.setAlpha(alpha);
                    }
                } else {
                    binding.oneTitleReturn.setImageResource(R.mipmap.ic_title_arrow_left2);
                    binding.oneTitleReturn.setAlpha(1 - alpha);
                    if (String.valueOf(userId).equals(SharedUtil.getUserId())) {// 是自己
                        binding.personalCenterBianji.setImageResource(R.mipmap.ic_bianji_bai);
                        binding.personalCenterBianji.setAlpha(1 - alpha);
                    } else {// 是别人
                        binding.personalCenterMore.setImageResource(R.mipmap.ic_gengduo_bai);
                        binding.personalCenterMore.setAlpha(1 - alpha);
                    }
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so edits made in other screens show up again.
        // The own profile requests the login user with three extra sections; another user's
        // profile requests that user and the companion level for the id.
        if (String.valueOf(userId).equals(SharedUtil.getUserId())) {
            ArrayList<String> options = new ArrayList<>();
            options.add("rights");
            options.add("tags");
            options.add("chargeStandard");
            mPresenter.getLoginUser(options);
        } else {
            mPresenter.getOtherUser(userId + "");
            mPresenter.getCompanionLevel(userId);
        }
    }

    public final void initFragmentAndTitle() {
        fragments.add(MyInformationFragment.class);
        titles.add(getString(R.string.information));
    }

    public final void setTabLayoutViewPager() {
        // A new adapter is set each time a profile response arrives, so position 0 always receives
        // the current memberUserBean; getCount comes from fragments, so the null default case is
        // not reached while that list holds one entry.
        binding.myAtlasVp2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new MyInformationFragment(userId, memberUserBean);
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                // After destroy sets fragments to null, this reports zero pages instead of
                // throwing.
                return fragments != null ? fragments.size() : 0;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
    }

    @Override
    public PersonalCenterlNormalPresenter getmPresenterInstance() {
        return new PersonalCenterlNormalPresenter();
    }


    @Override
    public void destroy() {
        // Clears and then nulls the page lists; the player is stopped and released only when it is
        // playing at that moment.
        tempBundle = null;
        if (fragments != null) fragments.clear();
        if (titles != null) titles.clear();
        fragments = null;
        titles = null;
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void reponseError(String str) {
        myToast(str);
    }

    private void myToast(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so neither shows a toast; the application
        // context lets the toast show even while the activity is finishing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }

    /**
     * Each dialog helper follows the same steps: build the dialog, register this activity as its
     * listener, show it, and add it to dialogs for dismissAllDialog. The report or block choice
     * comes back through onReport or onBlock.
     */
    public void initBlockDialog() {
        ReportBlockNormalDialog reportBlockDialog = new ReportBlockNormalDialog(mContext);
        reportBlockDialog.setCanceledOnTouchOutside(true);
        reportBlockDialog.setDialogListener(this);
        reportBlockDialog.setCancelable(true);
        reportBlockDialog.show();
        dialogs.add(reportBlockDialog);
    }

    /**
     * Confirmation step before blocking; its confirm button calls onSureBlock.
     */
    public void sureDialogShow() {
        SureBlockDialog sureBlockDialog = new SureBlockDialog(mContext);
        sureBlockDialog.setCanceledOnTouchOutside(true);
        sureBlockDialog.setDialogListener(this);
        sureBlockDialog.show();
        dialogs.add(sureBlockDialog);
    }

    /**
     * The bean is handed to the dialog; the chosen call type comes back through onSelectVideoCall
     * or onSelectVoiceCall.
     */
    public void initSelectCallDialog(MemberUserBean memberUserBean) {
        ChatCallSelectNormalDialog chatCallSelectDialog = new ChatCallSelectNormalDialog(mContext, memberUserBean);
        chatCallSelectDialog.setCanceledOnTouchOutside(true);
        chatCallSelectDialog.setDialogListener(this);
        chatCallSelectDialog.setCancelable(true);
        chatCallSelectDialog.show();
        dialogs.add(chatCallSelectDialog);
    }

    /**
     * The dialog is prefilled with the given text (empty when nothing was submitted yet);
     * confirming sends the entered value to putWeChat, and putWeChatResponse then dismisses every
     * collected dialog.
     */
    public void initEditDialog(String wechat) {
        EditWeChatDialog editWeChatDialog = new EditWeChatDialog(mContext, wechat);
        editWeChatDialog.setCanceledOnTouchOutside(true);
        editWeChatDialog.setDialogListener(new EditWeChatDialog.OnClickListener() {
            @Override
            public void onConfirm(String wechat) {
                mPresenter.putWeChat(wechat);
            }
        });
        editWeChatDialog.setCancelable(true);
        editWeChatDialog.show();
        dialogs.add(editWeChatDialog);
    }


    /**
     * Its action button leads to onPersonalToAuth.
     */
    public void initPersonalNotAuthDialog() {
        PersonalNotAuthDialog mPersonalNotAuthDialog = new PersonalNotAuthDialog(mContext);
        mPersonalNotAuthDialog.setCanceledOnTouchOutside(true);
        mPersonalNotAuthDialog.setDialogListener(this);
        mPersonalNotAuthDialog.setCancelable(true);
        mPersonalNotAuthDialog.show();
        dialogs.add(mPersonalNotAuthDialog);
    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only control handled before any profile data has loaded.
        int id = v.getId();
        // Every click except the back arrow is swallowed with a toast until a profile response
        // has set memberUserBean. A null data payload keeps the rest of the screen unresponsive
        // this way.
        if (memberUserBean == null && id != R.id.one_title_return) {
            myToast("数据异常");
            return;
        }
        if (id == R.id.one_title_return) {
            finish();
        } else if (id == R.id.personal_center_more) {
            initBlockDialog();
        } else if (id == R.id.ll_personal_chat) {
            // Status 2 is checked before status 1, and each has its own toast; any other status
            // opens the chat.
            if (memberUserBean != null) {
                if (memberUserBean.getStatus() == 2) {
                    myToast("对方已被禁言");
                    return;
                }
            }
            if (memberUserBean != null) {
                if (memberUserBean.getStatus() == 1) {
                    //注销
                    myToast("用户已经注销");
                    return;
                }
            }
            goChatActivity(-1);
        } else if (id == R.id.ll_personal_call) {
            // The call button uses the same status checks as chat, then lets the user pick voice
            // or video in a dialog.
            if (memberUserBean != null) {
                if (memberUserBean.getStatus() == 2) {
                    myToast("对方已被禁言");
                    return;
                }
            }
            if (memberUserBean != null) {
                if (memberUserBean.getStatus() == 1) {
                    //注销
                    myToast("用户已经注销");
                    return;
                }
            }
            if (memberUserBean != null) {
                initSelectCallDialog(memberUserBean);
            }
        } else if (id == R.id.personal_center_bianji) {
            startActivity(new Intent(this, UpdateUserInfoNormalActivity.class));
        } else if (id == R.id.tv_copy_id) {
            // The same strID is used as both the clip label and the clip text.
            ClipboardManager systemService = mContext.getSystemService(ClipboardManager.class);
            ClipData clip = ClipData.newPlainText(strID, strID);
            systemService.setPrimaryClip(clip);
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.img_edit_wechat) {
            //修改微信
            mPresenter.getWeChatAudit();
        } else if (id == R.id.img_add_wechat) {
            //添加微信
            if (memberUserBean != null && companionLevelBean != null) {
                if (companionLevelBean.getData().isCanViewWechat()) {
                    mPresenter.getWeChat(memberUserBean.getId());
                } else {
                    setUnlockWeChatDialogShow(1, companionLevelBean.getData().getWechatUnlockLevel());
                }
            }

        }
    }

    /**
     * 取消微信弹窗
     */
    public void setUnlockWeChatDialogCancel() {
        // Dismisses only the latest unlock dialog, because each show call replaces the field.
        if (unlockWeChatDialog != null) {
            unlockWeChatDialog.dismiss();
        }
    }

    /**
     * Type 1 shows the unlock level needed; touching outside does not close it, but the back key
     * does.
     */
    public void setUnlockWeChatDialogShow(int type, int weChatLevel) {
        unlockWeChatDialog = new UnlockWeChatDialog(PersonalCenterNormalActivity.this, type, weChatLevel);
        unlockWeChatDialog.setCanceledOnTouchOutside(false);
        unlockWeChatDialog.setCancelable(true);
        unlockWeChatDialog.show();
    }

    /**
     * Type 2 carries the contact string itself.
     */
    public void setUnlockWeChatDialogShow(int type, String wechat) {
        unlockWeChatDialog = new UnlockWeChatDialog(PersonalCenterNormalActivity.this, type, wechat);
        unlockWeChatDialog.setCanceledOnTouchOutside(false);
        unlockWeChatDialog.setCancelable(true);
        unlockWeChatDialog.show();
    }

    /**
     * Called with the fetched contact and shows it in an unlock dialog of type 2.
     */
    public void getWeChatResponse(ComPanionWechatBean comPanionWechatBean) {
        setUnlockWeChatDialogShow(2, comPanionWechatBean.getData());
    }


    /**
     * Starts the chat with the member's messaging account from getYunXinAccount, then closes this
     * profile screen; nothing happens while memberUserBean is null.
     */
    public void goChatActivity(int pullitem) {
        if (memberUserBean != null) {
            log.error("memberUserBean.getYunXinAccount(),:" + memberUserBean.getYunXinAccount());
            ChatActivity.StartActivity(mContext, memberUserBean.getYunXinAccount(), 1);
            finish();
        }
    }


    /**
     * The confirm button opens the app's system settings page; both buttons then dismiss every
     * collected dialog.
     */
    public void initPermissionDialog() {
        RequestPermissionDialog requestPermissionDialog = new RequestPermissionDialog(mContext, "拒绝权限，无法使用通话功能");
        requestPermissionDialog.setDialogListener(this);
        requestPermissionDialog.setCanceledOnTouchOutside(false);
        requestPermissionDialog.show();
        dialogs.add(requestPermissionDialog);
    }

    @Override
    public void onPermissionSure() {
        HelperUtils.gotoAppDetailIntent(this);
        dismissAllDialog();
    }

    @Override
    public void onPermissionCancel() {
        dismissAllDialog();
    }

    @Override
    public void onBlock() {
        dismissAllDialog();
        if (!String.valueOf(userId).equals(SharedUtil.getUserId())) {
            sureDialogShow();
        } else {
            myToast(getString(R.string.you_cant_pull_yourself_black));
        }
    }

    @Override
    public void onReport() {
        // The reported user is passed as the "informedUserId" extra; the menu is dismissed
        // afterwards in both branches.
        if (!String.valueOf(userId).equals(SharedUtil.getUserId())) {
            Intent intent = new Intent(mContext, ReportOtherNormalActivity.class);
            intent.putExtra("informedUserId", userId);
            startActivity(intent);
        } else {
            myToast(getString(R.string.you_cant_report_yourself));
        }
        dismissAllDialog();
    }

    @Override
    public void onSureBlock() {
        dismissAllDialog();
        mPresenter.disLikeUserId(userId);
    }

    public void disLikeUserIdResponse(BaseBean2 baseBean2) {
        myToast("该用户已拉黑");
    }

    @Override
    public void onSelectVideoCall() {
        // The flag is set before the permission check so that, if permissions must be requested,
        // afterCheckPermission starts a video call rather than a voice call.
        selectVoice = false;
        boolean hasCameraPermission = HelperUtils.hasPermission(this, Manifest.permission.CAMERA);
        boolean hasRecordAudioPermission = HelperUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO);
        if (hasCameraPermission && hasRecordAudioPermission) {
            // The call extra combines the caller's id, the target id and the display name from
            // getCustomNickName.
            String extraInfo = HelperUtils.getExtraInfo(SharedUtil.getUserId(), userId, getCustomNickName());
            log.error("extraInfo:" + extraInfo);
            DemoHelper.getInstance().canCall(this, YueMianMsgUtils.SINGLE_VIDEO_CALL, memberUserBean.getYunXinAccount(), extraInfo);
        } else {
            initPermissionTextDialog("获取相机权限和获取麦克风权限", "目的：为了用户能使用视频通话功能", REQUESTED_PERMISSIONS);
        }
    }

    /**
     * Returns the custom nickname when it is non-empty and the plain nickname otherwise, the same
     * rule tvName uses.
     */
    public String getCustomNickName() {
        return TextUtils.isEmpty(memberUserBean.getCustomNickname()) ? memberUserBean.getNickname() : memberUserBean.getCustomNickname();
    }

    @Override
    public void afterCheckPermission(boolean allRequestedPermissionsGranted, List<String> grantedPermissions, List<String> deniedPermissions, int requestCode) {
        super.afterCheckPermission(allRequestedPermissionsGranted, grantedPermissions, deniedPermissions, requestCode);
        // Request code 1 takes the call type from tempBundle; other codes fall back to
        // selectVoice. A full grant starts the call; when the denied list is non-empty, the
        // settings dialog from initPermissionDialog opens.
        if (requestCode == 1) {
            if (allRequestedPermissionsGranted) {//请求通话权限
                String extraInfo = HelperUtils.getExtraInfo(SharedUtil.getUserId(), userId, getCustomNickName());
                log.error("extraInfo:" + extraInfo);
                DemoHelper.getInstance().canCall(this, tempBundle.getString("callType"), memberUserBean.getYunXinAccount(), extraInfo);
            } else {
                myToast("请手动开启权限");
            }
        } else {
            if (selectVoice) {
                if (allRequestedPermissionsGranted) {
                    String extraInfo = HelperUtils.getExtraInfo(SharedUtil.getUserId(), userId, getCustomNickName());
                    DemoHelper.getInstance().canCall(this, YueMianMsgUtils.SINGLE_VOICE_CALL, memberUserBean.getYunXinAccount(), extraInfo);
                }
                if (deniedPermissions.size() > 0) {
                    initPermissionDialog();
                }
            } else {
                if (allRequestedPermissionsGranted) {
                    String extraInfo = HelperUtils.getExtraInfo(SharedUtil.getUserId(), userId, getCustomNickName());
                    DemoHelper.getInstance().canCall(this, YueMianMsgUtils.SINGLE_VIDEO_CALL, memberUserBean.getYunXinAccount(), extraInfo);
                }
                if (deniedPermissions.size() > 0) {
                    initPermissionDialog();
                }
            }
        }
    }

    @Override
    public void onSelectVoiceCall() {
        selectVoice = true;
        // Voice calls need only the microphone, so the camera is not checked on this path.
        boolean hasRecordAudioPermission = HelperUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO);
        if (hasRecordAudioPermission) {
            String extraInfo = HelperUtils.getExtraInfo(SharedUtil.getUserId(), userId, getCustomNickName());
            log.error("extraInfo:" + extraInfo);
            DemoHelper.getInstance().canCall(this, YueMianMsgUtils.SINGLE_VOICE_CALL, memberUserBean.getYunXinAccount(), extraInfo);
        } else {
            initPermissionTextDialog("获取麦克风权限", "目的：为了用户能使用语音通话功能", REQUESTED_PERMISSIONS2);
        }
    }

    @Override
    public void onPersonalToAuth() {
        // Opens the authentication screen and then closes every collected dialog.
        startActivity(AuthenticationCenterNormalActivity.class);
        dismissAllDialog();
    }

    public final void dismissAllDialog() {
        // The list is never cleared, so dialogs that were already closed get dismiss again; for an
        // Android Dialog that is no longer showing, this has no effect.
        for (DialogInterface dialog :
                dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Keeps the RGB channels and scales only the alpha. For opaque white and a factor of 0.25, a =
     * (int)(255 * 0.25) = 63, giving 0x3FFFFFFF.
     */
    public int changeAlpha(int color, float factor) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = (int) ((float) Color.alpha(color) * factor);
        return Color.argb(a, r, g, b);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


    /**
     * The field is overwritten even when the data is null, which leaves onClick blocking every
     * action except back.
     */
    public void getLoginUserResponse(LoginUserInfoBean loginUserInfoBean) {

        memberUserBean = loginUserInfoBean.getData();
        if (memberUserBean != null) {
            log.error("getUserDetailResponse");
            if (binding == null)
                return;
            // The IP city label appears only when the profile allows showing location.
            if (memberUserBean.isShowLocation()) {
                binding.tvIp.setVisibility(View.VISIBLE);
                String cityStr = "IP所属地：" + memberUserBean.getLoginCity();
                binding.tvIp.setText(cityStr);
            } else {
                binding.tvIp.setVisibility(View.GONE);
            }

            // The add-WeChat icon is hidden for sex value 1 and on the own profile. For one
            // specific channel constant it also needs a loaded companion level of at least 3;
            // otherwise it is shown. getCompanionLevelResponse applies the same rule for that
            // channel, so the response that arrives second decides.
            if (memberUserBean.getSex() == 1) {
                binding.imgAddWechat.setVisibility(View.GONE);
            } else {
                if (String.valueOf(userId).equals(SharedUtil.getUserId())) {
                    binding.imgAddWechat.setVisibility(View.GONE);
                } else {
                    if (CommonConstant.umengChannel.equals("oppo")) {
                        if (companionLevelBean == null) {
                            binding.imgAddWechat.setVisibility(View.GONE);
                        } else {
                            if (companionLevelBean.getData().getLevel() >= 3) {
                                binding.imgAddWechat.setVisibility(View.VISIBLE);
                            } else {
                                binding.imgAddWechat.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.imgAddWechat.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The price label is hidden for sex value 1; otherwise it is shown, and its text is
            // set only when the price is positive. For example, 2.0 gives "2.0金币/条", while 0
            // leaves the label's existing text.
            if (memberUserBean.getChargeStandard() != null && memberUserBean.getChargeStandard().getChat() != null) {
                double chat = memberUserBean.getChargeStandard().getChat();
                if (memberUserBean.getSex() == 1) {
                    binding.tvMsgPrice.setVisibility(View.GONE);
                } else {
                    binding.tvMsgPrice.setVisibility(View.VISIBLE);
                    if (chat > 0) {
                        binding.tvMsgPrice.setText(chat + "金币/条");
                    }
                }
            }
            // Rebuilt after the field is set, so the information fragment receives the fresh bean.
            setTabLayoutViewPager();
            String bg = memberUserBean.getAvatar();
            // The same default image is used while loading and when loading fails.
            Glide.with(this).load(bg).placeholder(R.mipmap.bg_person_default).error(R.mipmap.bg_person_default).into(binding.ivPersonalHeadBig);

            binding.tvId.setText("ID:" + memberUserBean.getId());
            strID = memberUserBean.getId() + "";
            if (TextUtils.isEmpty(memberUserBean.getCustomNickname())) {
                binding.tvName.setText(memberUserBean.getNickname());
            } else {
                binding.tvName.setText(memberUserBean.getCustomNickname());
            }
            if (!TextUtils.isEmpty(memberUserBean.getTextSignature())) {
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSign.setText("个性签名：" + memberUserBean.getTextSignature());
            } else {
                binding.tvSign.setVisibility(View.GONE);
            }
            if (memberUserBean.getRights() != null) {
                // VIP levels 1 to 3 map to their badge images; any other level leaves the badge
                // visible with whatever image it already had.
                if (HelperUtils.isVip(memberUserBean.getRights().getVip())) {
                    binding.ivHomeUserVip.setVisibility(View.VISIBLE);
                    int vipLevel = memberUserBean.getRights().getVipLevel();
                    switch (vipLevel) {
                        case 1:
                            binding.ivHomeUserVip.setImageResource(R.mipmap.ic_huiyuan_level1);
                            break;
                        case 2:
                            binding.ivHomeUserVip.setImageResource(R.mipmap.ic_huiyuan_level2);
                            break;
                        case 3:
                            binding.ivHomeUserVip.setImageResource(R.mipmap.ic_huiyuan_level3);
                            break;
                        default:
                            break;
                    }
                } else {
                    binding.ivHomeUserVip.setVisibility(View.GONE);
                }
            } else {
                binding.ivHomeUserVip.setVisibility(View.GONE);
            }
        }
    }

    public void putWeChatResponse(BaseBean3 bean) {
        // The success toast is followed by closing every collected dialog, including the edit
        // dialog.
        myToast("微信提交成功");
        dismissAllDialog();
    }

    public void getWeChatAuditResponse(WeChatAuditBean bean) {
        // No audit record opens an empty edit dialog, and status 0 only shows a waiting toast; any
        // other status reopens the editor prefilled with the submitted value.
        if (bean.getData() == null) {
            initEditDialog("");
        } else {
            if (bean.getData().getStatus() == 0) {// 审核中
                myToast("微信审核中，请耐心等待");
            } else {
                initEditDialog(bean.getData().getSubject());
            }
        }
    }

    public void getCompanionLevelResponse(CompanionLevelBean companionLevelBean) {
        // Stored for the add-WeChat click and for getLoginUserResponse; the visibility check below
        // runs only for the one channel constant.
        this.companionLevelBean = companionLevelBean;
        if (CommonConstant.umengChannel.equals("oppo")) {
            log.error("CommonConstant.umengChannel：" + CommonConstant.umengChannel + ",,," + companionLevelBean.getData().getLevel());
            if (companionLevelBean.getData().getLevel() >= 3) {
                if (memberUserBean.getSex() == 1) {
                    binding.imgAddWechat.setVisibility(View.GONE);
                } else {
                    if (String.valueOf(userId).equals(SharedUtil.getUserId())) {
                        binding.imgAddWechat.setVisibility(View.GONE);
                    } else {
                        binding.imgAddWechat.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.imgAddWechat.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent mRefreshEvent) {
        // Only the message "13" is handled here; it opens the recharge prompt with type 1.
        if (mRefreshEvent.getMsg().equals("13")) {
            initMaleCallNotGoldsDialog("您的金币余额不足。请前往充值", 1);
        }
    }

    public void initMaleCallNotGoldsDialog(String title, int type) {
        // Dismisses any earlier instance first, so repeated events do not stack these dialogs.
        maleCallNotGoldsDialogCancel();
        maleCallNotGoldsDialog = new MaleCallNotGoldsDialog(this, title, type);
        maleCallNotGoldsDialog.setCanceledOnTouchOutside(true);
        maleCallNotGoldsDialog.setDialogListener(new MaleCallNotGoldsDialog.OnClickListener() {
            @Override
            public void onMaleCallToRecharge() {
                // Opens the recharge screen and then closes the prompt; the cancel button only
                // closes it.
                VoucherCenterNormalActivity.start(PersonalCenterNormalActivity.this);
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
        if (maleCallNotGoldsDialog != null) {
            maleCallNotGoldsDialog.dismiss();
        }
    }

}
