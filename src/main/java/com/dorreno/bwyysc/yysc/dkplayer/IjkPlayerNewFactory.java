/*
 * Supplies the video view with IJkPlayerNew instances, so the accurate-seek option and the raw
 * player accessor are present on every player it creates.
 */
package com.dorreno.bwyysc.yysc.dkplayer;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerNewFactory extends PlayerFactory<IJkPlayerNew> {
    public static IjkPlayerNewFactory create() {
        return new IjkPlayerNewFactory();
    }

    @Override
    public IJkPlayerNew createPlayer(Context context) {
        return new IJkPlayerNew(context);
    }
}
