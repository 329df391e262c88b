/*
 * Holds a two-level tree with no code or msg. area lists provinces, each AreaDTO holds a name and
 * mallCityList, and each MallCityListDTO pairs a city code with its name. A single city is reached
 * as getArea().get(i).getMallCityList().get(j).
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Provinces and their cities, read from a JSON file of the app.
 */
public class ChinaAreaBean {
    /**
     * Null when never set; provinces keep the order they were filled in.
     */
    private List<AreaDTO> area;

    public List<AreaDTO> getArea() {
        return area;
    }

    public void setArea(List<AreaDTO> area) {
        this.area = area;
    }

    public static class AreaDTO {
        private String provinceName;
        /**
         * Null for a province whose cities were never filled in, so check it before indexing.
         */
        private List<MallCityListDTO> mallCityList;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public List<MallCityListDTO> getMallCityList() {
            return mallCityList;
        }

        public void setMallCityList(List<MallCityListDTO> mallCityList) {
            this.mallCityList = mallCityList;
        }

        public static class MallCityListDTO {
            /**
             * Held as a String, so any leading zeros in a code are kept.
             */
            private String cityCode;
            private String cityName;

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
    }
}
