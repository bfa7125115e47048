/*
 * Binds the passenger editor layout to a PassengerEditorViewModel through a dirty-flag cycle. The
 * constructor and setViewModel set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later takes and clears those bits under the object's lock. When bit 0x1 or 0x2 is set, the pass
 * labels the nationality switcher's two options, selects the view model's current page and routes
 * later selections back into setPage. The page is read once per pass and not observed, since
 * onFieldChange reports no changes, so a page set elsewhere reaches the switcher only on the next
 * rebind.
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

public class FragmentPassengerEditorBindingImpl extends FragmentPassengerEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the switcher, the view pager and the back image, matching the casts in
        // the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nationality_switcher, 1);
        sViewsWithIds.put(R.id.passenger_edit_view_pager, 2);
        sViewsWithIds.put(R.id.passenger_editor_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPassengerEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPassengerEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenmetor.ui.widgets.switcher.STSwitcher) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass labels the switcher even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x2 alone already passes the 0x3 test in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and clearing in one locked step means a setter running during this pass sets
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel viewModel = mViewModel;
        // 0x3 = viewModel (0x1) + all (0x2): the switcher's two nationalities choose the view model's page.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nationalitySwitcher.setFirstText(nationalitySwitcher.getResources().getString(R.string.flight_passenger_iranian));
            this.nationalitySwitcher.setSecondText(nationalitySwitcher.getResources().getString(R.string.flight_passenger_foreign));
            if (viewModel != null) {
                Integer page = viewModel.getPage().getValue();
                // With no value yet, index 0 is selected, the first text set above.
                this.nationalitySwitcher.setSelected(page != null ? page : 0);
                // The lambda captures this pass's viewModel, so after setViewModel the old one
                // keeps receiving selections until the next pass replaces the listener.
                this.nationalitySwitcher.setSelectionChanged(index -> {
                    viewModel.setPage(index);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
