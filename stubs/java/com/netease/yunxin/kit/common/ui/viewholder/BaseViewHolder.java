/*
 * Stand-in for BaseViewHolder of the NetEase XKit common UI kit, which no registry here serves: a
 * RecyclerView holder that binds one item and reports taps on the row and on its avatar.
 */
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected ViewHolderClickListener itemClickListener;
    private T data;
    private int position = RecyclerView.NO_POSITION;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null && data instanceof BaseBean) {
                itemClickListener.onClick(v, (BaseBean) data, position);
            }
        });
        itemView.setOnLongClickListener(v -> itemClickListener != null && data instanceof BaseBean
                && itemClickListener.onLongClick(v, (BaseBean) data, position));
    }

    public void setItemClickListener(ViewHolderClickListener listener) {
        itemClickListener = listener;
    }

    /** Binds data at position (the adapter calls this). */
    public void bindData(T data, int position) {
        this.data = data;
        this.position = position;
        onBindData(data, position);
    }

    public abstract void onBindData(T data, int position);

    /** Makes taps on view (e.g. the avatar) report onAvatarClick / onAvatarLongClick. */
    protected void reportAvatarClicks(View view) {
        view.setOnClickListener(v -> {
            if (itemClickListener != null && data instanceof BaseBean) {
                itemClickListener.onAvatarClick(v, (BaseBean) data, position);
            }
        });
        view.setOnLongClickListener(v -> itemClickListener != null && data instanceof BaseBean
                && itemClickListener.onAvatarLongClick(v, (BaseBean) data, position));
    }
}
