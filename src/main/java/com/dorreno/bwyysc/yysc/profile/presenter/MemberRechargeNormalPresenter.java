/*
 * Fetches data for the membership recharge screen and passes each result to the fragment: member
 * user info, the membership commodity list, a new payment order and one order's detail. Each
 * method gets an API interface from the shared IHttpClient and hands the request and a
 * BaseObserver to addDisposable. In onSuccess only response code 200 counts as success; any other
 * code sends the response message to the view's error callback, as onError does with its message.
 * The presenter keeps no state between calls, so the fragment decides the order in which orders
 * are created and their details read.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.CreateOrderBodyBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MallCommoditiesBean;
import com.dorreno.bwyysc.yysc.bean.OrderBean;
import com.dorreno.bwyysc.yysc.bean.OrderDetailBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.recharge.MemberRechargeNormalFragment;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberRechargeNormalPresenter extends BasePresenter<EmptyModel, MemberRechargeNormalFragment> {
    public static final Logger log = LoggerFactory.getLogger(MemberRechargeNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Looks up members by the given usernames through the login API and forwards the whole
     * LoginUserInfoBean to the view on code 200.
     */
    public void getLoginUser(ArrayList<String> usernames) {
        try {
            HailiaoLoginApi hailiaoLoginApi = IHttpClient.getInstance().getApi(HailiaoLoginApi.class);
            addDisposable(hailiaoLoginApi.getMemberUser(usernames), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean bean) {
                    log.error("请求成功");
                    // A delivered response can still be a refusal, so the body code picks the
                    // branch: 200 goes to the success callback, anything else shows getMsg as an
                    // error.
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.getLoginUserResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    log.error("请求失败");
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mallCommodities() {
        try {
            HailiaoProfileApi hailiaoResaleApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoResaleApi.mallVipCommodities(), new BaseObserver<MallCommoditiesBean>() {
                @Override
                public void onSuccess(MallCommoditiesBean bean) {
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.mallCommoditiesResponse(bean);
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
     * Creates a payment order from the given body. On success the view gets the order together
     * with the body's channel code, so it learns which channel the order was made for without
     * keeping its own copy of the body.
     */
    public void getPayOrder(CreateOrderBodyBean createOrderBodyBean) {
        try {
            HailiaoProfileApi hailiaoOrderApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoOrderApi.getOrders(createOrderBodyBean), new BaseObserver<OrderBean>() {
                @Override
                public void onSuccess(OrderBean bean) {
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        // The callback holds a reference to createOrderBodyBean, so the channel
                        // code is read when the response arrives, not when the request was sent;
                        // changing the body in between changes what the view receives.
                        mView.getAlipayOrderResponse(bean, createOrderBodyBean.getChannelCode());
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
     * Fetches one order by its number; both failure paths go to reponseOrderDetailError rather
     * than reponseError, so the view can treat a failed detail lookup apart from the other
     * requests.
     */
    public void getOrderDetail(String no) {
        try {
            HailiaoProfileApi hailiaoOrderDetailApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoOrderDetailApi.getOrderDetail(no), new BaseObserver<OrderDetailBean>() {
                @Override
                public void onSuccess(OrderDetailBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseOrderDetailError(bean.getMsg());
                    } else {
                        mView.getOrderDetailResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    log.error("请求失败");
                    mView.reponseOrderDetailError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
