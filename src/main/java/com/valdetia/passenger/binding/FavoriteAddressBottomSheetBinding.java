/*
 * Collects the views of a favorite-address form from one root: a toolbar, an address field wrapped
 * in a TextInputLayout, detail and contact inputs, and the submit, update and delete buttons. It
 * also keeps five variables: three view models of different types, an edit flag and the sheet.
 * Each has a getter over a protected field and an abstract setter that a subclass implements.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.favoriteAddressOption.FavoriteAddressBottomSheet;
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressVM;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;
import com.valdetia.passenger.sharedviewmodels.FavoriteAddressSharedVM;

/**
 * Binding of the layout box_bottomsheet_favorite_address_title: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetFavoriteAddressTitleBinding}.
 */
public abstract class FavoriteAddressBottomSheetBinding extends ViewDataBinding {
    public final Toolbar favoriteAddressDetailsToolbar;
    public final EditText etAddressTitle;
    public final TextInputLayout tilAddress;
    public final EditText etAddress;
    public final EditText etPlaque;
    public final EditText etUnit;
    public final EditText etComment;
    public final EditText etName;
    public final EditText etMobile;
    public final Button btnContact;
    public final Button btnSubmit;
    /**
     * This abstract class sets no visibility, so which of the submit, update and delete buttons
     * shows is left to the layout and the subclass.
     */
    public final Button favoriteAddressDetailsUpdateButton;
    public final Button btnDelete;
    /**
     * mVM and mVm differ only in case and hold different types, BaseOrderOptionVM and
     * AddFavoriteAddressVM; getVM/setVM and getVm/setVm are likewise distinct members, so the case
     * must match.
     */
    protected BaseOrderOptionVM mVM;
    protected FavoriteAddressSharedVM mSharedVM;
    /**
     * This is a primitive, so it reads false until setIsEdit runs.
     */
    protected boolean mIsEdit;
    protected AddFavoriteAddressVM mVm;
    protected FavoriteAddressBottomSheet mView;

    protected FavoriteAddressBottomSheetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteAddressDetailsToolbar = root.findViewById(R.id.favorite_address_details_toolbar);
        this.etAddressTitle = root.findViewById(R.id.et_address_title);
        // tilAddress is the TextInputLayout and etAddress is the EditText inside it; each is
        // looked up by its own id.
        this.tilAddress = root.findViewById(R.id.til_address);
        this.etAddress = root.findViewById(R.id.et_address);
        this.etPlaque = root.findViewById(R.id.et_plaque);
        this.etUnit = root.findViewById(R.id.et_unit);
        this.etComment = root.findViewById(R.id.et_comment);
        this.etName = root.findViewById(R.id.et_name);
        this.etMobile = root.findViewById(R.id.et_mobile);
        this.btnContact = root.findViewById(R.id.btn_contact);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        this.favoriteAddressDetailsUpdateButton = root.findViewById(R.id.favorite_address_details_update_button);
        this.btnDelete = root.findViewById(R.id.btn_delete);
    }

    public BaseOrderOptionVM getVM() {
        return mVM;
    }

    public FavoriteAddressSharedVM getSharedVM() {
        return mSharedVM;
    }

    public boolean getIsEdit() {
        return mIsEdit;
    }

    public AddFavoriteAddressVM getVm() {
        return mVm;
    }

    public FavoriteAddressBottomSheet getView() {
        return mView;
    }

    public abstract void setVM(BaseOrderOptionVM VM);

    public abstract void setSharedVM(FavoriteAddressSharedVM sharedVM);

    public abstract void setIsEdit(boolean isEdit);

    public abstract void setVm(AddFavoriteAddressVM vm);

    public abstract void setView(FavoriteAddressBottomSheet view);
}
