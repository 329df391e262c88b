/*
 * Presenter for SetPermissionActivity that only supplies an EmptyModel from getModelInstance and
 * declares no requests of its own.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.message.view.SetPermissionActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PermissionPresenter extends BasePresenter<EmptyModel, SetPermissionActivity> {
    public static final Logger log = LoggerFactory.getLogger(PermissionPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
}
