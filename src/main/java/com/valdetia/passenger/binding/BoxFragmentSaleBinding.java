/*
 * Binds the sale-of-merchandise layout. It shows either the passenger's store as it stands or a
 * form to create or edit it, together with the merchandise cost and reason fields and a confirm
 * button. Each setter stores a variable and calls invalidateAll; executeBindings then reads all of
 * them at once and treats every null Boolean as false. The editable fields are written only when
 * their source value changes, which the mBound fields track, so a rebind caused by another
 * variable such as isLoading leaves the user's typing in place.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.Store;
import com.valdetia.passenger.fragments.saleOfMerchandise.SaleFragment;
import com.valdetia.passenger.fragments.saleOfMerchandise.SaleViewModel;

/**
 * The data binding of layout box_fragment_sale, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_sale_0".
 */
public class BoxFragmentSaleBinding extends SaleBinding {
    private boolean mDirty = true;
    // what the fields were last given, so that a rebind keeps what has been typed since
    private Store mBoundStore;
    /**
     * Last non-null cost and reason written to their fields; a null source never clears what the
     * field shows.
     */
    private String mBoundCost;
    private String mBoundReason;

    public BoxFragmentSaleBinding(DataBindingComponent bindingComponent, View root) {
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
        // Returns true only for the ten declared ids; a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case BR.costOfMerchandise:
                setCostOfMerchandise((String) variable);
                return true;
            case BR.reasonOfMerchandise:
                setReasonOfMerchandise((String) variable);
                return true;
            case BR.hasStore:
                setHasStore((Boolean) variable);
                return true;
            case BR.needForEdit:
                setNeedForEdit((Boolean) variable);
                return true;
            case BR.store:
                setStore((Store) variable);
                return true;
            case BR.isEnableEditButton:
                setIsEnableEditButton((Boolean) variable);
                return true;
            case BR.isEnableConfirmButton:
                setIsEnableConfirmButton((Boolean) variable);
                return true;
            case BR.isLoading:
                setIsLoading((Boolean) variable);
                return true;
            case BR.view:
                setView((SaleFragment) variable);
                return true;
            case BR.vm:
                setVm((SaleViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setCostOfMerchandise(String costOfMerchandise) {
        this.mCostOfMerchandise = costOfMerchandise;
        invalidateAll();
    }

    @Override
    public void setReasonOfMerchandise(String reasonOfMerchandise) {
        this.mReasonOfMerchandise = reasonOfMerchandise;
        invalidateAll();
    }

    @Override
    public void setHasStore(Boolean hasStore) {
        this.mHasStore = hasStore;
        invalidateAll();
    }

    @Override
    public void setNeedForEdit(Boolean needForEdit) {
        this.mNeedForEdit = needForEdit;
        invalidateAll();
    }

    @Override
    public void setStore(Store store) {
        this.mStore = store;
        invalidateAll();
    }

    @Override
    public void setIsEnableEditButton(Boolean isEnableEditButton) {
        this.mIsEnableEditButton = isEnableEditButton;
        invalidateAll();
    }

    @Override
    public void setIsEnableConfirmButton(Boolean isEnableConfirmButton) {
        this.mIsEnableConfirmButton = isEnableConfirmButton;
        invalidateAll();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setView(SaleFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(SaleViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Writes [text] in the field unless it holds it already (a field's own watchers see each change). */
    private static void setTextIfChanged(EditText field, String text) {
        // A null text shows as an empty field.
        String value = text == null ? "" : text;
        // Skipping an equal write avoids firing the field's text watchers with a value it already
        // holds.
        if (!value.equals(field.getText().toString())) field.setText(value);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final SaleFragment view = mView;
        // Boolean.TRUE.equals makes an unset or null flag act as false, so unset variables hide
        // the store views and disable the buttons.
        final boolean hasStore = Boolean.TRUE.equals(mHasStore);
        final boolean needForEdit = Boolean.TRUE.equals(mNeedForEdit);
        final boolean loading = Boolean.TRUE.equals(mIsLoading);
        // the store as it stands, or its form (new, or the store's own values to change)
        tvStoreName.setText(mStore == null ? null : mStore.getName());
        // With hasStore true and needForEdit false, the store name and edit link show; needForEdit
        // true replaces them with the form, whatever hasStore is.
        tvStoreName.setVisibility(hasStore && !needForEdit ? View.VISIBLE : View.GONE);
        tvEditStore.setVisibility(hasStore && !needForEdit ? View.VISIBLE : View.GONE);
        tvEditStore.setOnClickListener(view == null ? null : v -> view.clickOnEditStore());
        storeForm.setVisibility(needForEdit ? View.VISIBLE : View.GONE);
        // The form is refilled only for a different Store object; a null store resets the marker
        // but leaves the form as typed.
        if (mStore != mBoundStore) {
            mBoundStore = mStore;
            if (mStore != null) {
                setTextIfChanged(editTextStoreName, mStore.getName());
                // Strips a leading "IR" from the IBAN, e.g. "IR12345" shows as "12345"; a null
                // IBAN gives an empty field.
                setTextIfChanged(editTextIban, mStore.getIban() == null ? null : mStore.getIban().replaceFirst("^IR", ""));
                setTextIfChanged(editTextNationalId, mStore.getNationalCode());
            }
        }
        // When needForEdit is true, exactly one of the two buttons shows: create if there is no
        // store, edit if one exists.
        btnCreateStore.setVisibility(needForEdit && !hasStore ? View.VISIBLE : View.GONE);
        btnEditStore.setVisibility(needForEdit && hasStore ? View.VISIBLE : View.GONE);
        // Both buttons are disabled while loading, so taps during a request do nothing.
        btnCreateStore.setEnabled(Boolean.TRUE.equals(mIsEnableEditButton) && !loading);
        btnEditStore.setEnabled(Boolean.TRUE.equals(mIsEnableEditButton) && !loading);
        btnCreateStore.setOnClickListener(view == null ? null : v -> view.clickOnButtonCreateStore());
        btnEditStore.setOnClickListener(view == null ? null : v -> view.clickOnButtonEditStore());
        // the merchandise: sold through the store, once it has one
        if (mCostOfMerchandise != null && !mCostOfMerchandise.equals(mBoundCost)) {
            mBoundCost = mCostOfMerchandise;
            setTextIfChanged(textInputEditTextSaleMerchandiseCost, mCostOfMerchandise);
        }
        if (mReasonOfMerchandise != null && !mReasonOfMerchandise.equals(mBoundReason)) {
            mBoundReason = mReasonOfMerchandise;
            setTextIfChanged(textInputEditTextSaleMerchandiseReason, mReasonOfMerchandise);
        }
        // Confirm needs the enable flag, an existing store and the form closed; e.g. hasStore true
        // with needForEdit true keeps it disabled.
        btnConfirm.setEnabled(Boolean.TRUE.equals(mIsEnableConfirmButton) && hasStore && !needForEdit);
        btnConfirm.setOnClickListener(view == null ? null : v -> view.clickOnButtonConfirm());
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
