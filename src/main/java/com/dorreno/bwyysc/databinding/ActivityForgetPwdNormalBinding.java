/*
 * Binds the views of the activity_forget_pwd_normal layout, whose root is a KeyboardLayout, into
 * public final fields. Either inflate overload creates the root and passes it to bind, which looks
 * up sixteen ids among the root's descendants in a fixed order and passes the results to the
 * constructor. The keyboard field is not looked up: bind gives it the root itself, so rootView and
 * keyboard refer to the same object. A missing id stops the search and is reported by name in a
 * NullPointerException.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.login.widget.KeyboardLayout;

public final class ActivityForgetPwdNormalBinding implements ViewBinding {
    /**
     * Typed as KeyboardLayout; bind casts the given view to it, so any other root type fails with
     * ClassCastException.
     */
    @NonNull
    public final KeyboardLayout rootView;

    @NonNull
    public final RelativeLayout forgetConfirm;

    @NonNull
    public final EditText forgetInputCode;

    @NonNull
    public final EditText forgetInputNumber;

    @NonNull
    public final EditText forgetNewPwd;

    @NonNull
    public final ImageView forgetPwdCheck;

    @NonNull
    public final TextView forgetPwdPrivacy;

    @NonNull
    public final ImageView forgetPwdReturn;

    @NonNull
    public final TextView forgetSendCode;

    /**
     * The same object as rootView; bind fills it by casting the root rather than by lookup.
     */
    @NonNull
    public final KeyboardLayout keyboard;

    @NonNull
    public final RelativeLayout line1;

    @NonNull
    public final RelativeLayout line2;

    @NonNull
    public final RelativeLayout line3;

    @NonNull
    public final LinearLayout llLoginTips;

    @NonNull
    public final ImageView pwdLoginEyes;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView tv86;

    @NonNull
    public final TextView tvForget;

    /**
     * Performs no checks. Only a direct call can pass a keyboard different from rootView, since
     * bind passes the root for both.
     */
    public ActivityForgetPwdNormalBinding(@NonNull KeyboardLayout rootView,
            @NonNull RelativeLayout forgetConfirm, @NonNull EditText forgetInputCode,
            @NonNull EditText forgetInputNumber, @NonNull EditText forgetNewPwd,
            @NonNull ImageView forgetPwdCheck, @NonNull TextView forgetPwdPrivacy,
            @NonNull ImageView forgetPwdReturn, @NonNull TextView forgetSendCode,
            @NonNull KeyboardLayout keyboard, @NonNull RelativeLayout line1, @NonNull RelativeLayout line2,
            @NonNull RelativeLayout line3, @NonNull LinearLayout llLoginTips, @NonNull ImageView pwdLoginEyes,
            @NonNull ScrollView scroll, @NonNull TextView tv86, @NonNull TextView tvForget) {
        this.rootView = rootView;
        this.forgetConfirm = forgetConfirm;
        this.forgetInputCode = forgetInputCode;
        this.forgetInputNumber = forgetInputNumber;
        this.forgetNewPwd = forgetNewPwd;
        this.forgetPwdCheck = forgetPwdCheck;
        this.forgetPwdPrivacy = forgetPwdPrivacy;
        this.forgetPwdReturn = forgetPwdReturn;
        this.forgetSendCode = forgetSendCode;
        this.keyboard = keyboard;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.llLoginTips = llLoginTips;
        this.pwdLoginEyes = pwdLoginEyes;
        this.scroll = scroll;
        this.tv86 = tv86;
        this.tvForget = tvForget;
    }

    /**
     * Returns the KeyboardLayout root; the covariant return type lets callers use it without a
     * cast.
     */
    @Override
    @NonNull
    public KeyboardLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout attributes from XML are not applied as
     * LayoutParams.
     */
    @NonNull
    public static ActivityForgetPwdNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static ActivityForgetPwdNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the new root rather than parent, while parent
        // still supplies LayoutParams from the root's layout attributes; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_forget_pwd_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after being attached, so a missing id throws with the view already
        // added to parent.
        return bind(root);
    }

    /**
     * Expects a view with this layout's ids among its descendants and a KeyboardLayout at the
     * root.
     */
    @NonNull
    public static ActivityForgetPwdNormalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break below skips the constructor call and lands on the error report, with id
        // holding the last id tried.
        missingId: {
            id = R.id.forget_confirm;
            // Lookups run in this fixed order, so only the first missing id is reported. If both
            // forget_new_pwd and tv_forget are absent, the message names forget_new_pwd.
            RelativeLayout forgetConfirm = ViewBindings.findChildViewById(rootView, id);
            if (forgetConfirm == null) {
                break missingId;
            }

            id = R.id.forget_input_code;
            EditText forgetInputCode = ViewBindings.findChildViewById(rootView, id);
            if (forgetInputCode == null) {
                break missingId;
            }

            id = R.id.forget_input_number;
            EditText forgetInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (forgetInputNumber == null) {
                break missingId;
            }

            id = R.id.forget_new_pwd;
            EditText forgetNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (forgetNewPwd == null) {
                break missingId;
            }

            id = R.id.forget_pwd_check;
            ImageView forgetPwdCheck = ViewBindings.findChildViewById(rootView, id);
            if (forgetPwdCheck == null) {
                break missingId;
            }

            id = R.id.forget_pwd_privacy;
            TextView forgetPwdPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (forgetPwdPrivacy == null) {
                break missingId;
            }

            id = R.id.forget_pwd_return;
            ImageView forgetPwdReturn = ViewBindings.findChildViewById(rootView, id);
            if (forgetPwdReturn == null) {
                break missingId;
            }

            id = R.id.forget_send_code;
            TextView forgetSendCode = ViewBindings.findChildViewById(rootView, id);
            if (forgetSendCode == null) {
                break missingId;
            }

            // The keyboard field takes the root itself, because findChildViewById searches only
            // below the root. The cast throws ClassCastException for a root of another type before
            // the remaining lookups run.
            KeyboardLayout keyboard = (KeyboardLayout) rootView;

            id = R.id.line1;
            RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.ll_login_tips;
            LinearLayout llLoginTips = ViewBindings.findChildViewById(rootView, id);
            if (llLoginTips == null) {
                break missingId;
            }

            id = R.id.pwd_login_eyes;
            ImageView pwdLoginEyes = ViewBindings.findChildViewById(rootView, id);
            if (pwdLoginEyes == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tv_86;
            // Each lookup is generic, so a view found under this id that is not a TextView throws
            // ClassCastException here instead of breaking to the report.
            TextView tv86 = ViewBindings.findChildViewById(rootView, id);
            if (tv86 == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; rootView and keyboard receive the
            // same object.
            return new ActivityForgetPwdNormalBinding((KeyboardLayout) rootView, forgetConfirm,
                    forgetInputCode, forgetInputNumber, forgetNewPwd, forgetPwdCheck, forgetPwdPrivacy,
                    forgetPwdReturn, forgetSendCode, keyboard, line1, line2, line3, llLoginTips, pwdLoginEyes,
                    scroll, tv86, tvForget);
        }
        // getResourceName gives the package:type/entry form, so a missing line2 yields a message
        // ending in :id/line2.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing during bind ensures that no binding with an unfound view is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
