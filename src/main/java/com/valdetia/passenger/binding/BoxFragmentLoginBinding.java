package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.delegates.SignupSharedViewModel;
import com.valdetia.passenger.fragments.login.LoginFragment;

/**
 * The data binding of layout box_fragment_login, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_login_0".
 * The number typed is the shared sign-in's phone number; the button, on for a valid number, asks for the code.
 */
public class BoxFragmentLoginBinding extends LoginFragmentBinding {
    private boolean mDirty = true;
    /** The phone number is put in the field only when it is set, not at each rebind (the field is typed in). */
    private boolean mPhoneNumberDirty = false;

    public BoxFragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.vm:
                // the screen's own view model is handed here first; the layout's is the shared sign-in's
                if (!(variable instanceof SignupSharedViewModel)) return false;
                setVm((SignupSharedViewModel) variable);
                return true;
            case BR.view:
                setView((LoginFragment) variable);
                return true;
            case BR.isLoading:
                setIsLoading((Boolean) variable);
                return true;
            case BR.isValid:
                setIsValid((Boolean) variable);
                return true;
            case BR.phoneNumber:
                setPhoneNumber((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setVm(SignupSharedViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setView(LoginFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setIsValid(Boolean isValid) {
        this.mIsValid = isValid;
        invalidateAll();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        synchronized (this) {
            mPhoneNumberDirty = true;
        }
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean phoneNumberDirty;
        synchronized (this) {
            mDirty = false;
            phoneNumberDirty = mPhoneNumberDirty;
            mPhoneNumberDirty = false;
        }
        final SignupSharedViewModel vm = mVm;
        if (phoneNumberDirty) TextViewBindingAdapter.setText(etMobile, mPhoneNumber);
        TextViewBindingAdapter.setTextWatcher(etMobile, null, null, s -> {
            if (vm != null) vm.getPhoneNumber().setValue(s.toString());
        }, null);
        nextStepButton.setEnabled(Boolean.TRUE.equals(mIsValid) && !Boolean.TRUE.equals(mIsLoading));
        nextStepButton.setOnClickListener(vm == null ? null : v -> vm.requestOtp());
    }
}
