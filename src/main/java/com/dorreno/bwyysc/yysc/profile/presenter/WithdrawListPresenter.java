/*
 * Fetches one page of score withdrawal records and passes the outcome to the withdrawal list
 * fragment. A body code of 200 goes to scoreOrdersResponse; any other code, or a transport error,
 * goes to reponseError with a message.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.MyWithdrawListFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WithdrawListPresenter extends BasePresenter<EmptyModel, MyWithdrawListFragment> {
    public final static Logger log = LoggerFactory.getLogger(WithdrawListPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Requests the given page with a fixed page size of 20, and registers the subscription through
     * addDisposable on the base presenter.
     */
    public void scoreWithdrawOrders(Integer pageIndex) {
        try {
            //添加网络请求任务
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getMemberScoreRecord2(pageIndex, 20),  new BaseObserver<OrdersBean>(){
                @Override
                public void onSuccess(OrdersBean bean) {
                    log.error("请求成功");
                    // Success is decided by the body's code field, not the transport status; for
                    // example, a body with code 500 shows its msg as an error.
                    if (bean.getCode() != 200){
                        mView.reponseError(bean.getMsg());
                    }else {
                        mView.scoreOrdersResponse(bean);
                    }
                }
                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
