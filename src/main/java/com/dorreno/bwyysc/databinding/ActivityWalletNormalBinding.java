/*
 * Binds a layout with a RelativeLayout root, a MagicIndicator, a classic ViewPager and an included
 * title header that has its own binding. bind finds the three children in order, stops at the
 * first missing one with a NullPointerException naming it, and otherwise casts the root and builds
 * the holder. Both inflate overloads inflate the same layout and hand the result to bind.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorreno.bwyysc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWalletNormalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * This is the classic androidx ViewPager, not ViewPager2. Adapter code for this field must use
     * the matching API.
     */
    @NonNull
    public final ViewPager myViewPager;

    /**
     * The header is wrapped by IncludeOneTitleEmptyHeadBinding, which differs from the
     * right-button header type used by other screens.
     */
    @NonNull
    public final IncludeOneTitleEmptyHeadBinding topWallet;

    public ActivityWalletNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager myViewPager,
            @NonNull IncludeOneTitleEmptyHeadBinding topWallet) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.myViewPager = myViewPager;
        this.topWallet = topWallet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here. Attaching is left to the flag, and a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_wallet_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletNormalBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        missingId: {
            // Each lookup overwrites id before searching, which is what lets the message after the
            // block name the view that was not found.
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.my_viewPager;
            ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myViewPager == null) {
                break missingId;
            }

            id = R.id.top_wallet;
            View topWallet = ViewBindings.findChildViewById(rootView, id);
            if (topWallet == null) {
                break missingId;
            }
            // Header children are checked by the included binding's own bind, after the three
            // outer IDs have been found.
            IncludeOneTitleEmptyHeadBinding binding_topWallet = IncludeOneTitleEmptyHeadBinding.bind(topWallet);

            return new ActivityWalletNormalBinding((RelativeLayout) rootView, magicIndicator,
                    myViewPager, binding_topWallet);
        }
        // Reached only by a break. For example, a missing top_wallet leaves id equal to
        // R.id.top_wallet, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
