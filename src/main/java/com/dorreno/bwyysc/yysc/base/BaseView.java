package com.dorreno.bwyysc.yysc.base;

/**
 * Marker type that presenters bind to; it declares no methods.
 */
public interface BaseView {
}
