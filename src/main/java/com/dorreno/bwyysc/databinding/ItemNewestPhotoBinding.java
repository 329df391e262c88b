/*
 * Wraps the item_newest_photo layout, whose RelativeLayout root holds a single image view. inflate
 * creates the view tree and passes it to bind. bind makes one lookup and either returns the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemNewestPhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Must be an ImageView in the layout; a view of another type with this ID makes bind fail with
     * a ClassCastException.
     */
    @NonNull 
    public final ImageView itemNewestPhoto;

    public ItemNewestPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemNewestPhoto) {
        this.rootView = rootView;
        this.itemNewestPhoto = itemNewestPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewestPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewestPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_newest_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewestPhotoBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only way to reach the error path is for item_newest_photo to be
        // absent, so the message always names that ID.
        missingId: {
            id = R.id.item_newest_photo;
            ImageView itemNewestPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewestPhoto == null) {
                break missingId;
            }

            // Requires the root element to be a RelativeLayout for the cast to succeed.
            return new ItemNewestPhotoBinding((RelativeLayout) rootView, itemNewestPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
