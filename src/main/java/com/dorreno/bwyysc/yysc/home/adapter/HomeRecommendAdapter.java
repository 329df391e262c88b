/*
 * Binds each MemberUserBean in the home recommendation list to one row. For each row it loads the
 * avatar, picks the display name and shows the age, then toggles the greeting, chat, online, VIP
 * and iv_home_user_name marks. BaseQuickAdapter calls convert for every row it binds, and convert
 * passes straight to setBaseInfo. Because rows are recycled, most marks are set both ways on every
 * bind rather than only when shown.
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
 * 首页好友列表
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<MemberUserBean, BaseViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(HomeRecommendAdapter.class);


    public final Context context;
    /**
     * The constructor points this at the same list as the adapter's data, replacing the initial
     * empty list; it is null when data is null.
     */
    public List<MemberUserBean> list = new ArrayList<>();

    public HomeRecommendAdapter(Context context, int layoutResId, @Nullable List<MemberUserBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MemberUserBean item) {
        setBaseInfo(helper, item);
    }


    /**
     * 好友基本信息初始化
     */
    public final void setBaseInfo(BaseViewHolder helper, MemberUserBean item) {
        CircleImageView home_user_head = helper.getView(R.id.home_user_head);
        TextView home_user_name = helper.getView(R.id.home_user_name);
        ImageView iv_home_user_name = helper.getView(R.id.iv_home_user_name);
        ImageView iv_say_hi = helper.getView(R.id.iv_say_hi);
        TextView home_user_splicing = helper.getView(R.id.home_user_splicing);
        TextView home_user_sign = helper.getView(R.id.home_user_sign);
        LinearLayout line_chat = helper.getView(R.id.line_chat);
        LinearLayout line_online = helper.getView(R.id.line_online);
        ImageView iv_home_user_vip = helper.getView(R.id.iv_home_user_vip);

        String icon = item.getAvatar();
        // Center-crops first, then rounds only the left corners with radius 20 and margin 0, so
        // the rounding is applied to the cropped bitmap.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.LEFT));
        // The default person logo shows while loading and again if the load fails.
        Glide.with(context)
                .load(icon)
                .placeholder(R.mipmap.ic_person_deault_logo)
                .error(R.mipmap.ic_person_deault_logo)
                .apply(options)
                .into(home_user_head);

        // A non-empty custom nickname wins over the account nickname, and TextUtils.isEmpty treats
        // null and "" alike. Either name goes through limitText with a limit of 7.
        if (TextUtils.isEmpty(item.getCustomNickname())) {
            home_user_name.setText(HelperUtils.limitText(item.getNickname(), 7));
        } else {
            home_user_name.setText(HelperUtils.limitText(item.getCustomNickname(), 7));
        }
        home_user_sign.setText(item.getTextSignature());
        // The age from HelperUtils.calculateAge gets the 岁 suffix, so 25 shows as 25岁.
        home_user_splicing.setText(HelperUtils.calculateAge(item.getBirthday()) + "岁");

        //  判断是否是本人，不可以给自己打招呼
        if (SharedUtil.getUserId().equals(item.getId() + "")) {
            // The item id is turned into a string (id 1024 becomes "1024") so it can be compared
            // with the stored user id.
            iv_say_hi.setVisibility(View.GONE);
        } else {
            iv_say_hi.setVisibility(View.VISIBLE);
            // Users already greeted get the ic_sixin icon, and all others get ic_dazhaohu.
            if (item.getGreeted()) {
                iv_say_hi.setImageResource(R.mipmap.ic_sixin);
            } else {
                iv_say_hi.setImageResource(R.mipmap.ic_dazhaohu);
            }
        }

        // The null test runs first, so the boxed team level is never unboxed as null. The chat
        // strip shows only for a team level above 0 with sex 2; level 1 with sex 1 hides it.
        if (item.getTeamLevel() == null) {
            line_chat.setVisibility(View.GONE);
        } else if (item.getTeamLevel() > 0 && item.getSex() == 2) {
            line_chat.setVisibility(View.VISIBLE);
        } else {
            line_chat.setVisibility(View.GONE);
        }

        // Any status other than 0 or 1 leaves the strip's visibility unchanged.
        if (item.getYunXinOnlineStatus() == 0) {    // 0，不在线；1，在线
            line_online.setVisibility(View.GONE);
        } else if (item.getYunXinOnlineStatus() == 1) {
            line_online.setVisibility(View.VISIBLE);
        }


        // The null check on rights short-circuits before getVip is called.
        if (item.getRights() != null && HelperUtils.isVip(item.getRights().getVip())) {     // 是会员
            iv_home_user_vip.setVisibility(View.VISIBLE);

            // 会员等级
            int vipLevel = item.getRights().getVipLevel();
            // Levels other than 1, 2 or 3 set no image, leaving the current drawable in place.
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

        // The iv_home_user_name mark shows only when getShiMing returns 1; any other value hides
        // it.
        if (item.getShiMing() == 1) {
            iv_home_user_name.setVisibility(View.VISIBLE);
        } else {
            iv_home_user_name.setVisibility(View.GONE);
        }
    }

}
