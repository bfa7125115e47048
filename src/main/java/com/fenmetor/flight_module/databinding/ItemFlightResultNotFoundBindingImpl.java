/*
 * Chooses and shows the not-found message for flight search results. It watches the view model's
 * filterOption LiveData: when that value is null the plain not-found string is shown, otherwise
 * the string for searches with active filters. Both strings are resource ids supplied by the view
 * model and resolved through the root view's context, and only the one chosen on a pass is looked
 * up. Setting the view model, a filterOption change, or a full rebind sets bits in mDirtyFlags,
 * and executeBindings consumes them under the lock.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel;
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FilterOptions;

public class ItemFlightResultNotFoundBindingImpl extends ItemFlightResultNotFoundBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is reached by id in slot 2; it has no bound value, so its tag is not cleared
        // below.
        sViewsWithIds.put(R.id.image_search_not_found, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFlightResultNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the message text and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFlightResultNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the filterOption LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNotFound.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask, so a full pass rereads filterOption and resets
                // the text.
                mDirtyFlags = 0x4L;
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
        // Only flightViewModel is accepted; other ids return false and change nothing.
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelFilterOption(fieldId);
        }
        return false;
    }
    public final boolean onChangeFlightViewModelFilterOption(int fieldId) {
        // Only BR._all marks the filterOption slot dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightSearchResultViewModel flightViewModel = mFlightViewModel;
        String notFoundText = null;
        String notFoundWithFilterText = null;
        boolean filterOptionIsNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<FilterOptions> flightViewModelFilterOption = null;
            if (flightViewModel != null) {
                flightViewModelFilterOption = flightViewModel.getFilterOption();
            }
            // Registering on every pass keeps the observer on the current view model's LiveData;
            // with no view model it passes null.
            updateLiveDataRegistration(0, flightViewModelFilterOption);
            // True when there is no view model, no LiveData, or the LiveData holds null.
            filterOptionIsNull = (flightViewModelFilterOption != null ? flightViewModelFilterOption.getValue() : null) == null;
            // 0x10: plain not-found text, 0x8: not-found text for active filters
            dirtyFlags |= filterOptionIsNull ? 0x10L : 0x8L;
        }
        // The 0x8 and 0x10 bits exist only in this local copy, so at most one of the two strings
        // is looked up per pass.
        if ((dirtyFlags & 0x8L) != 0) {
            notFoundWithFilterText = getRoot().getContext().getString(flightViewModel != null ? flightViewModel.getNotFoundWithFilterText() : 0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            notFoundText = getRoot().getContext().getString(flightViewModel != null ? flightViewModel.getNotFoundText() : 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a filterOption holding a FilterOptions value gives filterOptionIsNull false
            // and bit 0x8, so the with-filter text is shown; setting it back to null switches to
            // the plain text on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotFound, filterOptionIsNull ? notFoundText : notFoundWithFilterText);
        }
    }
    // bit 0: flightViewModel.filterOption, bit 1: flightViewModel, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
