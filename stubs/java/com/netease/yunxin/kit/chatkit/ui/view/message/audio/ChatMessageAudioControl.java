/*
 * Stand-in for ChatMessageAudioControl of the NetEase XKit chat kit, which no registry here serves:
 * plays one audio message at a time with MediaPlayer (its local file, else its URL), through the
 * earpiece or the speaker.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

import java.io.File;
import java.io.IOException;

public class ChatMessageAudioControl {

    private static final ChatMessageAudioControl INSTANCE = new ChatMessageAudioControl();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean earPhoneMode;
    private MediaPlayer player;
    private String playingClientId;
    private Runnable pending;

    private ChatMessageAudioControl() {
    }

    public static ChatMessageAudioControl getInstance() {
        return INSTANCE;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        earPhoneMode = enable;
    }

    public boolean isPlaying(String messageClientId) {
        return playingClientId != null && playingClientId.equals(messageClientId);
    }

    /** After delayMillis, plays the message's audio (stopping any other); onFinished (may be null) runs at the end. */
    public void startPlayAudioDelay(long delayMillis, IMMessageInfo messageInfo, Runnable onFinished) {
        stopAudio();
        pending = () -> play(messageInfo, onFinished);
        handler.postDelayed(pending, delayMillis);
    }

    public void stopAudio() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        playingClientId = null;
    }

    private void play(IMMessageInfo messageInfo, Runnable onFinished) {
        pending = null;
        if (!(messageInfo.getMessage().getAttachment() instanceof V2NIMMessageFileAttachment)) {
            return;
        }
        V2NIMMessageFileAttachment audio = (V2NIMMessageFileAttachment) messageInfo.getMessage().getAttachment();
        String source = !TextUtils.isEmpty(audio.getPath()) && new File(audio.getPath()).isFile() ? audio.getPath() : audio.getUrl();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(earPhoneMode ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mediaPlayer.setOnCompletionListener(mp -> {
            stopAudio();
            if (onFinished != null) {
                onFinished.run();
            }
        });
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
            playingClientId = messageInfo.getMessageClientId();
        } catch (IOException | RuntimeException e) {
            ALog.e("ChatMessageAudioControl", "cannot play " + source + ": " + e);
            mediaPlayer.release();
        }
    }
}
