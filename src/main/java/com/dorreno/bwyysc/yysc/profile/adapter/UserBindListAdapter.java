/*
 * Renders rows of invitee bind requests. Each bind first clears the failure reason, the name and
 * the avatar, then reads the invitee's nickname and avatar from the item's JSON ext string. It
 * finally shows a review status icon, revealing the failure reason only for rejected requests.
 * Because the defaults are set first, any parse failure leaves a neutral row and not the previous
 * item's data.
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
import com.dorreno.bwyysc.yysc.bean.UserBindListBean;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserBindListAdapter extends BaseQuickAdapter<UserBindListBean.DataBean.ListBean, BaseViewHolder> {

    public static final Logger log = LoggerFactory.getLogger(UserBindListAdapter.class);

    public final Context context;
    /**
     * Replaced in the constructor by the data argument, so it refers to the caller's list, or is
     * null when null is passed.
     */
    public List<UserBindListBean.DataBean.ListBean> list = new ArrayList<>();
    public UserBindListAdapter(Context context, int layoutResId, @Nullable List<UserBindListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserBindListBean.DataBean.ListBean item) {
        ImageView bind_head = helper.getView(R.id.item_user_bind_head);
        TextView bind_name = helper.getView(R.id.item_user_bind_name);
        TextView tv_fialed_reason = helper.getView(R.id.tv_fialed_reason);
        ImageView tv_user_bind_type = helper.getView(R.id.tv_user_bind_type);
        // These three resets must run before the try block. A reused row would otherwise keep
        // another item's name, avatar or failure reason when ext is empty or cannot be parsed.
        tv_fialed_reason.setVisibility(View.GONE);
        bind_name.setText("");
        bind_head.setImageResource(R.mipmap.icon);
        try {
            // When ext is empty, the name and avatar stay at the cleared defaults set above.
            if(!TextUtils.isEmpty(item.getExt())){
                JSONObject jsonObject = new JSONObject(item.getExt());
                // getString throws JSONException when a key is missing. That exception is logged,
                // so malformed ext or a missing key leaves the name or avatar at the cleared
                // defaults.
                String inviteeNickname = jsonObject.getString("inviteeNickname");
                bind_name.setText(inviteeNickname);
                // The nickname is set before the avatar is read, so an ext that has a nickname but
                // no avatar still shows the name with the default avatar.
                String inviteeAvatar = jsonObject.getString("inviteeAvatar");
                HelperUtils.glideImage(context,inviteeAvatar,R.mipmap.icon,R.mipmap.icon,bind_head);
            }
        } catch (JSONException e) {
            // The exception is only logged, and binding continues to the status icon below.
            log.warn("Cannot read invitee info from ext", e);
        }

        // 状态: 0-待审核 1-审核通过 -1 已否决
        switch (item.getStatus()){
            // Status 0 is pending review, 1 is approved and -1 is rejected. Any other value leaves
            // the icon from the reused row.
            case 0:
                tv_user_bind_type.setImageResource(R.mipmap.ic_shenhe_ing);
                break;
            case 1:
                tv_user_bind_type.setImageResource(R.mipmap.ic_shenhe_success);
                break;
            case -1:
                tv_user_bind_type.setImageResource(R.mipmap.ic_shenhe_failed);
                // Only a rejection shows the reason view. The reset earlier in convert hides it
                // for every other status.
                tv_fialed_reason.setVisibility(View.VISIBLE);
                break;
        }
    }
}
