/*
 * Holds typed references to the in-ride debt row's checkbox and three text views. inflate creates
 * R.layout.item_in_ride_debt_component and hands its root to bind. bind requires a LinearLayout
 * root and all four children, and the first missing child ends it with a NullPointerException
 * naming that child's id.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the in-ride payment's debt row (res/layout/item_in_ride_debt_component.xml).
 */
public final class GallaRoDebtComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox debtCheckbox;

  @NonNull
  public final MaterialTextView debtDescription;

  @NonNull
  public final MaterialTextView debtDetails;

  @NonNull
  public final MaterialTextView debtTitle;

  public GallaRoDebtComponentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox debtCheckbox, @NonNull MaterialTextView debtDescription,
      @NonNull MaterialTextView debtDetails, @NonNull MaterialTextView debtTitle) {
    this.rootView = rootView;
    this.debtCheckbox = debtCheckbox;
    this.debtDescription = debtDescription;
    this.debtDetails = debtDetails;
    this.debtTitle = debtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallaRoDebtComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView does the attaching so that the
    // returned root stays the row, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_in_ride_debt_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallaRoDebtComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkbox, description, details, title; a null breaks out with id
    // set to the failing view, so only the first missing one is reported.
    missingId: {
      id = R.id.debtCheckbox;
      MaterialCheckBox debtCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (debtCheckbox == null) {
        break missingId;
      }
      id = R.id.debtDescription;
      MaterialTextView debtDescription = ViewBindings.findChildViewById(rootView, id);
      if (debtDescription == null) {
        break missingId;
      }
      id = R.id.debtDetails;
      MaterialTextView debtDetails = ViewBindings.findChildViewById(rootView, id);
      if (debtDetails == null) {
        break missingId;
      }
      id = R.id.debtTitle;
      MaterialTextView debtTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtTitle == null) {
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new GallaRoDebtComponentBinding((LinearLayout) rootView, debtCheckbox, debtDescription,
          debtDetails, debtTitle);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
