/*
 * Wraps one DynamicItemBean with an int layout type and exposes that type through the
 * MultiItemEntity interface, so a multi-type list adapter can choose a row layout for each item.
 * The TYPE_ constants 0 to 6 name the expected layout values, but nothing here checks that
 * itemType is one of them.
 */
package com.dorreno.bwyysc.yysc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 最新动态的基类
 */
public class NewestDynamicEntity implements MultiItemEntity {
    //无图
    public final static int TYPE_NO_IMAGE = 0;
    //一张图片
    public final static int TYPE_ONE_IMAGE = 1;
    //多张图片
    public final static int TYPE_MORE_IMAGE = 2;
    //签名
    public final static int TYPE_SIGNATURE = 3;
    //视频
    public final static int TYPE_VIDEO = 4;
    //名片
    public final static int TYPE_VISITING_CARD = 5;
    //banner
    public final static int TYPE_BANNER = 6;

    /*** 数据 **/
    private DynamicItemBean dataDTO;
    /*** 布局类型 **/
    private int itemType;

    public NewestDynamicEntity(DynamicItemBean dataDTO, int itemType) {
        this.dataDTO = dataDTO;
        this.itemType = itemType;
    }

    public DynamicItemBean getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(DynamicItemBean dataDTO) {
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
