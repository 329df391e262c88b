/*
 * Pairs one ChinaAreaBean.AreaDTO with a boolean isCheck flag that setCheck can flip later, and
 * the area is held by reference without being copied or validated.
 */
package com.dorreno.bwyysc.yysc.bean;

public class ProvinceCheckBean {
    private ChinaAreaBean.AreaDTO areaDTO;
    private boolean isCheck;

    public ProvinceCheckBean(ChinaAreaBean.AreaDTO areaDTO, boolean isCheck) {
        this.areaDTO = areaDTO;
        this.isCheck = isCheck;
    }

    public ChinaAreaBean.AreaDTO getAreaDTO() {
        return areaDTO;
    }

    public void setAreaDTO(ChinaAreaBean.AreaDTO areaDTO) {
        this.areaDTO = areaDTO;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
