/*
 * Holds four charge values: greeting as a primitive int that defaults to 0, and chat, voiceCall
 * and videoCall as boxed Doubles that stay null until set.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

public class ChargeStandardBean implements Serializable {
    private int greeting;
    /**
     * Unboxing getChat(), or either of the other Double getters, into a double while the value is
     * unset throws NullPointerException.
     */
    private Double chat;
    private Double voiceCall;
    private Double videoCall;

    public int getGreeting() {
        return greeting;
    }

    public void setGreeting(int greeting) {
        this.greeting = greeting;
    }

    public Double getChat() {
        return chat;
    }

    public void setChat(Double chat) {
        this.chat = chat;
    }

    public Double getVoiceCall() {
        return voiceCall;
    }

    public void setVoiceCall(Double voiceCall) {
        this.voiceCall = voiceCall;
    }

    public Double getVideoCall() {
        return videoCall;
    }

    public void setVideoCall(Double videoCall) {
        this.videoCall = videoCall;
    }

}
