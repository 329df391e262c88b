/*
 * Model base holding the presenter it was created with.
 */
package com.dorreno.bwyysc.yysc.base;

public class BaseModel<P extends BasePresenter> {
    public P mPresenter;

    public BaseModel(P presenter) {
        this.mPresenter = presenter;
    }

}
