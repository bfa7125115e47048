package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

/**
 * A row of an action that keeps the ride (ride_cancellation_reason_item_row): its icon, title, the arrow and the divider below.
 */
public final class CancelActionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancellationActionIcon;

  @NonNull
  public final AppCompatImageView cancellationNavIcon;

  @NonNull
  public final View cancellationReasonDivider;

  @NonNull
  public final MaterialTextView cancellationReasonTv;

  private CancelActionRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancellationActionIcon,
      @NonNull AppCompatImageView cancellationNavIcon,
      @NonNull View cancellationReasonDivider,
      @NonNull MaterialTextView cancellationReasonTv) {
    this.rootView = rootView;
    this.cancellationActionIcon = cancellationActionIcon;
    this.cancellationNavIcon = cancellationNavIcon;
    this.cancellationReasonDivider = cancellationReasonDivider;
    this.cancellationReasonTv = cancellationReasonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.ride_cancellation_reason_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelActionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cancellation_action_icon;
      AppCompatImageView cancellationActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancellationActionIcon == null) {
        break missingId;
      }

      id = ViewIds.cancellation_nav_icon;
      AppCompatImageView cancellationNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancellationNavIcon == null) {
        break missingId;
      }

      id = ViewIds.cancellation_reason_divider;
      View cancellationReasonDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonDivider == null) {
        break missingId;
      }

      id = ViewIds.cancellation_reason_tv;
      MaterialTextView cancellationReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonTv == null) {
        break missingId;
      }

      return new CancelActionRowBinding((LinearLayout) rootView, cancellationActionIcon, cancellationNavIcon, cancellationReasonDivider, cancellationReasonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
