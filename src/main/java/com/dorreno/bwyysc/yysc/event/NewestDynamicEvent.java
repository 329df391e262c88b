package com.dorreno.bwyysc.yysc.event;

/**
 * 动态详情操作后通知最新动态列表刷新. type: 1 = praise toggled, 2 = deleted, 3 = greeted; pos is the
 * position of the item in the list that opened the detail.
 */
public class NewestDynamicEvent {

    public int type;

    public int pos;

    public NewestDynamicEvent(int type, int pos) {
        this.type = type;
        this.pos = pos;
    }

    public int getType() {
        return type;
    }

    public int getPos() {
        return pos;
    }
}
