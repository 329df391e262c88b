/*
 * Hosts a MyDynamicFragment for the user id passed in the intent, under the title "动态记录". The chat
 * button appears only when that id differs from the signed-in member's id, and it opens a chat
 * with the account from the userBean extra.
 */
package com.dorreno.bwyysc.yysc.discover.view;

import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityChargeListBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

/**
 * 用户动态记录列表
 */
public class MyDynamicListActivity extends BaseActivity<EmptyPresenter>  {
    public ActivityChargeListBinding binding;
    public MemberUserBean memberUserBean;
    @Override
    public View getLayoutID() {
        binding =ActivityChargeListBinding.inflate(getLayoutInflater());
        binding.icBack.setOnClickListener(this);
        binding.tvOneTitle.setText("动态记录");
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which is then compared with the signed-in member's id.
        int mUserId = getIntent().getIntExtra("mUserId", 0);
        memberUserBean = (MemberUserBean) (getIntent().getSerializableExtra("userBean"));
        if(SharedUtil.getMember().getId()==mUserId){
            binding.ivDiscoverMsg.setVisibility(View.GONE);
        } else {
            binding.ivDiscoverMsg.setVisibility(View.VISIBLE);
        }
        binding.ivDiscoverMsg.setOnClickListener(this);
        // The fragment is created with page size 10 and refresh enabled, and with false for
        // showSixin, which is passed on to the adapter.
        MyDynamicFragment myDynamicFragment =new MyDynamicFragment(mUserId,10,true,false);
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout_container,myDynamicFragment).commitAllowingStateLoss();
    }

    @Override
    public void reponseError(String message) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }
    public void myToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        } else if (view.getId() == R.id.iv_discover_msg) {
            // The account comes from the userBean extra read in initData.
            ChatActivity.StartActivity(this, memberUserBean.getYunXinAccount(), 1);
        }
    }
}
