package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.profile.view.set.MessagePushNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds MessagePushNormalActivity to an EmptyModel. getModelInstance returns a new EmptyModel
 * wrapping this presenter on every call.
 */
public class MessagePushNormalPresenter extends BasePresenter<EmptyModel, MessagePushNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(MessagePushNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void findPreference(String key) {
    }

    public void updatePushPreference(String key, boolean isTrue, String payload) {
    }
}
