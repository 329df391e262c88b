/*
 * Adapts RxJava observer callbacks to two abstract ones. Each item goes to onSuccess. Each error
 * becomes a user-facing message for onError(String), chosen by exception type.
 */
package com.dorreno.bwyysc.yysc.base;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.adapter.rxjava3.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private static final Logger log = LoggerFactory.getLogger(BaseObserver.class);


    public abstract void onSuccess(T data);

    @Override
    public void onStart() {
        // 默认什么都不做
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    public abstract void onError(String msg);

    @Override
    public void onError(Throwable e) {
        log.warn("on networking error", e);

        if (e != null) {
            // 1、根据http状态码, 筛选出需要主动捕获的
            // 2、自定义异常, 传递消息文本
            if (e instanceof BaseException) {
                // Own exceptions are checked first, so their message passes through unchanged.
                onError(((BaseException) e).getErrorMsg());

            } else if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                // 屏蔽401
                if (httpException.code() == 401) {
                    // HTTP 401 stops here with neither callback called, so the subscriber gets no
                    // error signal.
                    return;
                }
                // Other HTTP statuses get the generic network message. Connection, timeout and
                // parse failures below each have their own text. A SocketTimeoutException lands in
                // the timeout branch as a subclass of InterruptedIOException.
                onError(new BaseException("网络连接异常", e).getErrorMsg());
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                // 连接错误
                onError(new BaseException("连接错误", e).getErrorMsg());

            } else if (e instanceof InterruptedIOException) {
                // 连接超时
                onError(new BaseException("连接超时", e).getErrorMsg());

            } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
                // 解析错误
                onError(new BaseException("解析数据失败", e).getErrorMsg());
            } else {
                // 未知错误
                onError(new BaseException("未知错误", e).getErrorMsg());
            }
        } else {
            // A null throwable still yields the unknown-error message.
            onError(new BaseException("未知错误").getErrorMsg());
        }

    }

    @Override
    public void onComplete() {
        // 默认什么都不做
    }
}
