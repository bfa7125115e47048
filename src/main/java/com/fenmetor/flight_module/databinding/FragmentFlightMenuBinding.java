/*
 * Declares the views and the view-model slot of the flight menu layout, plus static factories that
 * create or attach a binding for R.layout.fragment_flight_menu. A subclass passes each view to the
 * constructor, which keeps them in final fields. That subclass must implement setViewModel, while
 * getViewModel simply returns the mViewModel field. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuViewModel;

public abstract class FragmentFlightMenuBinding extends ViewDataBinding {

    @NonNull
    public final View bottomRectangle;
    @NonNull
    public final AppCompatImageView flightMenuBannerImv;
    @NonNull
    public final AppCompatImageView flightMenuCloseBtn;
    @NonNull
    public final AppCompatTextView flightMenuModuleVersionTv;
    @NonNull
    public final RecyclerView flightMenuRecycler;
    @NonNull
    public final View flightMenuTopDivider;
    @NonNull
    public final AppCompatTextView flightMenuUserTitleTv;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
     * set.
     */
    @Bindable
    public FlightMenuViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
     * subclass's registrations.
     */
    public FragmentFlightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomRectangle, AppCompatImageView flightMenuBannerImv,
        AppCompatImageView flightMenuCloseBtn, AppCompatTextView flightMenuModuleVersionTv,
        RecyclerView flightMenuRecycler, View flightMenuTopDivider,
        AppCompatTextView flightMenuUserTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRectangle = bottomRectangle;
        this.flightMenuBannerImv = flightMenuBannerImv;
        this.flightMenuCloseBtn = flightMenuCloseBtn;
        this.flightMenuModuleVersionTv = flightMenuModuleVersionTv;
        this.flightMenuRecycler = flightMenuRecycler;
        this.flightMenuTopDivider = flightMenuTopDivider;
        this.flightMenuUserTitleTv = flightMenuUserTitleTv;
    }

    /**
     * Each subclass decides how storing a new model marks its bindings for refresh.
     */
    public abstract void setViewModel(@Nullable FlightMenuViewModel viewModel);

    @Nullable
    public FlightMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root still supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentFlightMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFlightMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentFlightMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static FragmentFlightMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFlightMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentFlightMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_menu, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static FragmentFlightMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightMenuBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFlightMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_flight_menu);
    }
}
