/*
 * Binds the passenger selector layout: the constructor locates six views with mapBindings, passes
 * five of them to the FragmentPassengerSelectorBinding base and calls invalidateAll, so the first
 * executeBindings sets up the confirm button. Clicks on that button go through mCallback26 to
 * _internalCallbackOnClick, which calls confirm on whichever view model is current at click time.
 * mDirtyFlags is read and written under the instance lock.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class FragmentPassengerSelectorBindingImpl extends FragmentPassengerSelectorBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by view id. Slot 0 (the root) and slot 1 (the confirm button) are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passenger_selector_back, 2);
        sViewsWithIds.put(R.id.passenger_selector_title, 3);
        sViewsWithIds.put(R.id.passengers_recycler, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    public FragmentPassengerSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPassengerSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields leaves onFieldChange nothing to track. The views must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.fenmetor.ui.widgets.STProgButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passengersInfoConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first pass attaches the click listener, text and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so setting it alone forces a full
                // refresh.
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

    /**
     * An id this layout does not declare returns false. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel) variable);
        }
        else if (BR.sharedViewModel == variableId) {
            setSharedViewModel((com.fenmetor.flight_module.FlightMainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so no view is rebound. Clicks still reach the new
            // view model because the handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.fenmetor.flight_module.FlightMainActivityViewModel SharedViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows.
        this.mSharedViewModel = SharedViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textStringId = 0;
        if ((dirtyFlags & 0x4L) != 0) {
                textStringId = R.string.flight_confirm_text;
        }
        // Runs only after invalidateAll, since nothing else sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.passengersInfoConfirm.setOnClickListener(mCallback26);
            this.passengersInfoConfirm.setText(textStringId);
            this.passengersInfoConfirm.setTextColor(getColorFromResource(this.passengersInfoConfirm, R.color.trip_white_text));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the call use the same
        // object. With no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.confirm();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
