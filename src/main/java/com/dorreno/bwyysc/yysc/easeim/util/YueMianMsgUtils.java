/*
 * Mutable static values: gold amounts 100 and 40, and the keys "video", "voice" and "heart_level".
 */
package com.dorreno.bwyysc.yysc.easeim.util;

public class YueMianMsgUtils {
    public static int CALL_GOLD_100 = 100;
    public static int CALL_GOLD_40 = 40;

    public static String SINGLE_VIDEO_CALL="video";
    public static String SINGLE_VOICE_CALL="voice";

    public static String HEART_LEVEL="heart_level";


}
