/*
 * Implements the review row's binding, which has no variables. The constructor maps five views by
 * tag, hands slots 1 to 4 to the base as TextViews, keeps slot 0 as the root LinearLayout and
 * clears each lookup tag. It then registers itself on the root and marks itself dirty. The dirty
 * flag is the only shared state among invalidateAll, hasPendingBindings and executeBindings.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Has nothing to bind: ReviewItem sets the guest's name, rate, date and comment.
 */
public class ItemHotelReviewBindingImpl extends ItemHotelReviewBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotelReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root and the four TextViews. With no id map, each view is
        // found through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemHotelReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four TextViews were found by tag as well, so each tag is reset in turn.
        this.itemReviewNameTv.setTag(null);
        this.itemReviewRateTv.setTag(null);
        this.itemReviewDateTv.setTag(null);
        this.itemReviewCommentTv.setTag(null);
        // The binding is stored as the root's tag so that binding the same root again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it asks for a full rebind, which requestRebind
                // schedules.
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
        // Whatever id arrives, it is rejected and false is returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view holds a bound value, so a rebind just resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The flag starts as all ones; the constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
