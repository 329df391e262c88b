/*
 * Holds a title plus two int ids and gives them value semantics, with equals, hashCode and
 * toString all built on the same three fields.
 */
package com.dorreno.bwyysc.yysc.bean;

public class ProfileBean {
    private String title;
    private int resourceID;
    private int clickID;

    public ProfileBean(String title, int resourceID, int clickID) {
        this.title = title;
        this.resourceID = resourceID;
        this.clickID = clickID;
    }

    /**
     * Lets a subclass refuse equality with a plain ProfileBean, and because equals calls it on the
     * other object, the comparison stays symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof ProfileBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileBean)) {
            return false;
        }
        ProfileBean other = (ProfileBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The int fields are compared first because they are cheap, and title is compared last
        // with a null-safe check, so two null titles count as equal.
        if (getResourceID() != other.getResourceID()) {
            return false;
        }
        if (getClickID() != other.getClickID()) {
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        return thisTitle == null ? otherTitle == null : thisTitle.equals(otherTitle);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so equal objects share a hash; for resourceID
        // 1, clickID 2 and a null title, (1+59)*59+2 = 3542, then 3542*59+43 = 209021.
        int result = (getResourceID() + 59) * 59 + getClickID();
        String thisTitle = getTitle();
        return result * 59 + (thisTitle == null ? 43 : thisTitle.hashCode());
    }

    @Override
    public String toString() {
        return "ProfileBean(title=" + getTitle() + ", resourceID=" + getResourceID() + ", clickID=" + getClickID() + ")";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public int getClickID() {
        return clickID;
    }

    public void setClickID(int clickID) {
        this.clickID = clickID;
    }
}
