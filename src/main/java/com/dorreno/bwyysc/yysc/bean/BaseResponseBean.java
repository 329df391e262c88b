package com.dorreno.bwyysc.yysc.bean;

/**
 * Minimal reply shape. CommonInterceptor also parses every raw response into it to spot a body code
 * of 401, so code is boxed and stays null when a body has no code field.
 */
public class BaseResponseBean {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
