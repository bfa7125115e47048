/*
 * Gives typed access to the ten id-bearing views of the foreign passenger form. These are two
 * TextViews for birth and issue country, five STEditText inputs for names, passport number and
 * birth and expiry dates, an STSwitcher title, and save and delete Buttons. The constructor fills
 * the final fields once. The inflate overloads create the view tree from
 * R.layout.fragment_foreign_passenger through inflateInternal, and the bind overloads wrap a tree
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so data reaches these views
 * only through code that uses the fields.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

/**
 * Binding of fragment_foreign_passenger: its views by id, and the variables its layout reads.
 */
public abstract class FragmentForeignPassengerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView foreignPassengerBirthCountry;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText foreignPassengerBirthDate;

  @NonNull
  public final android.widget.Button foreignPassengerDelete;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText foreignPassengerExpiryDate;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText foreignPassengerFirstName;

  @NonNull
  public final android.widget.TextView foreignPassengerIssueCountry;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText foreignPassengerLastName;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText foreignPassengerPassportNumber;

  @NonNull
  public final android.widget.Button foreignPassengerSave;

  @NonNull
  public final com.fenmetor.ui.widgets.switcher.STSwitcher foreignPassengerTitle;

  /**
   * The parameters follow the alphabetical order of the view ids, and the concrete subclass casts
   * its array slots 1 to 10 to these exact types in the same order. Reordering either side would
   * pair a slot with the wrong view.
   */
  protected FragmentForeignPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView foreignPassengerBirthCountry,
      com.fenmetor.ui.widgets.STEditText foreignPassengerBirthDate,
      android.widget.Button foreignPassengerDelete,
      com.fenmetor.ui.widgets.STEditText foreignPassengerExpiryDate,
      com.fenmetor.ui.widgets.STEditText foreignPassengerFirstName,
      android.widget.TextView foreignPassengerIssueCountry,
      com.fenmetor.ui.widgets.STEditText foreignPassengerLastName,
      com.fenmetor.ui.widgets.STEditText foreignPassengerPassportNumber,
      android.widget.Button foreignPassengerSave,
      com.fenmetor.ui.widgets.switcher.STSwitcher foreignPassengerTitle) {
    // The subclass supplies the local field count, which sets how many observables the base class
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.foreignPassengerBirthCountry = foreignPassengerBirthCountry;
    this.foreignPassengerBirthDate = foreignPassengerBirthDate;
    this.foreignPassengerDelete = foreignPassengerDelete;
    this.foreignPassengerExpiryDate = foreignPassengerExpiryDate;
    this.foreignPassengerFirstName = foreignPassengerFirstName;
    this.foreignPassengerIssueCountry = foreignPassengerIssueCountry;
    this.foreignPassengerLastName = foreignPassengerLastName;
    this.foreignPassengerPassportNumber = foreignPassengerPassportNumber;
    this.foreignPassengerSave = foreignPassengerSave;
    this.foreignPassengerTitle = foreignPassengerTitle;
  }

  @NonNull
  public static FragmentForeignPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForeignPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForeignPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root is added to the given parent during inflation.
    return ViewDataBinding.<FragmentForeignPassengerBinding>inflateInternal(inflater, R.layout.fragment_foreign_passenger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForeignPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentForeignPassengerBinding>inflateInternal(inflater, R.layout.fragment_foreign_passenger, null, false, component);
  }

  public static FragmentForeignPassengerBinding bind(@NonNull View view) {
    // Expects a view whose tree was inflated from fragment_foreign_passenger.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForeignPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for that layout id and narrows it to this type.
    return (FragmentForeignPassengerBinding)bind(component, view, R.layout.fragment_foreign_passenger);
  }
}
