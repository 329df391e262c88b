/*
 * Stand-in for PluginAction of the NetEase XKit corekit, which no registry here serves: one action
 * of a menu (a key, its title, what a tap does, and the item it acts on), as the chat
 * kit's message pop menu builds them. It is written in Java, in place of the first commit's
 * PluginAction.kt, because the chat kit stand-in's IChatPopMenu must name it with a raw type, as the
 * app does, and the stand-ins are compiled with javac alone.
 */
package com.netease.yunxin.kit.corekit.model;

import android.view.View;

public class PluginAction<T> {

    public interface OnClickListener<T> {
        void onClick(View view, T bean);
    }

    private final String action;
    private final String title;
    private final OnClickListener<T> actionClickListener;
    private final T bean;

    public PluginAction(String action, String title, OnClickListener<T> actionClickListener, T bean) {
        this.action = action;
        this.title = title;
        this.actionClickListener = actionClickListener;
        this.bean = bean;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public OnClickListener<T> getActionClickListener() {
        return actionClickListener;
    }

    public T getBean() {
        return bean;
    }
}
