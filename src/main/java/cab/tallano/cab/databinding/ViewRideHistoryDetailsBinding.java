/*
 * Holds typed references to the views of the view_ride_history_details layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated hierarchy straight to
 * bind. bind looks up thirty-five views by resource id in a fixed order. It stops at the first one
 * that is absent and reports that view's resource name in a NullPointerException; otherwise it
 * hands every reference to the constructor. The resulting object keeps those references in public
 * final fields and exposes the root, typed as RideHistoryDetailsView, through getRoot.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.ride_history_details.RideHistoryDetailsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.cell.TextCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * The ViewBinding contract only asks for getRoot; every other view is reached through the public
 * fields. Those fields are final, so each keeps pointing at the view that bind found, even if that
 * view is later removed from the hierarchy.
 */
public final class ViewRideHistoryDetailsBinding implements ViewBinding {
  /**
   * Typed as RideHistoryDetailsView rather than View. bind casts the passed root to this type only
   * after every lookup has succeeded, so a root of another class fails late, with
   * ClassCastException.
   */
  @NonNull
  public final RideHistoryDetailsView rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final IxbeFen contactSupport;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final IconCell driverInfo;

  @NonNull
  public final View driverInfoDivider;

  @NonNull
  public final View locationInfoDivider;

  @NonNull
  public final IxbeFen rateRide;

  @NonNull
  public final TextCell receipt;

  @NonNull
  public final MaterialTextView rideCanceled;

  @NonNull
  public final MaterialTextView rideCanceledBy;

  @NonNull
  public final LinearLayoutCompat rideCanceledContainer;

  @NonNull
  public final TextCell rideCode;

  /**
   * Bound to an id written in camelCase, rideForFriendContainer, unlike the snake_case ids of the
   * other views; search for that exact spelling when matching it to the layout.
   */
  @NonNull
  public final TextCell rideForFriendContainer;

  @NonNull
  public final View rideForFriendDivider;

  @NonNull
  public final AppCompatImageView rideHistoryDestinationAddress;

  @NonNull
  public final MaterialTextView rideHistoryDestinationTextView;

  @NonNull
  public final AppCompatImageView rideHistoryOriginAddress;

  @NonNull
  public final MaterialTextView rideHistoryOriginTextView;

  @NonNull
  public final AppCompatImageView rideHistorySecondDestinationAddress;

  @NonNull
  public final MaterialTextView rideHistorySecondDestinationTextView;

  /**
   * Bound to the view with id ride_map. The field name does not follow the id, so match it to the
   * layout by the id.
   */
  @NonNull
  public final AppCompatImageView quaraVan;

  /**
   * Bound to the view with id ride_option_barrier.
   */
  @NonNull
  public final Barrier ralviRenBarrier;

  /**
   * Bound to the view with id ride_option_divider.
   */
  @NonNull
  public final View ralviRenDivider;

  /**
   * Bound to the view with id ride_options; the other mineTia fields below are bound to ids that
   * start with ride_options as well.
   */
  @NonNull
  public final MaterialTextView mineTia;

  /**
   * Bound to ride_options_group. A ConstraintLayout Group applies its visibility to the views it
   * references, so one visibility change here can show or hide several views at once.
   */
  @NonNull
  public final Group mineTiaGroup;

  @NonNull
  public final MaterialTextView mineTiaRoundTrip;

  @NonNull
  public final MaterialTextView mineTiaStop;

  @NonNull
  public final MaterialTextView ridePrice;

  @NonNull
  public final AppCompatImageView ridePriceIcon;

  @NonNull
  public final MaterialTextView rideRate;

  @NonNull
  public final AppCompatImageView rideRateImage;

  @NonNull
  public final View rideReceiptDivider;

  @NonNull
  public final CardConstraintLayout supportContainer;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final RecyclerView viewRideHistoryDetailsRecycler;

