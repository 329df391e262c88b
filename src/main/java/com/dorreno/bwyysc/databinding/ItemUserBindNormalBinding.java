/*
 * Gives typed access to the item_user_bind_normal layout: a root RelativeLayout, a
 * CircleImageView, two TextViews and one ImageView. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the four views by ID and either constructs the binding or
 * throws on the first one missing. The resulting fields never change.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.widget.CircleImageView;

public final class ItemUserBindNormalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircleImageView itemUserBindHead;

    @NonNull
    public final TextView itemUserBindName;

    @NonNull
    public final TextView tvFialedReason;

    /**
     * Holds an ImageView, the type bind requests for R.id.tv_user_bind_type, unlike the two
     * TextView fields above it.
     */
    @NonNull
    public final ImageView tvUserBindType;

    public ItemUserBindNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView itemUserBindHead, @NonNull TextView itemUserBindName,
            @NonNull TextView tvFialedReason, @NonNull ImageView tvUserBindType) {
        this.rootView = rootView;
        this.itemUserBindHead = itemUserBindHead;
        this.itemUserBindName = itemUserBindName;
        this.tvFialedReason = tvFialedReason;
        this.tvUserBindType = tvUserBindType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserBindNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent: nothing is added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBindNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only lends layout parameters here. Attachment is a separate step, so
        // inflate still returns the item root for bind.
        View root = inflater.inflate(R.layout.item_user_bind_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserBindNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_user_bind_head;
            // A view under this ID that is not a CircleImageView makes this assignment throw
            // ClassCastException rather than break to the missing-ID path.
            CircleImageView itemUserBindHead = ViewBindings.findChildViewById(rootView, id);
            if (itemUserBindHead == null) {
                break missingId;
            }

            id = R.id.item_user_bind_name;
            TextView itemUserBindName = ViewBindings.findChildViewById(rootView, id);
            if (itemUserBindName == null) {
                break missingId;
            }

            id = R.id.tv_fialed_reason;
            TextView tvFialedReason = ViewBindings.findChildViewById(rootView, id);
            if (tvFialedReason == null) {
                break missingId;
            }

            id = R.id.tv_user_bind_type;
            ImageView tvUserBindType = ViewBindings.findChildViewById(rootView, id);
            if (tvUserBindType == null) {
                break missingId;
            }

            return new ItemUserBindNormalBinding((RelativeLayout) rootView, itemUserBindHead,
                    itemUserBindName, tvFialedReason, tvUserBindType);
        }
        // Resolves the ID of the first absent view, in lookup order, to its resource name. For
        // example, a layout lacking tv_fialed_reason yields a message ending in that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
