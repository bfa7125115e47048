/*
 * Defines the abstract binding type for the flight price detail sheet layout. It holds one final
 * reference for each named view in that layout, plus the bound FlightPriceDetailsViewModel. The
 * static inflate and bind methods all pass the layout id
 * R.layout.fragment_flight_price_detail_sheet to ViewDataBinding and cast the result to this type.
 * Concrete subclasses supply setViewModel and the binding logic.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.payment.details.FlightPriceDetailsViewModel;
import com.fenmetor.ui.widgets.STTitleValueView;

public abstract class FragmentFlightPriceDetailSheetBinding extends ViewDataBinding {

    @NonNull
    public final STTitleValueView airPlain;
    @NonNull
    public final STTitleValueView flightClass;
    @NonNull
    public final AppCompatTextView flightDetailSubtitle;
    @NonNull
    public final STTitleValueView flightNumber;
    @NonNull
    public final STTitleValueView flightType;
    @NonNull
    public final STTitleValueView maxLuggageWeight;
    @NonNull
    public final AppCompatImageView priceDetailClose;
    @NonNull
    public final AppCompatTextView priceDetailSubtitle;
    @NonNull
    public final AppCompatTextView priceDetailTitle;
    @NonNull
    public final STTitleValueView priceTitleAdult;
    @NonNull
    public final STTitleValueView priceTitleChild;
    @NonNull
    public final STTitleValueView priceTitleInfant;
    @Bindable
    public FlightPriceDetailsViewModel mViewModel;

    /**
     * The _localFieldCount argument is passed to ViewDataBinding and sets how many observable
     * fields a subclass can register. The view arguments are stored as given, in the order the
     * fields are declared.
     */
    public FragmentFlightPriceDetailSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        STTitleValueView airPlain, STTitleValueView flightClass, AppCompatTextView flightDetailSubtitle,
        STTitleValueView flightNumber, STTitleValueView flightType, STTitleValueView maxLuggageWeight,
        AppCompatImageView priceDetailClose, AppCompatTextView priceDetailSubtitle,
        AppCompatTextView priceDetailTitle, STTitleValueView priceTitleAdult, STTitleValueView priceTitleChild,
        STTitleValueView priceTitleInfant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airPlain = airPlain;
        this.flightClass = flightClass;
        this.flightDetailSubtitle = flightDetailSubtitle;
        this.flightNumber = flightNumber;
        this.flightType = flightType;
        this.maxLuggageWeight = maxLuggageWeight;
        this.priceDetailClose = priceDetailClose;
        this.priceDetailSubtitle = priceDetailSubtitle;
        this.priceDetailTitle = priceDetailTitle;
        this.priceTitleAdult = priceTitleAdult;
        this.priceTitleChild = priceTitleChild;
        this.priceTitleInfant = priceTitleInfant;
    }

    /**
     * Subclasses implement this to store the view model and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setViewModel(@Nullable FlightPriceDetailsViewModel viewModel);

    @Nullable
    public FlightPriceDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentFlightPriceDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view's layout params are not taken from any
     * container.
     */
    @NonNull
    public static FragmentFlightPriceDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFlightPriceDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, the same as inflate(inflater) but with an
        // explicit component.
        return (FragmentFlightPriceDetailSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_price_detail_sheet, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentFlightPriceDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFlightPriceDetailSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_price_detail_sheet, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout with the default component, instead of
     * inflating a new one.
     */
    public static FragmentFlightPriceDetailSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlightPriceDetailSheetBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout the view is expected to come from when
        // it creates the binding.
        return (FragmentFlightPriceDetailSheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_flight_price_detail_sheet);
    }
}
