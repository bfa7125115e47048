/*
 * Holds typed references into the dialog_driver_assigned_cancel_ride layout: a title and subtitle,
 * an image, a close image, and two buttons typed as IxbeFen, one under the cancel-ride ID and one
 * under the dismiss ID. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up all six views against that root and returns a binding only when every one is found. A
 * missing view ends construction with an exception naming its ID, so a binding returned by bind
 * has every field set.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class DialogDriverAssignedCancelRideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IxbeFen dialogDriverAssignedCancelRideBtn;

  @NonNull
  public final AppCompatImageView dialogDriverAssignedCancelRideCloseImg;

  @NonNull
  public final AppCompatImageView dialogDriverAssignedCancelRideImg;

  @NonNull
  public final MaterialTextView dialogDriverAssignedCancelRideSubTitleTv;

  @NonNull
  public final MaterialTextView dialogDriverAssignedCancelRideTitleTv;

  /**
   * Same type as the cancel-ride button but resolved under a separate ID, so the two buttons are
   * distinct fields.
   */
  @NonNull
  public final IxbeFen dialogDriverAssignedDismissBtn;

  /**
   * Public, so callers may build a binding from views they already hold; bind is the path that
   * checks each view exists.
   */
  public DialogDriverAssignedCancelRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull IxbeFen dialogDriverAssignedCancelRideBtn,
      @NonNull AppCompatImageView dialogDriverAssignedCancelRideCloseImg,
      @NonNull AppCompatImageView dialogDriverAssignedCancelRideImg,
      @NonNull MaterialTextView dialogDriverAssignedCancelRideSubTitleTv,
      @NonNull MaterialTextView dialogDriverAssignedCancelRideTitleTv,
      @NonNull IxbeFen dialogDriverAssignedDismissBtn) {
    this.rootView = rootView;
    this.dialogDriverAssignedCancelRideBtn = dialogDriverAssignedCancelRideBtn;
    this.dialogDriverAssignedCancelRideCloseImg = dialogDriverAssignedCancelRideCloseImg;
    this.dialogDriverAssignedCancelRideImg = dialogDriverAssignedCancelRideImg;
    this.dialogDriverAssignedCancelRideSubTitleTv = dialogDriverAssignedCancelRideSubTitleTv;
    this.dialogDriverAssignedCancelRideTitleTv = dialogDriverAssignedCancelRideTitleTv;
    this.dialogDriverAssignedDismissBtn = dialogDriverAssignedDismissBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverAssignedCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverAssignedCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root; attaching, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_driver_assigned_cancel_ride, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverAssignedCancelRideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_driver_assigned_cancel_ride_btn;
      // Both buttons are cast to IxbeFen. Any other view type under these IDs throws
      // ClassCastException rather than the missing-view error.
      IxbeFen dialogDriverAssignedCancelRideBtn = (IxbeFen) rootView.findViewById(id);
      if (dialogDriverAssignedCancelRideBtn == null) {
        break missingId;
      }

      id = R.id.dialog_driver_assigned_cancel_ride_close_img;
      AppCompatImageView dialogDriverAssignedCancelRideCloseImg = (AppCompatImageView) rootView.findViewById(id);
      if (dialogDriverAssignedCancelRideCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_driver_assigned_cancel_ride_img;
      AppCompatImageView dialogDriverAssignedCancelRideImg = (AppCompatImageView) rootView.findViewById(id);
      if (dialogDriverAssignedCancelRideImg == null) {
        break missingId;
      }

      id = R.id.dialog_driver_assigned_cancel_ride_sub_title_tv;
      MaterialTextView dialogDriverAssignedCancelRideSubTitleTv = (MaterialTextView) rootView.findViewById(id);
      if (dialogDriverAssignedCancelRideSubTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_driver_assigned_cancel_ride_title_tv;
      MaterialTextView dialogDriverAssignedCancelRideTitleTv = (MaterialTextView) rootView.findViewById(id);
      if (dialogDriverAssignedCancelRideTitleTv == null) {
        break missingId;
      }

      // The dismiss button is checked last, so it is reported only if the five earlier views all
      // exist.
      id = R.id.dialog_driver_assigned_dismiss_btn;
      IxbeFen dialogDriverAssignedDismissBtn = (IxbeFen) rootView.findViewById(id);
      if (dialogDriverAssignedDismissBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the type getRoot returns; any other root type throws
      // ClassCastException.
      return new DialogDriverAssignedCancelRideBinding((ConstraintLayout) rootView,
          dialogDriverAssignedCancelRideBtn, dialogDriverAssignedCancelRideCloseImg,
          dialogDriverAssignedCancelRideImg, dialogDriverAssignedCancelRideSubTitleTv,
          dialogDriverAssignedCancelRideTitleTv, dialogDriverAssignedDismissBtn);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" name for the message.
    // An ID not in the resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
