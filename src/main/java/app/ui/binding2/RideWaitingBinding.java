/*
 * Holds typed references to the ride waiting screen's views, plus a nested binding for the
 * carpooling offer layout it includes. inflate creates the layout and passes its root to bind.
 * bind looks up each required child in a fixed order inside a labeled block, and any miss breaks
 * out to code that turns the last id tried into its resource name for the exception. Only when
 * every lookup succeeds is the constructor called, so a binding built by bind holds no null field.
 * The root field and constructor are public, so an instance can also be built directly, without
 * those checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.request_ride_waiting.RideWaitingView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of view_request_ride_waiting that the ride's waiting screen looks up, found once in
 * bind; the carpooling offer is its included layout's binding.
 */
public final class RideWaitingBinding implements ViewBinding {
  /**
   * The same object getRoot returns, typed as RideWaitingView.
   */
  @NonNull
  public final RideWaitingView rootView;

  @NonNull
  public final CoordinatorLayout clContainerWaiting;

  /**
   * Not a view but the included layout's own binding, built by its bind during this class's bind.
   */
  @NonNull
  public final LayoutCarpoolingConversionOfferBinding carpoolingOfferLayout;

  @NonNull
  public final IxbeFen viewRequestRideWaitingBiddingBtn;

  @NonNull
  public final IxbeFen viewRequestRideWaitingCancelRequestBtn;

  @NonNull
  public final AppCompatImageView viewRequestRideWaitingGifIv;

  @NonNull
  public final IxbeFen viewRequestRideWaitingHurryBtn;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingHurryEnabledTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingMessageContentTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingMessageTitleTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingSchedulePickupTimeTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingTitleReallotementTv;

  @NonNull
  public final MaterialTextView viewRequestRideWaitingTitleTv;

  public RideWaitingBinding(@NonNull RideWaitingView rootView,
      @NonNull CoordinatorLayout clContainerWaiting,
      @NonNull LayoutCarpoolingConversionOfferBinding carpoolingOfferLayout,
      @NonNull IxbeFen viewRequestRideWaitingBiddingBtn,
      @NonNull IxbeFen viewRequestRideWaitingCancelRequestBtn,
      @NonNull AppCompatImageView viewRequestRideWaitingGifIv,
      @NonNull IxbeFen viewRequestRideWaitingHurryBtn,
      @NonNull MaterialTextView viewRequestRideWaitingHurryEnabledTv,
      @NonNull MaterialTextView viewRequestRideWaitingMessageContentTv,
      @NonNull MaterialTextView viewRequestRideWaitingMessageTitleTv,
      @NonNull MaterialTextView viewRequestRideWaitingSchedulePickupTimeTv,
      @NonNull MaterialTextView viewRequestRideWaitingTitleReallotementTv,
      @NonNull MaterialTextView viewRequestRideWaitingTitleTv) {
    this.rootView = rootView;
    this.clContainerWaiting = clContainerWaiting;
    this.carpoolingOfferLayout = carpoolingOfferLayout;
    this.viewRequestRideWaitingBiddingBtn = viewRequestRideWaitingBiddingBtn;
    this.viewRequestRideWaitingCancelRequestBtn = viewRequestRideWaitingCancelRequestBtn;
    this.viewRequestRideWaitingGifIv = viewRequestRideWaitingGifIv;
    this.viewRequestRideWaitingHurryBtn = viewRequestRideWaitingHurryBtn;
    this.viewRequestRideWaitingHurryEnabledTv = viewRequestRideWaitingHurryEnabledTv;
    this.viewRequestRideWaitingMessageContentTv = viewRequestRideWaitingMessageContentTv;
    this.viewRequestRideWaitingMessageTitleTv = viewRequestRideWaitingMessageTitleTv;
    this.viewRequestRideWaitingSchedulePickupTimeTv = viewRequestRideWaitingSchedulePickupTimeTv;
    this.viewRequestRideWaitingTitleReallotementTv = viewRequestRideWaitingTitleReallotementTv;
    this.viewRequestRideWaitingTitleTv = viewRequestRideWaitingTitleTv;
  }

  @Override
  @NonNull
  public RideWaitingView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes get no layout
    // params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent; adding it
    // afterwards keeps bind working on the right view.
    View root = inflater.inflate(LayoutRes.view_request_ride_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideWaitingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read which lookup ran last.
    int id;
    // A break from this block skips the constructor and falls through to the exception below; the
    // success path leaves only by returning.
    missingId: {
      id = ViewIds.cl_container_waiting;
      // findChildViewById searches below the root, not the root itself.
      CoordinatorLayout clContainerWaiting = ViewBindings.findChildViewById(rootView, id);
      if (clContainerWaiting == null) {
        break missingId;
      }

      id = ViewIds.carpoolingOfferLayout;
      View carpoolingOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferLayout == null) {
        break missingId;
      }
      // The include's root is found above and handed to the nested binding's bind; this class
      // checks nothing inside it.
      LayoutCarpoolingConversionOfferBinding binding_carpoolingOfferLayout = LayoutCarpoolingConversionOfferBinding.bind(carpoolingOfferLayout);

      // Each step sets id before its lookup, so at any break id names the view that was missing.
      id = ViewIds.view_request_ride_waiting_bidding_btn;
      IxbeFen viewRequestRideWaitingBiddingBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingBiddingBtn == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_cancel_request_btn;
      IxbeFen viewRequestRideWaitingCancelRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingCancelRequestBtn == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_gif_iv;
      AppCompatImageView viewRequestRideWaitingGifIv = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lost the gif image, the block breaks here with id holding
      // view_request_ride_waiting_gif_iv, and the text views after it are never looked up.
      if (viewRequestRideWaitingGifIv == null) {
        break missingId;
      }

      id = ViewIds.view_request_ride_waiting_hurry_btn;
      IxbeFen viewRequestRideWaitingHurryBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingHurryBtn == null) {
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

      id = ViewIds.view_request_ride_waiting_message_title_tv;
      MaterialTextView viewRequestRideWaitingMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRideWaitingMessageTitleTv == null) {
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

      // The cast requires the layout's root to be a RideWaitingView.
      return new RideWaitingBinding((RideWaitingView) rootView, clContainerWaiting, binding_carpoolingOfferLayout, viewRequestRideWaitingBiddingBtn, viewRequestRideWaitingCancelRequestBtn, viewRequestRideWaitingGifIv, viewRequestRideWaitingHurryBtn, viewRequestRideWaitingHurryEnabledTv, viewRequestRideWaitingMessageContentTv, viewRequestRideWaitingMessageTitleTv, viewRequestRideWaitingSchedulePickupTimeTv, viewRequestRideWaitingTitleReallotementTv, viewRequestRideWaitingTitleTv);
    }
    // getResourceName gives the package-qualified name, the package followed by :id/ and the entry
    // name, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads surface it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
