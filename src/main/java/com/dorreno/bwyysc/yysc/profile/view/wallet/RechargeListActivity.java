/*
 * Hosts VipRechargeListFragment in a container under a title bar whose back button finishes the
 * activity. The activity loads no data of its own, so its presenter is empty and its error and
 * destroy callbacks do nothing.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet;

import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityChargeListBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.VipRechargeListFragment;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

public class RechargeListActivity extends BaseActivity<EmptyPresenter> {
    public ActivityChargeListBinding binding;

    @Override
    public View getLayoutID() {
        binding = ActivityChargeListBinding.inflate(getLayoutInflater());
        binding.icBack.setOnClickListener(this);
        binding.tvOneTitle.setText("会员记录");
        binding.ivDiscoverMsg.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        VipRechargeListFragment taskFragment = new VipRechargeListFragment();
        // commitAllowingStateLoss lets the add go through even after the activity state was saved,
        // at the cost of the transaction being lost if that saved state is later restored.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout_container, taskFragment).commitAllowingStateLoss();
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void reponseError(String msg) {

    }

    @Override
    public void destroy() {

    }

    public void myToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            finish();
        }
    }
}
