/*
 * Holds one user's profile, account state, yunXin account fields, verification results, pricing
 * and relation flags, both as read from server replies and as filled in piece by piece for an
 * update. Every field is a reference type with a plain getter and setter and no logic, so any
 * value may be null, and each Integer, Long, Double or Boolean read must be null-checked before
 * unboxing. No setter checks or normalises its input.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server describes it, and the body of a profile update. Every field is boxed or an
 * object, so an update built with new MemberUserBean() sends only the fields that were set; Gson
 * leaves nulls out. Serializable because screens pass it in Intents and Bundles.
 */
public class MemberUserBean implements Serializable {
    /**
     * An Integer, so comparing two ids with == compares objects and only matches by chance for
     * values in the -128 to 127 cache; use equals.
     */
    private Integer id;
    private String nickname;
    private String avatar;
    /**
     * 1 male, 2 female.
     */
    private Integer sex;
    private String birthday;
    /**
     * 2 means banned.
     */
    private Integer status;
    /**
     * Only meaningful when status is 2; nothing in this class clears it when status changes.
     */
    private String bannedReason;
    /**
     * -1 until the profile is completed.
     */
    private Integer signUpCompleted;
    /**
     * Kept with yunXinToken and yunXinUid as separate fields, with nothing that checks they belong
     * together, so set them from the same reply.
     */
    private String yunXinAccount;
    private String yunXinToken;
    /**
     * The call engine's id of the user.
     */
    private Long yunXinUid;
    /**
     * 0 offline, 1 online.
     */
    private Integer yunXinOnlineStatus;
    private String channel;
    private String maskedMobile;
    /**
     * city and loginCity are independent fields; setting one never changes the other.
     */
    private String city;
    private String loginCity;
    /**
     * Whether other users see the city. Boxed like the rest, so the reader is isShowLocation()
     * returning Boolean.
     */
    private Boolean showLocation;
    /**
     * height, weight, education, income, job and marriage are free strings, so no range or list of
     * values is enforced here and a figure such as 170 is held as text.
     */
    private String height;
    private String weight;
    private String education;
    private String income;
    private String job;
    private String marriage;
    private String textSignature;
    private String voiceSignature;
    private Long voiceSignatureDuration;
    /**
     * Tag names as shown.
     */
    private List<String> tags;
    /**
     * Tag ids, sent when the tags are changed.
     */
    private List<Integer> tagIds;
    /**
     * Real-name check: 1 passed, 0 under review, -1 rejected.
     */
    private Integer shiMing;
    /**
     * Live-person check: 1 passed.
     */
    private Integer zhenRen;
    /**
     * Whether teenage mode is on.
     */
    private Boolean teenage;
    private Integer teamLevel;
    /**
     * As Boolean, greeted and muted can be null; test them with Boolean.TRUE.equals rather than
     * unboxing.
     */
    private Boolean greeted;
    private Boolean muted;
    /**
     * Remark name the current user gave this user.
     */
    private String customNickname;
    /**
     * The three custom costs are Double, so an absent value stays null; comparing two prices with
     * == compares objects, so use equals, or doubleValue after a null check.
     */
    private Double customChatCost;
    private Double customVoiceCallCost;
    private Double customVideoCallCost;
    /**
     * chargeStandard and rights are nested objects; for this bean to travel in an Intent or
     * Bundle, those objects must also be Serializable at run time, or writing it fails with
     * NotSerializableException.
     */
    private ChargeStandardBean chargeStandard;
    private RightBean rights;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the boxed value, so a ban test written as getStatus() == 2 throws
     * NullPointerException when status is null; check for null first.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBannedReason() {
        return bannedReason;
    }

    public void setBannedReason(String bannedReason) {
        this.bannedReason = bannedReason;
    }

    /**
     * getSignUpCompleted() == -1 unboxes and throws on null, while
     * Integer.valueOf(-1).equals(getSignUpCompleted()) returns false instead.
     */
    public Integer getSignUpCompleted() {
        return signUpCompleted;
    }

    public void setSignUpCompleted(Integer signUpCompleted) {
        this.signUpCompleted = signUpCompleted;
    }

    public String getYunXinAccount() {
        return yunXinAccount;
    }

    public void setYunXinAccount(String yunXinAccount) {
        this.yunXinAccount = yunXinAccount;
    }

