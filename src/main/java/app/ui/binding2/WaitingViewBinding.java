/*
 * Collects typed references to every view of the view_waiting layout, whose root is a WaitingView,
 * into one object with a final field per view plus a nested LayoutCarpoolingConversionOfferBinding
 * for the carpooling offer section. The two inflate overloads create the layout and pass its root
 * to bind, which walks the required ids in a fixed order, casts the root, and either builds the
 * binding or throws on the first id it cannot find. Once built, every field refers to a view in
 * the same hierarchy, and the root appears twice, as rootView and waitingRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.new_waiting.WaitingView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class WaitingViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object as waitingRoot, since bind passes the cast root into
   * both constructor slots.
   */
  @NonNull
  public final WaitingView rootView;

  @NonNull
  public final CoordinatorLayout carpoolingOfferCoordinateLayout;

  /**
   * Binding built from the view with id carpoolingOfferLayout, so its own fields reach into that
   * subtree rather than the whole root.
   */
  @NonNull
  public final LayoutCarpoolingConversionOfferBinding carpoolingOfferLayout;

  @NonNull
  public final View connectingLine1;

  @NonNull
  public final View connectingLine2;

  @NonNull
  public final IxbeFen hurryFlexiBtn;

  @NonNull
  public final IxbeFen viewRequestRideWaitingCancelRequestBtn;

  @NonNull
  public final AppCompatImageView viewRequestRideWaitingGifIv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingHurryEnabledTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingMessageContentTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingSchedulePickupTimeTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingTitleReallotementTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingTitleTv;

  @NonNull
  public final View waitingBackground;

  @NonNull
  public final IxbeFen waitingBiddingBtn;

  @NonNull
  public final ConstraintLayout waitingCL;

  @NonNull
  public final AppCompatImageView waitingDestinationIV;

  @NonNull
  public final MaterialTextView waitingDestinationTV;

  @NonNull
  public final View waitingDivider;

  @NonNull
  public final AppCompatImageView waitingExpandHandle;

  @NonNull
  public final NestedScrollView waitingNSV;

  /**
   * Group fields are ConstraintLayout helpers that set visibility for the views they reference;
   * they are found by id like any other view.
   */
  @NonNull
  public final Group waitingOriginDestinationGroup;

  @NonNull
  public final AppCompatImageView waitingOriginIV;

  @NonNull
  public final MaterialTextView waitingOriginTV;

  @NonNull
  public final MaterialTextView waitingPrice;

  @NonNull
  public final Group waitingPriceGroup;

  @NonNull
  public final AppCompatImageView waitingPriceIcon;

  @NonNull
  public final MaterialTextView waitingRideInfoTitle;

  /**
   * State changed through waitingRoot is visible through rootView, since both reference one
   * WaitingView.
   */
  @NonNull
  public final WaitingView waitingRoot;

  @NonNull
  public final AppCompatImageView waitingSecondDestinationIV;

  @NonNull
  public final MaterialTextView waitingSecondDestinationTV;

  @NonNull
  public final Group waitingStopsGroup;

  /**
   * Takes every reference already resolved and checks nothing, so callers outside bind must supply
   * views from one hierarchy themselves.
   */
  public WaitingViewBinding(@NonNull WaitingView rootView,
      @NonNull CoordinatorLayout carpoolingOfferCoordinateLayout,
      @NonNull LayoutCarpoolingConversionOfferBinding carpoolingOfferLayout,
      @NonNull View connectingLine1, @NonNull View connectingLine2, @NonNull IxbeFen hurryFlexiBtn,
      @NonNull IxbeFen viewRequestRideWaitingCancelRequestBtn,
      @NonNull AppCompatImageView viewRequestRideWaitingGifIv,
      @NonNull MaterialTextView viewRequestRideWaitingHurryEnabledTv,
      @NonNull MaterialTextView viewRequestRideWaitingMessageContentTv,
      @NonNull MaterialTextView viewRequestRideWaitingSchedulePickupTimeTv,
      @NonNull MaterialTextView viewRequestRideWaitingTitleReallotementTv,
      @NonNull MaterialTextView viewRequestRideWaitingTitleTv, @NonNull View waitingBackground,
      @NonNull IxbeFen waitingBiddingBtn, @NonNull ConstraintLayout waitingCL,
      @NonNull AppCompatImageView waitingDestinationIV,
      @NonNull MaterialTextView waitingDestinationTV, @NonNull View waitingDivider,
      @NonNull AppCompatImageView waitingExpandHandle, @NonNull NestedScrollView waitingNSV,
      @NonNull Group waitingOriginDestinationGroup, @NonNull AppCompatImageView waitingOriginIV,
      @NonNull MaterialTextView waitingOriginTV, @NonNull MaterialTextView waitingPrice,
      @NonNull Group waitingPriceGroup, @NonNull AppCompatImageView waitingPriceIcon,
      @NonNull MaterialTextView waitingRideInfoTitle, @NonNull WaitingView waitingRoot,
      @NonNull AppCompatImageView waitingSecondDestinationIV,
      @NonNull MaterialTextView waitingSecondDestinationTV, @NonNull Group waitingStopsGroup) {
    // Each parameter is stored unchanged in the field of the same name; the binding keeps no other
    // state.
    this.rootView = rootView;
    this.carpoolingOfferCoordinateLayout = carpoolingOfferCoordinateLayout;
    this.carpoolingOfferLayout = carpoolingOfferLayout;
    this.connectingLine1 = connectingLine1;
    this.connectingLine2 = connectingLine2;
    this.hurryFlexiBtn = hurryFlexiBtn;
    this.viewRequestRideWaitingCancelRequestBtn = viewRequestRideWaitingCancelRequestBtn;
    this.viewRequestRideWaitingGifIv = viewRequestRideWaitingGifIv;
    this.viewRequestRideWaitingHurryEnabledTv = viewRequestRideWaitingHurryEnabledTv;
    this.viewRequestRideWaitingMessageContentTv = viewRequestRideWaitingMessageContentTv;
    this.viewRequestRideWaitingSchedulePickupTimeTv = viewRequestRideWaitingSchedulePickupTimeTv;
    this.viewRequestRideWaitingTitleReallotementTv = viewRequestRideWaitingTitleReallotementTv;
    this.viewRequestRideWaitingTitleTv = viewRequestRideWaitingTitleTv;
    this.waitingBackground = waitingBackground;
    this.waitingBiddingBtn = waitingBiddingBtn;
    this.waitingCL = waitingCL;
    this.waitingDestinationIV = waitingDestinationIV;
    this.waitingDestinationTV = waitingDestinationTV;
    this.waitingDivider = waitingDivider;
    this.waitingExpandHandle = waitingExpandHandle;
    this.waitingNSV = waitingNSV;
    this.waitingOriginDestinationGroup = waitingOriginDestinationGroup;
    this.waitingOriginIV = waitingOriginIV;
    this.waitingOriginTV = waitingOriginTV;
    this.waitingPrice = waitingPrice;
    this.waitingPriceGroup = waitingPriceGroup;
    this.waitingPriceIcon = waitingPriceIcon;
    this.waitingRideInfoTitle = waitingRideInfoTitle;
    this.waitingRoot = waitingRoot;
    this.waitingSecondDestinationIV = waitingSecondDestinationIV;
    this.waitingSecondDestinationTV = waitingSecondDestinationTV;
    this.waitingStopsGroup = waitingStopsGroup;
  }

  @Override
  @NonNull
  public WaitingView getRoot() {
    // Typed as WaitingView rather than View, so callers get the custom root without a cast.
    return rootView;
  }

  @NonNull
  public static WaitingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to derive layout parameters from; the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with attaching done by addView below, so bind receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(LayoutRes.view_waiting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, so breaking out of this block leaves id holding
    // the first view not found, which the code after the block reports.
    missingId: {
      id = ViewIds.carpooling_offer_coordinate_layout;
      // Searched from rootView's descendants, so the root itself is never matched by any of these
      // lookups.
      CoordinatorLayout carpoolingOfferCoordinateLayout = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferCoordinateLayout == null) {
        break missingId;
      }

      id = ViewIds.carpoolingOfferLayout;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind on the next line.
      View carpoolingOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception the nested bind raises surfaces before
      // later ids in this layout are checked.
      LayoutCarpoolingConversionOfferBinding binding_carpoolingOfferLayout = LayoutCarpoolingConversionOfferBinding.bind(carpoolingOfferLayout);

      // The checks follow the constructor's parameter order; for a layout missing both
      // connectingLine2 and waitingNSV, only connectingLine2 is reported.
      id = ViewIds.connectingLine1;
      View connectingLine1 = ViewBindings.findChildViewById(rootView, id);
      if (connectingLine1 == null) {
        break missingId;
      }

      id = ViewIds.connectingLine2;
      View connectingLine2 = ViewBindings.findChildViewById(rootView, id);
      if (connectingLine2 == null) {
        break missingId;
      }

      id = ViewIds.hurryFlexiBtn;
      IxbeFen hurryFlexiBtn = ViewBindings.findChildViewById(rootView, id);
      if (hurryFlexiBtn == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_cancel_request_btn;
      IxbeFen viewRequestRideWaitingCancelRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingCancelRequestBtn == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_gif_iv;
      AppCompatImageView viewRequestRideWaitingGifIv = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingGifIv == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_hurry_enabled_tv;
      MaterialTextView viewRequestRideWaitingHurryEnabledTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingHurryEnabledTv == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_message_content_tv;
      MaterialTextView viewRequestRideWaitingMessageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingMessageContentTv == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_schedule_pickup_time_tv;
      MaterialTextView viewRequestRideWaitingSchedulePickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingSchedulePickupTimeTv == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_title_reallotement_tv;
      MaterialTextView viewRequestRideWaitingTitleReallotementTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingTitleReallotementTv == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_title_tv;
      MaterialTextView viewRequestRideWaitingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingTitleTv == null) {
        break missingId;
      }

      // Views typed only as View, such as waiting_background and waiting_divider, accept any
      // widget class at that id; a view of another class under a typed id fails with
      // ClassCastException at the assignment.
      id = ViewIds.waiting_background;
      View waitingBackground = ViewBindings.findChildViewById(rootView, id);
      if (waitingBackground == null) {
        break missingId;
      }

      id = ViewIds.waitingBiddingBtn;
      IxbeFen waitingBiddingBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitingBiddingBtn == null) {
        break missingId;
      }

      // waitingCL is a ConstraintLayout inside the hierarchy, distinct from the WaitingView root,
      // and is looked up like any leaf view.
      id = ViewIds.waitingCL;
      ConstraintLayout waitingCL = ViewBindings.findChildViewById(rootView, id);
      if (waitingCL == null) {
        break missingId;
      }

      id = ViewIds.waitingDestinationIV;
      AppCompatImageView waitingDestinationIV = ViewBindings.findChildViewById(rootView, id);
      if (waitingDestinationIV == null) {
        break missingId;
      }

      id = ViewIds.waitingDestinationTV;
      MaterialTextView waitingDestinationTV = ViewBindings.findChildViewById(rootView, id);
      if (waitingDestinationTV == null) {
        break missingId;
      }

      id = ViewIds.waiting_divider;
      View waitingDivider = ViewBindings.findChildViewById(rootView, id);
      if (waitingDivider == null) {
        break missingId;
      }

      id = ViewIds.waitingExpandHandle;
      AppCompatImageView waitingExpandHandle = ViewBindings.findChildViewById(rootView, id);
      if (waitingExpandHandle == null) {
        break missingId;
      }

      // Required like the rest; views inside it are still found from rootView, since
      // findChildViewById searches all descendants of the root.
      id = ViewIds.waitingNSV;
      NestedScrollView waitingNSV = ViewBindings.findChildViewById(rootView, id);
      if (waitingNSV == null) {
        break missingId;
      }

      id = ViewIds.waitingOriginDestinationGroup;
      Group waitingOriginDestinationGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingOriginDestinationGroup == null) {
        break missingId;
      }

      id = ViewIds.waitingOriginIV;
      AppCompatImageView waitingOriginIV = ViewBindings.findChildViewById(rootView, id);
      if (waitingOriginIV == null) {
        break missingId;
      }

      id = ViewIds.waitingOriginTV;
      MaterialTextView waitingOriginTV = ViewBindings.findChildViewById(rootView, id);
      if (waitingOriginTV == null) {
        break missingId;
      }

      id = ViewIds.waitingPrice;
      MaterialTextView waitingPrice = ViewBindings.findChildViewById(rootView, id);
      if (waitingPrice == null) {
        break missingId;
      }

      id = ViewIds.waitingPriceGroup;
      Group waitingPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingPriceGroup == null) {
        break missingId;
      }

      id = ViewIds.waitingPriceIcon;
      AppCompatImageView waitingPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitingPriceIcon == null) {
        break missingId;
      }

      // The root is not looked up by id; waitingRoot comes from the cast just after this check.
      id = ViewIds.waitingRideInfoTitle;
      MaterialTextView waitingRideInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitingRideInfoTitle == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks, so a root that is not a WaitingView
      // throws ClassCastException even when later ids would also be missing; this path never
      // reaches the report below.
      WaitingView waitingRoot = (WaitingView) rootView;

      id = ViewIds.waitingSecondDestinationIV;
      AppCompatImageView waitingSecondDestinationIV = ViewBindings.findChildViewById(rootView, id);
      if (waitingSecondDestinationIV == null) {
        break missingId;
      }

      id = ViewIds.waitingSecondDestinationTV;
      MaterialTextView waitingSecondDestinationTV = ViewBindings.findChildViewById(rootView, id);
      if (waitingSecondDestinationTV == null) {
        break missingId;
      }

      // Last required lookup; passing it means all 30 id lookups have found a view.
      id = ViewIds.waitingStopsGroup;
      Group waitingStopsGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingStopsGroup == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument while waitingRoot carries the
      // earlier cast, so both fields hold the same object.
      return new WaitingViewBinding((WaitingView) rootView, carpoolingOfferCoordinateLayout,
          binding_carpoolingOfferLayout, connectingLine1, connectingLine2, hurryFlexiBtn,
          viewRequestRideWaitingCancelRequestBtn, viewRequestRideWaitingGifIv,
          viewRequestRideWaitingHurryEnabledTv, viewRequestRideWaitingMessageContentTv,
          viewRequestRideWaitingSchedulePickupTimeTv, viewRequestRideWaitingTitleReallotementTv,
          viewRequestRideWaitingTitleTv, waitingBackground, waitingBiddingBtn, waitingCL,
          waitingDestinationIV, waitingDestinationTV, waitingDivider, waitingExpandHandle,
          waitingNSV, waitingOriginDestinationGroup, waitingOriginIV, waitingOriginTV, waitingPrice,
          waitingPriceGroup, waitingPriceIcon, waitingRideInfoTitle, waitingRoot,
          waitingSecondDestinationIV, waitingSecondDestinationTV, waitingStopsGroup);
    }
    // getResourceName turns the numeric id into its package-qualified name, ending in
    // id/waitingNSV for example, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a required view is absent; a wrong view class or root type raises
    // ClassCastException earlier instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
