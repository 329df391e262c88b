/*
 * Checks the phone format check and the WeChat id validator by example. It covers accepted inputs
 * first, then each rejected form with the exact refusal message that validateWithDetails gives for
 * each rule. HelperUtils.isMobile and isWeixin are each checked on single examples.
 */
package com.dorreno.bwyysc.yysc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The phone check guards login, sign-up and password reset; the WeChat id check guards the
 * WeChat entry of the profile and the contact of a report.
 */
public class ValidatorsTest {

    @Test
    public void phoneNumbersOfMainlandMobilesPassOthersDoNot() {
        // Eleven digits starting with 1 pass, here with 13x and 19x prefixes.
        assertTrue(PhoneFormatCheckUtils.isPhoneLegal("13812345678"));
        assertTrue(PhoneFormatCheckUtils.isPhoneLegal("19912345678"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal(null));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal(""));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("12812345678"));   // no 12x numbers
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("1381234567"));    // 10 digits
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("138123456789"));  // 12 digits
        // Spaces, a country-code prefix and letters are all refused, so only bare digits pass.
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("138 1234 5678"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("+8613812345678"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("1381234567a"));
        // HelperUtils has its own mobile check, and one ordinary number is expected to pass it
        // too.
        assertTrue(HelperUtils.isMobile("15900001111"));
    }

    @Test
    public void weChatIdsAreCheckedWithAReasonForEachRefusal() {
        // Underscore, hyphen, mixed case and digits after a leading letter are all allowed.
        assertTrue(InputValidator.validateWithDetails("wx_user-01").isValid());
        assertTrue(InputValidator.validateWithDetails("Abcdef").isValid());
        // Twenty characters is the upper bound and still passes, while 21 is refused below.
        assertTrue(InputValidator.validateWithDetails("a2345678901234567890").isValid());

        InputValidator.ValidationResult empty = InputValidator.validateWithDetails("");
        assertFalse(empty.isValid());
        // An empty id gets the empty message, not the length message, even though it is also under
        // 6 characters.
        assertEquals("微信号不能为空", empty.getMessage());
        assertEquals("微信号长度为6-20个字符", InputValidator.validateWithDetails("abcde").getMessage());
        assertEquals("微信号长度为6-20个字符", InputValidator.validateWithDetails("a23456789012345678901").getMessage());
        // These ids have a valid length, so a leading digit or underscore is refused by the start
        // rule.
        assertEquals("微信号必须以字母开头", InputValidator.validateWithDetails("1abcdef").getMessage());
        assertEquals("微信号必须以字母开头", InputValidator.validateWithDetails("_abcdef").getMessage());
        // The Chinese case is 6 chars after a letter, so length and start pass and the
        // character-set rule is what refuses it.
        assertEquals("微信号只能包含字母、数字、下划线和减号", InputValidator.validateWithDetails("abc def").getMessage());
        assertEquals("微信号只能包含字母、数字、下划线和减号", InputValidator.validateWithDetails("abc微信号").getMessage());

        // the report form takes a WeChat id or a phone number
        assertTrue(HelperUtils.isWeixin("wx_user-01"));
        // A phone number begins with a digit, so it is not accepted as a WeChat id.
        assertFalse(HelperUtils.isWeixin("13812345678"));
    }
}
