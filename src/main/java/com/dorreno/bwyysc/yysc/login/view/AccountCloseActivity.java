/*
 * Shows the account-closed notice. The tip text comes from the "msg" intent extra, with a fixed
 * notice used when the extra is absent or empty. A message containing the word for "frozen" hides
 * the contact-support button. The acknowledge button just closes the screen, while the support
 * button opens the customer service page tagged "ban" and then closes.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorreno.bwyysc.databinding.ActivityAccountCloseBinding;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;

public class AccountCloseActivity extends Activity {

    public ActivityAccountCloseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountCloseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Stays empty when there is no intent or no "msg" extra, and the else branch then shows
        // the fixed notice.
        String msg = "";
        if (getIntent() != null && getIntent().hasExtra("msg")) {
            // 设置 获取接口返回的消息
            msg = getIntent().getStringExtra("msg");
            if (TextUtils.isEmpty(msg)) {
                binding.tvTip.setText("您的账号因违反用户协议，已被冻结或注销，如有疑问，请联系客服");
            } else {
                binding.tvTip.setText(msg);
            }
            // The null check is needed because hasExtra can be true while getStringExtra still
            // returns null, for example when the extra holds a non-String value.
            if (msg != null && msg.contains("冻结")) {
                binding.closeAccountMessage.setVisibility(View.GONE);
            }
        } else {
            binding.tvTip.setText("您的账号因违反用户协议，已被冻结或注销，如有疑问，请联系客服");
        }

        binding.closeAccountKnow.setOnClickListener(v -> finish());

        binding.closeAccountMessage.setOnClickListener(v -> {
            Intent intent = new Intent(this, ClientServiceNormalActivity.class);
            intent.putExtra("type", "ban");
            startActivity(intent);
            // Finishing here means backing out of the service page does not return to this notice.
            finish();
        });

    }
}
