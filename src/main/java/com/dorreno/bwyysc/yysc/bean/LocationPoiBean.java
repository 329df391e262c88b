package com.dorreno.bwyysc.yysc.bean;

/**
 * A nearby place offered as the location of a post.
 */
public class LocationPoiBean {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
