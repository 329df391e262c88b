/*
 * Shows eight notification preferences as switches and saves each change at once. initData wires
 * the clicks, reads the access token from shared storage and requests the current preferences,
 * whose response sets every switch. A tap flips its switch first and then sends the new state with
 * the preference key for that switch, so the request carries what the user now sees. Errors only
 * show a toast, and switches stay as flipped.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.text.TextUtils;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityMessagePushNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.FindPreferenceBean;
import com.dorreno.bwyysc.yysc.profile.presenter.MessagePushNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

public class MessagePushNormalActivity extends BaseNormalActivity<MessagePushNormalPresenter> {
    public ActivityMessagePushNormalBinding binding;
    /**
     * Read once in initData and reused by every update; a token changed in storage afterwards is
     * not picked up until the screen is opened again.
     */
    public String access_token;

    @Override
    public View getLayoutID() {
        binding = ActivityMessagePushNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.massagePushTop.tvOneTitle.setText(getString(R.string.message_push));
        binding.massagePushTop.icBack.setOnClickListener(this);
        binding.ivMeshVote.setOnClickListener(this);
        binding.ivMeshPush.setOnClickListener(this);
        binding.ivMeshOfficial.setOnClickListener(this);
        binding.ivMeshSms.setOnClickListener(this);
        binding.ivMeshWechat.setOnClickListener(this);
        binding.ivMeshSound.setOnClickListener(this);
        binding.ivMeshShock.setOnClickListener(this);
        binding.ivMeshNotify.setOnClickListener(this);
        access_token = SharedUtil.getAccessToken();
        // The load and any update made before its response are separate requests; a load response
        // that arrives late overwrites switches the user has already flipped.
        mPresenter.findPreference(access_token);
    }

    @Override
    public void destroy() {

    }

    @Override
    public MessagePushNormalPresenter getmPresenterInstance() {
        return new MessagePushNormalPresenter();
    }

    @Override
    public void reponseError(String msg) {
        // Empty or null messages are not shown, and the toast uses the application context rather
        // than this screen.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        } else if (v.getId() == R.id.iv_mesh_push) {
            binding.ivMeshPush.setSelected(!binding.ivMeshPush.isSelected());
            updatePushPreference(binding.ivMeshPush.isSelected(), "pushInform");
        } else if (v.getId() == R.id.iv_mesh_vote) {
            binding.ivMeshVote.setSelected(!binding.ivMeshVote.isSelected());
            updatePushPreference(binding.ivMeshVote.isSelected(), "praiseWarn");
        } else if (v.getId() == R.id.iv_mesh_notify) {
            binding.ivMeshNotify.setSelected(!binding.ivMeshNotify.isSelected());
            updatePushPreference(binding.ivMeshNotify.isSelected(), "chatMessage");
        } else if (v.getId() == R.id.iv_mesh_sound) {
            binding.ivMeshSound.setSelected(!binding.ivMeshSound.isSelected());
            updatePushPreference(binding.ivMeshSound.isSelected(), "sound");
        } else if (v.getId() == R.id.iv_mesh_shock) {
            binding.ivMeshShock.setSelected(!binding.ivMeshShock.isSelected());
            updatePushPreference(binding.ivMeshShock.isSelected(), "vibration");
        } else if (v.getId() == R.id.iv_mesh_wechat) {
            binding.ivMeshWechat.setSelected(!binding.ivMeshWechat.isSelected());
            updatePushPreference(binding.ivMeshWechat.isSelected(), "wxMessage");
        } else if (v.getId() == R.id.iv_mesh_sms) {
            binding.ivMeshSms.setSelected(!binding.ivMeshSms.isSelected());
            updatePushPreference(binding.ivMeshSms.isSelected(), "note");
        } else if (v.getId() == R.id.iv_mesh_official) {
            binding.ivMeshOfficial.setSelected(!binding.ivMeshOfficial.isSelected());
            updatePushPreference(binding.ivMeshOfficial.isSelected(), "officialMessage");
        }
    }

    /**
     * isUpdate is the switch's new selected state, which matches the boolean the load response
     * reports for the same key.
     */
    public final void updatePushPreference(boolean isUpdate, String type) {
        mPresenter.updatePushPreference(access_token, isUpdate, type);
    }

    public void findPreferenceResponse(FindPreferenceBean data) {
        // Without data the switches keep their layout defaults.
        if (data.getData() == null) {
            return;
        }
        FindPreferenceBean.DataDTO dataDTO = data.getData();
        binding.ivMeshPush.setSelected(dataDTO.isPushInform());
        binding.ivMeshVote.setSelected(dataDTO.isPraiseWarn());
        binding.ivMeshNotify.setSelected(dataDTO.isChatMessage());
        binding.ivMeshSound.setSelected(dataDTO.isSound());
        binding.ivMeshShock.setSelected(dataDTO.isVibration());
        binding.ivMeshWechat.setSelected(dataDTO.isWxMessage());
        binding.ivMeshSms.setSelected(dataDTO.isNote());
        binding.ivMeshOfficial.setSelected(dataDTO.isOfficialMessage());
    }
}
