/*
 * Binds the app-update sheet to two LiveData of the view model: the version data under id 0 and
 * the force flag under id 1, registered again on each pass. A change in either one reaches
 * onFieldChange, which marks the binding dirty and returns true, so the message, the close icon's
 * visibility and the cancel label are recomputed. The close, update and cancel buttons forward to
 * closeClick, onUpdateButtonClick and cancel on the sheet.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.update.UpdateBottomSheet;
import com.valdetia.passenger.bottomsheet.update.UpdateViewModel;
import com.valdetia.passenger.data.response.CheckVersionData;

/**
 * The data binding of layout box_bottomsheet_update, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_update_0".
 */
public class BoxBottomsheetUpdateBinding extends UpdateBinding {
    private boolean mDirty = true;

    public BoxBottomsheetUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // 2 matches the two local field ids, 0 and 1, registered in executeBindings.
        super(bindingComponent, root, 2);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.vm:
                setVm((UpdateViewModel) variable);
                return true;
            case BR.view:
                setView((UpdateBottomSheet) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setVm(UpdateViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setView(UpdateBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true makes the framework request a rebind. Returning false would leave the
        // change unseen until some setter invalidates the binding.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final UpdateBottomSheet view = mView;
        UpdateViewModel vm = mVm;
        // A null view model unregisters both observers.
        updateLiveDataRegistration(0, vm == null ? null : vm.getVersionData());
        updateLiveDataRegistration(1, vm == null ? null : vm.isForce());
        CheckVersionData versionData = vm == null ? null : vm.getVersionData().getValue();
        // A null or false value counts as not forced; Boolean.TRUE.equals reads a null without
        // unboxing it.
        boolean force = vm != null && Boolean.TRUE.equals(vm.isForce().getValue());
        tvUpdateMessage.setText(versionData == null ? null : versionData.getMessage());
        // A forced update can't be put off: the sheet's button closes the app.
        ivClose.setVisibility(force ? View.GONE : View.VISIBLE);
        // Example: with force true the label is box_exit and the close icon is gone; with force
        // false the label is box_later and the icon is visible.
        btnCancel.setText(force ? R.string.box_exit : R.string.box_later);
        // The close listener is set even while force hides the icon.
        ivClose.setOnClickListener(view == null ? null : v -> view.closeClick());
        btnUpdate.setOnClickListener(view == null ? null : v -> view.onUpdateButtonClick());
        btnCancel.setOnClickListener(view == null ? null : v -> view.cancel());
    }
}
