/*
 * Stand-in for AVChatSoundPlayer of the NetEase call kit UI, which no registry here serves: the
 * call sounds - CONNECTING while this side's invitation waits, RING while an invitation to this
 * side waits (both stop when the call is answered or ends); the other types name the kit's
 * end-of-call tones, which this stand-in does not play. Playing sound is a device's work: the
 * player keeps which sound is on and the resource the app's SoundHelper gave for it.
 */
package com.netease.yunxin.nertc.ui.base;

public final class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING, NO_RESPONSE, PEER_BUSY, PEER_REJECT, RING
    }

    private static SoundHelper soundHelper;
    private static RingerTypeEnum playing;
    private static Integer resource;

    private AVChatSoundPlayer() {
    }

    public static synchronized void setSoundHelper(SoundHelper helper) {
        soundHelper = helper;
    }

    public static synchronized void play(RingerTypeEnum type) {
        playing = type;
        resource = soundHelper != null ? soundHelper.soundResources(type) : null;
    }

    public static synchronized void stop() {
        playing = null;
        resource = null;
    }

    /** The sound on now, or null. */
    public static synchronized RingerTypeEnum playing() {
        return playing;
    }

    /** The raw resource of the sound on now, or null (none on, or no resource for it). */
    public static synchronized Integer playingResource() {
        return resource;
    }
}
