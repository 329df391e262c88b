package com.dorreno.bwyysc.yysc.base;

/**
 * Error carrying the text that BaseObserver hands to onError(String). The cause, when given, is
 * kept for the log.
 */
public class BaseException extends RuntimeException {
    public String errorMsg;

    public BaseException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    public BaseException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
