/*
 * Binds a layout rooted at a HomePagerView to its top bar controls, tab layout, view pager,
 * divider and a nested shimmer binding. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves nine IDs in a fixed order, delegating one of them to the shimmer
 * sub-binding, and builds the holder only if every lookup succeeds. The first missing ID stops the
 * search and is reported through a NullPointerException carrying its resource name.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.imagebutton.TallanoImageButton;
import cab.tallano.snappuikit.superapp.nonScrollableViewPager.NonScrollableViewPager;
import cab.tallano.snappuikit.tab.TallanoTabLayout;
import cab.tallano.superapp.R;
import cab.snapp.superapp.units.home_pager.HomePagerView;

/**
 * The class provides interface to inflate, getRoot and bind the binding specific view
 */
public final class SuperAppViewHomePagerBinding implements ViewBinding {
  @NonNull
  public final HomePagerView rootView;

  /**
   * A ConstraintLayout Barrier, which takes its position from the extreme edge of the views it
   * references. It is looked up by ID like a normal child.
   */
  @NonNull
  public final Barrier homePagerTopBarBarrier;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to every view it references.
   */
  @NonNull
  public final Group homePagerTopBarGroup;

  @NonNull
  public final TallanoTabLayout homeTabLayout;

  @NonNull
  public final NonScrollableViewPager homeViewPager;

  @NonNull
  public final TallanoImageButton icAddWallet;

  @NonNull
  public final TallanoImageButton icProfile;

  @NonNull
  public final AppCompatImageView tallanoLogoIv;

  /**
   * A nested binding rather than a raw view, built by SuperAppViewHomePagerShimmerBinding.bind
   * from the view with ID super_app_view_home_pager_shimmer.
   */
  @NonNull
  public final SuperAppViewHomePagerShimmerBinding superAppViewHomePagerShimmer;

  @NonNull
  public final View viewHomeTabDivider;

  public SuperAppViewHomePagerBinding(@NonNull HomePagerView rootView,
      @NonNull Barrier homePagerTopBarBarrier, @NonNull Group homePagerTopBarGroup,
      @NonNull TallanoTabLayout homeTabLayout, @NonNull NonScrollableViewPager homeViewPager,
      @NonNull TallanoImageButton icAddWallet, @NonNull TallanoImageButton icProfile,
      @NonNull AppCompatImageView tallanoLogoIv,
      @NonNull SuperAppViewHomePagerShimmerBinding superAppViewHomePagerShimmer,
      @NonNull View viewHomeTabDivider) {
    this.rootView = rootView;
    this.homePagerTopBarBarrier = homePagerTopBarBarrier;
    this.homePagerTopBarGroup = homePagerTopBarGroup;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
    this.icAddWallet = icAddWallet;
    this.icProfile = icProfile;
    this.tallanoLogoIv = tallanoLogoIv;
    this.superAppViewHomePagerShimmer = superAppViewHomePagerShimmer;
    this.viewHomeTabDivider = viewHomeTabDivider;
  }

  @Override
  @NonNull
  public HomePagerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated HomePagerView itself while parent still supplies
    // layout params. Attaching is done afterward, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.super_app_view_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewHomePagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      // The two ConstraintLayout helpers are resolved first. If the barrier and the tab layout
      // were both missing, the barrier ID is the one in the message, because the search stops at
      // the first null.
      id = R.id.home_pager_top_bar_barrier;
      Barrier homePagerTopBarBarrier = rootView.findViewById(id);
      if (homePagerTopBarBarrier == null) {
        break missingId;
      }

      id = R.id.home_pager_top_bar_group;
      Group homePagerTopBarGroup = rootView.findViewById(id);
      if (homePagerTopBarGroup == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      TallanoTabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      NonScrollableViewPager homeViewPager = rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.ic_add_wallet;
      TallanoImageButton icAddWallet = rootView.findViewById(id);
      if (icAddWallet == null) {
        break missingId;
      }

      id = R.id.ic_profile;
      TallanoImageButton icProfile = rootView.findViewById(id);
      if (icProfile == null) {
        break missingId;
      }

      id = R.id.tallano_logo_iv;
      AppCompatImageView tallanoLogoIv = rootView.findViewById(id);
      if (tallanoLogoIv == null) {
        break missingId;
      }

      id = R.id.super_app_view_home_pager_shimmer;
      View superAppViewHomePagerShimmer = rootView.findViewById(id);
      if (superAppViewHomePagerShimmer == null) {
        break missingId;
      }
      // The sub-binding is built before the divider lookup. If the shimmer's bind throws, that
      // exception leaves this method before view_home_tab_divider is checked.
      SuperAppViewHomePagerShimmerBinding bindingSuperAppViewHomePagerShimmer = SuperAppViewHomePagerShimmerBinding.bind(superAppViewHomePagerShimmer);

      id = R.id.view_home_tab_divider;
      View viewHomeTabDivider = rootView.findViewById(id);
      if (viewHomeTabDivider == null) {
        break missingId;
      }

      // The root must be a HomePagerView or this cast throws ClassCastException.
      return new SuperAppViewHomePagerBinding((HomePagerView) rootView, homePagerTopBarBarrier,
          homePagerTopBarGroup, homeTabLayout, homeViewPager, icAddWallet, icProfile, tallanoLogoIv,
          bindingSuperAppViewHomePagerShimmer, viewHomeTabDivider);
    }
    // The integer ID is turned into its full resource name, for example one ending in
    // id/ic_profile, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
