/*
 * Stand-in for ViewHolderClickListener of the NetEase XKit common UI kit, which no registry here
 * serves: taps on a list row or its avatar; true means handled.
 */
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

public interface ViewHolderClickListener {

    boolean onClick(View v, BaseBean bean, int position);

    boolean onAvatarClick(View v, BaseBean bean, int position);

    boolean onLongClick(View v, BaseBean bean, int position);

    boolean onAvatarLongClick(View v, BaseBean bean, int position);
}
