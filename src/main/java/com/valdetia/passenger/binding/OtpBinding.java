/*
 * Binds the one-time-code screen, resolving each view once from the root view: toolbar,
 * phone-number and change-number texts, PIN entry field, timer, resend text and progress bar. Its
 * variables are the fragment, the OtpFragmentArgs, the entered code, a loading flag and the timer
 * text. Values go in through abstract setters, and the getters return the stored fields.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.otp.OtpFragment;
import com.valdetia.passenger.fragments.otp.OtpFragmentArgs;

/**
 * Binding of the layout box_fragment_otp: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxFragmentOtpBinding}.
 */
public abstract class OtpBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView tvPhoneNumber;
    public final TextView tvChangePhoneNumber;
    /**
     * The type is checked only at this assignment, so a different widget under et_otp throws
     * ClassCastException during construction.
     */
    public final PinEntryEditText etOtp;
    public final TextView tvOtpTimer;
    public final TextView viewHaveNotReceiveOtp;
    public final TextView tvResend;
    public final ProgressBar progress;
    protected OtpFragment mView;
    /**
     * getArgs returns this OtpFragmentArgs object exactly as stored, or null before setArgs runs.
     */
    protected OtpFragmentArgs mArgs;
    /**
     * mCode and mTimer are Strings that stay null until set. The timer is held as text rather than
     * a number, so it is already text before setTimer receives it.
     */
    protected String mCode;
    protected boolean mIsLoading;
    protected String mTimer;

    protected OtpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvPhoneNumber = root.findViewById(R.id.tv_phone_number);
        this.tvChangePhoneNumber = root.findViewById(R.id.tv_change_phone_number);
        this.etOtp = root.findViewById(R.id.et_otp);
        this.tvOtpTimer = root.findViewById(R.id.tv_otp_timer);
        this.viewHaveNotReceiveOtp = root.findViewById(R.id.view_have_not_receive_otp);
        this.tvResend = root.findViewById(R.id.tv_resend);
        this.progress = root.findViewById(R.id.progress);
    }

    public OtpFragmentArgs getArgs() {
        return mArgs;
    }

    public String getCode() {
        return mCode;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public String getTimer() {
        return mTimer;
    }

    public abstract void setView(OtpFragment view);

    public abstract void setArgs(OtpFragmentArgs args);

    public abstract void setCode(String code);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setTimer(String timer);
}
