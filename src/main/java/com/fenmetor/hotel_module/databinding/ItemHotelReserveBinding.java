/*
 * Declares the reserve row's binding: two TextViews and a Button from item_hotel_reserve, plus a
 * nullable HotelReserveItemViewModel variable. The subclass supplies the views once through the
 * constructor. It also implements setViewModel, which stays abstract here so the variable can be
 * set either directly or through setVariable. Unlike the other item bindings, only the
 * three-argument inflate and bind are offered.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item.HotelReserveItemViewModel;
import com.fenmetor.hotel_module.R;

/**
 * Binding for item_hotel_reserve, a domestic reserve's row: the hotel, its dates and the action its state offers.
 */
public abstract class ItemHotelReserveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemHotelReserveTitle;
    @NonNull
    public final android.widget.TextView itemHotelReserveDate;
    @NonNull
    public final android.widget.Button itemHotelReserveActionBtn;

    /**
     * This field lives in the base so getViewModel can read it. Only the subclass's setViewModel
     * writes it, and it stays null until then.
     */
    @Bindable
    protected HotelReserveItemViewModel mViewModel;

    /**
     * The views come in the order title, date, button, matching binding slots 1, 2 and 3.
     */
    protected ItemHotelReserveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemHotelReserveTitle, android.widget.TextView itemHotelReserveDate, android.widget.Button itemHotelReserveActionBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHotelReserveTitle = itemHotelReserveTitle;
        this.itemHotelReserveDate = itemHotelReserveDate;
        this.itemHotelReserveActionBtn = itemHotelReserveActionBtn;
    }

    /**
     * The subclass decides what storing a model does. Callers may pass null to drop the current
     * one.
     */
    public abstract void setViewModel(@Nullable HotelReserveItemViewModel viewModel);

    @Nullable
    public HotelReserveItemViewModel getViewModel() {
        // This returns the last model stored. It is null before any set, or after null was set.
        return mViewModel;
    }

    @NonNull
    public static ItemHotelReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // There is no single-argument variant, so callers always choose the parent and whether to
        // attach.
        return ViewDataBinding.<ItemHotelReserveBinding>inflateInternal(inflater, R.layout.item_hotel_reserve, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotelReserveBinding bind(@NonNull View view) {
        // view must be the root of an item_hotel_reserve tree, or the cast to this type fails.
        return (ItemHotelReserveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_reserve);
    }
}
