/*
 * Holds the views of a general message sheet (an icon, a title, a description, a progress bar and
 * two buttons) and the sheet object set as its variable. Its bind pass only clears the pending
 * flag and writes nothing to those views.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet;

/**
 * The data binding of layout box_bottom_sheet_general_message, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottom_sheet_general_message_0".
 */
public class BoxBottomSheetGeneralMessageBinding extends ViewDataBinding {
    /**
     * Each view is looked up once by id in the constructor, and findViewById gives null for an id
     * that the inflated layout lacks.
     */
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final ProgressBar progress;
    public final Button btnAction;
    public final Button btnSecondary;
    /**
     * Set through setView or through setVariable with BR.view, and handed back by getView.
     */
    protected GeneralMessageBottomSheet mView;
    /**
     * Starts true so that the binding reports pending work before its first pass, and it is read
     * and written only under the lock on this.
     */
    private boolean mDirty = true;

    public BoxBottomSheetGeneralMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivIcon = root.findViewById(R.id.iv_icon);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvDescription = root.findViewById(R.id.tv_description);
        this.progress = root.findViewById(R.id.progress);
        this.btnAction = root.findViewById(R.id.btn_action);
        this.btnSecondary = root.findViewById(R.id.btn_secondary);
        // Tags the root so that the binding can be found again from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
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
        // Only BR.view is accepted, and any other id returns false to tell the caller that there
        // is no such variable here. A value of the wrong type throws ClassCastException.
        switch (variableId) {
            case BR.view:
                setView((GeneralMessageBottomSheet) variable);
                return true;
        }
        return false;
    }

    public GeneralMessageBottomSheet getView() {
        return mView;
    }

    public void setView(GeneralMessageBottomSheet view) {
        this.mView = view;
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
    }
}
