/*
 * Binds the add-favourite-address screen: the resolved address text, a submit button enabled only
 * once an address is known, and four controls whose clicks go to the fragment. Setters store their
 * value and request a rebind. executeBindings derives one found flag from the Resource and uses it
 * for both the text and the button, so the two always agree.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressFragment;
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressVM;

/**
 * The data binding of layout box_fragment_add_favorite_address, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_add_favorite_address_0".
 */
public class BoxFragmentAddFavoriteAddressBinding extends FragmentAddFavoriteAddressBinding {
    private boolean mDirty = true;

    public BoxFragmentAddFavoriteAddressBinding(DataBindingComponent bindingComponent, View root) {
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.currentAddress:
                // The generic cast is unchecked, so any Resource is accepted here. A payload that
                // is not a String fails only when getData is used as text in executeBindings.
                setCurrentAddress((Resource<String>) variable);
                return true;
            case BR.view:
                setView((AddFavoriteAddressFragment) variable);
                return true;
            case BR.vm:
                setVm((AddFavoriteAddressVM) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setCurrentAddress(Resource<String> currentAddress) {
        this.mCurrentAddress = currentAddress;
        invalidateAll();
    }

    @Override
    public void setView(AddFavoriteAddressFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(AddFavoriteAddressVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final AddFavoriteAddressFragment view = mView;
        final Resource<String> address = mCurrentAddress;
        // the address where the pin is, once the server has found it; it can be saved then
        final boolean found = address != null && address.isSuccess() && address.getData() != null;
        // A loading, failed or empty Resource, or none at all, leaves the text empty and the
        // button disabled. A success with a non-null string shows that string and enables submit.
        tvAddress.setText(found ? address.getData() : null);
        btnSubmit.setEnabled(found);
        // Each listener is replaced on every rebind; with no fragment set, all four listeners are
        // cleared.
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submit());
        boxPinView.setOnClickListener(view == null ? null : v -> view.onPinClicked());
        // A tap on the button calls showMyLocation with true.
        fabMyLocation.setOnClickListener(view == null ? null : v -> view.showMyLocation(true));
        btnBack.setOnClickListener(view == null ? null : v -> view.navigateUp());
    }
}
