/*
 * Pairs one LocationPoiBean with a selected flag; the accessors name the flag property check while
 * the field is named isCheck, and the class is not Serializable.
 */
package com.dorreno.bwyysc.yysc.bean;

public class LocationPoiCheckBean {
    private LocationPoiBean locationPoiBean;
    private boolean isCheck;

    public LocationPoiCheckBean(LocationPoiBean locationPoiBean, boolean isCheck) {
        this.locationPoiBean = locationPoiBean;
        this.isCheck = isCheck;
    }

    public LocationPoiBean getLocationPoiBean() {
        return locationPoiBean;
    }

    public void setLocationPoiBean(LocationPoiBean locationPoiBean) {
        this.locationPoiBean = locationPoiBean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
