/*
 * Holds the sign-up name sheet's name field and submit button, each looked up once by id in the
 * inflated root. It also keeps four layout variables, which only a concrete subclass fills through
 * the abstract setters. Unlike the other bindings here, it offers no getters.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.signup.SignupInputNameBottomSheet;
import com.valdetia.passenger.delegates.SignupSharedViewModel;

/**
 * Binding of the layout box_bottomsheet_signup_input_name: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxBottomsheetSignupInputNameBinding}.
 */
public abstract class SignupInputNameBinding extends ViewDataBinding {
    public final EditText etName;
    public final Button btnSubmit;
    protected SignupSharedViewModel mSharedVM;
    protected SignupInputNameBottomSheet mView;
    protected boolean mLoading;
    protected boolean mIsValidFormData;

    /**
     * The base class is set up first, then each view is found under the root. findViewById gives
     * null when the id is not under that root, and the final field keeps that null.
     */
    protected SignupInputNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.etName = root.findViewById(R.id.et_name);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public abstract void setSharedVM(SignupSharedViewModel sharedVM);

    public abstract void setView(SignupInputNameBottomSheet view);

    public abstract void setLoading(boolean loading);

    public abstract void setIsValidFormData(boolean isValidFormData);
}
