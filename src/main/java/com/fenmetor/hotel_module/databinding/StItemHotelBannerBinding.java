/*
 * Abstract binding for the hotel banner item layout, with static inflate and bind entry points
 * that all lead into ViewDataBinding using R.layout.st_item_hotel_banner.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

public abstract class StItemHotelBannerBinding extends ViewDataBinding {

    protected StItemHotelBannerBinding(Object _bindingComponent, View _root) {
        // The 0 tells the base class that this layout observes no fields.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static StItemHotelBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the overload below receives it and does
        // the inflation.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StItemHotelBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable
            Object component) {
        return ViewDataBinding.<StItemHotelBannerBinding>inflateInternal(inflater, R.layout.st_item_hotel_banner,
                root, attachToRoot, component);
    }

    @NonNull
    public static StItemHotelBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StItemHotelBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root has no container until the caller adds it.
        return ViewDataBinding.<StItemHotelBannerBinding>inflateInternal(inflater, R.layout.st_item_hotel_banner,
                null, false, component);
    }

    public static StItemHotelBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StItemHotelBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // st_item_hotel_banner.
        return (StItemHotelBannerBinding)bind(component, view, R.layout.st_item_hotel_banner);
    }
}
