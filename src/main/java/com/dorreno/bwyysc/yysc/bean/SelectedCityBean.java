/*
 * Holds a city as a code and a display name; both are set together by the constructor and can be
 * changed later through the setters, which check neither value.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * A city the user picked.
 */
public class SelectedCityBean {
    private String cityCode;
    private String cityName;

    public SelectedCityBean(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
