/*
 * Drives the invite page for the logged-in user. initData shows a loading dialog and asks the
 * presenter for the login user. getLoginUserResponse sets isCertification from the user's two
 * verification flags and then requests invite codes. inviteCodeResponse stores the colleague and
 * friend codes and URLs and fills the rule texts. The share button uses those fields to choose
 * between opening the share dialog directly and asking which code to share first. The share dialog
 * then opens InviteCardActivity or copies inviteUrl to the clipboard. A two-page ViewPager2 with a
 * tab navigator is built alongside.
 */
package com.dorreno.bwyysc.yysc.profile.view.invite;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityInvoteUserBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.InviteCodeBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.channel.ChannelActivity;
import com.dorreno.bwyysc.yysc.dialog.ChoosePosterShareDialog;
import com.dorreno.bwyysc.yysc.dialog.ManualCopyDialog;
import com.dorreno.bwyysc.yysc.dialog.SelectShareTypeDialog;
import com.dorreno.bwyysc.yysc.dialog.ShowTextDialog;
import com.dorreno.bwyysc.yysc.home.weidget.ViewPager2Helper;
import com.dorreno.bwyysc.yysc.profile.presenter.InvoteUserPresenter;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelActivity(key = "InvoteUserActivity")
public class InvoteUserActivity extends BaseActivity<InvoteUserPresenter> implements ChoosePosterShareDialog.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(InvoteUserActivity.class);

    public ActivityInvoteUserBinding binding;
    public ShowTextDialog showTextDialog;
    public ManualCopyDialog copyDialog;
    public ChoosePosterShareDialog shareDialog;

    /**
     * Holds fragment classes for DemoCollectionAdapter2; initAdapter adds them in the same order
     * as titleList, so index i in both lists refers to the same page.
     */
    public ArrayList<Class> fragments = new ArrayList<>();
    /**
     * Starts false, so until getLoginUserResponse sets it the share button sends the user to the
     * authentication screen.
     */
    public boolean isCertification = false;
    public String inviteFriendUrl = null;
    public String inviteColleagueUrl = null;
    /**
     * URL of the code chosen for the current share, set by onClick or the selection dialog
     * callbacks and read by onChooseShareqLink.
     */
    public String inviteUrl;
    //邀请同事code
    public String inviteColleagueCode;
    //邀请好友code
    public String inviteFriendCode;
    //type colleague：同事；friend：好友
    public String selectType = "";
    /**
     * Keeps the last code list received by inviteCodeResponse.
     */
    public List<InviteCodeBean.DataBean.CoedsBean> listCode;

    @Override
    public View getLayoutID() {
        // Inflates the binding here because initData and all click handlers read its views. The
        // invitation notice is shown when SharedUtil.isFirstInvitationNotice() returns false.
        binding = ActivityInvoteUserBinding.inflate(getLayoutInflater());
        boolean firstinvitationnotice = SharedUtil.isFirstInvitationNotice();
        if (!firstinvitationnotice) {
            setShowTextDialogShow(getResources().getString(R.string.invitation_notice));
        }
        return binding.getRoot();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {

        binding.tvOneTitle.setText("邀请好友");
        binding.icBack.setOnClickListener(this);
        binding.rlInvoteShare.setOnClickListener(this);
        binding.tvParticipationUidelines.setOnClickListener(this);
        binding.tvEventRules.setOnClickListener(this);
        // The loading dialog opened here is closed by getLoginUserResponse or by reponseError.
        dialogShow();
        // getLoginUserResponse handles the user data and is the method that requests the invite
        // codes, so codes are fetched only after the user data arrives.
        mPresenter.getLoginUser(null);
        initAdapter();



    }



    @Override
    public InvoteUserPresenter getmPresenterInstance() {
        return new InvoteUserPresenter();
    }

    @Override
    public void reponseError(String errorMsg) {
        // Hides the loading dialog before reporting the error; myToast drops null or empty
        // messages.
        dialogCancel();
        myToast(errorMsg);
    }

    public void myToast(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.showShort(MyApplication.getApplication(), s);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.rl_invote_share:
                // Both codes stay null until inviteCodeResponse runs. For example, an empty
                // colleague code and friend code "A1" share the friend URL directly. Two non-empty
                // codes open the selection dialog, and two empty ones only show a toast.
                if (isCertification) {
                    if (TextUtils.isEmpty(inviteColleagueCode) && !TextUtils.isEmpty(inviteFriendCode)) {
                        inviteUrl = inviteFriendUrl;
                        selectType = "friend";
                        shareDialogShow();
                    } else if (!TextUtils.isEmpty(inviteColleagueCode) && TextUtils.isEmpty(inviteFriendCode)) {
                        inviteUrl = inviteColleagueUrl;
                        selectType = "colleague";
                        shareDialogShow();
                    } else if (!TextUtils.isEmpty(inviteColleagueCode) && !TextUtils.isEmpty(inviteFriendCode)) {
                        initSelectShareTypeDialog();
                    } else {
                        myToast("请先获取邀请码");
                    }

                } else {
                    myToast("请先完成真人认证和实名认证");
                    // isCertification is refreshed only by getLoginUserResponse, which initData
                    // triggers once. Finishing authentication elsewhere does not update it here.
                    startActivity(AuthenticationCenterNormalActivity.class);

                }
                break;
            case R.id.tv_participation_uidelines:
                // ShowHtmlActivity receives the HTML string resource under "strHtml" and the page
                // title under "title".
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.invite_conditions));
                intent.putExtra("title", "参与规范");
                startActivity(intent);
                break;
            case R.id.tv_event_rules:
                Intent intent1 = new Intent(mContext, ShowHtmlActivity.class);
                intent1.putExtra("strHtml", getResources().getString(R.string.invite_rules));
                intent1.putExtra("title", "活动规则");

                startActivity(intent1);
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void inviteCodeResponse(InviteCodeBean inviteUrlBean) {
        // A missing data object or code list ends the activity after a toast, because sharing
        // needs at least one code.
        if (inviteUrlBean.getData() == null) {
            myToast("获取邀请码失败，请联系客服");
            finish();
            return;
        }
        if (inviteUrlBean.getData().getCoeds() == null) {
            myToast("获取邀请码失败，请联系客服");
            finish();
            return;
        }

        listCode = inviteUrlBean.getData().getCoeds();
        log.error("listCode:" + listCode.size());
        // Only types "colleague" and "friend" are used. If two entries share a type, the later one
        // overwrites the earlier.
        for (int i = 0; i < listCode.size(); i++) {
            if (listCode.get(i).getType().equals("colleague")) {
                inviteColleagueCode = listCode.get(i).getId();
                inviteColleagueUrl = listCode.get(i).getUrl();
            }
            if (listCode.get(i).getType().equals("friend")) {
                inviteFriendCode = listCode.get(i).getId();
                inviteFriendUrl = listCode.get(i).getUrl();
            }
        }
        List<InviteCodeBean.DataBean.RulesBean> listRuleBean = inviteUrlBean.getData().getRules();


        // With no rules the percent and rule views keep their layout values.
        if (listRuleBean.isEmpty()) return;

        for (int i = 0; i < listRuleBean.size(); i++) {

            if (listRuleBean.get(i).getType().equals("score")) {
                // The rate is shown with a percent sign appended, so rate 15 shows "15%". Type
                // "score" fills the first pair of views and "invite" fills the second.
                binding.tvPercent1.setText(listRuleBean.get(i).getRate() + "%");
                binding.tvRules1.setText(listRuleBean.get(i).getDescription());
            }
            if (listRuleBean.get(i).getType().equals("invite")) {
                binding.tvPercent2.setText(listRuleBean.get(i).getRate() + "%");
                binding.tvRules2.setText(listRuleBean.get(i).getDescription());
            }

        }

    }

    public void shareDialogShow() {
        // Each call creates a new dialog and overwrites the field, so shareDialogCancel can close
        // only the most recent one.
        shareDialog = new ChoosePosterShareDialog(this);
        shareDialog.show();
        shareDialog.setDialogListener(this);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    public void shareDialogCancel() {
        if (shareDialog != null)
            shareDialog.cancel();
    }

    public void initSelectShareTypeDialog() {
        // The dialog receives both codes and URLs. Whichever option is picked sets selectType and
        // inviteUrl from the callback, opens the share dialog, and then dismisses this selection
        // dialog. The code argument is not stored.
        SelectShareTypeDialog selectShareTypeDialog = new SelectShareTypeDialog(mContext, inviteColleagueCode, inviteColleagueUrl, inviteFriendCode, inviteFriendUrl);
        selectShareTypeDialog.setCanceledOnTouchOutside(true);
        selectShareTypeDialog.setDialogListener(new SelectShareTypeDialog.OnClickListener() {
            @Override
            public void onColleageShare(String code, String inviteUrl) {
                selectType = "colleague";
                InvoteUserActivity.this.inviteUrl = inviteUrl;
                shareDialogShow();
                if (selectShareTypeDialog != null) {
                    selectShareTypeDialog.dismiss();
                }
            }

            @Override
            public void onFriendsShare(String code, String inviteUrl) {
                selectType = "friend";
                InvoteUserActivity.this.inviteUrl = inviteUrl;
                shareDialogShow();
                if (selectShareTypeDialog != null) {
                    selectShareTypeDialog.dismiss();
                }
            }
        });
        selectShareTypeDialog.setCancelable(true);
        selectShareTypeDialog.show();
    }


    @Override
    public void onChooseShareqCode() {
        //二维码
        Intent intent = new Intent(this, InviteCardActivity.class);
        // InviteCardActivity receives the "colleague" or "friend" choice under "type".
        intent.putExtra("type", selectType);
        startActivity(intent);
        shareDialogCancel();
    }

    @Override
    public void onChooseShareqLink() {

        //复制粘贴
        String copyText = this.inviteUrl;
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, copyText);
            cmb.setPrimaryClip(mClipData);
            myToast("已经复制到剪切板");
            shareDialogCancel();
        } catch (Exception e) {
            e.printStackTrace();
            shareDialogCancel();
            copyDialogShow(copyText);
        }

    }


    @Override
    public void shareWechat() {

    }

    @Override
    public void shareWechatMoments() {

    }

    @Override
    public void shareQQ() {

    }

    @Override
    public void shareSinaWeibo() {

    }


    public void copyDialogShow(String code1) {
        copyDialog = new ManualCopyDialog(this, code1);
        copyDialog.show();
        copyDialog.setCanceledOnTouchOutside(true);
    }

    public void copyDialogCancel() {
        copyDialog.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void setShowTextDialogShow(String Str) {
        // The notice cannot be closed by an outside touch or the back key, so only the dialog's
        // own controls dismiss it.
        showTextDialog = new ShowTextDialog(this, Str, 2, "邀请须知", false, false);
        showTextDialog.setCanceledOnTouchOutside(false);
        showTextDialog.setCancelable(false);
        showTextDialog.show();
    }

    @Override
    public void destroy() {

    }


    public void getLoginUserResponse(LoginUserInfoBean loggingUserBean) {
        dialogCancel();
        if (loggingUserBean.getData() == null) return;
        // Certification needs both flags to equal 1; for example, getZhenRen 1 with getShiMing 0
        // gives false. Null data returns before the codes are requested, leaving the page without
        // codes.
        if (loggingUserBean.getData().getZhenRen() == 1 && loggingUserBean.getData().getShiMing() == 1) {
            isCertification = true;

        } else {
            isCertification = false;
        }
        // The codes are requested whatever the certification result, so they are ready if the user
        // later qualifies.
        mPresenter.inviteCode();
    }


    private void initAdapter() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(InviteMoneyListFragment.class);
        fragments.add(InvitePeopleNumberFragment.class);

        binding.myViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        DemoCollectionAdapter2 demoCollectionAdapter = new DemoCollectionAdapter2(this, fragments);
        binding.myViewPager.setAdapter(demoCollectionAdapter);
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("邀请明细");
        titleList.add("邀请人数");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the two titles share the navigator width equally.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 2 here, one title per fragment class added above.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to the page with the same index.
                        binding.myViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 18));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 5));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));
                // MODE_EXACTLY draws the line at the 18dp width set above instead of following the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager once both have their adapters set.
        ViewPager2Helper.bind(binding.magicIndicator, binding.myViewPager);

    }


}
