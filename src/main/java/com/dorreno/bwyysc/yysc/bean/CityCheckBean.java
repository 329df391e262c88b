/*
 * Pairs one ChinaAreaBean.AreaDTO.MallCityListDTO entry with a selected flag, both set in the only
 * constructor and changed later through the setters; unlike ChatGiftCheckBean it does not
 * implement Serializable.
 */
package com.dorreno.bwyysc.yysc.bean;

public class CityCheckBean {

    /**
     * The entry is held by reference, not copied, so edits made to it elsewhere show through
     * getMallCityListDTO.
     */
    private ChinaAreaBean.AreaDTO.MallCityListDTO mallCityListDTO;
    private boolean isCheck;

    public CityCheckBean(ChinaAreaBean.AreaDTO.MallCityListDTO mallCityListDTO, boolean isCheck) {
        this.mallCityListDTO = mallCityListDTO;
        this.isCheck = isCheck;
    }

    public ChinaAreaBean.AreaDTO.MallCityListDTO getMallCityListDTO() {
        return mallCityListDTO;
    }

    public void setMallCityListDTO(ChinaAreaBean.AreaDTO.MallCityListDTO mallCityListDTO) {
        this.mallCityListDTO = mallCityListDTO;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
