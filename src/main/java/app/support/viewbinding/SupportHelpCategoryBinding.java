/*
 * Binds the help category item layout, whose root is an IconCell with nothing else to find. bind
 * checks the root for null, casts it and uses it for both rootView and supportHelpCategoryCell,
 * which therefore refer to one view.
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

public final class SupportHelpCategoryBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  @NonNull
  public final IconCell supportHelpCategoryCell;

  public SupportHelpCategoryBinding(@NonNull IconCell rootView,
      @NonNull IconCell supportHelpCategoryCell) {
    this.rootView = rootView;
    this.supportHelpCategoryCell = supportHelpCategoryCell;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the item root itself for bind; parent
    // is required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_support_help_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportHelpCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens, so a wrong layout shows up only as a ClassCastException here.
    IconCell rootIconCell = (IconCell) rootView;
    return new SupportHelpCategoryBinding(rootIconCell, rootIconCell);
  }
}
