/*
 * Request body built in one go by the nine-argument constructor, which copies each argument into
 * its field with no checks. The setters can change any field afterwards. It carries the profile
 * (nickname, avatar, sex, birthday), the install channel, the jiguangAppKey and
 * jiguangRegistrationId pair, the device id and the invite code.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Body completing a new account's profile.
 */
public class CompleteUserInfoBean {
    private String nickname;
    /**
     * Avatar address as a string; nothing here checks it.
     */
    private String avatar;
    /**
     * 1 male, 2 female.
     */
    private int sex;
    /**
     * Held as text; its format is whatever the caller passes in.
     */
    private String birthday;
    private String channel;
    /**
     * Sent together with jiguangRegistrationId; neither value is checked here.
     */
    private String jiguangAppKey;
    private String jiguangRegistrationId;
    private String deviceId;
    /**
     * Empty when the user gave none.
     */
    private String inviteCode;

    /**
     * Arguments follow field order. sex is the only primitive, so each of the other eight
     * arguments may be passed as null and is stored as it is. Because those eight are all Strings,
     * swapping two of them still compiles and silently sends wrong values.
     */
    public CompleteUserInfoBean(String nickname, String avatar, int sex, String birthday, String channel, String jiguangAppKey, String jiguangRegistrationId, String deviceId, String inviteCode) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.sex = sex;
        this.birthday = birthday;
        this.channel = channel;
        this.jiguangAppKey = jiguangAppKey;
        this.jiguangRegistrationId = jiguangRegistrationId;
        this.deviceId = deviceId;
        this.inviteCode = inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getJiguangAppKey() {
        return jiguangAppKey;
    }

    public void setJiguangAppKey(String jiguangAppKey) {
        this.jiguangAppKey = jiguangAppKey;
    }

    public String getJiguangRegistrationId() {
        return jiguangRegistrationId;
    }

    public void setJiguangRegistrationId(String jiguangRegistrationId) {
        this.jiguangRegistrationId = jiguangRegistrationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
