/*
 * Nothing in this binding observes LiveData. The submit button's enabled state changes only when
 * the owner calls setIsValidFormData or setLoading, and each of those requests a rebind. Every
 * pass reinstalls the text watcher and the click listener with the sheet and shared view model
 * current at that pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.bottomsheet.signup.SignupInputNameBottomSheet;
import com.valdetia.passenger.delegates.SignupSharedViewModel;

/**
 * The data binding of layout box_bottomsheet_signup_input_name, as DataBinderMapperImpl makes it for the root tagged
 * "layout/box_bottomsheet_signup_input_name_0". The name typed is the shared sign-in's name; the button, on for a
 * valid name, asks for the code again, now with the name.
 */
public class BoxBottomsheetSignupInputNameBinding extends SignupInputNameBinding {
    private boolean mDirty = true;

    public BoxBottomsheetSignupInputNameBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids: name changes flow out through the watcher, not in through observers.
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
            case BR.sharedVM:
                setSharedVM((SignupSharedViewModel) variable);
                return true;
            case BR.view:
                setView((SignupInputNameBottomSheet) variable);
                return true;
            case BR.loading:
                // Both flags unbox the cast value, so a null Boolean for loading or
                // isValidFormData throws a NullPointerException.
                setLoading((Boolean) variable);
                return true;
            case BR.isValidFormData:
                setIsValidFormData((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSharedVM(SignupSharedViewModel sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    @Override
    public void setView(SignupInputNameBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        invalidateAll();
    }

    @Override
    public void setIsValidFormData(boolean isValidFormData) {
        this.mIsValidFormData = isValidFormData;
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
        final SignupSharedViewModel sharedVM = mSharedVM;
        final SignupInputNameBottomSheet view = mView;
        // TextViewBindingAdapter tracks one watcher per view, so each pass replaces the previous
        // watcher instead of adding another.
        TextViewBindingAdapter.setTextWatcher(etName, null, null, s -> {
            // Every edit is written, including an empty string. If there is no shared view model,
            // only the sheet is notified.
            if (sharedVM != null) sharedVM.getName().setValue(s.toString());
            // The sheet is notified after the name is stored, so it sees the new value.
            if (view != null) view.onTextChanged();
        }, null);
        // Both conditions are required: for example, a valid name while loading still leaves the
        // button disabled.
        btnSubmit.setEnabled(mIsValidFormData && !mLoading);
        // Without a shared view model the button gets no listener at all, even when the sheet is
        // set.
        btnSubmit.setOnClickListener(sharedVM == null ? null : v -> {
            // submitTitle runs before requestOtp, and it is skipped when no sheet is set.
            if (view != null) view.submitTitle();
            sharedVM.requestOtp();
        });
    }
}
