/*
 * Holds the user's notification switches inside a code, msg and data wrapper, and the nested
 * DataDTO keeps eight independent boolean flags. Each flag is a primitive boolean, so any flag
 * that is never set reads false.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The user's notification switches.
 */
public class FindPreferenceBean {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built and sent on its own; no flag depends on another.
     */
    public static class DataDTO {
        private boolean pushInform;
        private boolean praiseWarn;
        private boolean chatMessage;
        private boolean sound;
        private boolean vibration;
        private boolean wxMessage;
        private boolean note;
        private boolean officialMessage;

        /**
         * Returns false until set, which cannot be told apart from an explicit off.
         */
        public boolean isPushInform() {
            return pushInform;
        }

        /**
         * Only changes this object in memory; nothing here sends the new value anywhere.
         */
        public void setPushInform(boolean pushInform) {
            this.pushInform = pushInform;
        }

        public boolean isPraiseWarn() {
            return praiseWarn;
        }

        public void setPraiseWarn(boolean praiseWarn) {
            this.praiseWarn = praiseWarn;
        }

        public boolean isChatMessage() {
            return chatMessage;
        }

        public void setChatMessage(boolean chatMessage) {
            this.chatMessage = chatMessage;
        }

        public boolean isSound() {
            return sound;
        }

        public void setSound(boolean sound) {
            this.sound = sound;
        }

        public boolean isVibration() {
            return vibration;
        }

        public void setVibration(boolean vibration) {
            this.vibration = vibration;
        }

        public boolean isWxMessage() {
            return wxMessage;
        }

        public void setWxMessage(boolean wxMessage) {
            this.wxMessage = wxMessage;
        }

        public boolean isNote() {
            return note;
        }

        public void setNote(boolean note) {
            this.note = note;
        }

        public boolean isOfficialMessage() {
            return officialMessage;
        }

        public void setOfficialMessage(boolean officialMessage) {
            this.officialMessage = officialMessage;
        }
    }
}
