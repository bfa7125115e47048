/*
 * Concrete ticket-detail binding that maps the root and three id'd views into four slots. It
 * stores both view models through setters that each set one dirty bit (0x1 for the view model, 0x2
 * for loyalty), raise a property change and request a rebind. Bit 0x4 marks a full rebind. It
 * observes no fields, and executeBindings writes to no view, so a pass only resets the flags.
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

public class FragmentDomesticFlightTicketDetailBindingImpl extends FragmentDomesticFlightTicketDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.domestic_ticket_detail_back_btn, 1);
        sViewsWithIds.put(R.id.domestic_ticket_detail_download_btn, 2);
        // Indexes 1 to 3 line up with the ImageView, Button and RecyclerView casts in the private
        // constructor.
        sViewsWithIds.put(R.id.domestic_ticket_detail_rcv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDomesticFlightTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDomesticFlightTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright; the per-variable bits need not survive, since a full pass
                // covers them.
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
        // Routes a BR id to its typed setter. A value of the wrong type fails with
        // ClassCastException at the cast, and an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel) variable);
        }
        else if (BR.loyaltyViewModel == variableId) {
            setLoyaltyViewModel((com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that BR.viewModel
        // changed; requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLoyaltyViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel LoyaltyViewModel) {
        this.mLoyaltyViewModel = LoyaltyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same sequence as setViewModel, with bit 0x2 and BR.loyaltyViewModel.
        notifyPropertyChanged(BR.loyaltyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings report false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): loyaltyViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
