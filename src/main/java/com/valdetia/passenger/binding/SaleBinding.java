/*
 * Holds the sale screen's views in two parts. The first is the customer's store, shown by name
 * with an edit link, or entered through a form of name, IBAN and national id with create and edit
 * buttons. The second is the merchandise sale, entered as a cost and a reason with a confirm
 * button. Ten binding variables travel with them, from the entered texts and store flags to the
 * Store object, button-enable flags, a loading flag, the fragment and the view model. Each
 * variable has a getter that returns the stored field and an abstract setter.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.Store;
import com.valdetia.passenger.fragments.saleOfMerchandise.SaleFragment;
import com.valdetia.passenger.fragments.saleOfMerchandise.SaleViewModel;

/**
 * Binding of the layout box_fragment_sale: the customer's store (shown, or its form) and the merchandise
 * sold, with its variables. Made by {@link com.valdetia.passenger.DataBinderMapperImpl} as
 * {@link BoxFragmentSaleBinding}.
 */
public abstract class SaleBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView tvStoreName;
    public final TextView tvEditStore;
    /**
     * storeForm is typed as plain View, so only View methods such as setVisibility are available
     * on it without a cast.
     */
    public final View storeForm;
    public final EditText editTextStoreName;
    public final EditText editTextIban;
    public final EditText editTextNationalId;
    public final TextView termsConditions;
    public final Button btnCreateStore;
    public final Button btnEditStore;
    /**
     * Both the field name and its id read merchandies. The lookup depends only on the id string
     * matching the layout, so renaming the field alone is harmless.
     */
    public final TextInputLayout textInputLayoutSaleMerchandiesCost;
    public final EditText textInputEditTextSaleMerchandiseCost;
    public final EditText textInputEditTextSaleMerchandiseReason;
    public final Button btnConfirm;
    public final ProgressBar progress;
    /**
     * The cost is kept as a String, exactly as typed, not as a number. Parsing it into an amount
     * is left to whatever reads it.
     */
    protected String mCostOfMerchandise;
    protected String mReasonOfMerchandise;
    /**
     * Every flag here is a boxed Boolean, so each getter returns null until its setter runs. A
     * caller that unboxes one before then, as in if (binding.getHasStore()), throws
     * NullPointerException.
     */
    protected Boolean mHasStore;
    protected Boolean mNeedForEdit;
    /**
     * mStore is held separately from mHasStore, and nothing in this class keeps the two in
     * agreement.
     */
    protected Store mStore;
    protected Boolean mIsEnableEditButton;
    protected Boolean mIsEnableConfirmButton;
    protected Boolean mIsLoading;
    protected SaleFragment mView;
    protected SaleViewModel mVm;

    /**
     * Fifteen lookups run after the super call. Any id not found under root leaves its field null.
     */
    protected SaleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvStoreName = root.findViewById(R.id.tv_store_name);
        this.tvEditStore = root.findViewById(R.id.tv_edit_store);
        this.storeForm = root.findViewById(R.id.store_form);
        this.editTextStoreName = root.findViewById(R.id.edit_text_store_name);
        this.editTextIban = root.findViewById(R.id.edit_text_iban);
        this.editTextNationalId = root.findViewById(R.id.edit_text_national_id);
        this.termsConditions = root.findViewById(R.id.terms_conditions);
        this.btnCreateStore = root.findViewById(R.id.btn_create_store);
        this.btnEditStore = root.findViewById(R.id.btn_edit_store);
        this.textInputLayoutSaleMerchandiesCost = root.findViewById(R.id.text_input_layout_sale_merchandies_cost);
        this.textInputEditTextSaleMerchandiseCost = root.findViewById(R.id.text_input_edit_text_sale_merchandise_cost);
        this.textInputEditTextSaleMerchandiseReason = root.findViewById(R.id.text_input_edit_text_sale_merchandise_reason);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        this.progress = root.findViewById(R.id.progress);
    }

    public String getCostOfMerchandise() {
        return mCostOfMerchandise;
    }

    public String getReasonOfMerchandise() {
        return mReasonOfMerchandise;
    }

    public Boolean getHasStore() {
        return mHasStore;
    }

    public Boolean getNeedForEdit() {
        return mNeedForEdit;
    }

    public Store getStore() {
        return mStore;
    }

    public Boolean getIsEnableEditButton() {
        return mIsEnableEditButton;
    }

    public Boolean getIsEnableConfirmButton() {
        return mIsEnableConfirmButton;
    }

    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public SaleFragment getView() {
        return mView;
    }

    public SaleViewModel getVm() {
        return mVm;
    }

    public abstract void setCostOfMerchandise(String costOfMerchandise);

    public abstract void setReasonOfMerchandise(String reasonOfMerchandise);

    public abstract void setHasStore(Boolean hasStore);

    public abstract void setNeedForEdit(Boolean needForEdit);

    public abstract void setStore(Store store);

    public abstract void setIsEnableEditButton(Boolean isEnableEditButton);

    public abstract void setIsEnableConfirmButton(Boolean isEnableConfirmButton);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setView(SaleFragment view);

    public abstract void setVm(SaleViewModel vm);
}
