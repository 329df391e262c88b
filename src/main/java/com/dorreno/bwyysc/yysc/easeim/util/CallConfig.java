/*
 * Static call constants: a virtual-call flag, a 30*1000 wait timeout and a count of 100.
 */
package com.dorreno.bwyysc.yysc.easeim.util;

public class CallConfig {
    public static final boolean enableVirtualCall = true;
    public static final long CALL_TOTAL_WAIT_TIMEOUT=30*1000;
    public static final int SMS_TOTAL_COUNT = 100;

}
