/*
 * Binds the dialog_confirm_booking_rose layout's image and its two title text views to final
 * fields. A binding is created either through inflate, which inflates the layout and delegates to
 * bind, or through bind alone on an existing tree. bind resolves the views in order and either
 * returns a complete binding or throws, naming the first ID it could not find.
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

public final class DialogConfirmBookingRoseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogConfirmBookingRoseIm;

  @NonNull
  public final MaterialTextView dialogConfirmBookingRoseTitleTextview;

  @NonNull
  public final MaterialTextView dialogConfirmBookingRoseTitleTextview2;

  /**
   * Callers other than bind must pass views from the same tree themselves; the constructor stores
   * the arguments as they are.
   */
  public DialogConfirmBookingRoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogConfirmBookingRoseIm,
      @NonNull MaterialTextView dialogConfirmBookingRoseTitleTextview,
      @NonNull MaterialTextView dialogConfirmBookingRoseTitleTextview2) {
    this.rootView = rootView;
    this.dialogConfirmBookingRoseIm = dialogConfirmBookingRoseIm;
    this.dialogConfirmBookingRoseTitleTextview = dialogConfirmBookingRoseTitleTextview;
    this.dialogConfirmBookingRoseTitleTextview2 = dialogConfirmBookingRoseTitleTextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBookingRoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBookingRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent's layout params while
    // inflate still returns the new root.
    View root = inflater.inflate(R.layout.dialog_confirm_booking_rose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBookingRoseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_confirm_booking_rose_im;
      AppCompatImageView dialogConfirmBookingRoseIm = (AppCompatImageView) rootView.findViewById(id);
      if (dialogConfirmBookingRoseIm == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_booking_rose_title_textview;
      MaterialTextView dialogConfirmBookingRoseTitleTextview = (MaterialTextView) rootView.findViewById(id);
      if (dialogConfirmBookingRoseTitleTextview == null) {
        break missingId;
      }

      // The second title has its own ID, title_textview2; if it alone is absent, the whole bind
      // still fails.
      id = R.id.dialog_confirm_booking_rose_title_textview2;
      MaterialTextView dialogConfirmBookingRoseTitleTextview2 = (MaterialTextView) rootView.findViewById(id);
      if (dialogConfirmBookingRoseTitleTextview2 == null) {
        break missingId;
      }

      return new DialogConfirmBookingRoseBinding((ConstraintLayout) rootView,
          dialogConfirmBookingRoseIm, dialogConfirmBookingRoseTitleTextview,
          dialogConfirmBookingRoseTitleTextview2);
    }
    // This is reached only through a break, so id holds the last ID assigned, the one whose lookup
    // returned null. An ID that is not a resource makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
