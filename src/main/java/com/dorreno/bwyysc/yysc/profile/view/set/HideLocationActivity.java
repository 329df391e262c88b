/*
 * Lets the user hide their location with a single switch whose selected state means hidden, the
 * inverse of the user's showLocation flag. The user is loaded on start with the rights and tags
 * fields and cached in memberUserBean, and each tap sends the new state at once. On an error the
 * switch is restored from the cache, and on success the switch state is written back into the
 * cache, so the cache follows the last accepted state.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityHideLocationBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.profile.presenter.HideLocationPresenter;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HideLocationActivity extends BaseNormalActivity<HideLocationPresenter> {
    public static final Logger log = LoggerFactory.getLogger(HideLocationActivity.class);
    public ActivityHideLocationBinding binding;
    /**
     * Null until a load with data arrives; while it is null, errors cannot roll the switch back
     * and successes are not recorded.
     */
    public MemberUserBean memberUserBean;

    @Override
    public View getLayoutID() {
        binding = ActivityHideLocationBinding.inflate(getLayoutInflater());
        binding.userHideLocationTop.icBack.setOnClickListener(this);
        binding.ivCloseLocation.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.userHideLocationTop.tvOneTitle.setText("隐藏定位");
        ArrayList<String> loadFilds = new ArrayList<String>();
        loadFilds.add("rights");
        loadFilds.add("tags");
        mPresenter.getLoginUser(loadFilds);
    }

    @Override
    public void destroy() {

    }

    @Override
    public HideLocationPresenter getmPresenterInstance() {
        return new HideLocationPresenter();
    }

    @Override
    public void myToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        } else if (v.getId() == R.id.iv_close_location) {
            // Only showLocation is set on this bean; its other fields are left unset.
            MemberUserBean user = new MemberUserBean();
            // The switch flips before the request is built, so the request carries the new state.
            // The view is rolled back in reponseError if the update fails.
            binding.ivCloseLocation.setSelected(!binding.ivCloseLocation.isSelected());
            if (binding.ivCloseLocation.isSelected()) {
                user.setShowLocation(false);
            } else {
                user.setShowLocation(true);
            }
            mPresenter.updateUserInfo(user);
        }
    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
        if (memberUserBean != null) {
            // Example: cached showLocation true gives an unselected switch; a tap selects it and
            // sends false; an error then resets it to unselected.
            binding.ivCloseLocation.setSelected(!memberUserBean.isShowLocation());
        }
    }

    public void getLoginUserResponse(LoginUserInfoBean data) {
        if (data == null || data.getData() == null) {
            return;
        }
        memberUserBean = data.getData();
        binding.ivCloseLocation.setSelected(!data.getData().isShowLocation());
    }

    /**
     * The switch already holds the sent state, so its inverse is the new showLocation.
     */
    public void updateUserInfoResponse(BaseBean2 data) {
        if (memberUserBean != null) {
            memberUserBean.setShowLocation(!binding.ivCloseLocation.isSelected());
        }
    }
}
