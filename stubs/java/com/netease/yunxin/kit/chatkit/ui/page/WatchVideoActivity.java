/*
 * Stand-in for WatchVideoActivity of the NetEase XKit chat kit, which no registry here serves: plays
 * a video message ("EXT_MESSAGE_VIDEO_KEY", a serialized V2NIMMessage) full screen with a
 * VideoView and playback controls, from its local file, else its URL.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import java.io.File;
import java.io.Serializable;

/**
 * Reuses WatchImageActivity.source to choose the file or URL, and starts playback in onCreate only
 * when one is found. onCreate always creates the VideoView, even with no message, so onPause can
 * pause it and onDestroy can stop it.
 */
public class WatchVideoActivity extends AppCompatActivity {

    public static final String EXT_MESSAGE_VIDEO_KEY = "EXT_MESSAGE_VIDEO_KEY";

    private V2NIMMessage message;
    private VideoView videoView;

    public static void launch(Context context, V2NIMMessage message) {
        Intent intent = new Intent(context, WatchVideoActivity.class);
        intent.putExtra(EXT_MESSAGE_VIDEO_KEY, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(EXT_MESSAGE_VIDEO_KEY);
        message = extra instanceof V2NIMMessage ? (V2NIMMessage) extra : null;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        Object source = message == null ? null : WatchImageActivity.source(message);
        if (source != null) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(source instanceof File ? Uri.fromFile((File) source) : Uri.parse(source.toString()));
            videoView.start();
        }
    }

    /** The video message shown. */
    public V2NIMMessage getMessage() {
        return message;
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
