/*
 * Shows whether teenager mode is on and opens TeenagerModePwdActivity to turn it on or off. On
 * every resume the mode is fetched through TeenagerModePresenter. The reply arrives in
 * getLoginUserResponse and sets isTeenage, the cached flag in SharedUtil and the screen's look.
 * While the mode is on, the back arrow is hidden and the back key finishes every listed activity
 * instead of going back one screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityTeenagerModeBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.profile.presenter.TeenagerModePresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeenagerModeActivity extends BaseNormalActivity<TeenagerModePresenter> {

    public ActivityTeenagerModeBinding binding;

    public static final Logger log = LoggerFactory.getLogger(TeenagerModeActivity.class);

    /**
     * Stays false until the first server reply, so a click before that reply opens the password
     * screen in its turn-on form.
     */
    public boolean isTeenage = false;          // 是否处于青少年模式

    @Override
    public View getLayoutID() {
        binding = ActivityTeenagerModeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.title.icBack.setOnClickListener(this);
        binding.title.tvOneTitle.setText("青少年模式");
        binding.tvOpenTenMode.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks only for the rights and teenage fields. Running this in onResume refreshes the
        // state after the user returns from the password screen.
        ArrayList<String> list = new ArrayList<>();
        list.add("rights");
        list.add("teenage");
        mPresenter.getLoginUser(list);
    }

    @Override
    public TeenagerModePresenter getmPresenterInstance() {
        return new TeenagerModePresenter();
    }

    @Override
    public void reponseError(String msg) {
        // Empty messages are dropped, and the toast uses the application context rather than this
        // activity.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.showShort(MyApplication.getApplication(), msg);
    }

    @Override
    public void myToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.tv_open_ten_mode) {         // 开启/关闭青少年模式
            Intent intent = new Intent(mContext, TeenagerModePwdActivity.class);
            intent.putExtra("isTeenage", isTeenage);
            startActivity(intent);
            // In teenager mode this screen closes behind the password screen. Otherwise it stays
            // in the back stack.
            if (isTeenage) {
                finish();
            }
        }
    }

    public void getLoginUserResponse(LoginUserInfoBean response) {
        // A reply without a body or data leaves the previous state and look as they were.
        if (response == null || response.getData() == null) return;
        isTeenage = response.getData().getTeenage();
        // false：非青少年模式，打开青少年模式
        // true：打开青少年模式，关闭青少年模式
        SharedUtil.setIsTeenage(isTeenage);
        // The button text names the action the next click will take: closing when the mode is on,
        // opening when it is off.
        if (isTeenage) {
            log.error("--------关闭青少年模式");
            binding.tvOpenTenMode.setText("关闭青少年模式");
            binding.title.icBack.setVisibility(View.INVISIBLE);
            binding.img.setImageResource(R.mipmap.icon_teenager_open);
            binding.img1.setImageResource(R.mipmap.icon_teenager_2);
        } else {
            binding.tvOpenTenMode.setText("开启青少年模式");
            binding.title.icBack.setVisibility(View.VISIBLE);
            binding.img.setImageResource(R.mipmap.icon_teenager);
            binding.img1.setImageResource(R.mipmap.icon_teenager_1);
        }
    }

    @Override
    public void destroy() {
        
    }

    @Override
    public void onBackPressed() {
        // Each activity in the application's list is finished, then finishAffinity clears the rest
        // of the task, so the app is left rather than this screen being popped.
        if (isTeenage) {
            //退出所有activity
            List<Activity> activities = MyApplication.getApplication().getActivityList();
            log.error("onBackPressed activity 个数：" + activities.size());
            for (Activity activity : activities) {
                activity.finish();
            }

            finish();
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
