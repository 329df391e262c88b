/*
 * Part of the stand-in for the NetEase call kit UI, which no registry here serves: the screen of
 * an answered audio call: the time since it was answered (mm:ss, each second), hang-up,
 * microphone and speaker buttons (renderOperations wires them; a button is selected while its
 * microphone is muted / speaker is on).
 */
package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

import java.util.Locale;

public class AudioOnTheCallFragment extends BaseP2pCallFragment {

    private Handler handler;
    private long connectedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            TextView countdown = getView(getViewKeyTextTimeCountdown());
            if (countdown == null || getRootView() == null) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - connectedAt;
            long seconds = elapsed / 1000;
            countdown.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000 - elapsed % 1000);
        }
    };

    @Override
    protected String layoutName() {
        return "fragment_p2p_audio_on_the_call";
    }

    @Override
    protected String[] viewKeys() {
        return new String[]{getViewKeyTextUserName(), getViewKeyImageUserInnerAvatar(), getViewKeyImageBigBackground(),
                getViewKeyImageHangup(), getViewKeyMuteImageAudio(), getViewKeyImageSpeaker(),
                getViewKeyImageFloatingWindow(), getViewKeyTextTimeCountdown()};
    }

    @Override
    public void toRenderView(@NonNull CallParam param, @Nullable P2PUIConfig config) {
        super.toRenderView(param, config);
        renderOperations(config);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(tick);
        connectedAt = SystemClock.elapsedRealtime();
        tick.run();
    }

    public void renderOperations(@Nullable P2PUIConfig config) {
        onClickOf(getViewKeyImageHangup(), v -> getBridge().doHangup());
        onClickOf(getViewKeyMuteImageAudio(), v -> {
            getBridge().doMuteAudio(!getBridge().isLocalMuteAudio());
            v.setSelected(getBridge().isLocalMuteAudio());
        });
        onClickOf(getViewKeyImageSpeaker(), v -> {
            getBridge().doConfigSpeaker(!getBridge().isSpeakerOn());
            v.setSelected(getBridge().isSpeakerOn());
        });
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        super.onDestroyView();
    }
}
