/*
 * Drives a sheet that names and edits a favourite address. The text fields are filled from the
 * shared favourite-address view model's address only when a different shared view model is bound,
 * so passes started by other setters leave typed text alone. On any pass, the order-option view
 * model's current terminal can then overwrite the contact name and mobile. Edit mode decides which
 * of the submit, update and delete buttons are shown, and text watchers and clicks forward to the
 * sheet.
 */
package com.valdetia.passenger.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.favoriteAddressOption.FavoriteAddressBottomSheet;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressVM;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;
import com.valdetia.passenger.sharedviewmodels.FavoriteAddressSharedVM;

/**
 * The data binding of layout box_bottomsheet_favorite_address_title, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_favorite_address_title_0".
 */
public class BoxBottomsheetFavoriteAddressTitleBinding extends FavoriteAddressBottomSheetBinding {
    private boolean mDirty = true;
    /**
     * Holds the shared view model that the fields were last filled from. It starts null, so a pass
     * made while no shared view model is set fills nothing.
     */
    private FavoriteAddressSharedVM mBoundSharedVM;

    public BoxBottomsheetFavoriteAddressTitleBinding(DataBindingComponent bindingComponent, View root) {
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
            // BR.VM and BR.vm are separate ids. The first takes the order-option view model whose
            // current terminal supplies the contact, and the second takes the
            // add-favourite-address view model.
            case BR.VM:
                setVM((BaseOrderOptionVM) variable);
                return true;
            case BR.sharedVM:
                setSharedVM((FavoriteAddressSharedVM) variable);
                return true;
            case BR.isEdit:
                setIsEdit((Boolean) variable);
                return true;
            case BR.vm:
                setVm((AddFavoriteAddressVM) variable);
                return true;
            case BR.view:
                setView((FavoriteAddressBottomSheet) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setVM(BaseOrderOptionVM VM) {
        this.mVM = VM;
        invalidateAll();
    }

    @Override
    public void setSharedVM(FavoriteAddressSharedVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        invalidateAll();
    }

    @Override
    public void setVm(AddFavoriteAddressVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setView(FavoriteAddressBottomSheet view) {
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
        final FavoriteAddressBottomSheet view = mView;
        FavoriteAddress address = mSharedVM == null ? null : mSharedVM.getAddress();
        TerminalsItem terminal = mVM == null ? null : mVM.getCurrentTerminal();
        // Compared by identity, so setting the same instance again does not refill the fields, and
        // setting it back to null clears every field once. For example, calling setIsEdit(true)
        // after the address is shown leaves the fields as the user edited them.
        if (mSharedVM != mBoundSharedVM) {
            // The form starts from the address the sheet was opened for.
            mBoundSharedVM = mSharedVM;
            // The address is read only at this point, so a change inside the same view model's
            // address does not reach the form until another instance is bound.
            TextViewBindingAdapter.setText(etAddressTitle, address == null ? null : address.getName());
            TextViewBindingAdapter.setText(etAddress, address == null ? null : address.getAddress());
            TextViewBindingAdapter.setText(etPlaque, address == null ? null : address.getPlate());
            TextViewBindingAdapter.setText(etUnit, address == null ? null : address.getUnit());
            TextViewBindingAdapter.setText(etComment, address == null ? null : address.getComment());
            TextViewBindingAdapter.setText(etName, address == null ? null : address.getContactName());
            TextViewBindingAdapter.setText(etMobile, address == null ? null : address.getContactPhoneNumber());
        }
        // A contact picked from the phone's book fills the contact fields.
        if (terminal != null && !TextUtils.isEmpty(terminal.getContactName())) TextViewBindingAdapter.setText(etName, terminal.getContactName());
        if (terminal != null && !TextUtils.isEmpty(terminal.getContactPhoneNumber())) TextViewBindingAdapter.setText(etMobile, terminal.getContactPhoneNumber());
        // For example, isEdit true hides the submit button and shows update and delete, and false
        // does the reverse.
        btnSubmit.setVisibility(mIsEdit ? View.GONE : View.VISIBLE);
        favoriteAddressDetailsUpdateButton.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        btnDelete.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        // The watchers are replaced on each pass. With no sheet they are removed, so edits then
        // reach no callback.
        TextViewBindingAdapter.setTextWatcher(etAddressTitle, null, view == null ? null : (s, a, b, c) -> view.onTitleAddressChanged(s), null, null);
        TextViewBindingAdapter.setTextWatcher(etAddress, null, view == null ? null : (s, a, b, c) -> view.onAddressChanged(s), null, null);
        TextViewBindingAdapter.setTextWatcher(etPlaque, null, view == null ? null : (s, a, b, c) -> view.onPlaqueChanged(s), null, null);
        TextViewBindingAdapter.setTextWatcher(etUnit, null, view == null ? null : (s, a, b, c) -> view.onUnitChanged(s), null, null);
        TextViewBindingAdapter.setTextWatcher(etComment, null, view == null ? null : (s, a, b, c) -> view.onCommentChanged(s), null, null);
        TextViewBindingAdapter.setTextWatcher(etName, null, view == null ? null : (s, a, b, c) -> view.onNameTextChanged(s), null, null);
        TextViewBindingAdapter.setTextWatcher(etMobile, null, view == null ? null : (s, a, b, c) -> view.onMobileTextChanged(s), null, null);
        btnContact.setOnClickListener(view == null ? null : v -> view.selectContact());
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submitTitle());
        // Both the submit button and the update button call submitTitle, and only their visibility
        // tells the two modes apart.
        favoriteAddressDetailsUpdateButton.setOnClickListener(view == null ? null : v -> view.submitTitle());
        // A delete click opens the sheet's dialog rather than deleting directly.
        btnDelete.setOnClickListener(view == null ? null : v -> view.displayDeleteDialog());
    }
}
