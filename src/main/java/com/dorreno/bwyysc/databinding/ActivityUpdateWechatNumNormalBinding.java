/*
 * Holds typed references to the views of a layout with a RelativeLayout root, a text input, a row
 * container and an included title bar. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which finds every
 * child by ID before calling the constructor, so a finished instance only exists when all three
 * children were found.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityUpdateWechatNumNormalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etUpdateNameInput;

    @NonNull
    public final RelativeLayout rlName;

    /**
     * The included header is kept as its own binding object, not as a raw View, so its inner views
     * are reached through that object's fields.
     */
    @NonNull
    public final IncludeOneTitleRightHeadNormalBinding updateNicknameTop;

    public ActivityUpdateWechatNumNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etUpdateNameInput, @NonNull RelativeLayout rlName,
            @NonNull IncludeOneTitleRightHeadNormalBinding updateNicknameTop) {
        this.rootView = rootView;
        this.etUpdateNameInput = etUpdateNameInput;
        this.rlName = rlName;
        this.updateNicknameTop = updateNicknameTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateWechatNumNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false gives a detached root that the caller places itself, for
        // example as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateWechatNumNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. The false argument delays
        // attaching so that the caller's flag decides, which means attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_update_wechat_num_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateWechatNumNormalBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        missingId: {
            // id is set again before each lookup, so after a break it still holds the ID that
            // failed. If only rl_name is absent, the message names rl_name, not
            // et_update_name_input.
            id = R.id.et_update_name_input;
            EditText etUpdateNameInput = ViewBindings.findChildViewById(rootView, id);
            if (etUpdateNameInput == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.update_nickname_top;
            View updateNicknameTop = ViewBindings.findChildViewById(rootView, id);
            if (updateNicknameTop == null) {
                break missingId;
            }
            IncludeOneTitleRightHeadNormalBinding binding_updateNicknameTop = IncludeOneTitleRightHeadNormalBinding.bind(updateNicknameTop);

            // The cast expects the layout's root to be a RelativeLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityUpdateWechatNumNormalBinding((RelativeLayout) rootView, etUpdateNameInput,
                    rlName, binding_updateNicknameTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
