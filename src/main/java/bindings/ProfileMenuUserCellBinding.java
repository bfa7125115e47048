package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.LayoutRes;

import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.cell.IconCell;

/** A view binding for {@code android.view.View} or its descendant classes. */
public final class ProfileMenuUserCellBinding implements ViewBinding {
  /**
   * No child views are looked up, so the root cell is the only view this binding exposes.
   */
  @NonNull
  public final IconCell rootView;

  public ProfileMenuUserCellBinding(@NonNull IconCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} but doesn't attach it to {@code
   * android.view.ViewGroup}.
   */
  @NonNull
  public static ProfileMenuUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}, and attaches it to {@code android.view.ViewGroup}
   * if {@param attachToParent} is {@code true}.
   */
  @NonNull
  public static ProfileMenuUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the new root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(LayoutRes.super_app_item_profile_menu_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ProfileMenuUserCellBinding}.
   *
   * @param rootView android.view.View to bind.
   * @return a {@link ProfileMenuUserCellBinding} instance for root view.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ProfileMenuUserCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an IconCell.
    return new ProfileMenuUserCellBinding((IconCell) rootView);
  }
}
