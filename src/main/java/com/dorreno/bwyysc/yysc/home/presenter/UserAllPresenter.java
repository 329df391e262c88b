/*
 * Fetches one page of a user's depot list over HTTP and hands the result to the view. getAtlas
 * builds the request from the shared API client and registers it through addDisposable. A
 * BaseObserver then splits the outcome: a body code of 200 reaches getAtlasResponse, while any
 * other code or a transport error reaches reponseError.
 */
package com.dorreno.bwyysc.yysc.home.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.BaseView;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.UserDepotBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserAllPresenter extends BasePresenter<EmptyModel, UserAllPresenter.View> {

    public static final Logger log = LoggerFactory.getLogger(UserAllPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public interface View extends BaseView{

        void getAtlasResponse(@Nullable UserDepotBean response);
        void reponseError(@NonNull String message);
    }

    public void getAtlas(Integer userId, Integer pageNo, Integer pageSize, Integer type) {
        try {
            addDisposable(IHttpClient.getInstance().
                    getApi(HailiaoProfileApi.class).
                    userMapDepot(userId, pageNo, pageSize, type),
                    new BaseObserver<UserDepotBean>() {

                        @Override
                        public void onSuccess(UserDepotBean response) {
                            // The body code is checked apart from delivery, so a response that
                            // arrives but carries code 500 still goes to reponseError with its msg
                            // text.
                            if (200 != response.getCode()) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.getAtlasResponse(response);
                            }
                        }

                        @Override
                        public void onError(String throwable) {
                            mView.reponseError(throwable);
                        }
                    });
        } catch (Exception e) {
            // An exception while building or subscribing is only printed, so the view then gets no
            // callback at all.
            e.printStackTrace();
        }
    }
}
