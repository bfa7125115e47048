/*
 * Binds the product page, whose root is a ClubDescriptionView, to its toolbar, two error ViewStubs
 * and four nested bindings: the product, its shimmer and the single- and multi-redeem bottom bars.
 * bind finds each part by id. For each include it calls the matching binding's bind straight away,
 * so the child layouts' checks run inside this one, and the first failure anywhere stops the whole
 * bind. All eight parts must be present; the page cannot bind if, say, only one bottom bar is in
 * its layout.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView;
import club.databinding.ClubLayoutDescriptionBinding;
import club.databinding.ClubLayoutDescriptionShimmerBinding;
import club.databinding.CydeNixPresenter;
import club.databinding.GenericInstrument;

/** The club's product page (club_view_description): the toolbar, the product, its shimmer, the two bottom bars and the error stubs. */
public final class ClubViewDescriptionBinding implements ViewBinding {
  /**
   * Typed as ClubDescriptionView because bind casts the root to it; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ClubDescriptionView rootView;

  @NonNull
  public final TallanoToolbar toolbarClubDescription;

  /**
   * Built by ClubLayoutDescriptionBinding.bind, which requires all seven of the product layout's
   * views.
   */
  @NonNull
  public final ClubLayoutDescriptionBinding layoutClubDescription;

  @NonNull
  public final ClubLayoutDescriptionShimmerBinding layoutClubDescriptionShimmer;

  /**
   * Built by GenericInstrument.bind from the view under layout_club_description_bottom_bar, which
   * requires its IxbeFen and three text views.
   */
  @NonNull
  public final GenericInstrument layoutClubDescriptionBottomBar;

  /**
   * Built by CydeNixPresenter.bind, which requires chances_container as well as the four ids
   * GenericInstrument needs. Each nested bind searches only under its own bar view, so the ids the
   * two bars share do not collide.
   */
  @NonNull
  public final CydeNixPresenter layoutClubDescriptionBottomBarMulti;

  /**
   * This field and the one below hold the stubs themselves. Inflating a ViewStub replaces it in
   * the hierarchy, so these fields keep pointing at the stub, not at the inflated error view.
   */
  @NonNull
  public final ViewStub viewStubConnectionError;

  @NonNull
  public final ViewStub viewStubServerError;

  private ClubViewDescriptionBinding(@NonNull ClubDescriptionView rootView, @NonNull TallanoToolbar toolbarClubDescription, @NonNull ClubLayoutDescriptionBinding layoutClubDescription, @NonNull ClubLayoutDescriptionShimmerBinding layoutClubDescriptionShimmer, @NonNull GenericInstrument layoutClubDescriptionBottomBar, @NonNull CydeNixPresenter layoutClubDescriptionBottomBarMulti, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
    this.rootView = rootView;
    this.toolbarClubDescription = toolbarClubDescription;
    this.layoutClubDescription = layoutClubDescription;
    this.layoutClubDescriptionShimmer = layoutClubDescriptionShimmer;
    this.layoutClubDescriptionBottomBar = layoutClubDescriptionBottomBar;
    this.layoutClubDescriptionBottomBarMulti = layoutClubDescriptionBottomBarMulti;
    this.viewStubConnectionError = viewStubConnectionError;
    this.viewStubServerError = viewStubServerError;
  }

  @Override
  @NonNull
  public ClubDescriptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubViewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubViewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the page's root. The parent only gives
    // layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.club_view_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubViewDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if view_stub_server_error is missing, the
    // toolbar, the four includes and the connection stub were all found and bound first, and the
    // message names view_stub_server_error.
    missingId: {
      id = R.id.toolbar_club_description;
      TallanoToolbar toolbarClubDescription = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClubDescription == null) {
        break missingId;
      }
      id = R.id.layout_club_description;
      View layoutClubDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (layoutClubDescriptionView == null) {
        break missingId;
      }
      // Called before the shimmer lookup, so a product layout lacking any of its seven views fails
      // here, before anything else is searched.
      ClubLayoutDescriptionBinding layoutClubDescription = ClubLayoutDescriptionBinding.bind(layoutClubDescriptionView);
      id = R.id.layout_club_description_shimmer;
      View layoutClubDescriptionShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutClubDescriptionShimmerView == null) {
        break missingId;
      }
      // The shimmer's three views are checked here in the same way.
      ClubLayoutDescriptionShimmerBinding layoutClubDescriptionShimmer = ClubLayoutDescriptionShimmerBinding.bind(layoutClubDescriptionShimmerView);
      id = R.id.layout_club_description_bottom_bar;
      View layoutClubDescriptionBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutClubDescriptionBottomBarView == null) {
        break missingId;
      }
      GenericInstrument layoutClubDescriptionBottomBar = GenericInstrument.bind(layoutClubDescriptionBottomBarView);
      id = R.id.layout_club_description_bottom_bar_multi;
      View layoutClubDescriptionBottomBarMultiView = ViewBindings.findChildViewById(rootView, id);
      if (layoutClubDescriptionBottomBarMultiView == null) {
        break missingId;
      }
      CydeNixPresenter layoutClubDescriptionBottomBarMulti = CydeNixPresenter.bind(layoutClubDescriptionBottomBarMultiView);
      id = R.id.view_stub_connection_error;
      ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubConnectionError == null) {
        break missingId;
      }
      id = R.id.view_stub_server_error;
      ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServerError == null) {
        break missingId;
      }
      return new ClubViewDescriptionBinding((ClubDescriptionView) rootView, toolbarClubDescription, layoutClubDescription, layoutClubDescriptionShimmer, layoutClubDescriptionBottomBar, layoutClubDescriptionBottomBarMulti, viewStubConnectionError, viewStubServerError);
    }
    // Names only the outer id that was missing; failures inside a nested bind come from that
    // binding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
