/*
 * Wraps the item_team_push_detail layout, whose root RelativeLayout holds nineteen required
 * descendants: a CircleImageView, four other ImageViews, a LinearLayout, a ConstraintLayout and
 * twelve TextViews. bind looks each one up by ID in a fixed order and stops at the first one
 * missing. Only when all nineteen are found does it call the constructor, which copies the
 * references into public final fields. Both inflate overloads inflate the layout and pass its root
 * to bind, so every binding built that way has all fields non-null.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class ItemTeamPushDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as CircleImageView, so the lookup for R.id.avatar in bind throws ClassCastException if
     * the layout places a different view type under that ID.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView imgAffLevel;

    @NonNull
    public final ImageView imgSetLevel;

    @NonNull
    public final ImageView imgWenhao;

    @NonNull
    public final LinearLayout llNum;

    /**
     * Holds a ConstraintLayout, the type bind requires for R.id.ll_push_detail.
     */
    @NonNull
    public final ConstraintLayout llPushDetail;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvInviteReward;

    @NonNull
    public final TextView tvInviteUsers;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvSocialReward;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserflag;

    /**
     * Takes the root and the nineteen views in the same order bind finds them. It stores them
     * without checking, so direct callers must supply non-null views themselves.
     */
    public ItemTeamPushDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView avatar, @NonNull ImageView imgAffLevel,
            @NonNull ImageView imgSetLevel, @NonNull ImageView imgWenhao,
            @NonNull LinearLayout llNum, @NonNull ConstraintLayout llPushDetail,
            @NonNull TextView nickname, @NonNull ImageView sex, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvId, @NonNull TextView tvInviteReward,
            @NonNull TextView tvInviteUsers, @NonNull TextView tvRecharge,
            @NonNull TextView tvSocialReward, @NonNull TextView tvTime,
            @NonNull TextView tvUserflag) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.imgAffLevel = imgAffLevel;
        this.imgSetLevel = imgSetLevel;
        this.imgWenhao = imgWenhao;
        this.llNum = llNum;
        this.llPushDetail = llPushDetail;
        this.nickname = nickname;
        this.sex = sex;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvId = tvId;
        this.tvInviteReward = tvInviteReward;
        this.tvInviteUsers = tvInviteUsers;
        this.tvRecharge = tvRecharge;
        this.tvSocialReward = tvSocialReward;
        this.tvTime = tvTime;
        this.tvUserflag = tvUserflag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is neither attached nor given a
        // container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamPushDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this item's root. If
        // attachToParent were passed through instead, a true value would make inflate return the
        // parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_team_push_detail, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamPushDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so any break leaves id naming the view
        // that was not found. With nineteen lookups, a layout missing both tv_2 and tv_time
        // reports only tv_2, the earlier one.
        missingId: {
            id = R.id.avatar;
            // findChildViewById walks the root's children and their descendants, and returns null
            // if rootView is not a ViewGroup, in which case this first lookup already breaks.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.img_affLevel;
            ImageView imgAffLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgAffLevel == null) {
                break missingId;
            }

            id = R.id.img_set_level;
            ImageView imgSetLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgSetLevel == null) {
                break missingId;
            }

            id = R.id.img_wenhao;
            ImageView imgWenhao = ViewBindings.findChildViewById(rootView, id);
            if (imgWenhao == null) {
                break missingId;
            }

            id = R.id.ll_num;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.ll_push_detail;
            ConstraintLayout llPushDetail = ViewBindings.findChildViewById(rootView, id);
            if (llPushDetail == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.sex;
            ImageView sex = ViewBindings.findChildViewById(rootView, id);
            if (sex == null) {
                break missingId;
            }

            // tv1 to tv4 are looked up in numeric order, so the message names the lowest-numbered
            // one that is missing.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_inviteReward;
            TextView tvInviteReward = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteReward == null) {
                break missingId;
            }

            id = R.id.tv_inviteUsers;
            TextView tvInviteUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteUsers == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_socialReward;
            TextView tvSocialReward = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialReward == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_userflag;
            TextView tvUserflag = ViewBindings.findChildViewById(rootView, id);
            if (tvUserflag == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout. Any other type makes this cast throw
            // ClassCastException after all lookups have succeeded.
            return new ItemTeamPushDetailBinding((RelativeLayout) rootView, avatar, imgAffLevel,
                    imgSetLevel, imgWenhao, llNum, llPushDetail, nickname, sex, tv1, tv2, tv3, tv4,
                    tvId, tvInviteReward, tvInviteUsers, tvRecharge, tvSocialReward, tvTime,
                    tvUserflag);
        }
        // Reached only by a break, this line turns the saved numeric ID into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
