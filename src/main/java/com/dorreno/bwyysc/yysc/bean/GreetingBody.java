/*
 * Holds a greeting's text plus image and audio details; Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GreetingBody implements Serializable {
    private String text;

    private String imageName;
    private String imageUrl;
    private String imageMd5;
    private String imageExt;
    private int imageWidth;
    private int imageHeight;
    private long imageSize;

    private String audioUrl;
    private String audioMd5;
    private String audioExt;
    private long audioDuration;
    private long audioSize;

    /**
     * Lombok's generated equals calls canEqual, and this version returns true for any GreetingBody
     * or subclass instance.
     */
    public boolean canEqual(Object o) {
        return o instanceof GreetingBody;
    }
}
