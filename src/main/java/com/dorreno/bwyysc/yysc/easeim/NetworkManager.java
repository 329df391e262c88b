/*
 * Wraps backend requests from IHttpClient as RxJava streams that run on the io scheduler and
 * deliver results on the Android main thread. Each subscription is added to this instance's
 * CompositeDisposable, so dispose() cancels whatever this instance still has in flight.
 * createYunXinCall and updateUserInfo handle their responses internally by logging, while canICall
 * hands results to an observer passed by the caller. MyNERtcCallExtension creates a new instance
 * for each request.
 */
package com.dorreno.bwyysc.yysc.easeim;

import android.os.Handler;
import android.os.Looper;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.CanICallBean;
import com.dorreno.bwyysc.yysc.bean.CreateYunxinBodyBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkManager {
    /**
     * Each instance keeps its own set, created in the constructor, and dispose() cancels only the
     * subscriptions added through that instance.
     * After dispose, RxJava disposes any later add() on this instance immediately.
     */
    private CompositeDisposable compositeDisposable;
    private static final Logger log = LoggerFactory.getLogger(NetworkManager.class);
    private Handler handler = new Handler(Looper.getMainLooper());
    public NetworkManager(){
        compositeDisposable=new CompositeDisposable();
    }


    public void createYunXinCall(CreateYunxinBodyBean createYunxinBodyBean){
      Disposable disposable=  IHttpClient.getInstance().getApi(HailiaoMessageApi.class).createYunXinCall(createYunxinBodyBean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<BaseBean>(){
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                            // A response code of 200 counts as success; any other code is logged
                            // with the server message, and request errors arrive as a string in
                            // onError.
                            if (baseBean.getCode() == 200) {
                                log.error("上报成功");
                            } else {
                                log.error("上报失败："+baseBean.getMsg());
                            }

                    }

                    @Override
                    public void onError(String error) {
                        log.error("上报失败："+error);
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Here the result handling belongs to the caller's observer, which is called on the main
     * thread; the returned disposable is still tracked, so dispose() cancels it.
     */
    public void canICall(int type ,String calledWXId, BaseObserver<CanICallBean> observer){
        Disposable disposable=  IHttpClient.getInstance().getApi(HailiaoMessageApi.class).CanICall(type,calledWXId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    public void updateUserInfo(MemberUserBean memberUserBean){
        // The catch only covers exceptions thrown while building and subscribing the request;
        // later failures reach onError asynchronously.
        try{
            Disposable disposable=  IHttpClient.getInstance().getApi(HailiaoProfileApi.class).updateUserInfo(memberUserBean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<BaseBean2>(){
                @Override
                public void onSuccess(BaseBean2 baseBean) {

                    // Uses the same success rule as createYunXinCall: code 200 is success, and
                    // other codes and errors are logged.
                    if (baseBean.getCode() == 200) {
                        log.error("上报rtcuid成功");
                    } else {
                        log.error("上报rtcuid成功："+baseBean.getMsg());
                    }

                }

                @Override
                public void onError(String error) {
                    log.error("上报rtcuid成功："+error);
                }
            });
            compositeDisposable.add(disposable);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public  void dispose(){
        // Skips the work when already disposed, so calling dispose() more than once is harmless.
        if(compositeDisposable!=null&&!compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
        }
    }

    /**
     * Disposes the enclosing instance's subscriptions when run; handler above is a main-looper
     * Handler it can be posted to.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            NetworkManager.this.dispose();
        }
    };

}
