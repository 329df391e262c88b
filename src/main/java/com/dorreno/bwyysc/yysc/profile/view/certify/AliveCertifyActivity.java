/*
 * Runs the face-action liveness check. initData starts the detector on the surface view with this
 * activity as its listener, onActionChanged shows each prompt, and onPassed posts the token and
 * closes. destroy stops the detector. The back icon closes the screen without posting anything.
 */
package com.dorreno.bwyysc.yysc.profile.view.certify;

import android.view.View;

import com.dorreno.bwyysc.databinding.ActivityAliveCertifyBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.netease.nis.alivedetected.AliveDetector;

import org.greenrobot.eventbus.EventBus;

/**
 * The live-person step of real-name authentication: the detector asks for a few face actions in
 * front of the camera preview and, once passed, this screen hands its token to
 * RealNameAuthNormalActivity as RefreshEvent "7" and closes.
 */
public class AliveCertifyActivity extends BaseActivity<EmptyPresenter> implements AliveDetector.DetectedListener {

    public ActivityAliveCertifyBinding binding;
    public final AliveDetector detector = new AliveDetector();

    @Override
    public View getLayoutID() {
        binding = ActivityAliveCertifyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void initData() {
        binding.rlTitle.tvOneTitle.setText("真人认证");
        binding.rlTitle.icBack.setOnClickListener(this);
        binding.tvErrorTip.setVisibility(View.GONE);
        detector.startDetect(binding.surfaceView, this);
    }

    @Override
    public void onActionChanged(int step, String tip) {
        binding.tvTip.setText(tip);
    }

    @Override
    public void onPassed(String token) {
        binding.tvTip.setText("认证通过");
        // Posted before finish, and with a plain post rather than a sticky one, so only a
        // subscriber registered at that moment receives the token.
        EventBus.getDefault().post(new RefreshEvent("7", token));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rlTitle.icBack) {
            finish();
        }
    }

    @Override
    public void reponseError(String code) {
    }

    @Override
    public void destroy() {
        // Stops the detection that initData started.
        detector.stopDetect();
    }
}
