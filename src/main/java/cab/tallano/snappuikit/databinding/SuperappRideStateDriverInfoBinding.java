/*
 * Exposes the views of the superapp_ride_state_driver_info layout as fields: a
 * CardConstraintLayout root and six children, including a FrameLayout for the plate number and a
 * separate call image beside the state icon. inflate creates the tree and passes its root to bind,
 * which finds each required child in a fixed order. An instance is built only when all six are
 * present. Otherwise the first missing one is reported through a NullPointerException that carries
 * its resource name.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class SuperappRideStateDriverInfoBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  @NonNull
  public final View dividerRideState;

  @NonNull
  public final FrameLayout frameRideStatePlateNumber;

  @NonNull
  public final AppCompatImageView icRideStateCall;

  @NonNull
  public final AppCompatImageView ivRideStateIcon;

  @NonNull
  public final MaterialTextView tvRideStateDescription;

  @NonNull
  public final MaterialTextView tvRideStateTitle;

  /**
   * Stores the six children and the root without checking them; bind is the path that verifies
   * each one exists.
   */
  public SuperappRideStateDriverInfoBinding(@NonNull CardConstraintLayout rootView,
      @NonNull View dividerRideState, @NonNull FrameLayout frameRideStatePlateNumber,
      @NonNull AppCompatImageView icRideStateCall, @NonNull AppCompatImageView ivRideStateIcon,
      @NonNull MaterialTextView tvRideStateDescription,
      @NonNull MaterialTextView tvRideStateTitle) {
    this.rootView = rootView;
    this.dividerRideState = dividerRideState;
    this.frameRideStatePlateNumber = frameRideStatePlateNumber;
    this.icRideStateCall = icRideStateCall;
    this.ivRideStateIcon = ivRideStateIcon;
    this.tvRideStateDescription = tvRideStateDescription;
    this.tvRideStateTitle = tvRideStateTitle;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperappRideStateDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperappRideStateDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind needs; the parent, when given, only builds the root's LayoutParams.
    View root = inflater.inflate(R.layout.superapp_ride_state_driver_info, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperappRideStateDriverInfoBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so after a break it identifies the lookup that came back null.
    int id;
    missingId: {
      // Checks stop at the first missing view. For example, with ic_ride_state_call absent, the
      // divider and the plate frame resolve, id is set to R.id.ic_ride_state_call, and the icon,
      // description and title are skipped.
      id = R.id.divider_ride_state;
      View dividerRideState = rootView.findViewById(id);
      if (dividerRideState == null) {
        break missingId;
      }

      id = R.id.frame_ride_state_plate_number;
      // A view with this ID that is not a FrameLayout throws ClassCastException here instead of
      // reaching the missing-ID message.
      FrameLayout frameRideStatePlateNumber = rootView.findViewById(id);
      if (frameRideStatePlateNumber == null) {
        break missingId;
      }

      id = R.id.ic_ride_state_call;
      AppCompatImageView icRideStateCall = rootView.findViewById(id);
      if (icRideStateCall == null) {
        break missingId;
      }

      id = R.id.iv_ride_state_icon;
      AppCompatImageView ivRideStateIcon = rootView.findViewById(id);
      if (ivRideStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_ride_state_description;
      MaterialTextView tvRideStateDescription = rootView.findViewById(id);
      if (tvRideStateDescription == null) {
        break missingId;
      }

      id = R.id.tv_ride_state_title;
      MaterialTextView tvRideStateTitle = rootView.findViewById(id);
      if (tvRideStateTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a CardConstraintLayout for the
      // cast to pass.
      return new SuperappRideStateDriverInfoBinding((CardConstraintLayout) rootView,
          dividerRideState, frameRideStatePlateNumber, icRideStateCall, ivRideStateIcon,
          tvRideStateDescription, tvRideStateTitle);
    }
    // Maps the failing ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
