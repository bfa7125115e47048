/*
 * Collects typed references to the views of the dialog_confirm_booking_rose layout: its
 * ConstraintLayout root, one TallanoIllustration and two MaterialTextViews. Both inflate overloads
 * create the layout and pass its root to bind, which looks up each child id in a fixed order and
 * throws on the first one it cannot find, so a binding built this way has no null field.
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

public final class DialogConfirmBookingRoseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TallanoIllustration dialogConfirmBookingRoseIm;

  @NonNull
  public final MaterialTextView dialogConfirmBookingRoseTitleTextview;

  @NonNull
  public final MaterialTextView dialogConfirmBookingRoseTitleTextview2;

  public DialogConfirmBookingRoseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TallanoIllustration dialogConfirmBookingRoseIm,
      @NonNull MaterialTextView dialogConfirmBookingRoseTitleTextview,
      @NonNull MaterialTextView dialogConfirmBookingRoseTitleTextview2) {
    this.rootLayout = rootLayout;
    this.dialogConfirmBookingRoseIm = dialogConfirmBookingRoseIm;
    this.dialogConfirmBookingRoseTitleTextview = dialogConfirmBookingRoseTitleTextview;
    this.dialogConfirmBookingRoseTitleTextview2 = dialogConfirmBookingRoseTitleTextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogConfirmBookingRoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBookingRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(LayoutRes.dialog_confirm_booking_rose, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBookingRoseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing for null, so a break out of this block leaves id
    // naming the first missing view.
    missingId: {
      id = ViewIds.dialog_confirm_booking_rose_im;
      TallanoIllustration dialogConfirmBookingRoseIm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBookingRoseIm == null) {
        break missingId;
      }

      id = ViewIds.dialog_confirm_booking_rose_title_textview;
      MaterialTextView dialogConfirmBookingRoseTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBookingRoseTitleTextview == null) {
        break missingId;
      }

      id = ViewIds.dialog_confirm_booking_rose_title_textview2;
      MaterialTextView dialogConfirmBookingRoseTitleTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBookingRoseTitleTextview2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new DialogConfirmBookingRoseBinding((ConstraintLayout) rootView,
          dialogConfirmBookingRoseIm, dialogConfirmBookingRoseTitleTextview,
          dialogConfirmBookingRoseTitleTextview2);
    }
    // Turns the numeric id into its resource name, so the message names the missing entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