    public String getYunXinToken() {
        return yunXinToken;
    }

    public void setYunXinToken(String yunXinToken) {
        this.yunXinToken = yunXinToken;
    }

    /**
     * A Long, so values above 2,147,483,647 fit; narrowing the result to int would lose them.
     */
    public Long getYunXinUid() {
        return yunXinUid;
    }

    public void setYunXinUid(Long yunXinUid) {
        this.yunXinUid = yunXinUid;
    }

    /**
     * Only 0 and 1 are named in the field's comment, and unboxing a null value here throws.
     */
    public Integer getYunXinOnlineStatus() {
        return yunXinOnlineStatus;
    }

    public void setYunXinOnlineStatus(Integer yunXinOnlineStatus) {
        this.yunXinOnlineStatus = yunXinOnlineStatus;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public void setMaskedMobile(String maskedMobile) {
        this.maskedMobile = maskedMobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLoginCity() {
        return loginCity;
    }

    public void setLoginCity(String loginCity) {
        this.loginCity = loginCity;
    }

    /**
     * Returns the boxed value as is, so if (user.isShowLocation()) throws NullPointerException
     * when the field was absent; Boolean.TRUE.equals(user.isShowLocation()) does not.
     */
    public Boolean isShowLocation() {
        return showLocation;
    }

    public void setShowLocation(Boolean showLocation) {
        this.showLocation = showLocation;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getTextSignature() {
        return textSignature;
    }

    public void setTextSignature(String textSignature) {
        this.textSignature = textSignature;
    }

    public String getVoiceSignature() {
        return voiceSignature;
    }

    public void setVoiceSignature(String voiceSignature) {
        this.voiceSignature = voiceSignature;
    }

    public Long getVoiceSignatureDuration() {
        return voiceSignatureDuration;
    }

    public void setVoiceSignatureDuration(Long voiceSignatureDuration) {
        this.voiceSignatureDuration = voiceSignatureDuration;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Replaces the list reference as given and leaves tagIds alone, so the shown names and the
     * sent ids can disagree until both are set.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * Three values are named, 1, 0 and -1; a null field matches none of them and has to be handled
     * as a case of its own.
     */
    public Integer getShiMing() {
        return shiMing;
    }

    public void setShiMing(Integer shiMing) {
        this.shiMing = shiMing;
    }

    public Integer getZhenRen() {
        return zhenRen;
    }

    public void setZhenRen(Integer zhenRen) {
        this.zhenRen = zhenRen;
    }

    /**
     * A Boolean, so if (getTeenage()) throws when the field is absent; null is neither true nor
     * false here.
     */
    public Boolean getTeenage() {
        return teenage;
    }

    public void setTeenage(Boolean teenage) {
        this.teenage = teenage;
    }

    public Integer getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(Integer teamLevel) {
        this.teamLevel = teamLevel;
    }

    public Boolean getGreeted() {
        return greeted;
    }

    public void setGreeted(Boolean greeted) {
        this.greeted = greeted;
    }

    public Boolean getMuted() {
        return muted;
    }

    public void setMuted(Boolean muted) {
        this.muted = muted;
    }

    public String getCustomNickname() {
        return customNickname;
    }

    public void setCustomNickname(String customNickname) {
        this.customNickname = customNickname;
    }

    public Double getCustomChatCost() {
        return customChatCost;
    }

    public void setCustomChatCost(Double customChatCost) {
        this.customChatCost = customChatCost;
    }

    public Double getCustomVoiceCallCost() {
        return customVoiceCallCost;
    }

    public void setCustomVoiceCallCost(Double customVoiceCallCost) {
        this.customVoiceCallCost = customVoiceCallCost;
    }

    public Double getCustomVideoCallCost() {
        return customVideoCallCost;
    }

    public void setCustomVideoCallCost(Double customVideoCallCost) {
        this.customVideoCallCost = customVideoCallCost;
    }

    public ChargeStandardBean getChargeStandard() {
        return chargeStandard;
    }

    public void setChargeStandard(ChargeStandardBean chargeStandard) {
        this.chargeStandard = chargeStandard;
    }

    public RightBean getRights() {
        return rights;
    }

    public void setRights(RightBean rights) {
        this.rights = rights;
    }
}
