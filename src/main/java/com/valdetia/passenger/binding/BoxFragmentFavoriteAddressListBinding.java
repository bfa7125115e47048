/*
 * Binds the favourite address list screen: an isEmpty flag chooses between the empty-state text
 * and the list, and the add button calls the fragment. Setters store their value and request a
 * rebind. executeBindings reads the flag and the fragment in one pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.favoriteAddressList.FavoriteAddressListFragment;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

/**
 * The data binding of layout box_fragment_favorite_address_list, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_favorite_address_list_0".
 */
public class BoxFragmentFavoriteAddressListBinding extends FavoriteAddressListBinding {
    /**
     * True until executeBindings clears it, which is what hasPendingBindings reports; every access
     * holds the binding's lock.
     */
    private boolean mDirty = true;

    public BoxFragmentFavoriteAddressListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
            case BR.isEmpty:
                // The Boolean is unboxed into setIsEmpty's boolean parameter, so a null value
                // throws NullPointerException.
                setIsEmpty((Boolean) variable);
                return true;
            case BR.vm:
                setVm((BottomSheetViewModel) variable);
                return true;
            case BR.view:
                setView((FavoriteAddressListFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        invalidateAll();
    }

    @Override
    public void setVm(BottomSheetViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setView(FavoriteAddressListFragment view) {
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
        // The flag is cleared before the fields are read, so a setter running during the pass
        // schedules another rebind.
        synchronized (this) {
            mDirty = false;
        }
        final FavoriteAddressListFragment view = mView;
        // Both views are set from one flag, so exactly one of them shows. True shows tvEmpty and
        // removes the list with GONE; false does the reverse.
        tvEmpty.setVisibility(mIsEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(mIsEmpty ? View.GONE : View.VISIBLE);
        // A null fragment clears the button's listener.
        btnAddAddress.setOnClickListener(view == null ? null : v -> view.addFavoriteAddress());
    }
}
