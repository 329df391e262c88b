/*
 * Describes one gift by id, name, price and url, using plain fields with getters and setters.
 * Implementing Serializable lets it be written along with an object that holds it.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

/**
 * One gift. Serializable because ChatGiftCheckBean, which holds it, is.
 */
public class GiftItemBean implements Serializable {
    private int id;
    private String name;
    /**
     * A double, so sums of several prices can pick up binary rounding error.
     */
    private double price;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
