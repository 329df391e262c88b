/*
 * Binds ShowMoreCheckDialog to an EmptyModel through BasePresenter. It issues no requests of its
 * own, so building the model in getModelInstance is its only behaviour.
 */
package com.dorreno.bwyysc.yysc.home.presenter;

import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.dialog.ShowMoreCheckDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowMoreCheckPresenter extends BasePresenter<EmptyModel, ShowMoreCheckDialog> {
    public static final Logger log = LoggerFactory.getLogger(ShowMoreCheckPresenter.class);








    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
}
