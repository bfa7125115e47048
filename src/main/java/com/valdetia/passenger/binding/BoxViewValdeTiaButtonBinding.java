/*
 * Drives a button and a progress view from three variables: text, enable and loading. Each setter
 * stores its value and schedules a rebind. executeBindings then works out the button text, its
 * enabled state and the progress visibility from the stored values. mDirty, guarded by this,
 * records whether that pass is still due.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;

/**
 * The data binding of layout box_view_tallano_box_button, as DataBinderMapperImpl makes it for the root tagged "layout/box_view_tallano_box_button_0".
 */
public class BoxViewValdeTiaButtonBinding extends ValdeTiaButtonBinding {
    private boolean mDirty = true;

    public BoxViewValdeTiaButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Wraps the single root in an array so both constructors share the array path.
        this(bindingComponent, new View[]{root});
    }

    public BoxViewValdeTiaButtonBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        // Tags every root in the array; the first one is also the root handed to the base class.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.text:
                setText((String) variable);
                return true;
            case BR.isEnable:
                setIsEnable((Boolean) variable);
                return true;
            case BR.isLoading:
                setIsLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        invalidateAll();
    }

    @Override
    public void setIsEnable(Boolean isEnable) {
        this.mIsEnable = isEnable;
        invalidateAll();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // While loading, the button shows the progress instead of its text and takes no taps.
        boolean loading = Boolean.TRUE.equals(mIsLoading);
        btn.setText(loading ? null : mText);
        // A null isEnable counts as enabled; only an explicit false disables the button. Example:
        // isEnable null and isLoading false gives an enabled button showing its text, while
        // isEnable true and isLoading true gives a disabled button with null text and the progress
        // shown.
        btn.setEnabled(!Boolean.FALSE.equals(mIsEnable) && !loading);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
