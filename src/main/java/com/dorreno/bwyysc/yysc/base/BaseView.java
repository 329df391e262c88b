package com.dorreno.bwyysc.yysc.base;

/**
 * Type that presenters bind to. destroy is the view's own teardown hook: the base activities
 * re-declare it abstract and call it from onDestroy; other views (fragments, dialogs, presenter
 * view interfaces) keep this empty default.
 */
public interface BaseView {
    default void destroy() {
    }
}
