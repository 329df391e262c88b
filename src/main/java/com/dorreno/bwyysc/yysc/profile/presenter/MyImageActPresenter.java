/*
 * Lists, adds and deletes photos in a user's album for MyImageActivity. Each method sends one
 * HailiaoProfileApi request and passes a code-200 result to its own view callback. Any other code,
 * or a transport error, goes to an error callback. Uploads report failures through
 * reponseAddPhotoError, while listing and deleting use reponseError, so the activity can handle a
 * failed upload on its own.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.CreatePhotoBodyBean;
import com.dorreno.bwyysc.yysc.bean.UserDepotBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.info.MyImageActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyImageActPresenter extends BasePresenter<EmptyModel, MyImageActivity> {
    public static final Logger log = LoggerFactory.getLogger(MyImageActPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Passes page, pageSize, depotId and userId to userMapDepot unchanged; none of them is checked
     * for null here.
     */
    public void getAtlas(Integer page, Integer pageSize, Integer depotId, Integer userId) {
        try {
            HailiaoProfileApi hailiaoFriendApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoFriendApi.userMapDepot(page, pageSize, depotId, userId), new BaseObserver<UserDepotBean>() {
                @Override
                public void onSuccess(UserDepotBean bean) {
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.getAtlasResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the photo described by the body. The response type is BaseBean3, not the BaseBean2
     * used by delete, and on code 200 the whole bean goes to the view.
     */
    public void approveAddPhoto(CreatePhotoBodyBean createPhotoBodyBean) {
        try {
            HailiaoProfileApi hailiaoProfileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoProfileApi.approveAddPhoto(createPhotoBodyBean), new BaseObserver<BaseBean3>() {
                @Override
                public void onSuccess(BaseBean3 bean) {
                    log.error("{上传相册图片}------请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseAddPhotoError(bean.getMsg());
                    } else {
                        mView.approveAddPhotoResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    mView.reponseAddPhotoError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every photo whose id is in the list in a single request. The list is sent as given,
     * so an empty list still makes a request.
     */
    public void deleteAtlas(ArrayList<Integer> photoIdList) {
        try {
            HailiaoProfileApi hailiaoResaleApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoResaleApi.deleteUserPhotos(photoIdList), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 bean) {
                    log.error("{删除相册}------请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.deleteAtlasResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    // The failure message is added to the log line and then shown through the same
                    // reponseError used for a refused delete.
                    log.error("{删除相册}------请求失败 " + error);
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
