/*
 * Writes the banner's title into textBannerTitle each time data is set or the binding is
 * invalidated. setData stores the BannerMetaData, ORs in dirty bit 0x1, notifies BR.data and
 * requests a rebind. executeBindings swaps the flags to zero under the lock and, if 0x1 or the
 * invalidate-all bit 0x2 is present, reads getTitle and sets the text.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds a promotion of the search page's banner row: its title, from the row's data.
 */
public class ItemHotelBannerBindingImpl extends ItemHotelBannerBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotelBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the tagged title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHotelBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once mapBindings has used them; setRootTag then attaches this binding
        // to the root.
        this.textBannerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough for a full pass, so construction ensures the title is written at
                // least once, empty while no data is set.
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
        // Any id other than BR.data returns false; a value that is not a BannerMetaData fails the
        // cast and throws.
        if (BR.data == variableId) {
            setData((com.fenmetor.hotel_module.data.network.model.response.BannerMetaData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenmetor.hotel_module.data.network.model.response.BannerMetaData Data) {
        this.mData = Data;
        synchronized(this) {
            // A second setData before the pass runs leaves the flag at 0x1, so only the latest
            // data is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Example: 0x2 from construction plus 0x1 from setData make 0x3; the pass reads it,
            // stores 0 and, as 0x3 & 0x3 is non-zero, sets the title.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.data.network.model.response.BannerMetaData data = mData;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // setText below runs even when data is null, which leaves the title empty.
            if (data != null) {
                // read data.title
                title = data.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBannerTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
