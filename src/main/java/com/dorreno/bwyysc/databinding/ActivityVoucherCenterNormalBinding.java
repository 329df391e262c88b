/*
 * Binds a layout holding a MagicIndicator tab strip, a ViewPager2 and an included title header,
 * all under a RelativeLayout root. Its root is stored twice, as rootView_ and rootView, and bind
 * passes the same cast object into both. bind checks the two pager-related children, then casts
 * the root, then checks the header. It throws on the first missing ID, and the inflate overloads
 * lead into it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVoucherCenterNormalBinding implements ViewBinding {
    /**
     * Backing field for getRoot. The trailing underscore keeps it apart from the rootView field,
     * which also refers to the root.
     */
    @NonNull
    public final RelativeLayout rootView_;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 myViewPager;

    /**
     * The layout's root carries a view ID with the same name, so the root appears a second time as
     * this public field. It points to the same object as rootView_.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final IncludeOneTitleRightHeadNormalBinding voucherCenterTop;

    public ActivityVoucherCenterNormalBinding(@NonNull RelativeLayout rootView_,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 myViewPager,
            @NonNull RelativeLayout rootView,
            @NonNull IncludeOneTitleRightHeadNormalBinding voucherCenterTop) {
        this.rootView_ = rootView_;
        this.magicIndicator = magicIndicator;
        this.myViewPager = myViewPager;
        this.rootView = rootView;
        this.voucherCenterTop = voucherCenterTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityVoucherCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoucherCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater uses parent only for layout params. The attachToParent
        // flag then decides on the addView below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_voucher_center_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoucherCenterNormalBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        missingId: {
            // MagicIndicator and ViewPager2 are looked up in turn. Their pairing is up to the
            // screen code, and this class only exposes both.
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.my_viewPager;
            ViewPager2 myViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myViewPager == null) {
                break missingId;
            }

            // Casting here, between lookups, means a missing magic_indicator or my_viewPager is
            // reported before any ClassCastException could arise from a non-RelativeLayout root.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.voucher_center_top;
            View voucherCenterTop = ViewBindings.findChildViewById(rootView, id);
            if (voucherCenterTop == null) {
                break missingId;
            }
            // The header binding resolves its own children, so an absent view inside the include
            // fails there and not with this class's message.
            IncludeOneTitleRightHeadNormalBinding binding_voucherCenterTop = IncludeOneTitleRightHeadNormalBinding.bind(voucherCenterTop);

            // rootView_ appears twice because one argument fills the getRoot field and the other
            // fills the rootView field, which therefore compare equal by reference.
            return new ActivityVoucherCenterNormalBinding(rootView_, magicIndicator,
                    myViewPager, rootView_, binding_voucherCenterTop);
        }
        // id keeps the last ID tried. If only voucher_center_top is absent, the message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
