/*
 * Pairs one NotificationItemBean with an int layout type and returns that type through
 * MultiItemEntity, so a multi-type list can pick a layout for each notification. Only
 * TYPE_ONLY_TEXT carries a description, and the constructor stores whatever int it receives
 * without checking it against the constants.
 */
package com.dorreno.bwyysc.yysc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 通知消息
 */
public class NotificationSystemEntity implements MultiItemEntity {
    /**
     * 无图片视频
     */
    public final static int TYPE_ONLY_TEXT = 0;
    public final static int TYPE_REGISTER = 1;
    public final static int TYPE_CHECK = 2;
    public final static int TYPE_PICTURE = 3;
    public final static int TYPE_VIDEO = 4;
    public final static int TYPE_VOICE = 5;

    /*** 数据 **/
    private NotificationItemBean dataDTO;
    /*** 布局类型 **/
    private int itemType;

    /**
     * The data object is kept by reference, not copied.
     */
    public NotificationSystemEntity(NotificationItemBean mDataDTO, int itemType) {
        this.dataDTO = mDataDTO;
        this.itemType = itemType;
    }

    public NotificationItemBean getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(NotificationItemBean dataDTO) {
        this.dataDTO = dataDTO;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
