/*
 * Deletes one album photo for the big-photo screen. deleteAtlas sends the photo id to
 * HailiaoProfileApi.deleteUserPhoto. When the observer fires, it calls deleteAtlasResponse on a
 * body code of 200, or reponseError with the server message or error string otherwise.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.info.BigPhotoDeleteNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BigPhotoDeleteNormalPresenter extends BasePresenter<EmptyModel, BigPhotoDeleteNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(BigPhotoDeleteNormalPresenter.class);

    /**
     * Gives the base class its model; the delete call below goes to the API directly.
     */
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }


    /**
     * 删除相册照片
     *
     * @param photoId
     */
    public void deleteAtlas(Integer photoId) {
        try {
            // photoId is an Integer passed through unchecked. If building the request throws, the
            // catch below prints it and neither view callback runs.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            deleteUserPhoto(photoId),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 response) {
                            log.error("{删除相册}------请求成功");
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.deleteAtlasResponse(response);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            log.error("{删除相册}------请求失败 " + errorMsg);
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
