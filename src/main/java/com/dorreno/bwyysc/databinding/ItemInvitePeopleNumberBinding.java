/*
 * Holds direct references to the two text views of the item_invite_people_number layout, so
 * callers can fill them without repeated lookups. Both inflate overloads end in bind, which finds
 * each child by ID. It either returns a complete binding or throws an exception naming the first
 * ID it could not find. Callers get an instance from inflate or bind and display getRoot.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ItemInvitePeopleNumberBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, stored as its RelativeLayout type.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull 
    public final TextView itemNumberName;

    @NonNull 
    public final TextView itemNumberTime;

    public ItemInvitePeopleNumberBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemNumberName, @NonNull TextView itemNumberTime) {
        this.rootView = rootView;
        this.itemNumberName = itemNumberName;
        this.itemNumberTime = itemNumberTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvitePeopleNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvitePeopleNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters; attaching
        // happens below, which means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_people_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvitePeopleNumberBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the ID being searched for. For example, if item_number_name is found but
        // item_number_time is not, the message names item_number_time.
        missingId: {
            id = R.id.item_number_name;
            TextView itemNumberName = ViewBindings.findChildViewById(rootView, id);
            if (itemNumberName == null) {
                break missingId;
            }

            id = R.id.item_number_time;
            TextView itemNumberTime = ViewBindings.findChildViewById(rootView, id);
            if (itemNumberTime == null) {
                break missingId;
            }

            return new ItemInvitePeopleNumberBinding((RelativeLayout) rootView, itemNumberName,
                    itemNumberTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
