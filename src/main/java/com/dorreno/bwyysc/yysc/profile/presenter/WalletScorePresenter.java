/*
 * Binds the wallet score fragment to a presenter backed by an EmptyModel, adding no requests
 * beyond those inherited from BasePresenter.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.WalletScoreFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalletScorePresenter extends BasePresenter<EmptyModel, WalletScoreFragment> {
    public final static Logger log = LoggerFactory.getLogger(WalletScorePresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        // A new EmptyModel is built on each call and tied to this presenter.
        return new EmptyModel(this);
    }
}
