package com.dorreno.bwyysc.yysc.base;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter base. bindView stores the view that the request callbacks report to through mView.
 * Every request goes through addDisposable, which runs it off the main thread, delivers its result
 * on the main thread and keeps the subscription, so that cancelAllRequest and removeDisposable
 * can drop whatever is still pending when the view goes away.
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {
    public V mView;

    /**
     * Pending requests. Created on the first addDisposable and again after removeDisposable.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * The model of this presenter; screens without one return an EmptyModel (or null).
     */
    public abstract M getModelInstance();

    public void bindView(V view) {
        this.mView = view;
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so observer.onSuccess and
     * onError run on the main thread where they may touch mView.
     */
    public <T> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Disposes every pending request; a result that has not been delivered yet is dropped. The
     * presenter can still start new requests afterwards.
     */
    public void cancelAllRequest() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Disposes the pending requests and lets go of the container. Safe to call more than once.
     */
    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
