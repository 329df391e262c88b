/*
 * Stand-in for BaseBean of the NetEase XKit common UI kit, which no registry here serves: a list
 * item's view type and where a tap leads (an XKitRouter key and one parameter).
 */
package com.netease.yunxin.kit.common.ui.viewholder;

public class BaseBean {

    public int viewType;
    public String router;
    public String paramKey;
    public Object param;
}
