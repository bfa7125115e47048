/*
 * Holds the views of the passenger list layout as public final fields, plus the bindable
 * PassengersListViewModel. It offers static factories that either inflate that layout or bind an
 * existing view to it. Each inflate and bind variant without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work. Setting the
 * view model is left to a subclass such as FragmentPassengersListBindingImpl.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel;
import com.fenmetor.ui.widgets.STProgButton;

public abstract class FragmentPassengersListBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView notFountIll;

  @NonNull
  public final AppCompatTextView passengerListAddPassenger;

  @NonNull
  public final AppCompatImageView passengerListBack;

  @NonNull
  public final AppCompatEditText passengerListSearchEditor;

  @NonNull
  public final AppCompatImageView passengerListSearchIcon;

  @NonNull
  public final View passengerListSearchLine;

  @NonNull
  public final AppCompatTextView passengerListTitle;

  @NonNull
  public final ConstraintLayout passengersListConfirmBox;

  @NonNull
  public final STProgButton passengersListOk;

  @NonNull
  public final RecyclerView passengersRecycler;

  @NonNull
  public final AppCompatTextView selectionForXPeople;

  @NonNull
  public final AppCompatTextView selectionTotalPrice;

  @Bindable
  public PassengersListViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The argument order must match the subclass
   * call exactly: several parameters share a type, so a swapped view would be accepted without
   * error.
   */
  public FragmentPassengersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, AppCompatImageView notFountIll, AppCompatTextView passengerListAddPassenger,
      AppCompatImageView passengerListBack, AppCompatEditText passengerListSearchEditor,
      AppCompatImageView passengerListSearchIcon, View passengerListSearchLine,
      AppCompatTextView passengerListTitle, ConstraintLayout passengersListConfirmBox,
      STProgButton passengersListOk, RecyclerView passengersRecycler,
      AppCompatTextView selectionForXPeople, AppCompatTextView selectionTotalPrice) {
    // _localFieldCount sizes the base class's table of observed values. The implementation passes
    // 5, one per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.notFountIll = notFountIll;
    this.passengerListAddPassenger = passengerListAddPassenger;
    this.passengerListBack = passengerListBack;
    this.passengerListSearchEditor = passengerListSearchEditor;
    this.passengerListSearchIcon = passengerListSearchIcon;
    this.passengerListSearchLine = passengerListSearchLine;
    this.passengerListTitle = passengerListTitle;
    this.passengersListConfirmBox = passengersListConfirmBox;
    this.passengersListOk = passengersListOk;
    this.passengersRecycler = passengersRecycler;
    this.selectionForXPeople = selectionForXPeople;
    this.selectionTotalPrice = selectionTotalPrice;
  }

  /**
   * Abstract so the subclass can also mark its dirty flags and request a rebind when the view
   * model changes.
   */
  public abstract void setViewModel(@Nullable PassengersListViewModel viewModel);

  @Nullable
  public PassengersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPassengersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassengersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassengersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_passengers_list and returns the binding created for it. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<FragmentPassengersListBinding>inflateInternal(inflater, R.layout.fragment_passengers_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassengersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengersListBinding>inflateInternal(inflater, R.layout.fragment_passengers_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassengersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentPassengersListBinding)bind(component, view, R.layout.fragment_passengers_list);
  }
}
