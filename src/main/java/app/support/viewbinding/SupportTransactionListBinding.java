/*
 * Holds typed references to the views of the support transaction list screen under its
 * SupportTransactionListView root: empty-state and error groups with their texts, a guideline, a
 * retry button, the RecyclerView, a shimmer section and a toolbar. inflate builds the layout
 * unattached and hands the root to bind, which resolves twelve children in a fixed order and
 * throws naming the first id it cannot find. The shimmer entry differs from the rest: it is found
 * as a plain View and then wrapped by DensityUtils.bind, so the field holds that nested binding
 * object rather than the view itself.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.support.impl.units.support_transaction_list.SupportTransactionListView;

import com.google.android.material.textview.MaterialTextView;

public final class SupportTransactionListBinding implements ViewBinding {
  @NonNull
  public final SupportTransactionListView rootView;

  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final AppCompatImageView emptyListImageView;

  @NonNull
  public final MaterialTextView emptyListTextViewPart1;

  @NonNull
  public final MaterialTextView emptyListTextViewPart2;

  @NonNull
  public final MaterialTextView errorDescriptionTextView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MaterialTextView errorTitleTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IxbeFen retryButton;

  @NonNull
  public final RecyclerView supportTransactionList;

  /**
   * A DensityUtils object built from the shimmer view by DensityUtils.bind, not the view itself.
   */
  @NonNull
  public final DensityUtils supportTransactionListShimmer;

  @NonNull
  public final TallanoToolbar supportTransactionListToolbar;

  /**
   * Receives the views bind resolved; nothing here checks them for null.
   */
  public SupportTransactionListBinding(@NonNull SupportTransactionListView rootView,
      @NonNull Group emptyListGroup, @NonNull AppCompatImageView emptyListImageView,
      @NonNull MaterialTextView emptyListTextViewPart1,
      @NonNull MaterialTextView emptyListTextViewPart2,
      @NonNull MaterialTextView errorDescriptionTextView, @NonNull Group errorGroup,
      @NonNull MaterialTextView errorTitleTextView, @NonNull Guideline guideline,
      @NonNull IxbeFen retryButton, @NonNull RecyclerView supportTransactionList,
      @NonNull DensityUtils supportTransactionListShimmer,
      @NonNull TallanoToolbar supportTransactionListToolbar) {
    this.rootView = rootView;
    this.emptyListGroup = emptyListGroup;
    this.emptyListImageView = emptyListImageView;
    this.emptyListTextViewPart1 = emptyListTextViewPart1;
    this.emptyListTextViewPart2 = emptyListTextViewPart2;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorGroup = errorGroup;
    this.errorTitleTextView = errorTitleTextView;
    this.guideline = guideline;
    this.retryButton = retryButton;
    this.supportTransactionList = supportTransactionList;
    this.supportTransactionListShimmer = supportTransactionListShimmer;
    this.supportTransactionListToolbar = supportTransactionListToolbar;
  }

  @Override
  @NonNull
  public SupportTransactionListView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the SupportTransactionListView root for bind, with
    // layout params taken from parent. When attachToParent is true, the parent must be non-null
    // for addView.
    View root = inflater.inflate(LayoutIds.view_support_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTransactionListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Group and Guideline are ordinary child views with ids, so they are found the same way as
      // the visible widgets.
      id = ViewIds.empty_list_group;
      Group emptyListGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyListGroup == null) {
        break missingId;
      }

      id = ViewIds.empty_list_image_view;
      AppCompatImageView emptyListImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImageView == null) {
        break missingId;
      }

      id = ViewIds.empty_list_text_view_part1;
      MaterialTextView emptyListTextViewPart1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextViewPart1 == null) {
        break missingId;
      }

      id = ViewIds.empty_list_text_view_part2;
      MaterialTextView emptyListTextViewPart2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextViewPart2 == null) {
        break missingId;
      }

      id = ViewIds.error_description_text_view;
      MaterialTextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = ViewIds.error_title_text_view;
      MaterialTextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      // A missing guideline stops binding just like any other view, even though it only serves as
      // a layout helper.
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.retry_button;
      IxbeFen retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
      id = ViewIds.support_transaction_list;
      RecyclerView supportTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (supportTransactionList == null) {
        break missingId;
      }

      id = ViewIds.support_transaction_list_shimmer;
      // Looked up as a plain View because only DensityUtils.bind needs it; the null check still
      // comes first so a missing shimmer is reported by its own id.
      View supportTransactionListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (supportTransactionListShimmer == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so the nested binding is built even if the toolbar is then
      // found missing and the method throws.
      DensityUtils binding_supportTransactionListShimmer = DensityUtils.bind(supportTransactionListShimmer);

      id = ViewIds.support_transaction_list_toolbar;
      TallanoToolbar supportTransactionListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportTransactionListToolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root of any type other than
      // SupportTransactionListView throws ClassCastException on this cast.
      return new SupportTransactionListBinding((SupportTransactionListView) rootView, emptyListGroup,
          emptyListImageView, emptyListTextViewPart1, emptyListTextViewPart2,
          errorDescriptionTextView, errorGroup, errorTitleTextView, guideline, retryButton,
          supportTransactionList, binding_supportTransactionListShimmer,
          supportTransactionListToolbar);
    }
    // Only a break reaches this, with id left at the failed lookup, e.g. retry_button when the
    // guideline was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
