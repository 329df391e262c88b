/*
 * A video view whose player can read from a NetworkMediaSource object instead of a URL.
 * setNetworkMediaSource stores the source and clears the URL. prepareDataSource then hands the
 * source straight to the underlying IjkMediaPlayer, and release closes the source's input before
 * the base class releases the player. With no source set, every override falls back to the base
 * behavior.
 */
package com.dorreno.bwyysc.yysc.dkplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.media.NetworkMediaSource;

import java.io.IOException;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class VideoView2 extends BaseVideoView<IJkPlayerNew> {

    public VideoView2(@NonNull Context context) {
        super(context);
    }

    public VideoView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public NetworkMediaSource networkMediaSource;

    public void setNetworkMediaSource(NetworkMediaSource networkMediaSource) {
        // Clearing the URL keeps an earlier URL from being used alongside the new source.
        mUrl = null;
        this.networkMediaSource = networkMediaSource;
    }

    @Override
    public boolean prepareDataSource() {
        if (networkMediaSource != null) {
            //MediaPlayer = IjkPlayerNew
            mMediaPlayer.getMediaPlayer().setDataSource(networkMediaSource);
            return true;
        }
        return super.prepareDataSource();
    }

    @Override
    public boolean isLocalDataSource() {
        // Returns true whenever a network source is set, otherwise it defers to the base result.
        if (networkMediaSource != null) {
            return true;
        }
        return super.isLocalDataSource();
    }

    //必须在release前添加如下代码
    @Override
    public void release() {
        // The input source is closed and the field cleared before super.release, so a later
        // playback without a new source takes the URL path again.
        if (networkMediaSource != null) {
            try {
                //调用inputSource的close方法
                networkMediaSource.getInputSource().close();
            } catch (IOException e) {
                // A close failure is only printed, so the release still proceeds.
                e.printStackTrace();
            }
            networkMediaSource = null;
        }
        super.release();
    }
}
