/*
 * Pairs an int photoID with a photoStr string; the constructor sets both at once, and the setters
 * can replace either later without any check on the values.
 */
package com.dorreno.bwyysc.yysc.bean;

public class UserBindPhotoBean {
    private int photoID;
    private String photoStr;

    public UserBindPhotoBean(int photoID, String photoStr) {
        this.photoID = photoID;
        this.photoStr = photoStr;
    }

    public int getPhotoID() {
        return photoID;
    }

    public void setPhotoID(int photoID) {
        this.photoID = photoID;
    }

    public String getPhotoStr() {
        return photoStr;
    }

    public void setPhotoStr(String photoStr) {
        this.photoStr = photoStr;
    }
}
