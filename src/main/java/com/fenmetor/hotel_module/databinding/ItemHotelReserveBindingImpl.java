/*
 * Implements the reserve row's binding, which has one variable, the view model, and no bound
 * expressions. A static map sends the three child view ids to binding slots 1 to 3. mapBindings
 * fills those slots by id and slot 0, the root, by tag, and the constructor passes the children to
 * the base. setVariable routes the viewModel id to setViewModel, which only stores the reference.
 * The dirty flag alone drives invalidateAll, hasPendingBindings and executeBindings.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds nothing of its view model: the booking's row sets its title, date and action itself.
 */
public class ItemHotelReserveBindingImpl extends ItemHotelReserveBinding {

    /**
     * The static block fills this map and nothing changes it afterwards. mapBindings uses it to
     * put each view found by id into the slot given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, item_hotel_reserve_title goes to slot 1, which the constructor casts to
        // TextView. A view of another type under that id would throw ClassCastException.
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.item_hotel_reserve_title, 1);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.item_hotel_reserve_date, 2);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.item_hotel_reserve_action_btn, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotelReserveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root plus the three children from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHotelReserveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The children were matched by id rather than by tag, so only the root's tag is reset.
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind call on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the binding stale, and requestRebind schedules the
                // pass that clears it.
                mDirtyFlags = 0x1L;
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
        // For example, calling this with BR.viewModel and a HotelReserveItemViewModel stores the
        // model and returns true. Any other id stores nothing and returns false. A value of
        // another type under BR.viewModel throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item.HotelReserveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item.HotelReserveItemViewModel ViewModel) {
        // This only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model, so the views stay as they were.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so there is no observed object whose change would trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value from the model, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * The flag is all ones from field initialization until the constructor's invalidateAll lowers
     * it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
