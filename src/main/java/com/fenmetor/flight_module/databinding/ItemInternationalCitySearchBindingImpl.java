/*
 * Concrete binding for item_international_city_search. It maps the root LinearLayout and the city
 * TextView, takes an AirportCity through setData or setVariable(BR.data, ...), and keeps a two-bit
 * dirty mask. setData stores the city, sets bit 0x1, notifies BR.data and requests a rebind.
 * executeBindings later clears the mask but writes nothing to the TextView, so setting a city does
 * not change its text through this class.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class ItemInternationalCitySearchBindingImpl extends ItemInternationalCitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TextView takes slot 1 and the root slot 0, hence the array size of 2 below.
        sViewsWithIds.put(R.id.item_international_city_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInternationalCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInternationalCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of slot 1 fails with ClassCastException if the view with that id is not a
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that covers everything; because this is an assignment, a pending
                // 0x1 is dropped, so 0x3 becomes 0x2.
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
        // Only BR.data is accepted; a value that is not an AirportCity fails at the cast, and null
        // clears the city.
        if (BR.data == variableId) {
            setData((com.fenmetor.flight_module.data.model.international.response.AirportCity) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenmetor.flight_module.data.model.international.response.AirportCity Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps earlier bits: after construction the mask is 0x2, and after one setData
            // call it is 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.data are told of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is cleared together, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
