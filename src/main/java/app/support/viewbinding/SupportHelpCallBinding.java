/*
 * Binds the help call item layout, whose root is a single IconCell with no children to look up.
 * bind casts the root and stores it both as rootView and as supportHelpCall, so the two fields are
 * the same object.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources21.LayoutIds;

import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.cell.IconCell;

public final class SupportHelpCallBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  @NonNull
  public final IconCell supportHelpCall;

  public SupportHelpCallBinding(@NonNull IconCell rootView, @NonNull IconCell supportHelpCall) {
    this.rootView = rootView;
    this.supportHelpCall = supportHelpCall;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportHelpCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached and goes straight to bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_support_help_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportHelpCallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    IconCell rootIconCell = (IconCell) rootView;
    return new SupportHelpCallBinding(rootIconCell, rootIconCell);
  }
}
