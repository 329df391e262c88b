/*
 * Stand-in for IChatPopMenu of the NetEase XKit chat kit, which no registry here serves: lets the
 * app change the actions of a message's long-press menu before it shows.
 */
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.List;

public interface IChatPopMenu {

    @SuppressWarnings("rawtypes")
    List<PluginAction> customizePopMenu(List<PluginAction> menuList, ChatMessageBean message);
}
