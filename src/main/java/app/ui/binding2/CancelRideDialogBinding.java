package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.progressbar.RideProgressBar;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

/**
 * The cancellation fee's heads-up (dialog_ride_cancellation_fee_headsup): its picture, the driver, the ride's progress, the texts and the actions that keep the ride.
 */
public final class CancelRideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dialogRideCancellationFeeHeadsUpImg;

  @NonNull
  public final RideProgressBar dialogRideCancellationFeeHeadsUpRideProgressBar;

  @NonNull
  public final MaterialTextView dialogRideCancellationFeeHeadsUpSubTitleTv;

  @NonNull
  public final MaterialTextView dialogRideCancellationFeeHeadsUpTitleTv;

  @NonNull
  public final AppCompatImageView feeHeadsUpDriverImage;

  @NonNull
  public final MaterialTextView feeHeadsUpDriverRating;

  @NonNull
  public final MaterialTextView feeHeadsUpPenalizeWarnText;

  @NonNull
  public final LinearLayout headsupPreventionActions;

  private CancelRideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dialogRideCancellationFeeHeadsUpImg,
      @NonNull RideProgressBar dialogRideCancellationFeeHeadsUpRideProgressBar,
      @NonNull MaterialTextView dialogRideCancellationFeeHeadsUpSubTitleTv,
      @NonNull MaterialTextView dialogRideCancellationFeeHeadsUpTitleTv,
      @NonNull AppCompatImageView feeHeadsUpDriverImage,
      @NonNull MaterialTextView feeHeadsUpDriverRating,
      @NonNull MaterialTextView feeHeadsUpPenalizeWarnText,
      @NonNull LinearLayout headsupPreventionActions) {
    this.rootView = rootView;
    this.dialogRideCancellationFeeHeadsUpImg = dialogRideCancellationFeeHeadsUpImg;
    this.dialogRideCancellationFeeHeadsUpRideProgressBar = dialogRideCancellationFeeHeadsUpRideProgressBar;
    this.dialogRideCancellationFeeHeadsUpSubTitleTv = dialogRideCancellationFeeHeadsUpSubTitleTv;
    this.dialogRideCancellationFeeHeadsUpTitleTv = dialogRideCancellationFeeHeadsUpTitleTv;
    this.feeHeadsUpDriverImage = feeHeadsUpDriverImage;
    this.feeHeadsUpDriverRating = feeHeadsUpDriverRating;
    this.feeHeadsUpPenalizeWarnText = feeHeadsUpPenalizeWarnText;
    this.headsupPreventionActions = headsupPreventionActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelRideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.dialog_ride_cancellation_fee_headsup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.dialog_ride_cancellation_fee_heads_up_img;
      AppCompatImageView dialogRideCancellationFeeHeadsUpImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRideCancellationFeeHeadsUpImg == null) {
        break missingId;
      }

      id = R.id.dialog_ride_cancellation_fee_heads_up_ride_progress_bar;
      RideProgressBar dialogRideCancellationFeeHeadsUpRideProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRideCancellationFeeHeadsUpRideProgressBar == null) {
        break missingId;
      }

      id = ViewIds.dialog_ride_cancellation_fee_heads_up_sub_title_tv;
      MaterialTextView dialogRideCancellationFeeHeadsUpSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRideCancellationFeeHeadsUpSubTitleTv == null) {
        break missingId;
      }

      id = ViewIds.dialog_ride_cancellation_fee_heads_up_title_tv;
      MaterialTextView dialogRideCancellationFeeHeadsUpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRideCancellationFeeHeadsUpTitleTv == null) {
        break missingId;
      }

      id = ViewIds.fee_heads_up_driver_image;
      AppCompatImageView feeHeadsUpDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadsUpDriverImage == null) {
        break missingId;
      }

      id = ViewIds.fee_heads_up_driver_rating;
      MaterialTextView feeHeadsUpDriverRating = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadsUpDriverRating == null) {
        break missingId;
      }

      id = ViewIds.fee_heads_up_penalize_warn_text;
      MaterialTextView feeHeadsUpPenalizeWarnText = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadsUpPenalizeWarnText == null) {
        break missingId;
      }

      id = ViewIds.headsup_prevention_actions;
      LinearLayout headsupPreventionActions = ViewBindings.findChildViewById(rootView, id);
      if (headsupPreventionActions == null) {
        break missingId;
      }

      return new CancelRideDialogBinding((LinearLayout) rootView, dialogRideCancellationFeeHeadsUpImg, dialogRideCancellationFeeHeadsUpRideProgressBar, dialogRideCancellationFeeHeadsUpSubTitleTv, dialogRideCancellationFeeHeadsUpTitleTv, feeHeadsUpDriverImage, feeHeadsUpDriverRating, feeHeadsUpPenalizeWarnText, headsupPreventionActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
