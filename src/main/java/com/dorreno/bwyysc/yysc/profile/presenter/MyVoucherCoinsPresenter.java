/*
 * Presenter that backs a voucher-coin fragment and sends its four requests through IHttpClient's
 * API proxies: the gold commodity list, order creation, user lookup and order detail. Each
 * subscription is handed to addDisposable from BasePresenter, and the fragment in mView is called
 * back with the result. A response whose code is not 200 sends its msg to an error callback; a 200
 * passes the whole bean to that request's own success callback. Transport failures reach the same
 * error callbacks. Order detail reports failures through its own error method instead of the
 * shared one.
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
import com.dorreno.bwyysc.yysc.profile.view.recharge.MyVoucherCoinsFragment;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyVoucherCoinsPresenter extends BasePresenter<EmptyModel, MyVoucherCoinsFragment> {
    public static final Logger log = LoggerFactory.getLogger(MyVoucherCoinsPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        // Supplies the model that BasePresenter asks for; none of the requests in this class go
        // through it, they call IHttpClient directly.
        return new EmptyModel(this);
    }

    public void mallCommodities() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                    mallGoldCommodities(), new BaseObserver<MallCommoditiesBean>() {
                @Override
                public void onSuccess(MallCommoditiesBean bean) {
                    // A call can complete at the transport level and still carry a failing
                    // business code, so success is decided by code 200, not by onSuccess being
                    // reached.
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.mallGoldCommoditiesResponse(bean);
                    }
                }

                @Override
                public void onError(String message) {
                    // onError receives an already formatted message string from BaseObserver, so
                    // it is forwarded without inspecting any exception.
                    mView.reponseError(message);
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or subscribing the request is only printed; no
            // view callback runs in that case, so the fragment hears nothing back.
            e.printStackTrace();
        }
    }

    /**
     * Creates a payment order from the given body and returns the server's order to the fragment
     * together with the channel the caller chose.
     */
    public void getPayOrder(CreateOrderBodyBean createOrderBodyBean) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                    getOrders(createOrderBodyBean), new BaseObserver<OrderBean>() {
                @Override
                public void onSuccess(OrderBean bean) {
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        // The channel code is read from the request body captured by this
                        // observer, not from the response, so the view gets exactly the channel it
                        // sent.
                        mView.getAlipayOrderResponse(bean,createOrderBodyBean.getChannelCode());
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

    /**
     * The list of strings is passed unchanged to getMemberUser; nothing here checks it for null or
     * emptiness.
     */
    public void getLoginUser(ArrayList<String> usersJson) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).
                    getMemberUser(usersJson), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.getLoginUserResponse(bean);
                    }
                }

                @Override
                public void onError(String message) {
                    log.error("请求失败");
                    mView.reponseError(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //获取成功支付信息
    public void getOrderDetail(String orderId){
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                    getOrderDetail(orderId), new BaseObserver<OrderDetailBean>() {
                @Override
                public void onSuccess(OrderDetailBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        // Order detail failures use reponseOrderDetailError rather than
                        // reponseError, for both non-200 codes and transport errors, so the view
                        // can treat a failed detail lookup apart from other failures.
                        mView.reponseOrderDetailError(bean.getMsg());
                    }else {
                        mView.getOrderDetailResponse(bean);
                    }
                }

                @Override
                public void onError(String message) {
                    log.error("请求失败");
                    mView.reponseOrderDetailError(message);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
