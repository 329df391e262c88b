/*
 * Pairs one SkusBean with a selected flag; there is no no-argument constructor, so every instance
 * starts from both values passed in.
 */
package com.dorreno.bwyysc.yysc.bean;

public class GoldCommoditiesCheckBean {
    private SkusBean dataDTO;
    private boolean isCheck;

    public GoldCommoditiesCheckBean(SkusBean dataDTO, boolean isCheck) {
        this.dataDTO = dataDTO;
        this.isCheck = isCheck;
    }

    public SkusBean getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(SkusBean dataDTO) {
        this.dataDTO = dataDTO;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
