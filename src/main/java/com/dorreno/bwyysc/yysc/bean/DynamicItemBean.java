/*
 * Holds one feed post with its author as plain fields with getters and setters, and no logic
 * beyond storing values. Because it implements Serializable, the whole object, including the
 * attachments list, is written out when it travels inside an Intent and rebuilt on the other side
 * as a separate copy. Its fields match those of DynamicDetailBean.DataBean, but the two classes
 * are unrelated types, so data moves between them only by copying each field.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One post of the feed. Serializable because the feed hands it to the detail screen inside an
 * Intent.
 */
public class DynamicItemBean implements Serializable {
    /**
     * Boxed Integer, so an absent id reads as null, while the int fields below read 0.
     */
    private Integer id;
    private int userId;
    private String userNickname;
    private String userAvatar;
    private int userSex;
    private String userBirthday;
    private int userShiMing;
    private String userYunXinAccount;
    private boolean vip;
    /**
     * Null when the server sends none; the screens then show level 1.
     */
    private Integer vipLevel;
    private String text;
    private String city;
    /**
     * Epoch milliseconds as text.
     */
    private String createTime;
    /**
     * Serialization writes this list too, so both the list and each AttachmentsBean in it must be
     * serializable, or writing fails with NotSerializableException.
     */
    private List<AttachmentsBean> attachments;
    /**
     * Both read 0 until set, so a ratio built from them must guard against a zero height or width.
     */
    private int firstPhotoWidth;
    private int firstPhotoHeight;
    /**
     * Number of likes.
     */
    private int upvote;
    /**
     * Whether the current user liked the post.
     */
    private boolean upvoted;
    /**
     * Whether the current user already greeted the author.
     */
    private boolean greeted;

    /**
     * Unboxing to int throws NullPointerException when id was never set.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public int getUserShiMing() {
        return userShiMing;
    }

    public void setUserShiMing(int userShiMing) {
        this.userShiMing = userShiMing;
    }

    public String getUserYunXinAccount() {
        return userYunXinAccount;
    }

    public void setUserYunXinAccount(String userYunXinAccount) {
        this.userYunXinAccount = userYunXinAccount;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * May return null; unbox it only after a null check.
     */
    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this post.
     */
    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public int getFirstPhotoWidth() {
        return firstPhotoWidth;
    }

    public void setFirstPhotoWidth(int firstPhotoWidth) {
        this.firstPhotoWidth = firstPhotoWidth;
    }

    public int getFirstPhotoHeight() {
        return firstPhotoHeight;
    }

    public void setFirstPhotoHeight(int firstPhotoHeight) {
        this.firstPhotoHeight = firstPhotoHeight;
    }

    /**
     * The count is kept separately from upvoted; setting one never updates the other.
     */
    public int getUpvote() {
        return upvote;
    }

    public void setUpvote(int upvote) {
        this.upvote = upvote;
    }

    public boolean isUpvoted() {
        return upvoted;
    }

    public void setUpvoted(boolean upvoted) {
        this.upvoted = upvoted;
    }

    public boolean isGreeted() {
        return greeted;
    }

    public void setGreeted(boolean greeted) {
        this.greeted = greeted;
    }
}
