/*
 * Exposes the login layout's phone-number field and next-step button. It also carries the binding
 * variables: the shared signup view model, the fragment, loading and validity flags, and the phone
 * number. Values enter through the abstract setters, and the getters return the protected fields
 * directly.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cab.tallano.snappuikit.IxbeFen;
import com.valdetia.passenger.R;
import com.valdetia.passenger.delegates.SignupSharedViewModel;
import com.valdetia.passenger.fragments.login.LoginFragment;

/**
 * Binding of the layout box_fragment_login: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxFragmentLoginBinding}.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    public final EditText etMobile;
    /**
     * The view under next_step_button must be an IxbeFen, or the cast at this assignment throws
     * ClassCastException.
     */
    public final IxbeFen nextStepButton;
    protected SignupSharedViewModel mVm;
    protected LoginFragment mView;
    /**
     * mIsLoading and mIsValid are boxed Booleans, so they stay null until set. A caller that
     * unboxes getIsLoading() or getIsValid() before then gets a NullPointerException.
     */
    protected Boolean mIsLoading;
    protected Boolean mIsValid;
    protected String mPhoneNumber;

    protected LoginFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.etMobile = root.findViewById(R.id.et_mobile);
        this.nextStepButton = root.findViewById(R.id.next_step_button);
    }

    public SignupSharedViewModel getVm() {
        return mVm;
    }

    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public Boolean getIsValid() {
        return mIsValid;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setVm(SignupSharedViewModel vm);

    public abstract void setView(LoginFragment view);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setIsValid(Boolean isValid);

    public abstract void setPhoneNumber(String phoneNumber);
}
