/*
 * Keeps a static set of NIMAIListener objects and fans out AI model call results to them. Both
 * dispatch methods log the result, hand a loop over the listeners to b.a, and then, only when
 * com.netease.nimlib.c_2.r() returns true, also pass the result wrapped in a v2 object to
 * com.netease.nimlib.v2.n.a.a.
 */
package com.netease.nimlib.a;

import com.netease.nimlib.i.b;
import com.netease.nimlib.log.c.b.a;
import com.netease.nimlib.sdk.ai.NIMAIListener;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

import java.util.concurrent.CopyOnWriteArraySet;

public class c_2 {

    /**
     * As a CopyOnWriteArraySet, a listener added twice is stored once, and each dispatch loop
     * walks a snapshot, so registering or removing during a loop does not disturb it.
     */
    private static final CopyOnWriteArraySet<NIMAIListener> a_4 = new CopyOnWriteArraySet<>();

    public static boolean a(NIMAIListener listener) {
        return a_4.add(listener);
    }

    public static boolean b(NIMAIListener listener) {
        return a_4.remove(listener);
    }

    public static void a(NIMAIModelCallResult result) {
        a.d("NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);
        b.a(() -> {
            for (NIMAIListener l : a_4) {
                l.onProxyAIModelCall(result);
            }
        });
        if (!com.netease.nimlib.c_2.r()) {
            return;
        }
        com.netease.nimlib.v2.n.a.a(new com.netease.nimlib.v2.a.a.a(result));
    }

    public static void a(NIMAIModelStreamCallResult result) {
        a.d("NIMAINotificationCenter", "onProxyAIModelStreamCall, result: " + result);
        b.a(() -> {
            for (NIMAIListener l : a_4) {
                l.onProxyAIModelStreamCall(result);
            }
        });
        if (!com.netease.nimlib.c_2.r()) {
            return;
        }
        com.netease.nimlib.v2.n.a.a(new com.netease.nimlib.v2.a.a.b(result));
    }
}
