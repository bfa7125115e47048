/*
 * Ties a ride history row's layout to typed references for its title, map image, driver photo and
 * name, car details, rating, origin and destination, price, and the repeat, reverse and
 * scheduled-ride buttons with their dividers. inflate creates the row and passes its root to bind.
 * bind finds all sixteen views by id in field order and builds the binding only when every one
 * exists. The binding keeps them, so code that fills the row reads these fields instead of
 * searching the view tree again.
 */
package app.ridehistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout row_ride_history_item that code reads: a ride of the ride history lists. */
public final class TalviTecItemBinding implements ViewBinding {
  /**
   * The root that bind casts to ConstraintLayout; every field below was found at or under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView rideHistoryTitleTextView;

  @NonNull
  public final AppCompatImageView rideHistoryMapImageView;

  @NonNull
  public final AppCompatImageView driverImage;

  @NonNull
  public final MaterialTextView driverName;

  @NonNull
  public final MaterialTextView carInfo;

  @NonNull
  public final MaterialTextView rideRate;

  /**
   * An image view despite its name; the origin's text goes in rideHistoryOriginTextView.
   */
  @NonNull
  public final AppCompatImageView rideHistoryOriginAddress;

  @NonNull
  public final MaterialTextView rideHistoryOriginTextView;

  /**
   * Likewise an image view; the destination's text is rideHistoryDestinationTextView.
   */
  @NonNull
  public final AppCompatImageView rideHistoryDestinationAddress;

  @NonNull
  public final MaterialTextView rideHistoryDestinationTextView;

  @NonNull
  public final MaterialTextView rideHistoryRidePrice;

  /**
   * Held as a plain View, so only View methods reach it without a cast. reverseRepeatRideDivider
   * is the same.
   */
  @NonNull
  public final View dividerRepeatRide;

  @NonNull
  public final MaterialButton rideHistoryItemRepeatRideBtn;

  @NonNull
  public final View reverseRepeatRideDivider;

  @NonNull
  public final MaterialButton rideHistoryItemReverseRideBtn;

  @NonNull
  public final MaterialButton scheduledRideActionBtn;

