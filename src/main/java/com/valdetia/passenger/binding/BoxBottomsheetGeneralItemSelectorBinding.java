/*
 * Holds the title, radio group and submit button of a generic item selector. It takes no
 * variables, so setVariable rejects every id and the bind pass only clears the pending flag.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;

/**
 * The data binding of layout box_bottomsheet_general_item_selector, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_general_item_selector_0".
 */
public class BoxBottomsheetGeneralItemSelectorBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final RadioGroup rgItems;
    public final Button btnSubmit;
    private boolean mDirty = true;

    public BoxBottomsheetGeneralItemSelectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up once by id in the constructor, and nothing in this binding writes to these
        // views afterwards.
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.rgItems = root.findViewById(R.id.rg_items);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        setRootTag(root);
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

    /**
     * Returns false for any id because this binding has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
    }
}
