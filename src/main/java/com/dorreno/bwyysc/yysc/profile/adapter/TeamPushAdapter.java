/*
 * Renders the rows of the team or invitee list. Each row shows the avatar, a team-level badge, the
 * nickname, an account-status tag, a sex icon and the invitee ID. The type fixed at construction
 * chooses the rest of the row. With 1, the row shows the reward and invitee counts, a set-level
 * icon gated by the signed-in member's level and by the item, and a help icon that opens a dialog.
 * With 2, the row relabels the columns for recharge data and hides the others. The member is read
 * from SharedUtil again on every bind.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.TeamPushItemDataBean;
import com.dorreno.bwyysc.yysc.dialog.ShowTextDialog;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeamPushAdapter extends BaseQuickAdapter<TeamPushItemDataBean, BaseViewHolder> {
    /**
     * Only 1 and 2 have branches in convert. Any other value binds just the shared part of the
     * row.
     */
    public int type;
    public static final Logger log = LoggerFactory.getLogger(TeamPushAdapter.class);

    public final Context context;

    public TeamPushAdapter(Context context, int layoutResId, @Nullable List<TeamPushItemDataBean> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TeamPushItemDataBean item) {
        CircleImageView avatar = helper.getView(R.id.avatar);
        // Passes the app icon resource for both fallback images of HelperUtils.glideImage.
        HelperUtils.glideImage(context, item.getInviteeAvatar(), R.mipmap.icon, R.mipmap.icon, avatar);

        ImageView img_affLevel = helper.getView(R.id.img_affLevel);
        // Only levels 0 to 5 are handled. Any other value leaves the badge's visibility and image
        // as the reused row last had them.
        switch (item.getInviteeTeamLevel()) {
            case 0:
                img_affLevel.setVisibility(View.GONE);
                break;
            case 1:
                img_affLevel.setVisibility(View.VISIBLE);
                img_affLevel.setImageResource(R.mipmap.ic_huiyuan);
                break;
            case 2:
                img_affLevel.setVisibility(View.VISIBLE);
                img_affLevel.setImageResource(R.mipmap.ic_afflevel2);
                break;
            case 3:
                img_affLevel.setVisibility(View.VISIBLE);
                img_affLevel.setImageResource(R.mipmap.ic_afflevel3);
                break;
            case 4:
                img_affLevel.setVisibility(View.VISIBLE);
                img_affLevel.setImageResource(R.mipmap.ic_afflevel4);
                break;
            case 5:
                img_affLevel.setVisibility(View.VISIBLE);
                img_affLevel.setImageResource(R.mipmap.ic_afflevel5);
                break;
        }

        TextView nickname = helper.getView(R.id.nickname);
        // A null or empty nickname clears the text, so a reused row does not keep the previous
        // name. Otherwise the name goes through HelperUtils.truncateMiddle with a limit of 5.
        if (TextUtils.isEmpty(item.getInviteeNickname())) {
            nickname.setText("");
        } else {
            nickname.setText(HelperUtils.truncateMiddle(item.getInviteeNickname(), 5));
        }

        TextView tv_userflag = helper.getView(R.id.tv_userflag);
        // Status 2 shows "用户已注销" and status 3 shows "用户已封禁". Any other status hides the tag.
        if (item.getInviteeStatus() == 2) {
            tv_userflag.setVisibility(View.VISIBLE);
            tv_userflag.setText("用户已注销");
        } else if (item.getInviteeStatus() == 3) {
            tv_userflag.setVisibility(View.VISIBLE);
            tv_userflag.setText("用户已封禁");
        } else {
            tv_userflag.setVisibility(View.GONE);
        }
        ImageView sex = helper.getView(R.id.sex);
        // Only value 1 gets ic_nan. Every other value, including 0, gets iv_nv.
        if (item.getInviteeSex() == 1) {
            sex.setImageResource(R.mipmap.ic_nan);
        } else {
            sex.setImageResource(R.mipmap.iv_nv);
        }
        TextView tv_id = helper.getView(R.id.tv_id);
        tv_id.setText("ID:" + item.getInvitee());

        // Stays 0 when SharedUtil holds no member, which hides the set-level icon in type 1.
        int teamLevel = 0;
        ImageView img_set_level = helper.getView(R.id.img_set_level);
        if(SharedUtil.getMember() != null){
            teamLevel = SharedUtil.getMember().getTeamLevel();
        }
        // Runs on every bind and logs at error level.
        log.error("teamLevel:" +teamLevel);
        ImageView img_wenhao = helper.getView(R.id.img_wenhao);
        if (this.type == 1) {
            TextView tv_socialReward = helper.getView(R.id.tv_socialReward);
            tv_socialReward.setText("" + item.getSocialReward());
            TextView tv_inviteReward = helper.getView(R.id.tv_inviteReward);
            tv_inviteReward.setText("" + item.getPromotionReward());
            TextView tv_inviteUsers = helper.getView(R.id.tv_inviteUsers);
            tv_inviteUsers.setText("" + item.getInvitees());
            TextView tv_recharge = helper.getView(R.id.tv_recharge);
            tv_recharge.setText("" + item.getRechargeScoreReward());
            TextView tv_time = helper.getView(R.id.tv_time);
            // createTime must be a numeric string, or Long.parseLong throws NumberFormatException.
            tv_time.setText(HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime())));

            // The set-level icon appears only when the current member's team level is above 0 and
            // the item reports isCanISetTeamLevel.
            if (teamLevel<=0) {
                img_set_level.setVisibility(View.GONE);
            }else{
                if (item.isCanISetTeamLevel()){
                    img_set_level.setVisibility(View.VISIBLE);
                }else{
                    img_set_level.setVisibility(View.GONE);
                }
            }
            img_wenhao.setVisibility(View.VISIBLE);
            // A new listener is attached on every bind and replaces the one left on the reused
            // view.
            img_wenhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowTextDialogShow(context.getString(R.string.item_wenhao), false);
                }
            });

        } else if (this.type == 2) {
            TextView tv_time = helper.getView(R.id.tv_time);
            tv_time.setText(HelperUtils.ConverToDate3(Long.parseLong(item.getCreateTime())));
            // Type 2 always hides the set-level icon and the help icon. It relabels the first and
            // third columns for recharge gold and recharge reward and hides the second and fourth.
            img_set_level.setVisibility(View.GONE);
            TextView tv_1 = helper.getView(R.id.tv_1);
            tv_1.setText("充值金币：");
            TextView tv_socialReward = helper.getView(R.id.tv_socialReward);
            tv_socialReward.setText("" + item.getRechargeGold());
            TextView tv_4 = helper.getView(R.id.tv_4);
            tv_4.setVisibility(View.GONE);
            TextView tv_inviteUsers = helper.getView(R.id.tv_inviteUsers);
            tv_inviteUsers.setVisibility(View.GONE);
            TextView tv_2 = helper.getView(R.id.tv_2);
            tv_2.setVisibility(View.GONE);
            TextView tv_inviteReward = helper.getView(R.id.tv_inviteReward);
            tv_inviteReward.setVisibility(View.GONE);
            TextView tv_3 = helper.getView(R.id.tv_3);
            tv_3.setText("充值奖励：");
            TextView tv_recharge = helper.getView(R.id.tv_recharge);
            tv_recharge.setText("" + item.getRechargeScoreReward());
            img_wenhao.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a ShowTextDialog titled "温馨提示" with the given text. After construction, closing by an
     * outside touch is switched off whatever the argument was, while setCancelable(true) still
     * lets the back key close it.
     */
    public void setShowTextDialogShow(String content, boolean canceledOnTouchOutside) {
        ShowTextDialog showTextDialogShow = new ShowTextDialog(context, content, 0, "温馨提示", false, canceledOnTouchOutside);
        showTextDialogShow.setCanceledOnTouchOutside(false);//点击外部不关闭
        showTextDialogShow.setCancelable(true);
        showTextDialogShow.show();
    }
}
