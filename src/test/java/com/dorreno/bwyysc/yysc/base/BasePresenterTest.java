/*
 * Checks BasePresenter's request handling on its own: ListView records each value that reaches it
 * and whether a success ran on the main looper, and ListPresenter feeds Observables through
 * addDisposable with a BaseObserver. The test then cancels and tears down while results are
 * pending and checks that nothing more is delivered. @Config swaps in a plain Application so the
 * app's own application class is not used.
 */
package com.dorreno.bwyysc.yysc.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterTest {

    /**
     * Holds the deliveries in order, successes and "error: " texts alike; onMainThread gets an
     * entry for successes only.
     */
    public static class ListView implements BaseView {
        public final List<String> shown = new ArrayList<>();
        public final List<Boolean> onMainThread = new ArrayList<>();
    }

    public static class ListPresenter extends BasePresenter<EmptyModel, ListView> {
        @Override
        public EmptyModel getModelInstance() {
            return new EmptyModel(this);
        }

        public void load(Observable<String> request) {
            addDisposable(request, new BaseObserver<String>() {
                @Override
                public void onSuccess(String data) {
                    mView.onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                    mView.shown.add(data);
                }

                @Override
                public void onError(String msg) {
                    mView.shown.add("error: " + msg);
                }
            });
        }
    }

    /**
     * Lets the io thread emit and runs what it posted to the main thread.
     */
    private static void settle(ListView view, int expected) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about two seconds, idling the main looper each round so
        // posted results run. The closing 50 ms and idle catch a delivery that comes after the
        // count is met, which is what lets the "nothing more arrived" checks see one that should
        // not have come.
        for (int i = 0; i < 200 && view.shown.size() < expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deliversResultsToTheBoundViewOnTheMainThreadUntilCancelled() throws Exception {
        ListView view = new ListView();
        ListPresenter presenter = new ListPresenter();
        presenter.bindView(view);

        presenter.load(Observable.fromCallable(() -> "profile"));
        settle(view, 1);
        assertEquals(List.of("profile"), view.shown);
        assertEquals(List.of(true), view.onMainThread);

        // errors reach the view as text
        presenter.load(Observable.error(new BaseException("余额不足")));
        settle(view, 2);
        assertEquals("error: 余额不足", view.shown.get(1));

        // a result still pending when the screen cancels is dropped
        presenter.load(Observable.fromCallable(() -> "late"));
        // The cancel comes before any main-looper idle, so the result has had no chance to be
        // delivered. Expecting 3 makes settle wait the full two seconds while the count stays at
        // 2.
        presenter.cancelAllRequest();
        settle(view, 3);
        assertEquals(2, view.shown.size());

        // the presenter keeps working after a cancel, and after the final teardown nothing
        // pending is delivered either
        presenter.load(Observable.fromCallable(() -> "again"));
        settle(view, 3);
        assertEquals("again", view.shown.get(2));
        presenter.load(Observable.fromCallable(() -> "after destroy"));
        presenter.cancelAllRequest();
        // The teardown is called twice; the second call must not throw.
        presenter.removeDisposable();
        presenter.removeDisposable();
        // Waits for a fourth delivery that must never come; the count stays at 3.
        settle(view, 4);
        assertEquals(3, view.shown.size());
        // Every success, across all loads, ran on the main looper.
        assertTrue(view.onMainThread.stream().allMatch(b -> b));
    }
}
