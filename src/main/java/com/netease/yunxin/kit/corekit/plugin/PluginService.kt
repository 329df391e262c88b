/*
 * Keeps a process-wide registry of action providers grouped by key. Callers register or unregister
 * providers per key. Building a menu asks every provider under that key for actions on the given
 * text and joins the results into one list.
 */
package com.netease.yunxin.kit.corekit.plugin

import com.netease.yunxin.kit.corekit.actions.PluginActionProvider
import com.netease.yunxin.kit.corekit.model.PluginAction

object PluginService {

    /**
     * Each key maps to a set, so registering an equal provider twice under one key keeps it once.
     */
    private val textActionsProvidersMap =
        mutableMapOf<String, MutableSet<PluginActionProvider<String>>>()

    @JvmStatic
    fun addStringActions(key: String, chatPopAction: PluginActionProvider<String>) {
        if (textActionsProvidersMap.containsKey(key)) {
            textActionsProvidersMap[key]?.add(chatPopAction)
        } else {
            textActionsProvidersMap[key] = mutableSetOf(chatPopAction)
        }
    }

    @JvmStatic
    fun removeStringActions(string: String, chatPopAction: PluginActionProvider<String>) {
        textActionsProvidersMap[string]?.remove(chatPopAction)
    }

    @JvmStatic
    fun getMenuActions(key: String, content: String): List<PluginAction<String>> {
        val pluginActions = mutableListOf<PluginAction<String>>()
        textActionsProvidersMap[key]?.forEach {
            pluginActions.addAll(it.getActions(content))
        }
        return pluginActions.toMutableList()
    }
}
