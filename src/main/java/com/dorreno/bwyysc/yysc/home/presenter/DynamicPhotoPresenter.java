/*
 * Fetches one page of a user's dynamic photo album and reports the outcome to its View. getAtlas
 * gets the profile api from the IHttpClient singleton and hands the call to addDisposable along
 * with a BaseObserver. A reply with code 200 goes to getAtlasResponse. Any other code, or a
 * transport error, goes to reponseError. The nested View declares both callbacks, so every screen
 * that hosts this presenter must implement them.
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

public class DynamicPhotoPresenter extends BasePresenter<EmptyModel, DynamicPhotoPresenter.View> {
    public static final Logger log = LoggerFactory.getLogger(DynamicPhotoPresenter.class);


    /**
     * 动态相册
     */
    public void getAtlas(Integer id, Integer pageNo,Integer pageSize) {
        try {
            // id, pageNo and pageSize are forwarded unchanged. An exception thrown while the call
            // is being built is only printed by the catch below, so the view receives no callback
            // in that case.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).userDybamicPhoto(id, pageNo,pageSize),
                    new BaseObserver<UserDepotBean>() {
                        @Override
                        public void onSuccess(UserDepotBean bean) {
                            // A reply counts as a success only when its code is exactly 200. For
                            // any other code the server's msg is handed to the view.
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.getAtlasResponse(bean);
                            }

                        }
                        @Override
                        public void onError(String message) {

                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public interface View extends BaseView {
        void reponseError(@NonNull String msg);

        void getAtlasResponse(@Nullable UserDepotBean bean);

    }
}
