/*
 * Drives the Alipay path of PayMentUtils through the static PayTask.testResult hook, and its
 * WeChat path with no WeChat app present. Every callback is recorded as one line of text. The pay
 * helper starts a payment, registers the Outcome on the singleton, then pumps the main looper
 * until a new entry appears. clearHook resets the hook after each test so that a result set here
 * does not reach a later test.
 */
package com.dorreno.bwyysc.yysc.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.dorreno.bwyysc.yysc.bean.AliResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The recharge screens act on the payment outcome: only a paid order goes on to the order check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayMentUtilsTest {

    /**
     * Records each callback as a text line in arrival order, so a test can assert which of the
     * three outcomes fired and with which status, result or message.
     */
    public static class Outcome implements PayMentUtils.PaymentCallBack {
        final List<String> seen = new ArrayList<>();

        @Override
        public void paySuccess(AliResultBean bean) {
            seen.add("paid " + bean.getResultStatus() + " " + bean.getResult());
        }

        @Override
        public void payFailure(String msg) {
            seen.add("failed " + msg);
        }

        @Override
        public void payCancel(String msg) {
            seen.add("cancelled " + msg);
        }
    }

    @After
    public void clearHook() {
        // testResult is static and outlives the test, so it is reset here to put later tests back
        // on the default path.
        PayTask.testResult = null;
    }

    private static String pay(Activity activity, Outcome outcome) throws InterruptedException {
        // The size before the call marks where this payment's entry will land, so earlier outcomes
        // in the same list are ignored.
        int before = outcome.seen.size();
        PayMentUtils.aliPayment(activity, "app_id=1&biz_content=x&sign=y");
        // The callback is registered after aliPayment returns, so the outcome has to reach it
        // later, which the loop below waits for.
        PayMentUtils.getInstance().setPaymentCallBack(outcome);
        // Waits up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so
        // that work posted to it runs, and the loop stops as soon as one entry is added.
        for (int i = 0; i < 500 && outcome.seen.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no callback arrived within the limit, get throws IndexOutOfBoundsException and the
        // test fails.
        return outcome.seen.get(before);
    }

    @Test
    public void onlyAPaidAlipayOrderCountsAsPaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Outcome outcome = new Outcome();

        // the stand-in reaches no Alipay: nothing is paid
        assertEquals("failed 支付宝支付在此版本中不可用", pay(activity, outcome));

        // Status 6001 is expected to reach payCancel, not payFailure.
        PayTask.testResult = Map.of("resultStatus", "6001", "result", "", "memo", "");
        assertEquals("cancelled 用户取消支付", pay(activity, outcome));

        PayTask.testResult = Map.of("resultStatus", "8000", "result", "", "memo", "");
        // A status other than 6001 or 9000, such as 8000, is expected to fail with that code
        // inside the message.
        assertEquals("failed 支付失败(8000)", pay(activity, outcome));

        // Only 9000 reaches paySuccess, and the status and the raw result string are passed on
        // unchanged.
        PayTask.testResult = Map.of("resultStatus", "9000", "result", "{\"trade_no\":\"T1\"}", "memo", "");
        assertEquals("paid 9000 {\"trade_no\":\"T1\"}", pay(activity, outcome));

        // no WeChat app to take the order
        PayMentUtils.getInstance().weChatPayment(activity,
                "{\"appId\":\"wx1\",\"partnerId\":\"p\",\"prepayId\":\"pp\",\"packageValue\":\"Sign=WXPay\","
                        + "\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"sign\":\"s\"}");
        // The last entry is read at once, without pumping the looper, so the WeChat failure is
        // expected to be reported synchronously.
        assertEquals("failed 无法发起微信支付", outcome.seen.get(outcome.seen.size() - 1));
    }
}
