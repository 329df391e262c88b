/*
 * Fetches level data for ShowLevelActivity through two independent requests: getLevelRules for the
 * rule list and getCompanionLevel for one id. Both follow the same pattern: code 200 delivers the
 * bean to the matching view callback, while any other code or a request failure calls
 * reponseError. Each subscription is registered with addDisposable from the base presenter.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.CompanionLevelBean;
import com.dorreno.bwyysc.yysc.bean.LevelRulesBean;
import com.dorreno.bwyysc.yysc.message.view.ShowLevelActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;

import io.reactivex.rxjava3.core.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowLevelPresenter extends BasePresenter<EmptyModel, ShowLevelActivity> {
    public static final Logger log = LoggerFactory.getLogger(ShowLevelPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getLevelRules() {
        try {
            Observable observable = IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getLevelRules();
            BaseObserver observer = new BaseObserver<LevelRulesBean>() {
                @Override
                public void onSuccess(LevelRulesBean model) {
                    log.error("请求成功");
                    // The response code is checked even on success, so a server-side error reaches
                    // the view through reponseError rather than getLevelRulesResponse.
                    if (model.getCode() != 200) {
                        mView.reponseError(model.getMsg());
                    } else {
                        mView.getLevelRulesResponse(model);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    log.error("请求失败");
                    mView.reponseError(errorMsg);
                }
            };
            addDisposable(observable, observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The id is passed to the API unchanged; as in getLevelRules, an exception while building the
     * request is only printed and no view callback runs.
     */
    public void getCompanionLevel(Integer id) {
        try {
            Observable observable = IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getCompanionLevel(id);
            BaseObserver observer = new BaseObserver<CompanionLevelBean>() {
                @Override
                public void onSuccess(CompanionLevelBean model) {
                    log.error("请求成功");
                    if (model.getCode() != 200) {
                        mView.reponseError(model.getMsg());
                    } else {
                        mView.getCompanionLevelResponse(model);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    log.error("请求失败");
                    mView.reponseError(errorMsg);
                }
            };
            addDisposable(observable, observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
