package com.dorreno.bwyysc.yysc.bean;

/**
 * One picked image or video of a post being written.
 */
public class AttachmentsBodyBean {
    /**
     * 1 is an image, 2 a video.
     */
    private int type;
    /**
     * The local file path of a picked item; the uploaded address in the copy that is posted.
     */
    private String url;
    private int width;
    private int height;
    /**
     * Video length from the picker, in milliseconds; 0 for images.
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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
