/*
 * Binds a layout rooted at a HomeView to typed fields, including three nested bindings for its
 * sub-layouts. bind finds each sub-layout's view by ID and at once hands it to that sub-layout's
 * own bind. So a nested failure throws from inside the child binding before later IDs here are
 * checked. The RecyclerView is looked up directly, and the root itself also fills the container
 * field.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;
import cab.snapp.superapp.databinding.SuperAppFloatingBottomBarShimmerBinding;
import cab.tallano.superapp.home.impl.presentation.HomeView;

/**
 * The class provides interface to inflate, getRoot and bind the binding specific view
 */
public final class SuperAppViewHomeBinding implements ViewBinding {
  @NonNull
  public final HomeView rootView;

  @NonNull
  public final SuperAppLayoutBottomBarBinding bottomBar;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final SuperAppFloatingBottomBarShimmerBinding superAppFloatingBottomBarShimmer;

  @NonNull
  public final SuperAppViewHomeShimmerBinding superAppViewHomeShimmerOuter;

  /**
   * Holds the same HomeView object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final HomeView viewSuperAppContainer;

  public SuperAppViewHomeBinding(@NonNull HomeView rootView,
      @NonNull SuperAppLayoutBottomBarBinding bottomBar,
      @NonNull RecyclerView recyclerViewHome,
      @NonNull SuperAppFloatingBottomBarShimmerBinding superAppFloatingBottomBarShimmer,
      @NonNull SuperAppViewHomeShimmerBinding superAppViewHomeShimmerOuter,
      @NonNull HomeView viewSuperAppContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.recyclerViewHome = recyclerViewHome;
    this.superAppFloatingBottomBarShimmer = superAppFloatingBottomBarShimmer;
    this.superAppViewHomeShimmerOuter = superAppViewHomeShimmerOuter;
    this.viewSuperAppContainer = viewSuperAppContainer;
  }

  @Override
  @NonNull
  public HomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated HomeView itself. Attaching is done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    View viewSuperAppContainer = rootView;
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // Delegates to the bottom-bar binding, which casts this view to FrameLayout and requires a
      // bottom_bar_layout child. A missing inner ID is therefore reported by that binding, not by
      // this method.
      SuperAppLayoutBottomBarBinding bindingBottomBar = SuperAppLayoutBottomBarBinding.bind(bottomBar);

      id = R.id.recycler_view_home;
      RecyclerView recyclerViewHome = rootView.findViewById(id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.super_app_floating_bottom_bar_shimmer;
      View superAppFloatingBottomBarShimmer = rootView.findViewById(id);
      if (superAppFloatingBottomBarShimmer == null) {
        break missingId;
      }
      // As with the bottom bar, any exception from the shimmer binding propagates out of this
      // method before the next ID is checked.
      SuperAppFloatingBottomBarShimmerBinding bindingSuperAppFloatingBottomBarShimmer = SuperAppFloatingBottomBarShimmerBinding.bind(superAppFloatingBottomBarShimmer);

      id = R.id.super_app_view_home_shimmer_outer;
      View superAppViewHomeShimmerOuter = rootView.findViewById(id);
      if (superAppViewHomeShimmerOuter == null) {
        break missingId;
      }
      SuperAppViewHomeShimmerBinding bindingSuperAppViewHomeShimmerOuter = SuperAppViewHomeShimmerBinding.bind(superAppViewHomeShimmerOuter);

      // Both HomeView casts act on the same object, so the root must be a HomeView or
      // ClassCastException is thrown.
      return new SuperAppViewHomeBinding((HomeView) rootView, bindingBottomBar, recyclerViewHome,
          bindingSuperAppFloatingBottomBarShimmer, bindingSuperAppViewHomeShimmerOuter,
          (HomeView) viewSuperAppContainer);
    }
    // id still holds the last ID tried. For example, a missing recycler_view_home yields a message
    // ending in id/recycler_view_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
