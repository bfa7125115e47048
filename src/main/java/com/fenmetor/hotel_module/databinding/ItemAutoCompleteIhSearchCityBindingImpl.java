/*
 * Shows a city's title in the row's text view. setCityData stores the city, marks bit 0 and
 * requests a rebind. executeBindings reads the title and writes it when bit 0 or the setup bit 1
 * is set. No field is observed, so a title that changes inside the same city object appears only
 * after another set or an invalidateAll.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds a city abroad of the destination search: its name, from the row's cityData.
 */
public class ItemAutoCompleteIhSearchCityBindingImpl extends ItemAutoCompleteIhSearchCityBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAutoCompleteIhSearchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the title at 1, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAutoCompleteIhSearchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces the all-ones start value, so the first pass writes the text even
                // before any city is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only cityData is accepted; any other id returns false.
        if (BR.cityData == variableId) {
            setCityData((com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCityData(@Nullable com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity CityData) {
        this.mCityData = CityData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity cityData = mCityData;
        java.lang.String textTitleText = null;

        // Mask 0x3 covers both bits, so either a new city or an invalidate reads the title again;
        // a null city leaves the text null, which clears the view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cityData != null) {
                // read cityData.getTitle
                textTitleText = cityData.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text equals what is shown, so binding the same
            // city again does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, textTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityData
        flag 1 (0x2L): null
    flag mapping end*/
}
