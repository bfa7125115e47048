/*
 * Binds the one-time-code screen, using the views and variables it inherits from OtpBinding. Most
 * setters store their value and schedule a rebind. The exception is setCode, which writes the code
 * field directly. executeBindings shows the phone number taken from the navigation args and the
 * countdown text, ties the progress indicator and the code field's enabled state to the loading
 * flag, and hooks the resend and change-number taps to the fragment.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.fragments.otp.OtpFragment;
import com.valdetia.passenger.fragments.otp.OtpFragmentArgs;

/**
 * The data binding of layout box_fragment_otp, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_otp_0":
 * the phone the code went to, the code, the countdown, the loading state, and the resend and change-number taps.
 */
public class BoxFragmentOtpBinding extends OtpBinding {
    private boolean mDirty = true;

    public BoxFragmentOtpBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: every value arrives through a setter, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Schedules executeBindings, so a series of setter calls produces a single pass.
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
            case BR.view:
                setView((OtpFragment) variable);
                return true;
            case BR.args:
                setArgs((OtpFragmentArgs) variable);
                return true;
            case BR.code:
                setCode((String) variable);
                return true;
            case BR.isLoading:
                // Unboxed into setIsLoading's boolean parameter, so the value must not be null.
                setIsLoading((Boolean) variable);
                return true;
            case BR.timer:
                setTimer((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setView(OtpFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setArgs(OtpFragmentArgs args) {
        this.mArgs = args;
        invalidateAll();
    }

    @Override
    public void setCode(String code) {
        this.mCode = code;
        // Writes the field immediately and queues no rebind. A null code leaves whatever text the
        // field already holds, and executeBindings never reads mCode.
        if (code != null) etOtp.setText(code);
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setTimer(String timer) {
        this.mTimer = timer;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so a setter called during this pass schedules another
            // one.
            mDirty = false;
        }
        final OtpFragment view = mView;
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. With no args,
        // the phone field is cleared.
        TextViewBindingAdapter.setText(tvPhoneNumber, mArgs == null ? null : mArgs.getPhoneNumber());
        TextViewBindingAdapter.setText(tvOtpTimer, mTimer);
        progress.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        // While loading, the spinner shows and the code field is disabled, so no input can be
        // typed during a request.
        etOtp.setEnabled(!mIsLoading);
        // With no fragment, both tap listeners are null.
        tvResend.setOnClickListener(view == null ? null : v -> view.resendCode());
        tvChangePhoneNumber.setOnClickListener(view == null ? null : v -> view.clickOnChangePhoneNumber());
    }
}
