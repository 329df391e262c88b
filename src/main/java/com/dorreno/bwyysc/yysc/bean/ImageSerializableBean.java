/*
 * Holds one photo entry: a nullable Integer id, the photo string, photoFlag and a separate flag.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

public class ImageSerializableBean implements Serializable {
    /**
     * Boxed, so photoId may be null, and unboxing getPhotoId() into an int then throws
     * NullPointerException.
     */
    private Integer photoId;
    private String photo;
    private int photoFlag;
    /**
     * flag starts at 1 for every instance because the constructor never sets it; only setFlag
     * changes it.
     */
    private int flag = 1;

    public ImageSerializableBean(Integer photoId, String photo, int photoFlag) {
        this.photoId = photoId;
        this.photo = photo;
        this.photoFlag = photoFlag;
    }

    public Integer getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Integer photoId) {
        this.photoId = photoId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPhotoFlag() {
        return photoFlag;
    }

    public void setPhotoFlag(int photoFlag) {
        this.photoFlag = photoFlag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
