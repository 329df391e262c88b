/*
 * Shows a static explanation of companion levels, picking one of two tip strings by distribution
 * channel; apart from the back button it has no clicks or requests of its own.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityHeartLevelBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;

public class HeartLevelActivity extends BaseNormalActivity<EmptyPresenter> {
    public ActivityHeartLevelBinding binding;

    @Override
    public View getLayoutID() {
        binding = ActivityHeartLevelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

        binding.heartLevelTop.tvOneTitle.setText("陪伴等级说明");
        binding.heartLevelTop.icBack.setOnClickListener(v -> {
            HeartLevelActivity.this.finish();
        });

        // Only a umengChannel exactly equal to "oppo" gets the oppo tip; any other value,
        // including a different letter case, gets the default one.
        if (CommonConstant.umengChannel.equals("oppo")) {
            binding.tvTipTitle.setText(R.string.heart_level_tip_oppo);
        } else {
            binding.tvTipTitle.setText(R.string.heart_level_tip);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void reponseError(String msg) {

    }
}
