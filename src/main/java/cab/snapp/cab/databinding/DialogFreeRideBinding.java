/*
 * Binds the dialog_free_ride layout's close image, main image, title and subtitle to final fields.
 * inflate creates the view tree and delegates to bind. bind resolves each view by ID, in
 * declaration order, and either returns the binding or throws naming the first absent ID.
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

/**
 * Instances hold no state besides the view references, so all behavior belongs to the views
 * themselves.
 */
public final class DialogFreeRideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogFreeRideCloseImg;

  @NonNull
  public final AppCompatImageView dialogFreeRideIv;

  @NonNull
  public final MaterialTextView dialogFreeRideSubTitle;

  @NonNull
  public final MaterialTextView dialogFreeRideTitle;

  public DialogFreeRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogFreeRideCloseImg, @NonNull AppCompatImageView dialogFreeRideIv,
      @NonNull MaterialTextView dialogFreeRideSubTitle, @NonNull MaterialTextView dialogFreeRideTitle) {
    this.rootView = rootView;
    this.dialogFreeRideCloseImg = dialogFreeRideCloseImg;
    this.dialogFreeRideIv = dialogFreeRideIv;
    this.dialogFreeRideSubTitle = dialogFreeRideSubTitle;
    this.dialogFreeRideTitle = dialogFreeRideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new layout root because attachToRoot is false; passing parent still lets
    // its layout params apply.
    View root = inflater.inflate(R.layout.dialog_free_ride, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeRideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The close image is resolved first, so if it and the title are both missing, the error
      // names dialog_free_ride_close_img.
      id = R.id.dialog_free_ride_close_img;
      AppCompatImageView dialogFreeRideCloseImg = (AppCompatImageView) rootView.findViewById(id);
      if (dialogFreeRideCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_free_ride_iv;
      AppCompatImageView dialogFreeRideIv = (AppCompatImageView) rootView.findViewById(id);
      if (dialogFreeRideIv == null) {
        break missingId;
      }

      id = R.id.dialog_free_ride_sub_title;
      MaterialTextView dialogFreeRideSubTitle = (MaterialTextView) rootView.findViewById(id);
      if (dialogFreeRideSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_free_ride_title;
      MaterialTextView dialogFreeRideTitle = (MaterialTextView) rootView.findViewById(id);
      if (dialogFreeRideTitle == null) {
        break missingId;
      }

      // Casting the root requires dialog_free_ride's top view to be a ConstraintLayout.
      return new DialogFreeRideBinding((ConstraintLayout) rootView, dialogFreeRideCloseImg,
          dialogFreeRideIv, dialogFreeRideSubTitle, dialogFreeRideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException with the resource name appended, for example a
    // message ending in id/dialog_free_ride_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
