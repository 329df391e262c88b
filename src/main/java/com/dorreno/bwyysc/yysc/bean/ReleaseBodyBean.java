/*
 * Request body for publishing a post, filled in through setters: text, province, city, address,
 * coordinates, the size of the first attachment and the list of attachments. Every field is an
 * object type with no default value, so any field that is never set stays null.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Body of a new post: text, place and the uploaded attachments.
 */
public class ReleaseBodyBean {
    private String text;
    private String province;
    private String city;
    private String address;
    /**
     * Latitude and longitude are set separately; set both or neither, since one without the other
     * gives no usable position.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Sizes of the first uploaded attachment; left null for a text-only post, so they are not sent.
     */
    private Integer firstPhotoWidth;
    /**
     * Set together with firstPhotoWidth from the same attachment; a 1080 by 1920 image gives width
     * 1080 and height 1920, and swapping the two would record the wrong orientation.
     */
    private Integer firstPhotoHeight;
    private List<AttachmentsBodyBean> attachments;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getFirstPhotoWidth() {
        return firstPhotoWidth;
    }

    public void setFirstPhotoWidth(Integer firstPhotoWidth) {
        this.firstPhotoWidth = firstPhotoWidth;
    }

    public Integer getFirstPhotoHeight() {
        return firstPhotoHeight;
    }

    public void setFirstPhotoHeight(Integer firstPhotoHeight) {
        this.firstPhotoHeight = firstPhotoHeight;
    }

    public List<AttachmentsBodyBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBodyBean> attachments) {
        this.attachments = attachments;
    }
}
