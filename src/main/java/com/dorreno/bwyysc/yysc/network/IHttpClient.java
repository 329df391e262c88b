/*
 * Holds one lazily built Retrofit instance configured with CommonInterceptor, a
 * ResponseTimeListener for each call, a 60-second connect timeout, a Gson converter that does not
 * escape HTML, and an RxJava 3 call adapter. Callers obtain API interfaces through
 * getInstance().getApi(...). The base URL comes from the system property bwyysc.api.url, with
 * NORMAL_BASE_URL as the fallback. clear() drops the instance, so the next getInstance call builds
 * a new client.
 */
package com.dorreno.bwyysc.yysc.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IHttpClient {

    public static final String NORMAL_BASE_URL = "https://api.messaging.example";

    private static final String TAG = IHttpClient.class.getSimpleName();
    private static final Logger log = LoggerFactory.getLogger(IHttpClient.class);


    // 注意此处需要添加 volatile关键字
    private static volatile IHttpClient instance = null ;

    private final Retrofit mRetrofit ;

    private IHttpClient() {

        // A factory gives each call its own ResponseTimeListener; a single shared listener would
        // have concurrent calls overwrite one start-time field.
        EventListener.Factory eventListenerFactory = new EventListener.Factory() {
            @NonNull
            @Override
            public EventListener create(@NonNull Call call) {
                return new ResponseTimeListener();
            }
        };

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .eventListenerFactory(eventListenerFactory)
                .addInterceptor(new CommonInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).build();

        // 设置谷歌序列化 不序列化 HTML
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        mRetrofit =  new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("bwyysc.api.url", NORMAL_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

    }


    private static void logHttpMessage(String message) {

        log.info("HttpLogging------>" + message);
    }


    /***
     * 单例初始化
     */
    public static IHttpClient getInstance() {
        // Double-checked locking: the outer check skips the lock once the client exists, and the
        // inner check keeps two threads that both saw null from building two clients.
        if ( null == instance ) {
            synchronized( IHttpClient.class ) {
                if ( null == instance ) {
                    instance = new IHttpClient() ;
                }
            }
        }

        return instance ;
    }

    /***
     * 反初始化
     */
    public static void clear() {
        // API objects already returned by getApi keep using the old Retrofit; only later
        // getInstance calls see a new one.
        instance = null ;
    }

    /***
     * 创建API
     */
    public <T> T getApi(Class<T> api) {
        return mRetrofit.create(api) ;
    }
}
