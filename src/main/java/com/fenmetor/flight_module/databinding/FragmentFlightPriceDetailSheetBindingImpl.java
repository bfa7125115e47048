/*
 * Binds the price detail sheet layout to its view model. A static table maps twelve view ids to
 * slots 1 to 12, and the constructor pulls those views out of the inflated tree and passes them to
 * the base class. A long of dirty bits records whether a rebind is pending. setViewModel and
 * invalidateAll set bits and ask for a rebind, while executeBindings only clears them, so changing
 * the view model updates no view here.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.payment.details.FlightPriceDetailsViewModel;
import com.fenmetor.ui.widgets.STTitleValueView;

public class FragmentFlightPriceDetailSheetBindingImpl extends FragmentFlightPriceDetailSheetBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. Slot 0 belongs to the root, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.air_plain, 1);
        sViewsWithIds.put(R.id.flight_class, 2);
        sViewsWithIds.put(R.id.flight_detail_subtitle, 3);
        sViewsWithIds.put(R.id.flight_number, 4);
        sViewsWithIds.put(R.id.flight_type, 5);
        sViewsWithIds.put(R.id.max_luggage_weight, 6);
        sViewsWithIds.put(R.id.price_detail_close, 7);
        sViewsWithIds.put(R.id.price_detail_subtitle, 8);
        sViewsWithIds.put(R.id.price_detail_title, 9);
        sViewsWithIds.put(R.id.price_title_adult, 10);
        sViewsWithIds.put(R.id.price_title_child, 11);
        sViewsWithIds.put(R.id.price_title_infant, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size is 13: the root in slot 0 plus the twelve ids mapped above.
     */
    public FragmentFlightPriceDetailSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFlightPriceDetailSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A view of another type under one of
        // these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (STTitleValueView) bindings[1]
            , (STTitleValueView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (STTitleValueView) bindings[4]
            , (STTitleValueView) bindings[5]
            , (STTitleValueView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (STTitleValueView) bindings[10]
            , (STTitleValueView) bindings[11]
            , (STTitleValueView) bindings[12]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root once mapping is done. setRootTag then records this
        // binding on the root, so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so 0x2 (flag 1) replaces any pending bits; for example, 0x3
        // becomes 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id is ignored and gives false. A value of
        // another type makes the cast throw, while null passes and clears the view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FlightPriceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightPriceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in flag 0; for example, after invalidateAll the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is what makes hasPendingBindings return false afterwards. No view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
