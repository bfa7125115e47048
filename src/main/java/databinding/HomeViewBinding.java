/*
 * Inflates super_app_view_home, or wraps a tree inflated from it, then binds its RecyclerView and
 * a bottom bar whose views are held by a nested SuperAppLayoutBottomBarBinding. bind looks up the
 * bottom bar first, binds it, then looks up the list. The binding exists only when both ids are
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.superapp.databinding.SuperAppLayoutBottomBarBinding;

/**
 * The home tab's view (its root is the HomeView): the section list and the floating bottom bar.
 */
public final class HomeViewBinding implements ViewBinding {
  /**
   * Private here, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view: the bar's own views are read through it.
   */
  @NonNull
  public final SuperAppLayoutBottomBarBinding bottomBar;

  @NonNull
  public final RecyclerView recyclerViewHome;

  private HomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperAppLayoutBottomBarBinding bottomBar, @NonNull RecyclerView recyclerViewHome) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.recyclerViewHome = recyclerViewHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's ConstraintLayout, which bind casts, and
    // not parent.
    View root = inflater.inflate(R.layout.super_app_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so any exception it raises comes out first,
      // ahead of a missing recycler_view_home.
      SuperAppLayoutBottomBarBinding binding_bottomBar = SuperAppLayoutBottomBarBinding.bind(bottomBar);

      id = R.id.recycler_view_home;
      RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new HomeViewBinding((ConstraintLayout) rootView, binding_bottomBar, recyclerViewHome);
    }
    // id is bottom_bar when the bar is absent and recycler_view_home when only the list is absent;
    // that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
