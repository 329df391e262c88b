/*
 * Stand-in for ListAlertDialog of the NetEase XKit common UI kit, which no registry here serves: a
 * dialog fragment listing ActionItems (icon and title); a tap hands the item's key to the listener.
 */
package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class ListAlertDialog extends DialogFragment {

    public interface ItemClickListener {
        void onItemClick(String action);
    }

    private final List<ActionItem> content = new ArrayList<>();
    private CharSequence title;
    private int titleVisibility = View.VISIBLE;
    private float dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ItemClickListener itemClickListener;

    public void setContent(List<ActionItem> items) {
        content.clear();
        if (items != null) {
            content.addAll(items);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitleVisibility(int visibility) {
        titleVisibility = visibility;
    }

    /** Width in pixels. */
    public void setDialogWidth(float width) {
        dialogWidth = width;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "ListAlertDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setVisibility(titleVisibility);
        list.addView(titleView);
        for (ActionItem item : content) {
            TextView row = new TextView(requireContext());
            row.setText(item.getTitleResId());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            if (item.getIconResId() != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
                row.setCompoundDrawablePadding(padding / 2);
            }
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item.getAction());
                }
            });
            list.addView(row);
        }
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout((int) dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
