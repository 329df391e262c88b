/*
 * Binds WalletInviteFragment to an EmptyModel and issues no requests of its own.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.profile.view.wallet.invite.WalletInviteFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalletInvitePresenter extends BasePresenter<EmptyModel, WalletInviteFragment> {

    public static final Logger log = LoggerFactory.getLogger(WalletInvitePresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
}
