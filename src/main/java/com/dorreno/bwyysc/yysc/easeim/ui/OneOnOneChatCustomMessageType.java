/*
 * Integer type codes for custom one-to-one chat messages; the two values are distinct, so a gift
 * message can be told apart from a tip message.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

public class OneOnOneChatCustomMessageType {

    /**
     * 自定义消息类型：送礼物
     */
    public static final int SEND_GIFT_TYPE = 1001;

    /**
     * 自定义消息类型：提示
     */
    public static final int SEND_TIP_TYPE = 1002;



}
