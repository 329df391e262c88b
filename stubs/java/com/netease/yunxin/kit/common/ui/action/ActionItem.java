/*
 * Stand-in for ActionItem of the NetEase XKit common UI kit, which no registry here serves: one
 * entry of a ListAlertDialog, a key handed back on a tap, an optional icon and a title string.
 */
package com.netease.yunxin.kit.common.ui.action;

public class ActionItem {

    private final String action;
    private final int iconResId;
    private final int titleResId;

    public ActionItem(String action, int iconResId, int titleResId) {
        this.action = action;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    public String getAction() {
        return action;
    }

    /** 0 for no icon. */
    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
