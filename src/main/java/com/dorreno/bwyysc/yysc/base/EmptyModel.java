/*
 * Model with no behaviour of its own, bound to any presenter.
 */
package com.dorreno.bwyysc.yysc.base;

public class EmptyModel extends BaseModel {
    public EmptyModel(BasePresenter presenter) {
        super(presenter);
    }
}
