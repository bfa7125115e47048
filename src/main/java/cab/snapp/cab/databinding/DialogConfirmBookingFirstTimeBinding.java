/*
 * Gives typed access to the title, description and image views of the
 * dialog_confirm_booking_first_time layout. inflate builds the layout from resources and hands its
 * root to bind. bind may also be called directly on a root that is already inflated, and it must
 * find all three views or it throws. The result is a plain holder of final references, so it
 * reflects whatever view tree it was bound to.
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

import com.google.android.material.textview.MaterialTextView;

public final class DialogConfirmBookingFirstTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogConfirmBookingFirstTimeDescriptionTextview;

  @NonNull
  public final AppCompatImageView dialogConfirmBookingFirstTimeImage;

  @NonNull
  public final MaterialTextView dialogConfirmBookingFirstTimeTitleTextview;

  public DialogConfirmBookingFirstTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dialogConfirmBookingFirstTimeDescriptionTextview,
      @NonNull AppCompatImageView dialogConfirmBookingFirstTimeImage,
      @NonNull MaterialTextView dialogConfirmBookingFirstTimeTitleTextview) {
    this.rootView = rootView;
    this.dialogConfirmBookingFirstTimeDescriptionTextview = dialogConfirmBookingFirstTimeDescriptionTextview;
    this.dialogConfirmBookingFirstTimeImage = dialogConfirmBookingFirstTimeImage;
    this.dialogConfirmBookingFirstTimeTitleTextview = dialogConfirmBookingFirstTimeTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBookingFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-based layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBookingFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_booking_first_time, parent, false);
    // The view is added only after inflation, so the returned binding wraps the inflated root, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBookingFirstTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field declaration order, description first, so with several views missing
      // the error names the description view.
      id = R.id.dialog_confirm_booking_first_time_description_textview;
      MaterialTextView dialogConfirmBookingFirstTimeDescriptionTextview = (MaterialTextView) rootView.findViewById(id);
      if (dialogConfirmBookingFirstTimeDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_booking_first_time_image;
      AppCompatImageView dialogConfirmBookingFirstTimeImage = (AppCompatImageView) rootView.findViewById(id);
      if (dialogConfirmBookingFirstTimeImage == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_booking_first_time_title_textview;
      MaterialTextView dialogConfirmBookingFirstTimeTitleTextview = (MaterialTextView) rootView.findViewById(id);
      if (dialogConfirmBookingFirstTimeTitleTextview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogConfirmBookingFirstTimeBinding((ConstraintLayout) rootView,
          dialogConfirmBookingFirstTimeDescriptionTextview, dialogConfirmBookingFirstTimeImage,
          dialogConfirmBookingFirstTimeTitleTextview);
    }
    // getResourceName gives a "package:type/entry" string, so when the image is the first absent
    // view the message ends in id/dialog_confirm_booking_first_time_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
