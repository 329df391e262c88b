/*
 * Swaps a ChatMessageListView that is already in a layout for a new HeaderChatMessageListView at
 * the same spot. The constructor records the original's parent and child index, then builds the
 * replacement and copies onto it the layout params, the id, a matching LinearLayoutManager and the
 * current message adapter. Nothing changes on screen until replaceOriginalList is called, and
 * restoreOriginalList later puts the original back at the recorded index. If the original has no
 * ViewGroup parent at construction, originalParent stays null and both swap methods do nothing.
 */
package com.dorreno.bwyysc.yysc.message.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.chatkit.ui.view.message.adapter.ChatMessageAdapter;

public class HeaderChatMessageWrapper {

    public ViewGroup originalParent;
    /**
     * Position of the original among its parent's children, read once at construction; it stays 0
     * when there was no ViewGroup parent.
     */
    public int originalIndex;
    public HeaderChatMessageListView headerListView;
    public ChatMessageListView originalListView;

    public HeaderChatMessageWrapper(ChatMessageListView originalListView) {
        this.originalListView = originalListView;
        setupWrapper();
    }

    public final void setupWrapper() {
        // A null original leaves headerListView null, and the delegating methods below check for
        // that.
        if (originalListView == null) return;

        // 获取原始ListView的父容器和位置
        ViewParent parent = originalListView.getParent();
        if (parent instanceof ViewGroup) {
            originalParent = (ViewGroup) parent;
            originalIndex = originalParent.indexOfChild(originalListView);
        }

        // 创建新的HeaderChatMessageListView
        headerListView = new HeaderChatMessageListView(originalListView.getContext());
        initHeaderListView();
    }

    public final void initHeaderListView() {
        // 复制原始ListView的属性
        headerListView.setLayoutParams(originalListView.getLayoutParams());
        // With the same id, lookups by id find the new list once it has taken the original's
        // place.
        headerListView.setId(originalListView.getId());

        // 复制原始的LayoutManager
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        // A RecyclerView layout manager can be attached to only one RecyclerView, so a new one is
        // built instead of reusing the original's.
        headerListView.setLayoutManager(layoutManager);

        // 如果原始ListView已经有Adapter，设置给新的ListView
        ChatMessageAdapter originalAdapter = originalListView.getMessageAdapter();
        if (originalAdapter != null) {
            // This goes through the overridden setAdapter, so the new list shows the original
            // adapter wrapped for headers; if the original had no adapter, the new list starts
            // without one.
            headerListView.setAdapter(originalAdapter);
        }
    }

    public final RecyclerView.LayoutManager createLayoutManager() {
        RecyclerView.LayoutManager originalManager = originalListView.getLayoutManager();
        // Orientation and reverse layout are carried over from a linear manager; any other kind of
        // manager, or none, falls back to a default vertical, non-reversed LinearLayoutManager.
        if (originalManager instanceof LinearLayoutManager) {
            LinearLayoutManager original = (LinearLayoutManager) originalManager;
            return new LinearLayoutManager(
                    originalListView.getContext(),
                    original.getOrientation(),
                    original.getReverseLayout()
            );
        }
        return new LinearLayoutManager(originalListView.getContext());
    }

    // 代理方法，委托给内部的HeaderChatMessageListView
    public void addHeaderView(View headerView) {
        if (headerListView != null) {
            headerListView.addHeaderView(headerView);
        }
    }

    // 替换原始ListView
    public void replaceOriginalList() {
        // Removing first and then inserting at originalIndex fills the gap exactly: with the
        // original at index 2, the new list lands at index 2.
        if (originalParent != null && headerListView != null) {
            // 从父容器中移除原始ListView
            originalParent.removeView(originalListView);

            // 将新ListView添加到原来的位置
            originalParent.addView(headerListView, originalIndex);
        }
    }

    // 获取内部的HeaderChatMessageListView
    public HeaderChatMessageListView getHeaderListView() {
        return headerListView;
    }

    // 恢复原始ListView
    public void restoreOriginalList() {
        if (originalParent != null && originalListView != null) {
            // Taking the header list out first frees the slot it occupied, so the original can go
            // back into that same index.
            originalParent.removeView(headerListView);


            // 确保原始ListView有正确的父容器
            ViewParent currentParent = originalListView.getParent();
            // The original may sit under another parent by now; addView throws for a view that
            // already has a parent, so it is detached first.
            if (currentParent != null && currentParent instanceof ViewGroup) {
                ((ViewGroup) currentParent).removeView(originalListView);
            }

            // 添加回原始ListView
            originalParent.addView(originalListView, originalIndex);
        }
    }
}
