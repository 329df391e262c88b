/*
 * Holds one group call member's uid plus optional focus, video, audio and account values, each
 * left null unless given.
 */
package com.netease.yunxin.nertc.ui.group

class GroupHelperMemberInfo(
    /**用户Id*/
    val uid: Long,
    /**是否是焦点用户*/
    val focus: Boolean? = null,
    /**是否打开视频*/
    val enableVideo: Boolean? = null,
    /**是否打开语音*/
    val enableAudio: Boolean? = null,
    /**用户账号*/
    val accId: String? = null
)
