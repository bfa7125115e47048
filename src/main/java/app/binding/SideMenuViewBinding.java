/*
 * Binds the side menu layout, whose root is a SideMenuView, to its support cell, menu list and
 * toolbar. inflate builds the view tree and passes the root to bind. bind checks the three ids in
 * order and returns a binding holding all of them. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

import cab.snapp.cab.side.units.sideMenu.SideMenuView;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class SideMenuViewBinding implements ViewBinding {
  @NonNull
  public final SideMenuView root;

  @NonNull
  public final IconCell sideMenuCallSupport;

  @NonNull
  public final RecyclerView sideMenuRecycler;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * Argument order matches the field order, and bind passes the three children positionally in
   * that order.
   */
  public SideMenuViewBinding(@NonNull SideMenuView rootView,
      @NonNull IconCell sideMenuCallSupport, @NonNull RecyclerView sideMenuRecycler,
      @NonNull TallanoToolbar toolbar) {
    this.root = rootView;
    this.sideMenuCallSupport = sideMenuCallSupport;
    this.sideMenuRecycler = sideMenuRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SideMenuView getRoot() {
    return root;
  }

  @NonNull
  public static SideMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches and passes no parent, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and bind's SideMenuView cast
    // depends on that.
    View root = inflater.inflate(LayoutResources.view_side_menu, parent, false);
    if (attachToParent) {
      // Attaching with a null parent fails on this call, so callers passing true must also pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The ids here use snake_case names while the fields use camelCase; the lookup goes by the
      // resource id, not by the field name.
      id = NavigationIds.side_menu_call_support;
      // A view found under this id but of a class other than IconCell throws ClassCastException on
      // assignment rather than reaching the null check.
      IconCell sideMenuCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuCallSupport == null) {
        break missingId;
      }

      id = NavigationIds.side_menu_recycler;
      RecyclerView sideMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRecycler == null) {
        break missingId;
      }

      id = NavigationIds.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The SideMenuView cast runs only after the three lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new SideMenuViewBinding((SideMenuView) rootView, sideMenuCallSupport, sideMenuRecycler,
          toolbar);
    }
    // With the recycler and toolbar both missing, the walk stops at the recycler and the message
    // ends in id/side_menu_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
