/*
 * Holds caption and translation settings that native code reads through the annotated getters,
 * while Java code sets the public fields directly. The constructor starts with source language
 * "AUTO", empty language arrays and same-language translation off.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.webrtc.CalledByNative;

import java.util.Arrays;

public class LiteSDKASRCaptionConfig {
    public String srcLanguage;
    public String[] srcLanguageArr;
    public String[] dstLanguageArr;
    public boolean needTranslateSameLanguage;

    public LiteSDKASRCaptionConfig() {
        srcLanguage = "AUTO";
        // Starting with empty arrays means the array getters return a zero-length array, not null,
        // until a caller assigns one.
        srcLanguageArr = new String[0];
        dstLanguageArr = new String[0];
        needTranslateSameLanguage = false;
    }

    @CalledByNative
    public String getSrcLanguage(){
        return  srcLanguage;
    }

    @CalledByNative
    public String[] getSrcLanguageArr(){return srcLanguageArr;}

    @CalledByNative
    public String[] getDstLanguageArr(){
        return dstLanguageArr;
    }

    @CalledByNative
    public boolean getNeedTranslateSameLanguage(){
        return needTranslateSameLanguage;
    }

    @Override
    public String toString() {
        return "LiteSDKASRCaptionConfig{" +
                "srcLanguage='" + srcLanguage + '\'' +
                ", dstLanguage=" + Arrays.toString(dstLanguageArr) +
                "', needTranslateSameLanguage=" + needTranslateSameLanguage +
                '}';
    }
}
