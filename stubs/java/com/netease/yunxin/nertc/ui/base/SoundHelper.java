/*
 * Stand-in for SoundHelper of the NetEase call kit UI, which no registry here serves: picks the
 * sound resource for each ringer type; an app overrides soundResources to use its own. The kit's
 * own sounds are not here, so the default is null (no sound).
 */
package com.netease.yunxin.nertc.ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SoundHelper {

    @Nullable
    public Integer soundResources(@NonNull AVChatSoundPlayer.RingerTypeEnum ringerTypeEnum) {
        return null;
    }
}
