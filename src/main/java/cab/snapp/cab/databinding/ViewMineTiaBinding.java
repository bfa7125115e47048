/*
 * Builds typed handles for the view_ride_options layout, whose root is a MineTiaView. Both inflate
 * methods inflate the layout detached, optionally add it to a parent, and pass the root to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves nineteen child views by ID
 * in a fixed order and hands them, with the cast root, to the constructor in a single call. The
 * first lookup that returns null ends with a NullPointerException naming that ID, so no partly
 * filled binding is returned.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.ride_options.MineTiaView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.ButtonCell;
import cab.tallano.snappuikit.cell.SwitchCell;
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of the view_ride_options layout. bind either sets every field or
 * throws, so each field is non-null for the life of the binding. The root must be a
 * MineTiaView.
 */
public final class ViewMineTiaBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to MineTiaView; unlike the other fields it is not
   * looked up by ID.
   */
  @NonNull
  public final MineTiaView rootView;

  @NonNull
  public final MaterialTextView cabRalviRenCalculatePriceRetryBtn;

  @NonNull
  public final IxbeFen cabRalviRenCancelBtn;

  @NonNull
  public final IxbeFen cabRalviRenConfirmBtn;

  @NonNull
  public final SnappCountingTextView cabRalviRenCountingPriceTv;

  @NonNull
  public final View cabRalviRenDivider1;

  @NonNull
  public final View cabRalviRenDivider2;

  @NonNull
  public final View cabRalviRenDivider3;

  @NonNull
  public final MaterialTextView cabRalviRenFreeRideTv;

  @NonNull
  public final MaterialTextView cabRalviRenGallaRoInfoTv;

  @NonNull
  public final AppCompatImageView cabRalviRenInfoImg;

  @NonNull
  public final MaterialTextView cabRalviRenAldeZaInfoTv;

  @NonNull
  public final SwitchCell cabRalviRenRoundTripIconCell;

  @NonNull
  public final ButtonCell cabRalviRenSecondDestinationButtonCell;

  @NonNull
  public final AppCompatImageView cabRalviRenServiceTypeImg;

  @NonNull
  public final MaterialTextView cabRalviRenServiceTypeTitleTv;

  @NonNull
  public final ButtonCell cabRalviRenStopTimeButtonCell;

  @NonNull
  public final TallanoToolbar cabRalviRenToolbar;

  /**
   * Looked up by ID like the other children, so it is a separate NestedScrollView found under the
   * MineTiaView root, not the binding's root.
   */
  @NonNull
  public final NestedScrollView viewRideForFriendRoot;

  @NonNull
  public final MaterialTextView viewMineTiaPriceCurrencyTv;

  /**
   * Stores the arguments without checking them; the non-null guarantee on the fields holds only
   * when the binding comes from bind, so a direct caller must supply every view itself.
   */
  public ViewMineTiaBinding(@NonNull MineTiaView rootView,
      @NonNull MaterialTextView cabRalviRenCalculatePriceRetryBtn,
      @NonNull IxbeFen cabRalviRenCancelBtn, @NonNull IxbeFen cabRalviRenConfirmBtn,
      @NonNull SnappCountingTextView cabRalviRenCountingPriceTv, @NonNull View cabRalviRenDivider1,
      @NonNull View cabRalviRenDivider2, @NonNull View cabRalviRenDivider3,
      @NonNull MaterialTextView cabRalviRenFreeRideTv,
      @NonNull MaterialTextView cabRalviRenGallaRoInfoTv,
      @NonNull AppCompatImageView cabRalviRenInfoImg,
      @NonNull MaterialTextView cabRalviRenAldeZaInfoTv,
      @NonNull SwitchCell cabRalviRenRoundTripIconCell,
      @NonNull ButtonCell cabRalviRenSecondDestinationButtonCell,
      @NonNull AppCompatImageView cabRalviRenServiceTypeImg,
      @NonNull MaterialTextView cabRalviRenServiceTypeTitleTv,
      @NonNull ButtonCell cabRalviRenStopTimeButtonCell, @NonNull TallanoToolbar cabRalviRenToolbar,
      @NonNull NestedScrollView viewRideForFriendRoot,
      @NonNull MaterialTextView viewMineTiaPriceCurrencyTv) {
    // Plain assignments; the binding keeps these references for as long as it is held, so a
    // binding kept past the view's lifetime keeps the whole view tree reachable.
    this.rootView = rootView;
    this.cabRalviRenCalculatePriceRetryBtn = cabRalviRenCalculatePriceRetryBtn;
    this.cabRalviRenCancelBtn = cabRalviRenCancelBtn;
    this.cabRalviRenConfirmBtn = cabRalviRenConfirmBtn;
    this.cabRalviRenCountingPriceTv = cabRalviRenCountingPriceTv;
    this.cabRalviRenDivider1 = cabRalviRenDivider1;
    this.cabRalviRenDivider2 = cabRalviRenDivider2;
    this.cabRalviRenDivider3 = cabRalviRenDivider3;
    this.cabRalviRenFreeRideTv = cabRalviRenFreeRideTv;
    this.cabRalviRenGallaRoInfoTv = cabRalviRenGallaRoInfoTv;
    this.cabRalviRenInfoImg = cabRalviRenInfoImg;
    this.cabRalviRenAldeZaInfoTv = cabRalviRenAldeZaInfoTv;
    this.cabRalviRenRoundTripIconCell = cabRalviRenRoundTripIconCell;
    this.cabRalviRenSecondDestinationButtonCell = cabRalviRenSecondDestinationButtonCell;
    this.cabRalviRenServiceTypeImg = cabRalviRenServiceTypeImg;
    this.cabRalviRenServiceTypeTitleTv = cabRalviRenServiceTypeTitleTv;
    this.cabRalviRenStopTimeButtonCell = cabRalviRenStopTimeButtonCell;
    this.cabRalviRenToolbar = cabRalviRenToolbar;
    this.viewRideForFriendRoot = viewRideForFriendRoot;
    this.viewMineTiaPriceCurrencyTv = viewMineTiaPriceCurrencyTv;
  }

  /**
   * Narrows ViewBinding's View return type to MineTiaView, so callers reach the custom root
   * without a cast.
   */
  @Override
  @NonNull
  public MineTiaView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater ignores the root
   * element's layout_ attributes and the view is left unattached for the caller to add.
   */
  @NonNull
  public static ViewMineTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs to cast;
    // the parent is passed only so the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.view_ride_options, parent, false);
    // Attachment is done by hand; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Each lookup either stores a view or breaks out of the labeled block; only when all nineteen
   * succeed does control reach the return inside it.
   */
  @NonNull
  public static ViewMineTiaBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before each lookup, so after a break it still
    // holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cab_ride_option_calculate_price_retry_btn;
      // findViewById searches rootView and its descendants; a view that has this ID but another
      // type fails the implicit cast with ClassCastException instead of being reported as missing.
      MaterialTextView cabRalviRenCalculatePriceRetryBtn = rootView.findViewById(id);
      if (cabRalviRenCalculatePriceRetryBtn == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_cancel_btn;
      IxbeFen cabRalviRenCancelBtn = rootView.findViewById(id);
      if (cabRalviRenCancelBtn == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_confirm_btn;
      IxbeFen cabRalviRenConfirmBtn = rootView.findViewById(id);
      if (cabRalviRenConfirmBtn == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_counting_price_tv;
      SnappCountingTextView cabRalviRenCountingPriceTv = rootView.findViewById(id);
      if (cabRalviRenCountingPriceTv == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_divider1;
      View cabRalviRenDivider1 = rootView.findViewById(id);
      if (cabRalviRenDivider1 == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_divider2;
      View cabRalviRenDivider2 = rootView.findViewById(id);
      if (cabRalviRenDivider2 == null) {
        break missingId;
      }

      // Example: if divider3 is absent, the six lookups above succeed, id stays at
      // R.id.cab_ride_option_divider3, and the thrown message names that resource.
      id = R.id.cab_ride_option_divider3;
      View cabRalviRenDivider3 = rootView.findViewById(id);
      if (cabRalviRenDivider3 == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_free_ride_tv;
      MaterialTextView cabRalviRenFreeRideTv = rootView.findViewById(id);
      if (cabRalviRenFreeRideTv == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_in_ride_info_tv;
      MaterialTextView cabRalviRenGallaRoInfoTv = rootView.findViewById(id);
      if (cabRalviRenGallaRoInfoTv == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_info_img;
      AppCompatImageView cabRalviRenInfoImg = rootView.findViewById(id);
      if (cabRalviRenInfoImg == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_pre_ride_info_tv;
      MaterialTextView cabRalviRenAldeZaInfoTv = rootView.findViewById(id);
      if (cabRalviRenAldeZaInfoTv == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_round_trip_icon_cell;
      SwitchCell cabRalviRenRoundTripIconCell = rootView.findViewById(id);
      if (cabRalviRenRoundTripIconCell == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_second_destination_Button_cell;
      ButtonCell cabRalviRenSecondDestinationButtonCell = rootView.findViewById(id);
      if (cabRalviRenSecondDestinationButtonCell == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_service_type_img;
      AppCompatImageView cabRalviRenServiceTypeImg = rootView.findViewById(id);
      if (cabRalviRenServiceTypeImg == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_service_type_title_tv;
      MaterialTextView cabRalviRenServiceTypeTitleTv = rootView.findViewById(id);
      if (cabRalviRenServiceTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_stop_time_button_cell;
      ButtonCell cabRalviRenStopTimeButtonCell = rootView.findViewById(id);
      if (cabRalviRenStopTimeButtonCell == null) {
        break missingId;
      }

      id = R.id.cab_ride_option_toolbar;
      TallanoToolbar cabRalviRenToolbar = rootView.findViewById(id);
      if (cabRalviRenToolbar == null) {
        break missingId;
      }

      id = R.id.view_ride_for_friend_root;
      NestedScrollView viewRideForFriendRoot = rootView.findViewById(id);
      if (viewRideForFriendRoot == null) {
        break missingId;
      }

      id = R.id.view_ride_options_price_currency_tv;
      MaterialTextView viewMineTiaPriceCurrencyTv = rootView.findViewById(id);
      if (viewMineTiaPriceCurrencyTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // layout root is not a MineTiaView.
      return new ViewMineTiaBinding((MineTiaView) rootView,
          cabRalviRenCalculatePriceRetryBtn, cabRalviRenCancelBtn, cabRalviRenConfirmBtn,
          cabRalviRenCountingPriceTv, cabRalviRenDivider1, cabRalviRenDivider2,
          cabRalviRenDivider3, cabRalviRenFreeRideTv, cabRalviRenGallaRoInfoTv,
          cabRalviRenInfoImg, cabRalviRenAldeZaInfoTv, cabRalviRenRoundTripIconCell,
          cabRalviRenSecondDestinationButtonCell, cabRalviRenServiceTypeImg,
          cabRalviRenServiceTypeTitleTv, cabRalviRenStopTimeButtonCell, cabRalviRenToolbar,
          viewRideForFriendRoot, viewMineTiaPriceCurrencyTv);
    }
    // Reached only through a break, so id is always assigned here; getResourceName expands the
    // integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that probe a layout which may lack one of these views must catch
    // NullPointerException; the message is the fixed prefix plus that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
