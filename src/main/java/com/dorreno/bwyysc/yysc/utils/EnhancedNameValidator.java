/*
 * Checks Chinese personal names (2 to 5 characters) and nicknames (2 to 10) after trimming. It
 * returns a ValidationResult whose valid flag and message report the first rule that fails, in
 * this order: null, empty, too short, too long, characters outside the allowed range. Both checks
 * use regexes over the CJK range U+4E00 to U+9FA5. containsCommonSurname is a separate prefix test
 * against a fixed list of surnames. No method here sets the warning fields of ValidationResult.
 */
package com.dorreno.bwyysc.yysc.utils;

import java.util.regex.Pattern;

/**
 * 中文姓名格式校验工具类
 * 支持中文姓名的多种校验规则和格式验证
 */
public class EnhancedNameValidator {

    // 基本中文姓名正则：2-5个汉字
    public static final String NAME_REGEX = "^[\u4e00-\u9fa5]{2,5}$";

    // 编译后的模式对象
    public static final Pattern NAME_PATTERN = Pattern.compile(NAME_REGEX);

    // 校验结果类
    public static class ValidationResult {
        /**
         * Defaults to false, and every path in the validators sets it explicitly.
         */
        public boolean valid;
        public String message;
        public boolean warning;
        public String warningMessage;

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isWarning() {
            return warning;
        }

        public void setWarning(boolean warning) {
            this.warning = warning;
        }

        public String getWarningMessage() {
            return warningMessage;
        }

        public void setWarningMessage(String warningMessage) {
            this.warningMessage = warningMessage;
        }
    }

    /**
     * 校验中文姓名格式
     * @param name 姓名字符串
     * @return 校验结果
     */
    public static ValidationResult validateChineseName(String name) {
        ValidationResult result = new ValidationResult();

        // 1. 空值检查
        if (name == null) {
            result.setValid(false);
            result.setMessage("姓名不能为空");
            return result;
        }

        // 2. 去除首尾空格
        name = name.trim();
        if (name.isEmpty()) {
            result.setValid(false);
            result.setMessage("姓名不能为空");
            return result;
        }

        // 3. 长度检查
        if (name.length() < 2) {
            result.setValid(false);
            result.setMessage("姓名至少需要2个字符");
            return result;
        }

        if (name.length() > 5) {
            result.setValid(false);
            result.setMessage("姓名最多5个字符");
            return result;
        }

        // 4. 基本格式校验
        if (!NAME_PATTERN.matcher(name).matches()) {
            result.setValid(false);
            result.setMessage("姓名只能包含中文汉字");
            return result;
        }

        result.setValid(true);
        result.setMessage("姓名格式正确");
        return result;
    }
    /**
     * 校验中文昵称格式
     * @param name 昵称字符串
     * @return 校验结果
     */
    public static ValidationResult validateChineseName2(String name) {
        ValidationResult result = new ValidationResult();

        // 1. 空值检查
        if (name == null) {
            result.setValid(false);
            result.setMessage("昵称不能为空");
            return result;
        }

        // 2. 去除首尾空格
        name = name.trim();
        if (name.isEmpty()) {
            result.setValid(false);
            result.setMessage("昵称不能为空");
            return result;
        }

        // 3. 长度检查
        if (name.length() < 2) {
            result.setValid(false);
            result.setMessage("昵称至少需要2个字符");
            return result;
        }

        if (name.length() > 10) {
            result.setValid(false);
            result.setMessage("昵称最多10个字符");
            return result;
        }

        // 4. 基本格式校验
        if (!NAME_PATTERN2.matcher(name).matches()) {
            result.setValid(false);
            result.setMessage("昵称只能包含中文汉字");
            // Letters and digits are rejected as well, so a nickname such as "小明123" fails here.
            return result;
        }

        result.setValid(true);
        result.setMessage("昵称格式正确");
        return result;
    }
    /**
     * Same character range as NAME_REGEX, widened to 2 to 10 characters.
     */
    public static final String NAME_REGEX2 = "^[\u4e00-\u9fa5]{2,10}$";
    public static final Pattern NAME_PATTERN2 = Pattern.compile(NAME_REGEX2);
    /**
     * 检查常见姓氏
     * @param name 姓名
     * @return 是否包含常见姓氏
     */
    public static boolean containsCommonSurname(String name) {
        // A prefix match against each entry: "王小明" matches "王" and "诸葛亮" matches "诸葛". A null name
        // throws NullPointerException.
        for (String surname : COMMON_SURNAMES) {
            if (name.startsWith(surname)) {
                return true;
            }
        }
        return false;
    }

    // 常见姓氏库
    public static final String[] COMMON_SURNAMES = {
            "赵", "钱", "孙", "李", "周", "吴", "郑", "王", "冯", "陈",
            "诸葛", "欧阳", "司马", "上官", "夏侯", "令狐", "轩辕", "皇甫"
    };

}
