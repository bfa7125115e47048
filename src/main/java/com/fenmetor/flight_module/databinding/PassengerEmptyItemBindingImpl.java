/*
 * Shows the counter string inside a resource-based sentence in the passenger_empty_item layout.
 * setCounter stores the value, marks bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags, formats the flight_passenger_info_formatted string resource with the counter
 * and writes the result to the text view. Nothing is observed, so only setCounter or invalidateAll
 * cause a refresh.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class PassengerEmptyItemBindingImpl extends PassengerEmptyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the chevron is found by id, at slot 2; slot 0 is the root and slot 1 the counter
        // text, three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron_left, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;

    public PassengerEmptyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PassengerEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, hence 0 local fields. The views kept in this class are
        // assigned only after super returns, because they are declared here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. It falls inside the 0x3 mask, so the first pass
                // writes the text even if setCounter was never called.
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
        // Only BR.counter is accepted, and the cast needs a String or null; any other id returns
        // false.
        if (BR.counter == variableId) {
            setCounter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(@Nullable String Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            // Marks only the counter bit; the text is rewritten on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.counter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a setCounter made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null counter is passed unchanged to String.format, which formats with the default
        // locale.
        String counter = mCounter;
        String counterStringResourcesFlightPassengerInfoFormattedMboundView1AndroidStringCounter = null;
        String counterStringResourcesFlightPassengerInfoFormattedMboundView1AndroidStringCounterResourcesGetStringR0Counter = null;

        // Either bit triggers the rebuild: dirty 0x1 after setCounter and dirty 0x2 after
        // invalidateAll both give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read mboundView1.getResources().getString(R.string.flight_passenger_info_formatted)
                    counterStringResourcesFlightPassengerInfoFormattedMboundView1AndroidStringCounter = mboundView1.getResources().getString(R.string.flight_passenger_info_formatted);
                    // read String.format(mboundView1.getResources().getString(R.string.flight_passenger_info_formatted), counter)
                    counterStringResourcesFlightPassengerInfoFormattedMboundView1AndroidStringCounterResourcesGetStringR0Counter = String.format(counterStringResourcesFlightPassengerInfoFormattedMboundView1AndroidStringCounter, counter);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted sentence replaces the whole text of mboundView1.
            TextViewBindingAdapter.setText(this.mboundView1, counterStringResourcesFlightPassengerInfoFormattedMboundView1AndroidStringCounterResourcesGetStringR0Counter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counter
        flag 1 (0x2L): null
    flag mapping end*/
}
