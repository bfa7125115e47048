/*
 * Wraps the intercity terms-and-conditions dialog layout in typed references to its root
 * ConstraintLayout and to three children: a description text, an image and a title text. Both
 * inflate overloads and direct callers with an existing view tree end up in bind. bind looks up
 * every child before it calls the constructor, so each field of a returned binding is non-null.
 */
package cab.tallano.cab.databinding;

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

public final class DialogIntercityTermsConditionsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView viewIntercityTermsConditionsDialogDescription;

  @NonNull
  public final AppCompatImageView viewIntercityTermsConditionsDialogImage;

  @NonNull
  public final MaterialTextView viewIntercityTermsConditionsDialogTitle;

  public DialogIntercityTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView viewIntercityTermsConditionsDialogDescription,
      @NonNull AppCompatImageView viewIntercityTermsConditionsDialogImage,
      @NonNull MaterialTextView viewIntercityTermsConditionsDialogTitle) {
    this.rootView = rootView;
    this.viewIntercityTermsConditionsDialogDescription = viewIntercityTermsConditionsDialogDescription;
    this.viewIntercityTermsConditionsDialogImage = viewIntercityTermsConditionsDialogImage;
    this.viewIntercityTermsConditionsDialogTitle = viewIntercityTermsConditionsDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogIntercityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntercityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent but still return the layout root, which bind needs. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_intercity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntercityTermsConditionsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view that was not
    // found and skips the lookups after it.
    missingId: {
      id = R.id.view_intercity_terms_conditions_dialog_description;
      MaterialTextView viewIntercityTermsConditionsDialogDescription = rootView.findViewById(id);
      if (viewIntercityTermsConditionsDialogDescription == null) {
        break missingId;
      }

      id = R.id.view_intercity_terms_conditions_dialog_image;
      AppCompatImageView viewIntercityTermsConditionsDialogImage = rootView.findViewById(id);
      if (viewIntercityTermsConditionsDialogImage == null) {
        break missingId;
      }

      id = R.id.view_intercity_terms_conditions_dialog_title;
      MaterialTextView viewIntercityTermsConditionsDialogTitle = rootView.findViewById(id);
      if (viewIntercityTermsConditionsDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogIntercityTermsConditionsBinding((ConstraintLayout) rootView,
          viewIntercityTermsConditionsDialogDescription, viewIntercityTermsConditionsDialogImage,
          viewIntercityTermsConditionsDialogTitle);
    }
    // This point is reached only through a break, and the resource name of the failed id goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
