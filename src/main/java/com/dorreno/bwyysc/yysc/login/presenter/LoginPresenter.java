/*
 * Gives LoginActivity a presenter with an EmptyModel bound to itself and no requests of its own.
 */
package com.dorreno.bwyysc.yysc.login.presenter;

import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.login.view.LoginActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginPresenter extends BasePresenter<EmptyModel, LoginActivity> {

    public static final Logger log = LoggerFactory.getLogger(LoginPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

}
