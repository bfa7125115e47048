/*
 * Wraps one inflated footer layout and exposes its seventeen child views as typed final fields,
 * plus the root cast to MainFooterView. Callers either inflate the layout through inflate, which
 * always ends in bind, or hand an existing root to bind directly. bind looks up each child id in a
 * fixed order and stops at the first one that is absent, so a binding built by bind always has
 * every field filled. Nothing is cached or shared between instances, and each call builds a new
 * binding over the given views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.footer.mainfooter.MainFooterMotionLayout;
import cab.snapp.cab.units.footer.mainfooter.MainFooterView;
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.ButtonCell;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.searchfield.SearchField;

import com.google.android.material.textview.MaterialTextView;

public final class MainFooterBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, typed as MainFooterView so callers need no cast.
   */
  @androidx.annotation.NonNull
  public final MainFooterView rootView;

  /**
   * Each field from here on holds the descendant of rootView whose id matches its name, and bind
   * fills all of them from one root, so they belong to the same view tree.
   */
  @androidx.annotation.NonNull
  public final View viewMainFooterAnchor;

  @androidx.annotation.NonNull
  public final ButtonCell viewMainFooterBanningCell;

  @androidx.annotation.NonNull
  public final FrameLayout viewMainFooterButtonContainer;

  @androidx.annotation.NonNull
  public final IconCell viewMainFooterCampaignBannerCell;

  @androidx.annotation.NonNull
  public final View viewMainFooterExpandLine;

  @androidx.annotation.NonNull
  public final FrequentPointsView viewMainFooterFrequentPointContainer;

  @androidx.annotation.NonNull
  public final View viewMainFooterHeaderLine;

  @androidx.annotation.NonNull
  public final LinearLayout viewMainFooterListContainer;

  @androidx.annotation.NonNull
  public final MainFooterMotionLayout viewMainFooterMotionContainer;

  @androidx.annotation.NonNull
  public final IxbeFen viewMainFooterMyLocationBtn;

  @androidx.annotation.NonNull
  public final MaterialTextView viewMainFooterSavedPlacesTitle;

  @androidx.annotation.NonNull
  public final RecyclerView viewMainFooterSavedRecycler;

  @androidx.annotation.NonNull
  public final View viewMainFooterSavedSuggestedSeparator;

  @androidx.annotation.NonNull
  public final SearchField viewMainFooterSearchField;

  @androidx.annotation.NonNull
  public final View viewMainFooterSearchSeparator;

  @androidx.annotation.NonNull
  public final IxbeFen viewMainFooterSubmitBtn;

  @androidx.annotation.NonNull
  public final MaterialTextView viewMainMapboxCopyrightTv;

  /**
   * Stores the given views as they are without checking them. bind is the path that makes every
   * argument non-null and found under rootView, so other callers must keep that rule themselves.
   */
  public MainFooterBinding(@androidx.annotation.NonNull MainFooterView rootView,
      @androidx.annotation.NonNull View viewMainFooterAnchor,
      @androidx.annotation.NonNull ButtonCell viewMainFooterBanningCell,
      @androidx.annotation.NonNull FrameLayout viewMainFooterButtonContainer,
      @androidx.annotation.NonNull IconCell viewMainFooterCampaignBannerCell,
      @androidx.annotation.NonNull View viewMainFooterExpandLine,
      @androidx.annotation.NonNull FrequentPointsView viewMainFooterFrequentPointContainer,
      @androidx.annotation.NonNull View viewMainFooterHeaderLine,
      @androidx.annotation.NonNull LinearLayout viewMainFooterListContainer,
      @androidx.annotation.NonNull MainFooterMotionLayout viewMainFooterMotionContainer,
      @androidx.annotation.NonNull IxbeFen viewMainFooterMyLocationBtn,
      @androidx.annotation.NonNull MaterialTextView viewMainFooterSavedPlacesTitle,
      @androidx.annotation.NonNull RecyclerView viewMainFooterSavedRecycler,
      @androidx.annotation.NonNull View viewMainFooterSavedSuggestedSeparator,
      @androidx.annotation.NonNull SearchField viewMainFooterSearchField,
      @androidx.annotation.NonNull View viewMainFooterSearchSeparator,
      @androidx.annotation.NonNull IxbeFen viewMainFooterSubmitBtn,
      @androidx.annotation.NonNull MaterialTextView viewMainMapboxCopyrightTv) {
    this.rootView = rootView;
    this.viewMainFooterAnchor = viewMainFooterAnchor;
    this.viewMainFooterBanningCell = viewMainFooterBanningCell;
    this.viewMainFooterButtonContainer = viewMainFooterButtonContainer;
    this.viewMainFooterCampaignBannerCell = viewMainFooterCampaignBannerCell;
    this.viewMainFooterExpandLine = viewMainFooterExpandLine;
    this.viewMainFooterFrequentPointContainer = viewMainFooterFrequentPointContainer;
    this.viewMainFooterHeaderLine = viewMainFooterHeaderLine;
    this.viewMainFooterListContainer = viewMainFooterListContainer;
    this.viewMainFooterMotionContainer = viewMainFooterMotionContainer;
    this.viewMainFooterMyLocationBtn = viewMainFooterMyLocationBtn;
    this.viewMainFooterSavedPlacesTitle = viewMainFooterSavedPlacesTitle;
    this.viewMainFooterSavedRecycler = viewMainFooterSavedRecycler;
    this.viewMainFooterSavedSuggestedSeparator = viewMainFooterSavedSuggestedSeparator;
    this.viewMainFooterSearchField = viewMainFooterSearchField;
    this.viewMainFooterSearchSeparator = viewMainFooterSearchSeparator;
    this.viewMainFooterSubmitBtn = viewMainFooterSubmitBtn;
    this.viewMainMapboxCopyrightTv = viewMainMapboxCopyrightTv;
  }

  /**
   * Returns the root of the layout, the same view bind received, for callers that attach it to a
   * parent or window.
   */
  @Override
  @androidx.annotation.NonNull
  public MainFooterView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the returned root goes.
   */
  @androidx.annotation.NonNull
  public static MainFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MainFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build the root's
    // layout parameters and returns the layout's own root. Attaching inside inflate would make it
    // return parent instead, which bind could not use.
    View root = inflater.inflate(LayoutRes.view_main_footer, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails in bind with an exception, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView and returns a binding, or throws NullPointerException
   * naming the first id that is not found. rootView must be the root of this layout, since it is
   * cast to MainFooterView at the end.
   */
  @androidx.annotation.NonNull
  public static MainFooterBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so reaching the code after
    // it always means a view was missing.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. Lookups run in
      // this order, so if both the anchor and the submit button are missing, only the anchor is
      // reported.
      id = ViewIds.view_main_footer_anchor;
      View viewMainFooterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterAnchor == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_banning_cell;
      ButtonCell viewMainFooterBanningCell = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterBanningCell == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_button_container;
      FrameLayout viewMainFooterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterButtonContainer == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_campaign_banner_cell;
      IconCell viewMainFooterCampaignBannerCell = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterCampaignBannerCell == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_expand_line;
      View viewMainFooterExpandLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterExpandLine == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_frequent_point_container;
      FrequentPointsView viewMainFooterFrequentPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterFrequentPointContainer == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_header_line;
      View viewMainFooterHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterHeaderLine == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_list_container;
      LinearLayout viewMainFooterListContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterListContainer == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_motion_container;
      MainFooterMotionLayout viewMainFooterMotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterMotionContainer == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_my_location_btn;
      IxbeFen viewMainFooterMyLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterMyLocationBtn == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_saved_places_title;
      MaterialTextView viewMainFooterSavedPlacesTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterSavedPlacesTitle == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_saved_recycler;
      RecyclerView viewMainFooterSavedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterSavedRecycler == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_saved_suggested_separator;
      View viewMainFooterSavedSuggestedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterSavedSuggestedSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_search_field;
      SearchField viewMainFooterSearchField = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterSearchField == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_search_separator;
      View viewMainFooterSearchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterSearchSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_submit_btn;
      IxbeFen viewMainFooterSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterSubmitBtn == null) {
        break missingId;
      }

      id = ViewIds.view_main_mapbox_copyright_tv;
      MaterialTextView viewMainMapboxCopyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMapboxCopyrightTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a MainFooterView.
      return new MainFooterBinding((MainFooterView) rootView, viewMainFooterAnchor,
          viewMainFooterBanningCell, viewMainFooterButtonContainer,
          viewMainFooterCampaignBannerCell, viewMainFooterExpandLine,
          viewMainFooterFrequentPointContainer, viewMainFooterHeaderLine,
          viewMainFooterListContainer, viewMainFooterMotionContainer, viewMainFooterMyLocationBtn,
          viewMainFooterSavedPlacesTitle, viewMainFooterSavedRecycler,
          viewMainFooterSavedSuggestedSeparator, viewMainFooterSearchField,
          viewMainFooterSearchSeparator, viewMainFooterSubmitBtn, viewMainMapboxCopyrightTv);
    }
    // getResourceName gives the full name in package:type/entry form. For a missing submit button,
    // for example, the message ends in id/view_main_footer_submit_btn, preceded by the resource
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
