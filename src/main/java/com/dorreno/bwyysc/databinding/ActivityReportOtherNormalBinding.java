/*
 * Gives typed access to the views of the report form layout. inflate builds
 * R.layout.activity_report_other_normal and passes its root to bind, which finds eight required
 * children in a fixed order and stops at the first absent one with a NullPointerException naming
 * it. The view at report_other_top is not stored as a plain view. bind wraps it in an
 * IncludeOneTitleHeadNormalBinding, so its inner views are reached through reportOtherTop.
 */
package com.dorreno.bwyysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreno.bwyysc.R;

public final class ActivityReportOtherNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edReportContent;

  @NonNull
  public final EditText edReportPhone;

  @NonNull
  public final ImageView ivReleaseSelect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView reportBtn;

  /**
   * A binding for the included header rather than a view, built by bind from the view found at
   * report_other_top.
   */
  @NonNull
  public final IncludeOneTitleHeadNormalBinding reportOtherTop;

  @NonNull
  public final RecyclerView reportRv;

  @NonNull
  public final TextView reportTips;

  public ActivityReportOtherNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edReportContent, @NonNull EditText edReportPhone,
      @NonNull ImageView ivReleaseSelect, @NonNull RecyclerView recycler,
      @NonNull TextView reportBtn, @NonNull IncludeOneTitleHeadNormalBinding reportOtherTop,
      @NonNull RecyclerView reportRv, @NonNull TextView reportTips) {
    this.rootView = rootView;
    this.edReportContent = edReportContent;
    this.edReportPhone = edReportPhone;
    this.ivReleaseSelect = ivReleaseSelect;
    this.recycler = recycler;
    this.reportBtn = reportBtn;
    this.reportOtherTop = reportOtherTop;
    this.reportRv = reportRv;
    this.reportTips = reportTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOtherNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOtherNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; attaching is
    // done separately just below when asked.
    View root = inflater.inflate(R.layout.activity_report_other_normal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOtherNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the id of the lookup that failed, and the throw after this
    // block reports exactly that one.
    missingId: {
      id = R.id.ed_report_content;
      EditText edReportContent = ViewBindings.findChildViewById(rootView, id);
      if (edReportContent == null) {
        break missingId;
      }

      id = R.id.ed_report_phone;
      EditText edReportPhone = ViewBindings.findChildViewById(rootView, id);
      if (edReportPhone == null) {
        break missingId;
      }

      id = R.id.iv_release_select;
      ImageView ivReleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.report_btn;
      TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.report_other_top;
      // Kept as a plain View because only the nested binding below needs to know the header's
      // inner structure.
      View reportOtherTop = ViewBindings.findChildViewById(rootView, id);
      if (reportOtherTop == null) {
        break missingId;
      }
      // The nested bind runs right after the header is found and before report_rv and report_tips
      // are looked up, so anything it raises comes ahead of those two checks.
      IncludeOneTitleHeadNormalBinding binding_reportOtherTop = IncludeOneTitleHeadNormalBinding.bind(reportOtherTop);

      id = R.id.report_rv;
      RecyclerView reportRv = ViewBindings.findChildViewById(rootView, id);
      if (reportRv == null) {
        break missingId;
      }

      id = R.id.report_tips;
      TextView reportTips = ViewBindings.findChildViewById(rootView, id);
      if (reportTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; all eight found children, with
      // the header in wrapped form, go to the constructor.
      return new ActivityReportOtherNormalBinding((RelativeLayout) rootView, edReportContent,
          edReportPhone, ivReleaseSelect, recycler, reportBtn, binding_reportOtherTop, reportRv,
          reportTips);
    }
    // Turns the failing numeric id into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
