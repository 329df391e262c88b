/*
 * Describes one menu action a plugin contributes: an identifier, a title or title resource, an
 * icon, a bound item of type T and an optional click callback.
 */
package com.netease.yunxin.kit.corekit.model

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PluginAction<T> @JvmOverloads constructor(
    val action: String,
    var title: String,
    @DrawableRes var icon: Int,
    var actionClickListener: OnClickListener<T>? = null,
    var bean: T,
    @StringRes var titleRes: Int = 0
) {

    interface OnClickListener<T> {
        fun onClick(view: View?, bean: T?)
    }
}
