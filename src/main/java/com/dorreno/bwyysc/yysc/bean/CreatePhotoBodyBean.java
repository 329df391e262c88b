/*
 * Request body with three fields set through setters: type, the uploaded url and duration.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Body adding an uploaded photo or video to the album.
 */
public class CreatePhotoBodyBean {
    /**
     * Defaults to 0 when never set.
     */
    private int type;
    private String url;
    /**
     * A long that stays 0 when never set.
     */
    private long duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