  public ViewRideHistoryDetailsBinding(@NonNull RideHistoryDetailsView rootView,
      @NonNull Barrier barrier3, @NonNull IxbeFen contactSupport,
      @NonNull NestedScrollView content, @NonNull IconCell driverInfo,
      @NonNull View driverInfoDivider, @NonNull View locationInfoDivider,
      @NonNull IxbeFen rateRide, @NonNull TextCell receipt,
      @NonNull MaterialTextView rideCanceled, @NonNull MaterialTextView rideCanceledBy,
      @NonNull LinearLayoutCompat rideCanceledContainer, @NonNull TextCell rideCode,
      @NonNull TextCell rideForFriendContainer, @NonNull View rideForFriendDivider,
      @NonNull AppCompatImageView rideHistoryDestinationAddress,
      @NonNull MaterialTextView rideHistoryDestinationTextView,
      @NonNull AppCompatImageView rideHistoryOriginAddress,
      @NonNull MaterialTextView rideHistoryOriginTextView,
      @NonNull AppCompatImageView rideHistorySecondDestinationAddress,
      @NonNull MaterialTextView rideHistorySecondDestinationTextView,
      @NonNull AppCompatImageView quaraVan, @NonNull Barrier ralviRenBarrier,
      @NonNull View ralviRenDivider, @NonNull MaterialTextView mineTia,
      @NonNull Group mineTiaGroup, @NonNull MaterialTextView mineTiaRoundTrip,
      @NonNull MaterialTextView mineTiaStop, @NonNull MaterialTextView ridePrice,
      @NonNull AppCompatImageView ridePriceIcon, @NonNull MaterialTextView rideRate,
      @NonNull AppCompatImageView rideRateImage, @NonNull View rideReceiptDivider,
      @NonNull CardConstraintLayout supportContainer, @NonNull TallanoToolbar toolbar,
      @NonNull RecyclerView viewRideHistoryDetailsRecycler) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.contactSupport = contactSupport;
    this.content = content;
    this.driverInfo = driverInfo;
    this.driverInfoDivider = driverInfoDivider;
    this.locationInfoDivider = locationInfoDivider;
    this.rateRide = rateRide;
    this.receipt = receipt;
    this.rideCanceled = rideCanceled;
    this.rideCanceledBy = rideCanceledBy;
    this.rideCanceledContainer = rideCanceledContainer;
    this.rideCode = rideCode;
    this.rideForFriendContainer = rideForFriendContainer;
    this.rideForFriendDivider = rideForFriendDivider;
    this.rideHistoryDestinationAddress = rideHistoryDestinationAddress;
    this.rideHistoryDestinationTextView = rideHistoryDestinationTextView;
    this.rideHistoryOriginAddress = rideHistoryOriginAddress;
    this.rideHistoryOriginTextView = rideHistoryOriginTextView;
    this.rideHistorySecondDestinationAddress = rideHistorySecondDestinationAddress;
    this.rideHistorySecondDestinationTextView = rideHistorySecondDestinationTextView;
    this.quaraVan = quaraVan;
    this.ralviRenBarrier = ralviRenBarrier;
    this.ralviRenDivider = ralviRenDivider;
    this.mineTia = mineTia;
    this.mineTiaGroup = mineTiaGroup;
    this.mineTiaRoundTrip = mineTiaRoundTrip;
    this.mineTiaStop = mineTiaStop;
    this.ridePrice = ridePrice;
    this.ridePriceIcon = ridePriceIcon;
    this.rideRate = rideRate;
    this.rideRateImage = rideRateImage;
    this.rideReceiptDivider = rideReceiptDivider;
    this.supportContainer = supportContainer;
    this.toolbar = toolbar;
    this.viewRideHistoryDetailsRecycler = viewRideHistoryDetailsRecycler;
  }

  @Override
  @NonNull
  public RideHistoryDetailsView getRoot() {
    // Returns the same object as the rootView field. The narrower return type is allowed as a
    // covariant override of ViewBinding.getRoot, so callers get a RideHistoryDetailsView without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and gets no
    // layout params from a parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent, which bind needs. When parent is non-null, the inflater still uses it to
    // build layout params for that root.
    View root = inflater.inflate(R.layout.view_ride_history_details, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached. If a view is missing, bind throws after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewRideHistoryDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the labeled block is
    // left with id still set to that value, which is how the error below names the first absent
    // view.
    int id;
    // Each findViewById searches rootView and all its descendants, so a view with the id anywhere
    // below the root satisfies a step. If two views share an id, only the one findViewById returns
    // is bound.
    missingId: {
      id = R.id.barrier3;
      // The cast is checked at run time: a view that has this id but a different class throws
      // ClassCastException, not the missing-id error.
      Barrier barrier3 = (Barrier) rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.contact_support;
      IxbeFen contactSupport = (IxbeFen) rootView.findViewById(id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.driver_info;
      IconCell driverInfo = (IconCell) rootView.findViewById(id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driver_info_divider;
      // No cast is needed because the field is a plain View, so a view of any class with this id
      // is accepted.
      View driverInfoDivider = rootView.findViewById(id);
      if (driverInfoDivider == null) {
        break missingId;
      }

      id = R.id.location_info_divider;
      View locationInfoDivider = rootView.findViewById(id);
      if (locationInfoDivider == null) {
        break missingId;
      }

      id = R.id.rate_ride;
      IxbeFen rateRide = (IxbeFen) rootView.findViewById(id);
      if (rateRide == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextCell receipt = (TextCell) rootView.findViewById(id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.ride_canceled;
      MaterialTextView rideCanceled = (MaterialTextView) rootView.findViewById(id);
      if (rideCanceled == null) {
        break missingId;
      }

      id = R.id.ride_canceled_by;
      MaterialTextView rideCanceledBy = (MaterialTextView) rootView.findViewById(id);
      if (rideCanceledBy == null) {
        break missingId;
      }

      id = R.id.ride_canceled_container;
      LinearLayoutCompat rideCanceledContainer = (LinearLayoutCompat) rootView.findViewById(id);
      if (rideCanceledContainer == null) {
        break missingId;
      }

      id = R.id.ride_code;
      TextCell rideCode = (TextCell) rootView.findViewById(id);
      if (rideCode == null) {
        break missingId;
      }

      id = R.id.rideForFriendContainer;
      TextCell rideForFriendContainer = (TextCell) rootView.findViewById(id);
      if (rideForFriendContainer == null) {
        break missingId;
      }

      id = R.id.ride_for_friend_divider;
      View rideForFriendDivider = rootView.findViewById(id);
      if (rideForFriendDivider == null) {
        break missingId;
      }

      id = R.id.ride_history_destination_address;
      AppCompatImageView rideHistoryDestinationAddress = (AppCompatImageView) rootView.findViewById(id);
      if (rideHistoryDestinationAddress == null) {
        break missingId;
      }

      id = R.id.ride_history_destination_text_view;
      MaterialTextView rideHistoryDestinationTextView = (MaterialTextView) rootView.findViewById(id);
      if (rideHistoryDestinationTextView == null) {
        break missingId;
      }

      id = R.id.ride_history_origin_address;
      AppCompatImageView rideHistoryOriginAddress = (AppCompatImageView) rootView.findViewById(id);
      if (rideHistoryOriginAddress == null) {
        break missingId;
      }

      id = R.id.ride_history_origin_text_view;
      MaterialTextView rideHistoryOriginTextView = (MaterialTextView) rootView.findViewById(id);
      if (rideHistoryOriginTextView == null) {
        break missingId;
      }

      id = R.id.ride_history_second_destination_address;
      AppCompatImageView rideHistorySecondDestinationAddress = (AppCompatImageView) rootView.findViewById(id);
      if (rideHistorySecondDestinationAddress == null) {
        break missingId;
      }

      id = R.id.ride_history_second_destination_text_view;
      MaterialTextView rideHistorySecondDestinationTextView = (MaterialTextView) rootView.findViewById(id);
      if (rideHistorySecondDestinationTextView == null) {
        break missingId;
      }

      id = R.id.ride_map;
      // Same check as the other steps; only the field name differs from its id, ride_map.
      AppCompatImageView quaraVan = (AppCompatImageView) rootView.findViewById(id);
      if (quaraVan == null) {
        break missingId;
      }

      id = R.id.ride_option_barrier;
      Barrier ralviRenBarrier = (Barrier) rootView.findViewById(id);
      if (ralviRenBarrier == null) {
        break missingId;
      }

      id = R.id.ride_option_divider;
      View ralviRenDivider = rootView.findViewById(id);
      if (ralviRenDivider == null) {
        break missingId;
      }

      id = R.id.ride_options;
      MaterialTextView mineTia = (MaterialTextView) rootView.findViewById(id);
      if (mineTia == null) {
        break missingId;
      }

      id = R.id.ride_options_group;
      // A Group is found like any other view, so a layout that drops it fails bind even if the
      // views it references are all present.
      Group mineTiaGroup = (Group) rootView.findViewById(id);
      if (mineTiaGroup == null) {
        break missingId;
      }

      id = R.id.ride_options_round_trip;
      MaterialTextView mineTiaRoundTrip = (MaterialTextView) rootView.findViewById(id);
      if (mineTiaRoundTrip == null) {
        break missingId;
      }

      id = R.id.ride_options_stop;
      MaterialTextView mineTiaStop = (MaterialTextView) rootView.findViewById(id);
      if (mineTiaStop == null) {
        break missingId;
      }

      id = R.id.ride_price;
      MaterialTextView ridePrice = (MaterialTextView) rootView.findViewById(id);
      if (ridePrice == null) {
        break missingId;
      }

      id = R.id.ride_price_icon;
      AppCompatImageView ridePriceIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ridePriceIcon == null) {
        break missingId;
      }

      id = R.id.ride_rate;
      MaterialTextView rideRate = (MaterialTextView) rootView.findViewById(id);
      if (rideRate == null) {
        break missingId;
      }

      id = R.id.ride_rate_image;
      AppCompatImageView rideRateImage = (AppCompatImageView) rootView.findViewById(id);
      if (rideRateImage == null) {
        break missingId;
      }

      id = R.id.ride_receipt_divider;
      View rideReceiptDivider = rootView.findViewById(id);
      if (rideReceiptDivider == null) {
        break missingId;
      }

      id = R.id.support_container;
      CardConstraintLayout supportContainer = (CardConstraintLayout) rootView.findViewById(id);
      if (supportContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = (TallanoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_ride_history_details_recycler;
      // Last lookup. Its id is the final value id can hold when the block is left, since steps run
      // strictly in this written order.
      RecyclerView viewRideHistoryDetailsRecycler = (RecyclerView) rootView.findViewById(id);
      if (viewRideHistoryDetailsRecycler == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null. The cast of rootView is the
      // last check made, so a root that is not a RideHistoryDetailsView fails here with
      // ClassCastException.
      return new ViewRideHistoryDetailsBinding((RideHistoryDetailsView) rootView, barrier3,
          contactSupport, content, driverInfo, driverInfoDivider, locationInfoDivider, rateRide,
          receipt, rideCanceled, rideCanceledBy, rideCanceledContainer, rideCode,
          rideForFriendContainer, rideForFriendDivider, rideHistoryDestinationAddress,
          rideHistoryDestinationTextView, rideHistoryOriginAddress, rideHistoryOriginTextView,
          rideHistorySecondDestinationAddress, rideHistorySecondDestinationTextView, quaraVan,
          ralviRenBarrier, ralviRenDivider, mineTia, mineTiaGroup,
          mineTiaRoundTrip, mineTiaStop, ridePrice, ridePriceIcon, rideRate, rideRateImage,
          rideReceiptDivider, supportContainer, toolbar, viewRideHistoryDetailsRecycler);
    }
    // Worked example: if every view before the toolbar is found and the toolbar is absent, id
    // equals R.id.toolbar when control arrives here. getResourceName then returns the full name in
    // package:type/entry form, ending in id/toolbar. It can itself throw
    // Resources.NotFoundException if the id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly filled binding. Only
    // the first missing view is reported; any later ones show up one at a time as each is added to
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
