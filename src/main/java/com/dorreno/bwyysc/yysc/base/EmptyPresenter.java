/*
 * Presenter for screens without a model; getModelInstance returns null.
 */
package com.dorreno.bwyysc.yysc.base;

public class EmptyPresenter extends BasePresenter<EmptyModel, EmptyView> {

    @Override
    public EmptyModel getModelInstance() {
        return null;
    }
}
