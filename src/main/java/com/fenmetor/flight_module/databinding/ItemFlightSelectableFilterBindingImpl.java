/*
 * Shows a SelectableItemModel's title in a filter row beside a checkbox. setItemModel stores the
 * model, sets bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2; executeBindings clears
 * both under the lock and writes the title when either was set. Nothing is observed, so
 * onFieldChange never marks anything, and a changed model reaches the view only when it is set
 * again or the binding is fully invalidated.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class ItemFlightSelectableFilterBindingImpl extends ItemFlightSelectableFilterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox is found by id in slot 2 and passed to the parent constructor; it carries
        // no bound value, so its tag is not cleared.
        sViewsWithIds.put(R.id.checkbox_item, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemFlightSelectableFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title text and 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFlightSelectableFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no LiveData or observable is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first pass, with bit 0x2, writes the title after the view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a full rebind rewrites the
                // title.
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
        // Accepts only itemModel; any other id returns false without changing anything.
        if (BR.itemModel == variableId) {
            setItemModel((com.fenmetor.flight_module.units.flight.search.result.filter.item.SelectableItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.filter.item.SelectableItemModel ItemModel) {
        // The field is written before the lock; bit 0x1 and requestRebind then make the next pass
        // read it.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.fenmetor.flight_module.units.flight.search.result.filter.item.SelectableItemModel itemModel = mItemModel;
        int itemModelGetTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    // getTitle returns an int, so the title is a resource id rather than text; it
                    // stays 0 when there is no model.
                    itemModelGetTitle = itemModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) makes the TextView look the id up in its resources.
            this.mboundView1.setText(itemModelGetTitle);
        }
    }
    // bit 0: itemModel, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
