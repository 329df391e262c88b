package com.dorreno.bwyysc.yysc.bean;

/**
 * One photo or video of a user's album.
 */
public class PhotoBean {
    private Integer id;
    private String url;
    /**
     * Smaller image for a video or large photo; may be empty.
     */
    private String preview;
    /**
     * 1 image, 2 video.
     */
    private int type;
    /**
     * 0 under review, -1 rejected.
     */
    private int status;
    /**
     * Why it was rejected.
     */
    private String reason;
    /**
     * Picked for deletion; not part of the server data.
     */
    private boolean check;

    public PhotoBean(Integer id, String url) {
        this.id = id;
        this.url = url;
    }

    public PhotoBean() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
