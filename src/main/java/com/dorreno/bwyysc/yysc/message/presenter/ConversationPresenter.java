/*
 * Saves a remark name from the conversation list fragment, sending only the CustomNickNameBody to
 * the message API. On code 200 it gives the fragment back the same body and conversationID it
 * started with; other codes and transport errors go to reponseError.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.CustomNickNameBody;
import com.dorreno.bwyysc.yysc.message.view.MyConversationFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConversationPresenter extends BasePresenter<EmptyModel, MyConversationFragment> {
    public final static Logger log = LoggerFactory.getLogger(ConversationPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void putCustomNickname(CustomNickNameBody customNickNameBody, String conversationID) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).putCustomNickname(customNickNameBody), new BaseObserver<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean base) {
                    // Both code and msg are logged before the check, so even a rejected request
                    // leaves its server code and message in the log.
                    log.error("{设置备注}------请求成功" + base.getCode());
                    log.error("{设置备注}------请求成功" + base.getMsg());
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.putCustomNicknameResponse(customNickNameBody, conversationID);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            // Exceptions raised while the request is built or registered stop here and never reach
            // the fragment.
            e.printStackTrace();
        }
    }
}
