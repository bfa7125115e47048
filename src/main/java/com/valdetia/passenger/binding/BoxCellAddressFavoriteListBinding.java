/*
 * Keeps one favorite-address list cell in step with its two variables, the address and the cell.
 * Each setter stores its value and marks the binding dirty. The data-binding runtime later calls
 * executeBindings, which writes the address name into the title text and wires the option icon to
 * the cell. The dirty flag is the only state this class adds, and it is read and written under the
 * instance lock.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.databinding.FavoriteAddressListCellBinding;
import com.valdetia.passenger.view.cell.FavoriteAddressInListCell;

/**
 * The data binding of layout box_cell_address_favorite_list, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_address_favorite_list_0".
 */
public class BoxCellAddressFavoriteListBinding extends FavoriteAddressListCellBinding {
    /**
     * Starts true so hasPendingBindings reports work before the first pass has run.
     */
    private boolean mDirty = true;

    public BoxCellAddressFavoriteListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root so the runtime can find this binding from the view, then invalidateAll
        // queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Schedules a pass instead of binding at once, so setting the address and the cell back to
        // back costs a single pass.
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
        // An unknown id returns false, but a known id with a value of the wrong class throws
        // ClassCastException.
        switch (variableId) {
            case BR.address:
                setAddress((FavoriteAddress) variable);
                return true;
            case BR.view:
                setView((FavoriteAddressInListCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setAddress(FavoriteAddress address) {
        this.mAddress = address;
        invalidateAll();
    }

    @Override
    public void setView(FavoriteAddressInListCell view) {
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
            // Cleared before the fields are read, so a setter that runs during this pass marks the
            // binding dirty again and gets a pass of its own.
            mDirty = false;
        }
        final FavoriteAddressInListCell view = mView;
        tvAddressTitle.setText(mAddress == null ? null : mAddress.getName());
        // A null cell clears the click listener; otherwise the lambda calls the cell captured in
        // this pass.
        ivOption.setOnClickListener(view == null ? null : v -> view.addressOptionClicked());
    }
}
