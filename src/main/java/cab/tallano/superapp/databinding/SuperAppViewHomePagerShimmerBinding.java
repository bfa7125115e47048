/*
 * Wraps the inflated super_app_view_home_pager_shimmer layout in an object that holds typed
 * references to its views, so callers look each one up once instead of calling findViewById again.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by ID in a fixed order and throws as soon as one is absent. Each of the three tab
 * placeholders is wrapped in its own nested binding. The root is exposed twice, as rootView and as
 * superAppViewHomePagerShimmer.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SuperAppViewHomePagerShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final SuperAppHomeTabViewShimmerBinding homeTabLayoutShimmer1;

  @NonNull
  public final SuperAppHomeTabViewShimmerBinding homeTabLayoutShimmer2;

  @NonNull
  public final SuperAppHomeTabViewShimmerBinding homeTabLayoutShimmer3;

  @NonNull
  public final AppCompatImageView icProfileShimmer;

  /**
   * When built through bind this is the same object as rootView, because bind casts the root a
   * second time to fill it.
   */
  @NonNull
  public final ShimmerFrameLayout superAppViewHomePagerShimmer;

  public SuperAppViewHomePagerShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull SuperAppHomeTabViewShimmerBinding homeTabLayoutShimmer1,
      @NonNull SuperAppHomeTabViewShimmerBinding homeTabLayoutShimmer2,
      @NonNull SuperAppHomeTabViewShimmerBinding homeTabLayoutShimmer3,
      @NonNull AppCompatImageView icProfileShimmer,
      @NonNull ShimmerFrameLayout superAppViewHomePagerShimmer) {
    this.rootView = rootView;
    this.homeTabLayoutShimmer1 = homeTabLayoutShimmer1;
    this.homeTabLayoutShimmer2 = homeTabLayoutShimmer2;
    this.homeTabLayoutShimmer3 = homeTabLayoutShimmer3;
    this.icProfileShimmer = icProfileShimmer;
    this.superAppViewHomePagerShimmer = superAppViewHomePagerShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewHomePagerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewHomePagerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because LayoutInflater returns the parent, not the layout's own top view,
    // when attaching. Adding the root by hand afterwards keeps root pointing at the layout's top
    // view for bind.
    View root = inflater.inflate(R.layout.super_app_view_home_pager_shimmer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewHomePagerShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID being searched
    // for, so the error below names the first missing view. For example, if
    // home_tab_layout_shimmer_2 is absent, ic_profile_shimmer is never checked and the message
    // names tab 2.
    missingId: {
      id = R.id.home_tab_layout_shimmer_1;
      View homeTabLayoutShimmer1 = rootView.findViewById(id);
      if (homeTabLayoutShimmer1 == null) {
        break missingId;
      }
      // The included tab placeholder is found as a plain View and handed to its nested binding
      // class, which then gives access to the placeholder's children.
      SuperAppHomeTabViewShimmerBinding binding_homeTabLayoutShimmer1 = SuperAppHomeTabViewShimmerBinding.bind(homeTabLayoutShimmer1);

      id = R.id.home_tab_layout_shimmer_2;
      View homeTabLayoutShimmer2 = rootView.findViewById(id);
      if (homeTabLayoutShimmer2 == null) {
        break missingId;
      }
      SuperAppHomeTabViewShimmerBinding binding_homeTabLayoutShimmer2 = SuperAppHomeTabViewShimmerBinding.bind(homeTabLayoutShimmer2);

      id = R.id.home_tab_layout_shimmer_3;
      View homeTabLayoutShimmer3 = rootView.findViewById(id);
      if (homeTabLayoutShimmer3 == null) {
        break missingId;
      }
      SuperAppHomeTabViewShimmerBinding binding_homeTabLayoutShimmer3 = SuperAppHomeTabViewShimmerBinding.bind(homeTabLayoutShimmer3);

      id = R.id.ic_profile_shimmer;
      AppCompatImageView icProfileShimmer = rootView.findViewById(id);
      if (icProfileShimmer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the layout's top view is the shimmer
      // container itself. A root of any other type throws ClassCastException here.
      ShimmerFrameLayout superAppViewHomePagerShimmer = (ShimmerFrameLayout) rootView;

      return new SuperAppViewHomePagerShimmerBinding((ShimmerFrameLayout) rootView,
          binding_homeTabLayoutShimmer1, binding_homeTabLayoutShimmer2,
          binding_homeTabLayoutShimmer3, icProfileShimmer, superAppViewHomePagerShimmer);
    }
    // getResourceName gives the full package, type and entry name, so the message identifies the
    // missing view. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
