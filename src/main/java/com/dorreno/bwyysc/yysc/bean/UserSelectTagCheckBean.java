/*
 * Pairs one ItemTagBean with a checked flag so a picker can show and toggle it; the flag starts as
 * given and is changed with setCheck.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * A tag with its selection state in the tag picker.
 */
public class UserSelectTagCheckBean {
    private ItemTagBean tag;
    private boolean isCheck;

    public UserSelectTagCheckBean(ItemTagBean tag, boolean isCheck) {
        this.tag = tag;
        this.isCheck = isCheck;
    }

    public ItemTagBean getTag() {
        return tag;
    }

    public void setTag(ItemTagBean tag) {
        this.tag = tag;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
