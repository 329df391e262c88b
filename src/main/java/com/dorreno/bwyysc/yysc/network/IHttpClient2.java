/*
 * Provides a second shared Retrofit client, created once through a holder class. Instead of
 * running CommonInterceptor, it logs request and response lines at BASIC level, so requests made
 * through it get no device or Authorization headers and no token refresh. CommonInterceptor uses
 * it for the refresh call, which keeps that call from passing back through the interceptor. The
 * connect timeout, converter, call adapter and base-URL property are the same as in IHttpClient.
 */
package com.dorreno.bwyysc.yysc.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IHttpClient2 {

    private static final String BASE_URL = "https://api.messaging.example";

    private static final String TAG = IHttpClient2.class.getSimpleName();
    private static final Logger log = LoggerFactory.getLogger(IHttpClient2.class);


    private final Retrofit mRetrofit;

    /**
     * 私有化构造函数
     */
    private IHttpClient2() {


        // 创建 HttpLoggingInterceptor 并设置为 BASIC 级别
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            // 使用 slf4j 打印日志
            log.info("HttpLogging------>" + message);
        });
        // BASIC level writes only request lines and response status lines to the slf4j log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // 创建 EventListener.Factory
        EventListener.Factory eventListenerFactory = new EventListener.Factory() {
            // A new listener for each call keeps each call's start time separate.
            @NonNull
            @Override
            public EventListener create(@NonNull Call call) {
                return new ResponseTimeListener();
            }
        };

        // 创建 OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .eventListenerFactory(eventListenerFactory)
                .connectTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();


        Gson gson = new GsonBuilder().disableHtmlEscaping().create();


        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("bwyysc.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }


    /**
     * 获取单例对象
     */
    public static IHttpClient2 getInstance() {
        // The JVM initialises the holder's static field on the first access to InstanceHolder,
        // which makes creation lazy and thread-safe without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 创建API
     */
    public <T> T getApi(Class<T> api) {
        return mRetrofit.create(api);
    }


    public static final class InstanceHolder {
        /**
         * If the constructor throws here, the first access fails with ExceptionInInitializerError
         * and later accesses with NoClassDefFoundError.
         */
        private static final IHttpClient2 INSTANCE = new IHttpClient2();

        private InstanceHolder() {
        }
    }

}
