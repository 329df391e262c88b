/*
 * Robolectric tests for HelperUtils. One test gives expiry timestamps and birthday strings to the
 * VIP and age helpers. The other parses the JSON strings that the extra-info builders return and
 * checks their key names. Each test builds its inputs from the current clock or from literals, and
 * the two share no state.
 */
package com.dorreno.bwyysc.yysc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperUtilsTest {

    @Test
    public void vipLastsUntilItsExpiryAndAgeCountsFullYears() {
        // Expiry values are epoch milliseconds passed as strings. A one-minute margin on either
        // side of now keeps the result stable even if the clock moves on while the test runs.
        long now = System.currentTimeMillis();
        assertTrue(HelperUtils.isVip(String.valueOf(now + 60_000)));
        assertFalse(HelperUtils.isVip(String.valueOf(now - 60_000)));
        // Null, empty and non-numeric text are each expected to count as not VIP rather than
        // throw.
        assertFalse(HelperUtils.isVip(null));
        assertFalse(HelperUtils.isVip(""));
        assertFalse(HelperUtils.isVip("vip"));

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar birthday = Calendar.getInstance();
        // A birthday exactly twenty years before today counts as 20 full years.
        birthday.add(Calendar.YEAR, -20);
        assertEquals(20, HelperUtils.calculateAge(day.format(birthday.getTime())));
        // One day later, the twentieth birthday is still tomorrow, so only 19 full years have
        // passed.
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, HelperUtils.calculateAge(day.format(birthday.getTime())));
        // An unparseable date is expected to give 0 rather than an exception.
        assertEquals(0, HelperUtils.calculateAge("unknown"));
    }

    @Test
    public void callAndRemarkExtrasCarryTheKeysTheirReadersUse() throws Exception {
        // MyNERtcCallExtension reads calledID, the call screens customNickName
        JSONObject call = new JSONObject(HelperUtils.getExtraInfo("7", 42, "小鱼"));
        // optInt and optString return 0 or an empty string for a missing key, so a misspelled key
        // fails the comparison instead of throwing.
        assertEquals(42, call.optInt("calledID"));
        assertEquals("小鱼", call.optString("customNickName"));
        // the conversation list and ChatActivity read customNickname / conversationID
        assertEquals("老王", new JSONObject(HelperUtils.getJsonNickName("老王")).optString("customNickname"));
        // The two spellings differ and are checked as written: call extras use customNickName,
        // remark extras use customNickname.
        JSONObject remark = new JSONObject(HelperUtils.getJsonNickNameAndConversaion("老王", "p2p|42"));
        assertEquals("老王", remark.optString("customNickname"));
        assertEquals("p2p|42", remark.optString("conversationID"));
    }
}
