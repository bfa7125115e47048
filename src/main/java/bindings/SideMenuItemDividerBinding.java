package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.LayoutRes;

import androidx.viewbinding.ViewBinding;

/** A view binding for {@code android.view.View} or its descendant classes. */
public final class SideMenuItemDividerBinding implements ViewBinding {
  /**
   * No child views are looked up, so the root is the only view this binding exposes.
   */
  @NonNull
  public final View rootView;

  public SideMenuItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} but doesn't attach it to {@code
   * android.view.ViewGroup}.
   */
  @NonNull
  public static SideMenuItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}, and attaches it to {@code android.view.ViewGroup}
   * if {@param attachToParent} is {@code true}.
   */
  @NonNull
  public static SideMenuItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the new root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(LayoutRes.super_app_side_menu_item_divider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link SideMenuItemDividerBinding}.
   *
   * @param rootView android.view.View to bind.
   * @return a {@link SideMenuItemDividerBinding} instance for root view.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static SideMenuItemDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made here, so any view type can serve as the root.
    return new SideMenuItemDividerBinding(rootView);
  }
}
