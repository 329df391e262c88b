/*
 * Supplies the EmptyModel that BasePresenter needs for MyInformationFragment and sends no requests
 * of its own; each getModelInstance call builds a new model bound to this presenter.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.profile.view.info.MyInformationFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyInfomationPresenter extends BasePresenter<EmptyModel, MyInformationFragment> {
    public static final Logger log = LoggerFactory.getLogger(MyInfomationPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
}
