/*
 * Holds the root of R.layout.view_report_reasons as a ReportReasonsView together with nine
 * required child views: two NestedScrollView containers, a LinearLayoutCompat, three text views, a
 * SearchField, a RecyclerView and a toolbar. inflate creates the tree and hands it to bind, which
 * resolves every child by id and throws on the first one it cannot find, so a binding returned by
 * bind holds a found view in each child field. getRoot gives back the same typed root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;

import cab.tallano.chat.impl.gallaro.units.report.reasons.ReportReasonsView;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class ReportReasonsBinding implements ViewBinding {
  @NonNull
  public final ReportReasonsView rootView;

  @NonNull
  public final LinearLayoutCompat dummyShimmerView;

  @NonNull
  public final NestedScrollView dummyShimmerViewNestedParent;

  @NonNull
  public final MaterialTextView headerSubtitle;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final NestedScrollView mainContentNestedParent;

  @NonNull
  public final SearchField otherReasonField;

  @NonNull
  public final MaterialTextView otherReasonReported;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * Copies each argument into its field without checks; only bind verifies that the views exist
   * and have the declared types.
   */
  public ReportReasonsBinding(@NonNull ReportReasonsView rootView,
      @NonNull LinearLayoutCompat dummyShimmerView,
      @NonNull NestedScrollView dummyShimmerViewNestedParent, @NonNull MaterialTextView headerSubtitle,
      @NonNull MaterialTextView headerTitle, @NonNull NestedScrollView mainContentNestedParent,
      @NonNull SearchField otherReasonField, @NonNull MaterialTextView otherReasonReported,
      @NonNull RecyclerView reasonsList, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.dummyShimmerView = dummyShimmerView;
    this.dummyShimmerViewNestedParent = dummyShimmerViewNestedParent;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.mainContentNestedParent = mainContentNestedParent;
    this.otherReasonField = otherReasonField;
    this.otherReasonReported = otherReasonReported;
    this.reasonsList = reasonsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ReportReasonsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no LayoutParams from its XML layout
    // attributes and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root instead of parent, so bind and
    // the cast to ReportReasonsView see the right view.
    View root = inflater.inflate(R.layout.view_report_reasons, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReasonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, and run in this order, so when
      // several ids are missing only the first in this order reaches the message.
      id = R.id.dummyShimmerView;
      LinearLayoutCompat dummyShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (dummyShimmerView == null) {
        break missingId;
      }

      id = R.id.dummyShimmerViewNestedParent;
      // findChildViewById is generic, so a view that has this id but is not a NestedScrollView
      // fails on this assignment with ClassCastException rather than breaking out.
      NestedScrollView dummyShimmerViewNestedParent = ViewBindings.findChildViewById(rootView, id);
      if (dummyShimmerViewNestedParent == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      MaterialTextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.mainContentNestedParent;
      NestedScrollView mainContentNestedParent = ViewBindings.findChildViewById(rootView, id);
      if (mainContentNestedParent == null) {
        break missingId;
      }

      id = R.id.otherReasonField;
      // Example: with the first five found and otherReasonField absent, id is
      // R.id.otherReasonField at the break and the exception names it, even if later views are
      // missing too.
      SearchField otherReasonField = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonField == null) {
        break missingId;
      }

      id = R.id.otherReasonReported;
      MaterialTextView otherReasonReported = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonReported == null) {
        break missingId;
      }

      id = R.id.reasonsList;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // layout root is another class.
      return new ReportReasonsBinding((ReportReasonsView) rootView, dummyShimmerView,
          dummyShimmerViewNestedParent, headerSubtitle, headerTitle, mainContentNestedParent,
          otherReasonField, otherReasonReported, reasonsList, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