  /**
   * The argument order must match the call at the end of bind. Many neighbouring parameters share
   * a type, so a swap would still build yet wire the wrong view.
   */
  private TalviTecItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView rideHistoryTitleTextView, @NonNull AppCompatImageView rideHistoryMapImageView, @NonNull AppCompatImageView driverImage, @NonNull MaterialTextView driverName, @NonNull MaterialTextView carInfo, @NonNull MaterialTextView rideRate, @NonNull AppCompatImageView rideHistoryOriginAddress, @NonNull MaterialTextView rideHistoryOriginTextView, @NonNull AppCompatImageView rideHistoryDestinationAddress, @NonNull MaterialTextView rideHistoryDestinationTextView, @NonNull MaterialTextView rideHistoryRidePrice, @NonNull View dividerRepeatRide, @NonNull MaterialButton rideHistoryItemRepeatRideBtn, @NonNull View reverseRepeatRideDivider, @NonNull MaterialButton rideHistoryItemReverseRideBtn, @NonNull MaterialButton scheduledRideActionBtn) {
    this.rootView = rootView;
    this.rideHistoryTitleTextView = rideHistoryTitleTextView;
    this.rideHistoryMapImageView = rideHistoryMapImageView;
    this.driverImage = driverImage;
    this.driverName = driverName;
    this.carInfo = carInfo;
    this.rideRate = rideRate;
    this.rideHistoryOriginAddress = rideHistoryOriginAddress;
    this.rideHistoryOriginTextView = rideHistoryOriginTextView;
    this.rideHistoryDestinationAddress = rideHistoryDestinationAddress;
    this.rideHistoryDestinationTextView = rideHistoryDestinationTextView;
    this.rideHistoryRidePrice = rideHistoryRidePrice;
    this.dividerRepeatRide = dividerRepeatRide;
    this.rideHistoryItemRepeatRideBtn = rideHistoryItemRepeatRideBtn;
    this.reverseRepeatRideDivider = reverseRepeatRideDivider;
    this.rideHistoryItemReverseRideBtn = rideHistoryItemReverseRideBtn;
    this.scheduledRideActionBtn = scheduledRideActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalviTecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The row joins parent below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_ride_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviTecItemBinding bind(@NonNull View rootView) {
    // Each lookup is followed by its own check, so the exception names the first id absent from
    // the layout, counting from the title down. For example, a row lacking only
    // scheduled_ride_action_btn passes fifteen checks and throws at the last.
    MaterialTextView rideHistoryTitleTextView = rootView.findViewById(R.id.ride_history_title_text_view);
    if (rideHistoryTitleTextView == null) {
      throw missing(rootView, R.id.ride_history_title_text_view);
    }
    AppCompatImageView rideHistoryMapImageView = rootView.findViewById(R.id.ride_history_map_image_view);
    if (rideHistoryMapImageView == null) {
      throw missing(rootView, R.id.ride_history_map_image_view);
    }
    AppCompatImageView driverImage = rootView.findViewById(R.id.driver_image);
    if (driverImage == null) {
      throw missing(rootView, R.id.driver_image);
    }
    MaterialTextView driverName = rootView.findViewById(R.id.driver_name);
    if (driverName == null) {
      throw missing(rootView, R.id.driver_name);
    }
    MaterialTextView carInfo = rootView.findViewById(R.id.car_info);
    if (carInfo == null) {
      throw missing(rootView, R.id.car_info);
    }
    MaterialTextView rideRate = rootView.findViewById(R.id.ride_rate);
    if (rideRate == null) {
      throw missing(rootView, R.id.ride_rate);
    }
    AppCompatImageView rideHistoryOriginAddress = rootView.findViewById(R.id.ride_history_origin_address);
    if (rideHistoryOriginAddress == null) {
      throw missing(rootView, R.id.ride_history_origin_address);
    }
    MaterialTextView rideHistoryOriginTextView = rootView.findViewById(R.id.ride_history_origin_text_view);
    if (rideHistoryOriginTextView == null) {
      throw missing(rootView, R.id.ride_history_origin_text_view);
    }
    AppCompatImageView rideHistoryDestinationAddress = rootView.findViewById(R.id.ride_history_destination_address);
    if (rideHistoryDestinationAddress == null) {
      throw missing(rootView, R.id.ride_history_destination_address);
    }
    MaterialTextView rideHistoryDestinationTextView = rootView.findViewById(R.id.ride_history_destination_text_view);
    if (rideHistoryDestinationTextView == null) {
      throw missing(rootView, R.id.ride_history_destination_text_view);
    }
    MaterialTextView rideHistoryRidePrice = rootView.findViewById(R.id.ride_history_ride_price);
    if (rideHistoryRidePrice == null) {
      throw missing(rootView, R.id.ride_history_ride_price);
    }
    // The dividers are taken as plain View, so any widget type under these ids binds. The other
    // lookups need the widget to match their declared type, or the assignment throws
    // ClassCastException.
    View dividerRepeatRide = rootView.findViewById(R.id.divider_repeat_ride);
    if (dividerRepeatRide == null) {
      throw missing(rootView, R.id.divider_repeat_ride);
    }
    MaterialButton rideHistoryItemRepeatRideBtn = rootView.findViewById(R.id.ride_history_item_repeat_ride_btn);
    if (rideHistoryItemRepeatRideBtn == null) {
      throw missing(rootView, R.id.ride_history_item_repeat_ride_btn);
    }
    View reverseRepeatRideDivider = rootView.findViewById(R.id.reverse_repeat_ride_divider);
    if (reverseRepeatRideDivider == null) {
      throw missing(rootView, R.id.reverse_repeat_ride_divider);
    }
    MaterialButton rideHistoryItemReverseRideBtn = rootView.findViewById(R.id.ride_history_item_reverse_ride_btn);
    if (rideHistoryItemReverseRideBtn == null) {
      throw missing(rootView, R.id.ride_history_item_reverse_ride_btn);
    }
    MaterialButton scheduledRideActionBtn = rootView.findViewById(R.id.scheduled_ride_action_btn);
    if (scheduledRideActionBtn == null) {
      throw missing(rootView, R.id.scheduled_ride_action_btn);
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new TalviTecItemBinding((ConstraintLayout) rootView, rideHistoryTitleTextView, rideHistoryMapImageView, driverImage, driverName, carInfo, rideRate, rideHistoryOriginAddress, rideHistoryOriginTextView, rideHistoryDestinationAddress, rideHistoryDestinationTextView, rideHistoryRidePrice, dividerRepeatRide, rideHistoryItemRepeatRideBtn, reverseRepeatRideDivider, rideHistoryItemReverseRideBtn, scheduledRideActionBtn);
  }

  /**
   * Returns the exception for bind to throw; its message gives the id's full resource name from
   * getResourceName.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
