/*
 * Holds a reply with code and msg whose data carries the verdict: the canCall flag, a numeric
 * errorCode and a readable reason. Reading any of them needs data to be non-null first.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Whether a call may be started, and why not.
 */
public class CanICallBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive, so a DataBean that never had this value set reads false, as if the call were
         * not allowed.
         */
        private boolean canCall;
        /**
         * A number kept alongside reason; 0 when never set. Nothing here maps its values to
         * meanings.
         */
        private int errorCode;
        /**
         * Text for the user when canCall is false; null when absent.
         */
        private String reason;

        public boolean isCanCall() {
            return canCall;
        }

        public void setCanCall(boolean canCall) {
            this.canCall = canCall;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
