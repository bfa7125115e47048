/*
 * Gives typed access to the nine id-bearing views of the Iranian passenger editor form. These are
 * six STEditText inputs (birth date, first and last name with their Fa counterparts, and national
 * code), save and delete Buttons, and an STSwitcher title. The constructor fills the final fields
 * once. The inflate overloads create the tree from R.layout.fragment_iranian_passenger_editor
 * through inflateInternal, and the bind overloads wrap an existing tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). No variables are declared, so data reaches
 * the views only through code that uses these fields.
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
 * Binding of fragment_iranian_passenger_editor: its views by id, and the variables its layout reads.
 */
public abstract class FragmentIranianPassengerEditorBinding extends ViewDataBinding {
  @NonNull
  public final com.fenmetor.ui.widgets.STEditText iranianPassengerBirthDate;

  @NonNull
  public final android.widget.Button iranianPassengerDelete;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText iranianPassengerFirstName;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText iranianPassengerFirstNameFa;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText iranianPassengerLastName;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText iranianPassengerLastNameFa;

  @NonNull
  public final com.fenmetor.ui.widgets.STEditText iranianPassengerNationalCode;

  @NonNull
  public final android.widget.Button iranianPassengerSave;

  @NonNull
  public final com.fenmetor.ui.widgets.switcher.STSwitcher iranianPassengerTitle;

  /**
   * The parameters run in id order, which the subclass's slots 1 to 9 follow. The assignments
   * below keep each view in its matching field.
   */
  protected FragmentIranianPassengerEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenmetor.ui.widgets.STEditText iranianPassengerBirthDate,
      android.widget.Button iranianPassengerDelete,
      com.fenmetor.ui.widgets.STEditText iranianPassengerFirstName,
      com.fenmetor.ui.widgets.STEditText iranianPassengerFirstNameFa,
      com.fenmetor.ui.widgets.STEditText iranianPassengerLastName,
      com.fenmetor.ui.widgets.STEditText iranianPassengerLastNameFa,
      com.fenmetor.ui.widgets.STEditText iranianPassengerNationalCode,
      android.widget.Button iranianPassengerSave,
      com.fenmetor.ui.widgets.switcher.STSwitcher iranianPassengerTitle) {
    // The base class records the component, the root and the observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iranianPassengerBirthDate = iranianPassengerBirthDate;
    this.iranianPassengerDelete = iranianPassengerDelete;
    this.iranianPassengerFirstName = iranianPassengerFirstName;
    this.iranianPassengerFirstNameFa = iranianPassengerFirstNameFa;
    this.iranianPassengerLastName = iranianPassengerLastName;
    this.iranianPassengerLastNameFa = iranianPassengerLastNameFa;
    this.iranianPassengerNationalCode = iranianPassengerNationalCode;
    this.iranianPassengerSave = iranianPassengerSave;
    this.iranianPassengerTitle = iranianPassengerTitle;
  }

  @NonNull
  public static FragmentIranianPassengerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIranianPassengerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIranianPassengerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new root view joins that parent during
    // inflation.
    return ViewDataBinding.<FragmentIranianPassengerEditorBinding>inflateInternal(inflater, R.layout.fragment_iranian_passenger_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIranianPassengerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIranianPassengerEditorBinding>inflateInternal(inflater, R.layout.fragment_iranian_passenger_editor, null, false, component);
  }

  public static FragmentIranianPassengerEditorBinding bind(@NonNull View view) {
    // Looks up a binding for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIranianPassengerEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result to this class.
    return (FragmentIranianPassengerEditorBinding)bind(component, view, R.layout.fragment_iranian_passenger_editor);
  }
}
