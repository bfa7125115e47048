/*
 * Concrete binding for the rate review layout that keeps a single dirty flag and applies nothing
 * to its views. setViewModel only stores the reference, and executeBindings only clears the flag.
 * The constructor maps the seven views, clears their tags and then requests one initial bind,
 * which has no visible effect.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds nothing of its view model: the reviews screen sets the rate's text, the write button and the list itself.
 */
public class FragmentHotelRateReviewBindingImpl extends FragmentHotelRateReviewBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelRateReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array. Slot 0 is the root
        // LinearLayout, and slots 1 to 6 are the id views in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentHotelRateReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that the data binding layout step placed on these views are removed once the
        // views have been mapped into fields.
        this.mboundView0.setTag(null);
        this.searchResultBackBtn.setTag(null);
        this.hotelRateInTextTv.setTag(null);
        this.toWriteCommentText.setTag(null);
        this.hotelReviewWriteBtn.setTag(null);
        this.hotelRateReviewNotFoundLayout.setTag(null);
        this.hotelRateReviewRv.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root finds this
        // instance.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it narrows
        // the flags to the single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has one variable. Any nonzero value counts
                // as pending.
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
        // Only BR.viewModel is accepted. Any other id returns false, so generic callers can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable androidx.lifecycle.ViewModel ViewModel) {
        // No rebind or change notification follows, so the screen stays the same whether the view
        // model is null or set.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views read any variable, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the super constructor and before the constructor body, so
     * hasPendingBindings is already true before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
