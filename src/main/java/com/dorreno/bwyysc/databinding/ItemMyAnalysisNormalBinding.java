/*
 * Binds the item_my_analysis_normal layout, whose root is a LinearLayout holding five text views.
 * Both inflate overloads inflate the layout and call bind, which finds each text view by ID in
 * field order. bind returns a binding with all five only when none is missing. A missing ID stops
 * the search and raises a NullPointerException naming that resource, so the layout file and this
 * class must keep the same IDs.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemMyAnalysisNormalBinding implements ViewBinding {
    /**
     * Unlike bindings with a RelativeLayout root, this root is a LinearLayout, so getRoot returns
     * that type and bind casts to it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull 
    public final TextView itemData;

    @NonNull 
    public final TextView itemProfitJinBi;

    @NonNull 
    public final TextView itemProfitText;

    @NonNull 
    public final TextView itemProfitVideo;

    @NonNull 
    public final TextView itemProfitVoice;

    /**
     * Stores the root and the five text views in the same order as bind passes them; no checks are
     * made here.
     */
    public ItemMyAnalysisNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView itemData,
            @NonNull TextView itemProfitJinBi, @NonNull TextView itemProfitText,
            @NonNull TextView itemProfitVideo, @NonNull TextView itemProfitVoice) {
        this.rootView = rootView;
        this.itemData = itemData;
        this.itemProfitJinBi = itemProfitJinBi;
        this.itemProfitText = itemProfitText;
        this.itemProfitVideo = itemProfitVideo;
        this.itemProfitVoice = itemProfitVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAnalysisNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAnalysisNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached so parent only shapes layout parameters; with attachToParent true,
        // the view is added to parent below, so parent must not be null.
        View root = inflater.inflate(R.layout.item_my_analysis_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAnalysisNormalBinding bind(@NonNull View rootView) {
        int id;
        // IDs are searched in this order: item_data, item_profitJinBi, item_profitText,
        // item_profitVideo, item_profitVoice. If item_profitText is missing, id stays at that
        // value, the last two searches are skipped, and the message reports item_profitText.
        missingId: {
            id = R.id.item_data;
            TextView itemData = ViewBindings.findChildViewById(rootView, id);
            if (itemData == null) {
                break missingId;
            }

            id = R.id.item_profitJinBi;
            TextView itemProfitJinBi = ViewBindings.findChildViewById(rootView, id);
            if (itemProfitJinBi == null) {
                break missingId;
            }

            id = R.id.item_profitText;
            TextView itemProfitText = ViewBindings.findChildViewById(rootView, id);
            if (itemProfitText == null) {
                break missingId;
            }

            id = R.id.item_profitVideo;
            TextView itemProfitVideo = ViewBindings.findChildViewById(rootView, id);
            if (itemProfitVideo == null) {
                break missingId;
            }

            id = R.id.item_profitVoice;
            TextView itemProfitVoice = ViewBindings.findChildViewById(rootView, id);
            if (itemProfitVoice == null) {
                break missingId;
            }

            // The root element must be a LinearLayout for this cast; a different root type throws
            // a ClassCastException.
            return new ItemMyAnalysisNormalBinding((LinearLayout) rootView, itemData,
                    itemProfitJinBi, itemProfitText, itemProfitVideo, itemProfitVoice);
        }
        // Translates the failing numeric ID into its full package:type/entry resource name so the
        // error shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
