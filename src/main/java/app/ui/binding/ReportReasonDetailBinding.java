/*
 * Wraps the view tree inflated from R.layout.view_report_reason_detail, keeping its root as a
 * ReportReasonDetailView and six child views looked up by id as final fields. Both inflate
 * overloads end in bind, which builds the binding only after every one of those children is found;
 * the constructor takes views as given and checks nothing. Callers reach the children through the
 * fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;

import cab.tallano.chat.impl.gallaro.units.report.reasonDetail.ReportReasonDetailView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class ReportReasonDetailBinding implements ViewBinding {
  @NonNull
  public final ReportReasonDetailView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final IxbeFen reportBtnSubmit;

  @NonNull
  public final SearchField reportSearchField;

  @NonNull
  public final TallanoToolbar reportToolbar;

  @NonNull
  public final MaterialTextView reportTvReasonDescription;

  @NonNull
  public final MaterialTextView reportTvReasonTitle;

  public ReportReasonDetailBinding(@NonNull ReportReasonDetailView rootView,
      @NonNull View divider, @NonNull IxbeFen reportBtnSubmit,
      @NonNull SearchField reportSearchField, @NonNull TallanoToolbar reportToolbar,
      @NonNull MaterialTextView reportTvReasonDescription,
      @NonNull MaterialTextView reportTvReasonTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.reportBtnSubmit = reportBtnSubmit;
    this.reportSearchField = reportSearchField;
    this.reportToolbar = reportToolbar;
    this.reportTvReasonDescription = reportTvReasonDescription;
    this.reportTvReasonTitle = reportTvReasonTitle;
  }

  @Override
  @NonNull
  public ReportReasonDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReasonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReasonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_report_reason_detail, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReasonDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below with id still set to
    // the id just tried; the return inside is the only normal exit.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.report_btn_submit;
      // Example: if divider is found but this returns null, the break leaves id equal to
      // R.id.report_btn_submit, so the message names that entry rather than divider.
      IxbeFen reportBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportBtnSubmit == null) {
        break missingId;
      }

      id = R.id.report_search_field;
      SearchField reportSearchField = ViewBindings.findChildViewById(rootView, id);
      if (reportSearchField == null) {
        break missingId;
      }

      id = R.id.report_toolbar;
      TallanoToolbar reportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportToolbar == null) {
        break missingId;
      }

      id = R.id.report_tv_reason_description;
      MaterialTextView reportTvReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportTvReasonDescription == null) {
        break missingId;
      }

      id = R.id.report_tv_reason_title;
      MaterialTextView reportTvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTvReasonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ReportReasonDetailView.
      return new ReportReasonDetailBinding((ReportReasonDetailView) rootView, divider,
          reportBtnSubmit, reportSearchField, reportToolbar, reportTvReasonDescription,
          reportTvReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
