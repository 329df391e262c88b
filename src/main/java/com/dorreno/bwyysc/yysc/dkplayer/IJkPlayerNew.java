/*
 * Extends the Ijk player so every instance turns on accurate seeking after the base options are
 * applied. It also exposes the underlying IjkMediaPlayer so callers can hand it a custom data
 * source.
 */
package com.dorreno.bwyysc.yysc.dkplayer;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import xyz.doikki.videoplayer.ijk.IjkPlayer;

public class IJkPlayerNew extends IjkPlayer {
    public IJkPlayerNew(Context context) {
        super(context);
    }

    @Override
    public void setOptions() {
        super.setOptions();
        // The option is applied only when the native player already exists.
        if (mMediaPlayer != null) {
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        }
    }
    public IjkMediaPlayer getMediaPlayer(){
        return mMediaPlayer;
    }
}
