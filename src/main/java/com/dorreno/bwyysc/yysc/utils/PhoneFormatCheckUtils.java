package com.dorreno.bwyysc.yysc.utils;

import java.util.regex.Pattern;

/**
 * 手机号格式校验. Login and sign-up go by SMS to mainland China mobile numbers: 11 digits, "1"
 * then 3 to 9, no spaces, no country code.
 */
public class PhoneFormatCheckUtils {

    public static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneLegal(String phone) {
        return phone != null && CHINA_MOBILE.matcher(phone).matches();
    }
}
