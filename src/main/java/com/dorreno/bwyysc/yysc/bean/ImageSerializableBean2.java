package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

/**
 * One image or video handed to the full-screen viewer inside an Intent.
 */
public class ImageSerializableBean2 implements Serializable {
    private Integer photoId;
    /**
     * "atlasImage" or "atlasVideo".
     */
    private String type;
    /**
     * Address of the image or video.
     */
    private String photo;

    public ImageSerializableBean2(Integer photoId, String type, String photo) {
        this.photoId = photoId;
        this.type = type;
        this.photo = photo;
    }

    public Integer getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Integer photoId) {
        this.photoId = photoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
