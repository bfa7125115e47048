package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.IdResources;
import app.drawable.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.profile.impl.units.profile_menu.ProfileMenuView;

/** A view binding for {@code android.view.View} or its descendant classes. */
public final class ProfileMenuViewBinding implements ViewBinding {
  /**
   * Typed as the custom ProfileMenuView, so the layout root must be that class.
   */
  @NonNull
  public final ProfileMenuView rootView;

  /** {@code android.view.View} with ID profile_menu_appbar. */
  @NonNull
  public final TallanoToolbar profileMenuAppbar;

  /** {@code android.view.View} with ID rv_superapp_side_menu. */
  @NonNull
  public final RecyclerView rvSuperappSideMenu;

  public ProfileMenuViewBinding(@NonNull ProfileMenuView rootView,
      @NonNull TallanoToolbar profileMenuAppbar, @NonNull RecyclerView rvSuperappSideMenu) {
    this.rootView = rootView;
    this.profileMenuAppbar = profileMenuAppbar;
    this.rvSuperappSideMenu = rvSuperappSideMenu;
  }

  @Override
  @NonNull
  public ProfileMenuView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} but doesn't attach it to {@code
   * android.view.ViewGroup}.
   */
  @NonNull
  public static ProfileMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}, and attaches it to {@code android.view.ViewGroup}
   * if {@param attachToParent} is {@code true}.
   */
  @NonNull
  public static ProfileMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the new root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(LayoutRes.super_app_view_profile_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ProfileMenuViewBinding}.
   *
   * @param rootView android.view.View to bind.
   * @return a {@link ProfileMenuViewBinding} instance for root view.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ProfileMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up before the list, so when both are missing the error names
    // profile_menu_appbar.
    missingId: {
      id = IdResources.profile_menu_appbar;
      TallanoToolbar profileMenuAppbar = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuAppbar == null) {
        break missingId;
      }

      id = IdResources.rv_superapp_side_menu;
      // Searches rootView's children, so the root itself never matches rv_superapp_side_menu.
      RecyclerView rvSuperappSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperappSideMenu == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ProfileMenuView throws
      // ClassCastException after both children are found.
      return new ProfileMenuViewBinding((ProfileMenuView) rootView, profileMenuAppbar,
          rvSuperappSideMenu);
    }
    // Reached only through a break, and the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
