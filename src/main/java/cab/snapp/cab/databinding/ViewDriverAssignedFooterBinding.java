/*
 * Gives callers typed references to the views of the driver-assigned footer layout, so they can
 * reach each view without looking it up again. A binding is built in one of two ways: either
 * inflate overload inflates R.layout.view_driver_assigned_footer and passes the root to bind, or a
 * caller calls bind directly on a root it already has. bind looks up every required child by ID in
 * a fixed order. At the first one not found it throws NullPointerException naming that ID, and it
 * calls the constructor only when all are present. Once built, the binding keeps no state beyond
 * these final view references.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.ButtonCell;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.promotionBar.SnappPromotionBar;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/** Binding class for view driver assigned footer. */
public final class ViewDriverAssignedFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to this type, so a root of any other
   * class makes bind throw ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull public final DriverAssignedFooterView rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget; its position follows the views it
   * references.
   */
  @NonNull public final Barrier barrier1;

  @NonNull public final ConstraintLayout container;

  /**
   * This and driverAssignedCallDriverFloatingBtn come from different IDs, so they are two separate
   * views, and changing one leaves the other as it was.
   */
  @NonNull public final IxbeFen driverAssignedCallDriverBtn;

  @NonNull public final IxbeFen driverAssignedCallDriverFloatingBtn;

  @NonNull public final IxbeFen driverAssignedCancelRideBtn;

  @NonNull public final MaterialTextView driverAssignedCarType;

  /**
   * Looked up separately from driverAssignedCellsScrollView, so callers can add or change cells
   * without going through the scroll view.
   */
  @NonNull public final LinearLayout driverAssignedCellsContainer;

  @NonNull public final ScrollView driverAssignedCellsScrollView;

  @NonNull public final TextCell driverAssignedChangeDestinationTextCell;

  @NonNull public final MaterialTextView driverAssignedCopyrightTv;

  /**
   * The dividers, the expand layout and the expand line are typed as plain View because bind casts
   * none of them.
   */
  @NonNull public final View driverAssignedDivider1;

  @NonNull public final View driverAssignedDivider2;

  @NonNull public final AppCompatImageView driverAssignedDriverAvatar;

  @NonNull public final MaterialTextView driverAssignedDriverName;

  @NonNull public final View driverAssignedExpandLayout;

  @NonNull public final View driverAssignedExpandLine;

  @NonNull public final TextCell driverAssignedPaymentFreeTxtCell;

  /**
   * The insufficient-payment and sufficient-payment cells are distinct ButtonCell views with their
   * own IDs.
   */
  @NonNull public final ButtonCell driverAssignedPaymentInsufficientBtnCell;

  @NonNull public final ButtonCell driverAssignedPaymentSufficient;

  @NonNull public final LinearLayout driverAssignedPlateNumber;

  @NonNull public final SnappPromotionBar driverAssignedPromotionBar;

  @NonNull public final IconCell driverAssignedRalviRenIconCell;

  @NonNull public final IxbeFen driverAssignedSafetyBtn;

  @NonNull public final MaterialTextView driverAssignedServiceTypeName;

  @NonNull public final IxbeFen driverAssignedShareRideBtn;

  @NonNull public final TallanoToolbar driverAssignedTallanoToolbar;

  @NonNull public final SearchField driverAssignedTextDriverView;

  @NonNull public final IconCell driverAssignedVoucherCodeIconCell;

  public ViewDriverAssignedFooterBinding(@NonNull DriverAssignedFooterView rootView,
      @NonNull Barrier barrier1, @NonNull ConstraintLayout container,
      @NonNull IxbeFen driverAssignedCallDriverBtn,
      @NonNull IxbeFen driverAssignedCallDriverFloatingBtn,
      @NonNull IxbeFen driverAssignedCancelRideBtn, @NonNull MaterialTextView driverAssignedCarType,
      @NonNull LinearLayout driverAssignedCellsContainer,
      @NonNull ScrollView driverAssignedCellsScrollView,
      @NonNull TextCell driverAssignedChangeDestinationTextCell,
      @NonNull MaterialTextView driverAssignedCopyrightTv, @NonNull View driverAssignedDivider1,
      @NonNull View driverAssignedDivider2, @NonNull AppCompatImageView driverAssignedDriverAvatar,
      @NonNull MaterialTextView driverAssignedDriverName, @NonNull View driverAssignedExpandLayout,
      @NonNull View driverAssignedExpandLine,
      @NonNull TextCell driverAssignedPaymentFreeTxtCell,
      @NonNull ButtonCell driverAssignedPaymentInsufficientBtnCell,
      @NonNull ButtonCell driverAssignedPaymentSufficient,
      @NonNull LinearLayout driverAssignedPlateNumber,
      @NonNull SnappPromotionBar driverAssignedPromotionBar,
      @NonNull IconCell driverAssignedRalviRenIconCell, @NonNull IxbeFen driverAssignedSafetyBtn,
      @NonNull MaterialTextView driverAssignedServiceTypeName,
      @NonNull IxbeFen driverAssignedShareRideBtn,
      @NonNull TallanoToolbar driverAssignedTallanoToolbar, @NonNull SearchField driverAssignedTextDriverView,
      @NonNull IconCell driverAssignedVoucherCodeIconCell) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.container = container;
    this.driverAssignedCallDriverBtn = driverAssignedCallDriverBtn;
    this.driverAssignedCallDriverFloatingBtn = driverAssignedCallDriverFloatingBtn;
    this.driverAssignedCancelRideBtn = driverAssignedCancelRideBtn;
    this.driverAssignedCarType = driverAssignedCarType;
    this.driverAssignedCellsContainer = driverAssignedCellsContainer;
    this.driverAssignedCellsScrollView = driverAssignedCellsScrollView;
    this.driverAssignedChangeDestinationTextCell = driverAssignedChangeDestinationTextCell;
    this.driverAssignedCopyrightTv = driverAssignedCopyrightTv;
    this.driverAssignedDivider1 = driverAssignedDivider1;
    this.driverAssignedDivider2 = driverAssignedDivider2;
    this.driverAssignedDriverAvatar = driverAssignedDriverAvatar;
    this.driverAssignedDriverName = driverAssignedDriverName;
    this.driverAssignedExpandLayout = driverAssignedExpandLayout;
    this.driverAssignedExpandLine = driverAssignedExpandLine;
    this.driverAssignedPaymentFreeTxtCell = driverAssignedPaymentFreeTxtCell;
    this.driverAssignedPaymentInsufficientBtnCell = driverAssignedPaymentInsufficientBtnCell;
    this.driverAssignedPaymentSufficient = driverAssignedPaymentSufficient;
    this.driverAssignedPlateNumber = driverAssignedPlateNumber;
    this.driverAssignedPromotionBar = driverAssignedPromotionBar;
    this.driverAssignedRalviRenIconCell = driverAssignedRalviRenIconCell;
    this.driverAssignedSafetyBtn = driverAssignedSafetyBtn;
    this.driverAssignedServiceTypeName = driverAssignedServiceTypeName;
    this.driverAssignedShareRideBtn = driverAssignedShareRideBtn;
    this.driverAssignedTallanoToolbar = driverAssignedTallanoToolbar;
    this.driverAssignedTextDriverView = driverAssignedTextDriverView;
    this.driverAssignedVoucherCodeIconCell = driverAssignedVoucherCodeIconCell;
  }

  /**
   * Narrows the ViewBinding return type to the footer's own root class, so callers need no cast.
   */
  @Override
  @NonNull
  public DriverAssignedFooterView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params from the XML root are not resolved against any parent and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static ViewDriverAssignedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards. The root it binds is
   * therefore the footer view itself, never the parent. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ViewDriverAssignedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while leaving the
    // view detached.
    View root = inflater.inflate(R.layout.view_driver_assigned_footer, parent, false);
    // Adding the view after inflation keeps root pointing at the footer view, because an attaching
    // inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent here. The lookups in bind still
    // search only root and its descendants, so views elsewhere in parent are never matched.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, not only one that came from
   * inflate. It fails fast on the first missing ID and never returns a partly filled binding.
   */
  @NonNull
  public static ViewDriverAssignedFooterBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the view that was
    // missing; for example, if container is absent, id equals R.id.container when the throw is
    // reached.
    int id;
    // Each break leaves this labeled block early and skips the return. Falling out of the block is
    // the only way to reach the throw below.
    missingId: {
      id = R.id.barrier1;
      // findViewById searches rootView and its descendants. The cast expects the view with this ID
      // to have the matching class and throws ClassCastException if it does not.
      Barrier barrier1 = (Barrier) rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.driver_assigned_call_driver_btn;
      IxbeFen driverAssignedCallDriverBtn = (IxbeFen) rootView.findViewById(id);
      if (driverAssignedCallDriverBtn == null) {
        break missingId;
      }

      id = R.id.driver_assigned_call_driver_floating_btn;
      IxbeFen driverAssignedCallDriverFloatingBtn = (IxbeFen) rootView.findViewById(id);
      if (driverAssignedCallDriverFloatingBtn == null) {
        break missingId;
      }

      id = R.id.driver_assigned_cancel_ride_btn;
      IxbeFen driverAssignedCancelRideBtn = (IxbeFen) rootView.findViewById(id);
      if (driverAssignedCancelRideBtn == null) {
        break missingId;
      }

      id = R.id.driver_assigned_car_type;
      MaterialTextView driverAssignedCarType = (MaterialTextView) rootView.findViewById(id);
      if (driverAssignedCarType == null) {
        break missingId;
      }

      id = R.id.driver_assigned_cells_container;
      LinearLayout driverAssignedCellsContainer = (LinearLayout) rootView.findViewById(id);
      if (driverAssignedCellsContainer == null) {
        break missingId;
      }

      id = R.id.driver_assigned_cells_scroll_view;
      ScrollView driverAssignedCellsScrollView = (ScrollView) rootView.findViewById(id);
      if (driverAssignedCellsScrollView == null) {
        break missingId;
      }

      id = R.id.driver_assigned_change_destination_text_cell;
      TextCell driverAssignedChangeDestinationTextCell = (TextCell) rootView.findViewById(id);
      if (driverAssignedChangeDestinationTextCell == null) {
        break missingId;
      }

      id = R.id.driver_assigned_copyright_tv;
      MaterialTextView driverAssignedCopyrightTv = (MaterialTextView) rootView.findViewById(id);
      if (driverAssignedCopyrightTv == null) {
        break missingId;
      }

      id = R.id.driver_assigned_divider1;
      // No cast here, because the field is a plain View.
      View driverAssignedDivider1 = rootView.findViewById(id);
      if (driverAssignedDivider1 == null) {
        break missingId;
      }

      id = R.id.driver_assigned_divider2;
      View driverAssignedDivider2 = rootView.findViewById(id);
      if (driverAssignedDivider2 == null) {
        break missingId;
      }

      id = R.id.driver_assigned_driver_avatar;
      AppCompatImageView driverAssignedDriverAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (driverAssignedDriverAvatar == null) {
        break missingId;
      }

      id = R.id.driver_assigned_driver_name;
      MaterialTextView driverAssignedDriverName = (MaterialTextView) rootView.findViewById(id);
      if (driverAssignedDriverName == null) {
        break missingId;
      }

      id = R.id.driver_assigned_expand_layout;
      View driverAssignedExpandLayout = rootView.findViewById(id);
      if (driverAssignedExpandLayout == null) {
        break missingId;
      }

      id = R.id.driver_assigned_expand_line;
      View driverAssignedExpandLine = rootView.findViewById(id);
      if (driverAssignedExpandLine == null) {
        break missingId;
      }

      id = R.id.driver_assigned_payment_free_txt_cell;
      // The payment cells are checked in the same fixed order as the fields. Moving a lookup
      // changes which missing ID is reported first when several are absent.
      TextCell driverAssignedPaymentFreeTxtCell = (TextCell) rootView.findViewById(id);
      if (driverAssignedPaymentFreeTxtCell == null) {
        break missingId;
      }

      id = R.id.driver_assigned_payment_insufficient_btn_cell;
      ButtonCell driverAssignedPaymentInsufficientBtnCell = (ButtonCell) rootView.findViewById(id);
      if (driverAssignedPaymentInsufficientBtnCell == null) {
        break missingId;
      }

      id = R.id.driver_assigned_payment_sufficient;
      ButtonCell driverAssignedPaymentSufficient = (ButtonCell) rootView.findViewById(id);
      if (driverAssignedPaymentSufficient == null) {
        break missingId;
      }

      id = R.id.driver_assigned_plate_number;
      LinearLayout driverAssignedPlateNumber = (LinearLayout) rootView.findViewById(id);
      if (driverAssignedPlateNumber == null) {
        break missingId;
      }

      id = R.id.driver_assigned_promotion_bar;
      SnappPromotionBar driverAssignedPromotionBar = (SnappPromotionBar) rootView.findViewById(id);
      if (driverAssignedPromotionBar == null) {
        break missingId;
      }

      id = R.id.driver_assigned_ride_option_icon_cell;
      IconCell driverAssignedRalviRenIconCell = (IconCell) rootView.findViewById(id);
      if (driverAssignedRalviRenIconCell == null) {
        break missingId;
      }

      id = R.id.driver_assigned_safety_btn;
      IxbeFen driverAssignedSafetyBtn = (IxbeFen) rootView.findViewById(id);
      if (driverAssignedSafetyBtn == null) {
        break missingId;
      }

      id = R.id.driver_assigned_service_type_name;
      MaterialTextView driverAssignedServiceTypeName = (MaterialTextView) rootView.findViewById(id);
      if (driverAssignedServiceTypeName == null) {
        break missingId;
      }

      id = R.id.driver_assigned_share_ride_btn;
      IxbeFen driverAssignedShareRideBtn = (IxbeFen) rootView.findViewById(id);
      if (driverAssignedShareRideBtn == null) {
        break missingId;
      }

      id = R.id.driver_assigned_tallano_toolbar;
      TallanoToolbar driverAssignedTallanoToolbar = (TallanoToolbar) rootView.findViewById(id);
      if (driverAssignedTallanoToolbar == null) {
        break missingId;
      }

      id = R.id.driver_assigned_text_driver_view;
      SearchField driverAssignedTextDriverView = (SearchField) rootView.findViewById(id);
      if (driverAssignedTextDriverView == null) {
        break missingId;
      }

      id = R.id.driver_assigned_voucher_code_icon_cell;
      IconCell driverAssignedVoucherCodeIconCell = (IconCell) rootView.findViewById(id);
      if (driverAssignedVoucherCodeIconCell == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument passed here is null.
      return new ViewDriverAssignedFooterBinding((DriverAssignedFooterView) rootView, barrier1,
          container, driverAssignedCallDriverBtn, driverAssignedCallDriverFloatingBtn,
          driverAssignedCancelRideBtn, driverAssignedCarType, driverAssignedCellsContainer,
          driverAssignedCellsScrollView, driverAssignedChangeDestinationTextCell,
          driverAssignedCopyrightTv, driverAssignedDivider1, driverAssignedDivider2,
          driverAssignedDriverAvatar, driverAssignedDriverName, driverAssignedExpandLayout,
          driverAssignedExpandLine, driverAssignedPaymentFreeTxtCell,
          driverAssignedPaymentInsufficientBtnCell, driverAssignedPaymentSufficient,
          driverAssignedPlateNumber, driverAssignedPromotionBar, driverAssignedRalviRenIconCell,
          driverAssignedSafetyBtn, driverAssignedServiceTypeName, driverAssignedShareRideBtn,
          driverAssignedTallanoToolbar, driverAssignedTextDriverView, driverAssignedVoucherCodeIconCell);
    }
    // Turns the numeric ID into its resource name in the package:id/entry form, so the message
    // says which view is missing rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames any of these IDs fails here, at bind time, and not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
