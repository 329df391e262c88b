/*
 * Stand-in for CommonResult of the NetEase call kit, which no registry here serves: the outcome of
 * a call-engine request (code 0 is success, see NECallEngine), a message and the data.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class CommonResult<T> {

    public final int code;
    public final String msg;
    public final T data;

    public CommonResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccessful() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "CommonResult{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
