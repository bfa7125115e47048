/*
 * Base binding for the passenger editor screen. It pairs three views, a nationality STSwitcher, a
 * ViewPager2 and a back ImageView, with one bindable variable, the PassengerEditorViewModel. The
 * constructor fixes the views in final fields. The model is set through the abstract setViewModel,
 * which the concrete subclass implements, and read back through getViewModel. The static inflate
 * overloads create the tree from R.layout.fragment_passenger_editor through inflateInternal, and
 * the bind overloads wrap an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of fragment_passenger_editor: its views by id, and the variables its layout reads.
 */
public abstract class FragmentPassengerEditorBinding extends ViewDataBinding {
  @NonNull
  public final com.fenmetor.ui.widgets.switcher.STSwitcher nationalitySwitcher;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 passengerEditViewPager;

  @NonNull
  public final android.widget.ImageView passengerEditorBack;

  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel mViewModel;

  protected FragmentPassengerEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenmetor.ui.widgets.switcher.STSwitcher nationalitySwitcher,
      androidx.viewpager2.widget.ViewPager2 passengerEditViewPager,
      android.widget.ImageView passengerEditorBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nationalitySwitcher = nationalitySwitcher;
    this.passengerEditViewPager = passengerEditViewPager;
    this.passengerEditorBack = passengerEditorBack;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel getViewModel() {
    // Returns whatever model was last stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPassengerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassengerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassengerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengerEditorBinding>inflateInternal(inflater, R.layout.fragment_passenger_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPassengerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengerEditorBinding>inflateInternal(inflater, R.layout.fragment_passenger_editor, null, false, component);
  }

  public static FragmentPassengerEditorBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengerEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this binding type.
    return (FragmentPassengerEditorBinding)bind(component, view, R.layout.fragment_passenger_editor);
  }
}
