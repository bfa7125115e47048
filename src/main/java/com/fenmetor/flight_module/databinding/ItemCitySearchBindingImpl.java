/*
 * Fills a city search row from an Airport: the airport name goes to one text view, and the city
 * followed by the IATA code goes to another. setData stores the airport, sets bit 1 and requests a
 * rebind; invalidateAll sets bit 2; executeBindings does the copy whenever either bit is set. The
 * row observes no LiveData or observable fields, so new data reaches the views only through
 * setData.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Airport;

public class ItemCitySearchBindingImpl extends ItemCitySearchBinding {
    /**
     * The location image is found by id into slot 3; the root and both text views are located by
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.item_city_search_location_img, 3);
    }

    /**
     * The base constructor is given zero observable slots, so no field change is routed here, and
     * the method always reports nothing handled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemCitySearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemCitySearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is the airport text view and slot 1 the city text view; the image in slot 3 gets
        // no binding.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3]);
        this.itemCitySearchAirportTv.setTag(null);
        this.itemCitySearchCityTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data != variableId) {
            return false;
        }
        setData((Airport) variable);
        return true;
    }

    @Override // com.fenmetor.flight_module.databinding.ItemCitySearchBinding
    public void setData(@Nullable Airport airport) {
        // Null is accepted; the next pass then writes a null airport name and null city parts.
        this.mData = airport;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String cityText;
        String city;
        String iataCode;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so bits set during the pass
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Airport airport = this.mData;
        String airportName = null;
        // Mask 3 covers both the data bit and the full-rebind bit. Example: city Paris and code
        // CDG give "Paris CDG"; with a null airport both parts are null, and string concatenation
        // prints them as "null null".
        if ((dirtyFlags & 3) != 0) {
            if (airport != null) {
                airportName = airport.getName();
                city = airport.getCity();
                iataCode = airport.getIataCode();
            } else {
                city = null;
                iataCode = null;
            }
            // "<city> <iataCode>"
            cityText = city + ' ' + iataCode;
        } else {
            cityText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.itemCitySearchAirportTv, airportName);
            TextViewBindingAdapter.setText(this.itemCitySearchCityTv, cityText);
        }
    }
}
