/*
 * Exposes the passenger list screen's eight views as final fields, among them a search editor with
 * its icon and line, a recycler, an add entry and a notFountIll image, plus one
 * PassengersListViewModel variable the layout reads. Callers obtain an instance through the
 * inflate overloads, which inflate fragment_passengers_list_menu, or through bind on a view from
 * that layout; the shorter overloads pass DataBindingUtil's default component. The setter is left
 * to a subclass, and getViewModel returns the last value stored, null before that.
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
 * Binding of fragment_passengers_list_menu: its views by id, and the variables its layout reads.
 */
public abstract class FragmentPassengersListMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView notFountIll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView passengerListAddPassenger;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView passengerListBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText passengerListSearchEditor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView passengerListSearchIcon;

  @NonNull
  public final android.view.View passengerListSearchLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView passengerListTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView passengersRecycler;

  /**
   * Written only through a subclass's setViewModel; this class reads it in getViewModel and
   * nowhere else.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel mViewModel;

  /**
   * Views are assigned by position; notFountIll, passengerListBack and passengerListSearchIcon
   * share one image type, and passengerListAddPassenger and passengerListTitle share one text
   * type, so swapping arguments within either group compiles and binds the wrong view.
   */
  protected FragmentPassengersListMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView notFountIll,
      androidx.appcompat.widget.AppCompatTextView passengerListAddPassenger,
      androidx.appcompat.widget.AppCompatImageView passengerListBack,
      androidx.appcompat.widget.AppCompatEditText passengerListSearchEditor,
      androidx.appcompat.widget.AppCompatImageView passengerListSearchIcon,
      android.view.View passengerListSearchLine,
      androidx.appcompat.widget.AppCompatTextView passengerListTitle,
      androidx.recyclerview.widget.RecyclerView passengersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notFountIll = notFountIll;
    this.passengerListAddPassenger = passengerListAddPassenger;
    this.passengerListBack = passengerListBack;
    this.passengerListSearchEditor = passengerListSearchEditor;
    this.passengerListSearchIcon = passengerListSearchIcon;
    this.passengerListSearchLine = passengerListSearchLine;
    this.passengerListTitle = passengerListTitle;
    this.passengersRecycler = passengersRecycler;
  }

  /**
   * An implementation stores the value where getViewModel reads it.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel viewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false keeps the views detached while still taking root's layout params when root
   * is not null.
   */
  @NonNull
  public static FragmentPassengersListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassengersListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassengersListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Target of the three-argument form; component goes to inflateInternal as given.
    return ViewDataBinding.<FragmentPassengersListMenuBinding>inflateInternal(inflater, R.layout.fragment_passengers_list_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPassengersListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: nothing is attached and no container layout params apply.
    return ViewDataBinding.<FragmentPassengersListMenuBinding>inflateInternal(inflater, R.layout.fragment_passengers_list_menu, null, false, component);
  }

  public static FragmentPassengersListMenuBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_passengers_list_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengersListMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this view and layout is of this type.
    return (FragmentPassengersListMenuBinding)bind(component, view, R.layout.fragment_passengers_list_menu);
  }
}
