package com.dorreno.bwyysc.yysc.utils;

import java.util.regex.Pattern;

/**
 * 微信号格式校验: 6 to 20 characters, the first a letter, the others letters, digits, "_" or
 * "-". Surrounding spaces are not trimmed, so they fail like any other character.
 */
public class InputValidator {

    public static final Pattern WECHAT_CHARS = Pattern.compile("^[A-Za-z0-9_-]+$");

    public static class ValidationResult {
        public final boolean valid;
        public final String message;

        public ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }

        public boolean isValid() {
            return valid;
        }

        /**
         * Why the input was refused, ready to show to the user.
         */
        public String getMessage() {
            return message;
        }
    }

    /**
     * Checks stop at the first failure: empty, length, first character, other characters.
     */
    public static ValidationResult validateWithDetails(String input) {
        if (input == null || input.isEmpty()) {
            return new ValidationResult(false, "微信号不能为空");
        }
        if (input.length() < 6 || input.length() > 20) {
            return new ValidationResult(false, "微信号长度为6-20个字符");
        }
        char first = input.charAt(0);
        if (!((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z'))) {
            return new ValidationResult(false, "微信号必须以字母开头");
        }
        if (!WECHAT_CHARS.matcher(input).matches()) {
            return new ValidationResult(false, "微信号只能包含字母、数字、下划线和减号");
        }
        return new ValidationResult(true, "微信号格式正确");
    }
}
