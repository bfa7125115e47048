/*
 * Wraps the divider item layout, whose FrameLayout root is the only view it exposes. inflate
 * builds the layout, and bind checks the root for null and casts it, with no child lookups.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources21.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class SupportHelpGallaRoDividerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SupportHelpGallaRoDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportHelpGallaRoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportHelpGallaRoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the FrameLayout root comes back for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_support_help_in_ride_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportHelpGallaRoDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException.
    return new SupportHelpGallaRoDividerBinding((FrameLayout) rootView);
  }
}
