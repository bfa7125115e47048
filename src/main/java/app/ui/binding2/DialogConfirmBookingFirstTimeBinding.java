/*
 * Wraps the dialog_confirm_booking_first_time layout so callers reach its title text, description
 * text and illustration through typed final fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind finds each child by id on the inflated root and either builds the
 * binding or throws, naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

public final class DialogConfirmBookingFirstTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogConfirmBookingFirstTimeDescriptionTextview;

  @NonNull
  public final TallanoIllustration dialogConfirmBookingFirstTimeImage;

  @NonNull
  public final MaterialTextView dialogConfirmBookingFirstTimeTitleTextview;

  /**
   * The parameter order (image before description) differs from the field declaration order, so
   * callers must follow this signature, as bind does.
   */
  public DialogConfirmBookingFirstTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TallanoIllustration dialogConfirmBookingFirstTimeImage,
      @NonNull MaterialTextView dialogConfirmBookingFirstTimeDescriptionTextview,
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
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBookingFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and then attaches by hand, so the returned binding's root is
    // the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutRes.dialog_confirm_booking_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBookingFirstTimeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so only the first missing view is reported. For example, if the image is absent, the
    // description was already found and the message names dialog_confirm_booking_first_time_image.
    missingId: {
      id = ViewIds.dialog_confirm_booking_first_time_description_textview;
      MaterialTextView dialogConfirmBookingFirstTimeDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBookingFirstTimeDescriptionTextview == null) {
        break missingId;
      }

      id = ViewIds.dialog_confirm_booking_first_time_image;
      TallanoIllustration dialogConfirmBookingFirstTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBookingFirstTimeImage == null) {
        break missingId;
      }

      id = ViewIds.dialog_confirm_booking_first_time_title_textview;
      MaterialTextView dialogConfirmBookingFirstTimeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBookingFirstTimeTitleTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // even when all three children exist.
      return new DialogConfirmBookingFirstTimeBinding((ConstraintLayout) rootView,
          dialogConfirmBookingFirstTimeImage, dialogConfirmBookingFirstTimeDescriptionTextview,
          dialogConfirmBookingFirstTimeTitleTextview);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
