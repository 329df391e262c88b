/*
 * Binds each MemberUserBean of a search result to a row, using the same rules as the home
 * recommendation list but doing all of the work inside convert. Each row gets the avatar, the
 * capped name, the age, the chat strip, the greeting icon, the online strip, the VIP level and the
 * iv_home_user_name mark. Every toggle is written on each bind because recycled rows keep whatever
 * the last item set.
 */
package com.dorreno.bwyysc.yysc.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 搜索结果列表
 */
public class SearchAdapter extends BaseQuickAdapter<MemberUserBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(SearchAdapter.class);


    public final Context context;
    public List<MemberUserBean> list = new ArrayList<>();

    public SearchAdapter(Context context, int layoutResId, @Nullable List<MemberUserBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Shares the data reference given to the constructor, so the empty list above is
        // discarded.
        this.list = data;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, and every view is looked up from the
     * holder again on each call.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, MemberUserBean item) {

        CircleImageView iv_home_user_head = helper.getView(R.id.home_user_head);
        TextView home_user_name = helper.getView(R.id.home_user_name);
        ImageView iv_home_user_name = helper.getView(R.id.iv_home_user_name);
        ImageView iv_say_hi = helper.getView(R.id.iv_say_hi);
        TextView home_user_splicing = helper.getView(R.id.home_user_splicing);
        TextView home_user_sign = helper.getView(R.id.home_user_sign);
        LinearLayout line_online = helper.getView(R.id.line_online);
        LinearLayout line_chat = helper.getView(R.id.line_chat);
        ImageView iv_home_user_vip = helper.getView(R.id.iv_home_user_vip);

        String icon = item.getAvatar();
        // CenterCrop runs before the left-corner rounding (radius 20, margin 0), and a failed load
        // shows the default person logo.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.LEFT));
        Glide.with(context).load(icon).placeholder(R.mipmap.ic_person_deault_logo).error(R.mipmap.ic_person_deault_logo).apply(options).into(iv_home_user_head);

        // An empty or null custom nickname falls back to the account nickname: a custom name of ""
        // with nickname "abc" shows abc. Both names pass through limitText with a limit of 7.
        if (TextUtils.isEmpty(item.getCustomNickname())) {
            home_user_name.setText(HelperUtils.limitText(item.getNickname(), 7));
        } else {
            home_user_name.setText(HelperUtils.limitText(item.getCustomNickname(), 7));
        }
        home_user_sign.setText(item.getTextSignature());
        // The result of calculateAge gets 岁 appended, so 30 becomes 30岁.
        home_user_splicing.setText(HelperUtils.calculateAge(item.getBirthday()) + "岁");

        // Checking null before the comparison keeps the boxed team level from being unboxed as
        // null. Level 2 with sex 2 shows the strip, and level 0 hides it.
        if (item.getTeamLevel() == null) {
            line_chat.setVisibility(View.GONE);
        } else if (item.getTeamLevel() > 0 && item.getSex() == 2) {
            line_chat.setVisibility(View.VISIBLE);
        } else {
            line_chat.setVisibility(View.GONE);
        }

        //  判断是否是本人，不可以给自己打招呼
        if (SharedUtil.getUserId().equals(item.getId() + "")) {
            // The greeting button is hidden when the id as a string, such as "88", matches the
            // stored user id.
            iv_say_hi.setVisibility(View.GONE);
        } else {
            iv_say_hi.setVisibility(View.VISIBLE);
            // ic_sixin marks users already greeted, and ic_dazhaohu marks those not yet greeted.
            if (item.getGreeted()) {
                iv_say_hi.setImageResource(R.mipmap.ic_sixin);
            } else {
                iv_say_hi.setImageResource(R.mipmap.ic_dazhaohu);
            }
        }

        // Only 0 and 1 change the strip; any other status keeps its earlier visibility.
        if (item.getYunXinOnlineStatus() == 0) {    // 0，不在线；1，在线
            line_online.setVisibility(View.GONE);
        } else if (item.getYunXinOnlineStatus() == 1) {
            line_online.setVisibility(View.VISIBLE);
        }

        // getRights is null-checked first, so getVip is never called on null.
        if (item.getRights() != null && HelperUtils.isVip(item.getRights().getVip())) {     // 是会员
            iv_home_user_vip.setVisibility(View.VISIBLE);

            // 会员等级
            int vipLevel = item.getRights().getVipLevel();
            // No case matches a level outside 1 to 3, so such levels keep the previous image.
            switch (vipLevel) {
                case 1:
                    iv_home_user_vip.setImageResource(R.mipmap.ic_huiyuan_level1);
                    break;
                case 2:
                    iv_home_user_vip.setImageResource(R.mipmap.ic_huiyuan_level2);
                    break;
                case 3:
                    iv_home_user_vip.setImageResource(R.mipmap.ic_huiyuan_level3);
                    break;
            }
        } else {
            iv_home_user_vip.setVisibility(View.GONE);
        }

        // Any value other than 1 hides the mark.
        if (item.getShiMing() == 1) {
            iv_home_user_name.setVisibility(View.VISIBLE);
        } else {
            iv_home_user_name.setVisibility(View.GONE);
        }
    }
}
