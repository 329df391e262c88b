/*
 * Reads and saves the user's greeting text for the greeting settings activity. Both methods send
 * one request through the profile API from IHttpClient and pass it to addDisposable with an
 * anonymous BaseObserver that routes the reply back to mView. A body code other than 200 shows the
 * server's msg through reponseError, 200 reaches the method's own success callback, and transport
 * errors also go to reponseError. Nothing is stored between calls, so the code imposes no order on
 * fetching and saving.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.GreetingBean;
import com.dorreno.bwyysc.yysc.bean.GreetingBody;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdateSettingHiNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingHiWordPresenter extends BasePresenter<EmptyModel, UpdateSettingHiNormalActivity> {
    public final static Logger log = LoggerFactory.getLogger(SettingHiWordPresenter.class);
    public final HailiaoProfileApi api = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
    /*获取问候语*/

    public void fetchMyGreetingText() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getMyGreetingText(),
                    new BaseObserver<GreetingBean>() {
                        @Override public void onSuccess(GreetingBean baseBean) {
                            log.error("请求成功");
                            // A reply that arrives is not yet a success: only body code 200
                            // counts, so a body with code 500 shows its msg instead of reaching
                            // onGreetingText.
                            if(baseBean.getCode()!= 200){
                                mView.reponseError(baseBean.getMsg());
                            }else{
                                mView.onGreetingText(baseBean);
                            }
                        }
                        @Override public void onError(String errorMsg) {
                            log.error("请求失败");
                            mView.reponseError(errorMsg);
                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown while building or registering the request end up here; they
            // are printed and the view gets no callback.
            e.printStackTrace();
        }
    }
    /*提交问候语*/

    public void putGreetingText(GreetingBody greetingBody) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).putMyGreetingText(greetingBody),
                    new BaseObserver<BaseBean2>() {
                        @Override public void onSuccess(BaseBean2 baseBean) {
                            log.error("请求成功");
                            if(baseBean.getCode()!= 200){
                                mView.reponseError(baseBean.getMsg());
                            }else{
                                // The saved reply carries nothing the view needs, so only its code
                                // is checked before the activity is told the save succeeded.
                                mView.onGreetingTextSuccess();
                            }
                        }
                        @Override public void onError(String errorMsg) {
                            log.error("请求失败");
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
