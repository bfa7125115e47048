/*
 * Binds the national code validation layout and exposes its root plus ten typed child views as
 * final fields. The inflate overloads inflate LayoutRes.view_intercity_national_code_validation,
 * optionally add the result to a parent, and then call bind. bind can also wrap a tree inflated
 * elsewhere. bind either returns a fully populated binding or throws, naming the first child id it
 * could not find, so a partial binding is never produced.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class IntercityNationalCodeValidationViewBinding implements ViewBinding {
  @NonNull
  public final IntercityNationalCodeValidationView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final IxbeFen continueButton;

  @NonNull
  public final MaterialTextView descriptionPhoneNumberText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText nationalCodeEditText;

  @NonNull
  public final SnappTextInputLayout nationalCodeInputLayout;

  @NonNull
  public final MaterialTextView retryText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * The parameter order here must match the argument order in bind. Because several parameters
   * share a type, such as four MaterialTextView references, a swapped argument would still
   * compile.
   */
  public IntercityNationalCodeValidationViewBinding(
      @NonNull IntercityNationalCodeValidationView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull IxbeFen continueButton,
      @NonNull MaterialTextView descriptionPhoneNumberText,
      @NonNull MaterialTextView descriptionText, @NonNull View divider,
      @NonNull TextInputEditText nationalCodeEditText,
      @NonNull SnappTextInputLayout nationalCodeInputLayout, @NonNull MaterialTextView retryText,
      @NonNull MaterialTextView titleText, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.continueButton = continueButton;
    this.descriptionPhoneNumberText = descriptionPhoneNumberText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.nationalCodeEditText = nationalCodeEditText;
    this.nationalCodeInputLayout = nationalCodeInputLayout;
    this.retryText = retryText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with the concrete validation view type, so no cast
   * is needed by callers.
   */
  @Override
  @NonNull
  public IntercityNationalCodeValidationView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root therefore has no container-derived layout
   * parameters.
   */
  @NonNull
  public static IntercityNationalCodeValidationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercityNationalCodeValidationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false. Passing parent only lets the inflater produce layout
    // parameters suited to it, and attachment happens separately below.
    View root = inflater.inflate(LayoutRes.view_intercity_national_code_validation, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercityNationalCodeValidationViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // The lookups follow the order of the fields. A break leaves the block with id set to the
    // failing child, and control skips the return and falls through to the error path.
    missingId: {
      id = ViewIds.appCompatImageView;
      // A child found under this id but of a different class fails at this assignment with
      // ClassCastException, not through the break.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      IxbeFen continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.description_phone_number_text;
      MaterialTextView descriptionPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPhoneNumberText == null) {
        break missingId;
      }

      id = ViewIds.description_text;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.national_code_edit_text;
      // The edit text and its input layout are each fetched from rootView independently. bind does
      // not check that one sits inside the other.
      TextInputEditText nationalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeEditText == null) {
        break missingId;
      }

      id = ViewIds.national_code_input_layout;
      SnappTextInputLayout nationalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeInputLayout == null) {
        break missingId;
      }

      id = ViewIds.retry_text;
      MaterialTextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten references are non-null here. The cast assumes the root inflated from this layout
      // is an IntercityNationalCodeValidationView and throws ClassCastException otherwise.
      return new IntercityNationalCodeValidationViewBinding((IntercityNationalCodeValidationView) rootView, appCompatImageView,
          continueButton, descriptionPhoneNumberText, descriptionText, divider,
          nationalCodeEditText, nationalCodeInputLayout, retryText, titleText, toolbar);
    }
    // The id is converted to its resource entry name so the exception message identifies the
    // missing child, for example retry_text, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
