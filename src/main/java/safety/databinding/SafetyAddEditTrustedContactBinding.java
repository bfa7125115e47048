/*
 * Exposes the add/edit form's six required children, two buttons and two text fields each with its
 * input layout, to its SafetyAddEditTrustedContactView. Both inflate overloads end in bind, which
 * finds the children in a fixed order and stops at the first one missing, reporting its resource
 * name in a NullPointerException. A binding comes either from bind or from the public constructor,
 * which takes the six views directly and checks none of them.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutRes;

import cab.tallano.passenger.R;
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The binding of the trusted contact's add/edit form (view_safety_add_trusted_contact). */
public final class SafetyAddEditTrustedContactBinding implements ViewBinding {
  /**
   * Public, unlike the private root of the other bindings, so callers can read it directly;
   * getRoot returns the same view.
   */
  @NonNull
  public final SafetyAddEditTrustedContactView rootView;

  @NonNull
  public final IxbeFen viewBrineTorAddButton;

  @NonNull
  public final ImageButton viewSafetyAddTrustedContactBackButton;

  @NonNull
  public final TextInputEditText viewSafetyAddTrustedContactNameEditText;

  @NonNull
  public final TextInputLayout viewSafetyAddTrustedContactNameInputLayout;

  @NonNull
  public final TextInputEditText viewSafetyAddTrustedContactPhoneEditText;

  @NonNull
  public final TextInputLayout viewSafetyAddTrustedContactPhoneInputLayout;

  /**
   * Public, so a binding can be built without bind's lookups; nothing checks that the views belong
   * to rootView.
   */
  public SafetyAddEditTrustedContactBinding(@NonNull SafetyAddEditTrustedContactView rootView,
      @NonNull IxbeFen viewBrineTorAddButton,
      @NonNull ImageButton viewSafetyAddTrustedContactBackButton,
      @NonNull TextInputEditText viewSafetyAddTrustedContactNameEditText,
      @NonNull TextInputLayout viewSafetyAddTrustedContactNameInputLayout,
      @NonNull TextInputEditText viewSafetyAddTrustedContactPhoneEditText,
      @NonNull TextInputLayout viewSafetyAddTrustedContactPhoneInputLayout) {
    this.rootView = rootView;
    this.viewBrineTorAddButton = viewBrineTorAddButton;
    this.viewSafetyAddTrustedContactBackButton = viewSafetyAddTrustedContactBackButton;
    this.viewSafetyAddTrustedContactNameEditText = viewSafetyAddTrustedContactNameEditText;
    this.viewSafetyAddTrustedContactNameInputLayout = viewSafetyAddTrustedContactNameInputLayout;
    this.viewSafetyAddTrustedContactPhoneEditText = viewSafetyAddTrustedContactPhoneEditText;
    this.viewSafetyAddTrustedContactPhoneInputLayout = viewSafetyAddTrustedContactPhoneInputLayout;
  }

  @Override
  @NonNull
  public SafetyAddEditTrustedContactView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyAddEditTrustedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the XML root are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyAddEditTrustedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the form's own root; addView does the
    // attaching when asked.
    View root = inflater.inflate(LayoutRes.view_safety_add_trusted_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyAddEditTrustedContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's id for the
    // message below; the order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.view_safety_trusted_contact_add_button;
      // findChildViewById searches the root's children, so none of these ids can match the root
      // itself.
      IxbeFen viewBrineTorAddButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorAddButton == null) {
        break missingId;
      }

      id = R.id.view_safety_add_trusted_contact_back_button;
      ImageButton viewSafetyAddTrustedContactBackButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSafetyAddTrustedContactBackButton == null) {
        break missingId;
      }

      id = R.id.view_safety_add_trusted_contact_name_edit_text;
      TextInputEditText viewSafetyAddTrustedContactNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewSafetyAddTrustedContactNameEditText == null) {
        break missingId;
      }

      id = R.id.view_safety_add_trusted_contact_name_input_layout;
      TextInputLayout viewSafetyAddTrustedContactNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSafetyAddTrustedContactNameInputLayout == null) {
        break missingId;
      }

      id = R.id.view_safety_add_trusted_contact_phone_edit_text;
      TextInputEditText viewSafetyAddTrustedContactPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewSafetyAddTrustedContactPhoneEditText == null) {
        break missingId;
      }

      id = R.id.view_safety_add_trusted_contact_phone_input_layout;
      TextInputLayout viewSafetyAddTrustedContactPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSafetyAddTrustedContactPhoneInputLayout == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a
      // SafetyAddEditTrustedContactView, even after all six children are found.
      return new SafetyAddEditTrustedContactBinding((SafetyAddEditTrustedContactView) rootView,
          viewBrineTorAddButton, viewSafetyAddTrustedContactBackButton,
          viewSafetyAddTrustedContactNameEditText, viewSafetyAddTrustedContactNameInputLayout,
          viewSafetyAddTrustedContactPhoneEditText, viewSafetyAddTrustedContactPhoneInputLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
