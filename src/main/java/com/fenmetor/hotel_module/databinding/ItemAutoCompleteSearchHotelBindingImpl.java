/*
 * Shows a suggested hotel's title in textTitle and its city's title in textSubtitle. setHotelData
 * saves the value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock and, when bit 0x1 or the invalidate-all bit 0x2 is set, reads both
 * strings and writes them. Both views are written together because one bit covers the whole
 * hotelData.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds a hotel of the destination search: its name and its city's, from the row's hotelData.
 */
public class ItemAutoCompleteSearchHotelBindingImpl extends ItemAutoCompleteSearchHotelBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAutoCompleteSearchHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the subtitle, passed to the
        // parent constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAutoCompleteSearchHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings and are cleared; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes both views even when hotelData is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setHotelData until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout lacks them; a value that is not an AutoCompleteHotel throws ClassCastException.
        if (BR.hotelData == variableId) {
            setHotelData((com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotelData(@Nullable com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel HotelData) {
        this.mHotelData = HotelData;
        synchronized(this) {
            // OR keeps bit 0x2 when an invalidateAll is still pending, so the next pass sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotelData);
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
            // Read and zero under the lock: a setter on another thread after this point sets its
            // bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel hotelData = mHotelData;
        java.lang.String textTitleText = null;
        java.lang.String textSubtitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null hotelData leaves both strings null, so both TextViews end up empty. Example:
            // flags 0x1 with a hotel whose title and city title are set fills both views; flags of
            // 0 would skip both blocks.
            if (hotelData != null) {
                // read hotelData.getTitle
                textTitleText = hotelData.getTitle();
            }
            if (hotelData != null) {
                // read hotelData.getCity_title
                textSubtitleText = hotelData.getCity_title();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, textTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, textSubtitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelData
        flag 1 (0x2L): null
    flag mapping end*/
}
