package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

/**
 * One image or video of a published post. Serializable because posts travel to the detail screen
 * inside an Intent.
 */
public class AttachmentsBean implements Serializable {
    /**
     * 1 is an image, 2 a video.
     */
    private int type;
    private String url;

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
}
