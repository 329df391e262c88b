/*
 * View contract adding nothing to BaseView, paired with EmptyPresenter.
 */
package com.dorreno.bwyysc.yysc.base;

public interface EmptyView extends BaseView {
}
