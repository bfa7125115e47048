/*
 * Gives a report-reason row typed access to its TextCell. bind looks itemReason up under the root
 * and either wraps both views or throws naming the missing id. inflate builds item_report_reason
 * first and then defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;
import cab.tallano.snappuikit.cell.TextCell;

/**
 * Holds typed references to the children of item_report_reason: a report reason's cell.
 */
public final class ReportReasonItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextCell itemReason;

  public ReportReasonItemBinding(@NonNull FrameLayout rootView, @NonNull TextCell itemReason) {
    this.rootView = rootView;
    this.itemReason = itemReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for layout params while inflating; the explicit addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReasonItemBinding bind(@NonNull View rootView) {
    int id = R.id.itemReason;
    TextCell itemReason = ViewBindings.findChildViewById(rootView, id);
    if (itemReason == null) {
      // The exception carries the id's resource name, not the raw integer, so the missing view can
      // be identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so a layout with another root type throws here even when
    // itemReason was found.
    return new ReportReasonItemBinding((FrameLayout) rootView, itemReason);
  }
}
