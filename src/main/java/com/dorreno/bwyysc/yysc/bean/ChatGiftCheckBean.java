/*
 * Pairs one GiftItemBean with a selected flag; the constructor sets both, and each setter replaces
 * one of them on its own.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

public class ChatGiftCheckBean implements Serializable {
    private GiftItemBean dataDTO;
    /**
     * The accessors isCheck and setCheck expose this as a bean property named check, while
     * anything that maps by field name sees isCheck.
     */
    private boolean isCheck;

    public ChatGiftCheckBean(GiftItemBean dataDTO, boolean isCheck) {
        this.dataDTO = dataDTO;
        this.isCheck = isCheck;
    }

    public GiftItemBean getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(GiftItemBean dataDTO) {
        this.dataDTO = dataDTO;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
