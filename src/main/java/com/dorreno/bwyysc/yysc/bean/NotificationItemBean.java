/*
 * One system notice as it appears in a page: a type string, an optional preview address, the
 * related user's id, a title, body text and a creation time.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * One system notice.
 */
public class NotificationItemBean {
    private String type;
    /**
     * Image or video address the item shows.
     */
    private String preview;
    /**
     * The user the notice is about.
     */
    private Integer userId;

    private String title;

    private String content;

    /**
     * Milliseconds since the epoch.
     */
    private Long createTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    /**
     * An Integer that may be null; compare it with equals, not ==.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A Long, so new Date(getCreateTime()) throws NullPointerException when the time is absent,
     * and a value of 0 would show the start of the epoch; check for both first.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
