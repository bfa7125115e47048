/*
 * Connects the user base-info form to UserBaseInfoViewModel in both directions. Six LiveData
 * values of the view model are observed through numbered slots: email, phone, their validity
 * flags, a loaded flag and a validation trigger. Each change sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings later copies into the views only the values whose bits
 * are set. In the other direction, four InverseBindingListener objects push text and validity
 * edits from the two STEditText views back into the matching MutableLiveData, and a click on the
 * submit button calls the view model's ok(). mDirtyFlags is read and changed only under the
 * object's lock.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.generated.callback.OnClickListener;
import com.fenmetor.flight_module.units.flight.book.baseinfo.UserBaseInfoViewModel;
import com.fenmetor.ui.widgets.STEditText;
import com.fenmetor.ui.widgets.STEditTextKt;
import com.fenmetor.ui.widgets.STProgButton;
import com.fenmetor.utils.TextUtils;

import kotlin.jvm.functions.Function1;

public class FragmentUserBaseInfoBindingImpl extends FragmentUserBaseInfoBinding implements OnClickListener.Listener {
    /**
     * Tells mapBindings which views to locate by id rather than by binding tag: the back image
     * goes to slot 5 and the title to slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way path for the email field: reads the current text from mboundView2 and stores it in
     * the view model's email LiveData; nothing is written when the view model or that LiveData is
     * null.
     */
    public InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean notNull;
            String text = STEditTextKt.getText(FragmentUserBaseInfoBindingImpl.this.mboundView2);
            UserBaseInfoViewModel userBaseInfoViewModel = FragmentUserBaseInfoBindingImpl.this.mViewModel;
            if (userBaseInfoViewModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                MutableLiveData<String> email = userBaseInfoViewModel.getEmail();
                if (email != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }
                if (notNull) {
                    email.setValue(text);
                }
            }
        }
    };
    /**
     * Works like the text listener, but copies the field's validity flag into emailIsValid, so the
     * view model sees the result of the validator installed in executeBindings.
     */
    public InverseBindingListener mboundView2validityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean notNull;
            boolean validity = STEditTextKt.getValidity(FragmentUserBaseInfoBindingImpl.this.mboundView2);
            UserBaseInfoViewModel userBaseInfoViewModel = FragmentUserBaseInfoBindingImpl.this.mViewModel;
            if (userBaseInfoViewModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                MutableLiveData<Boolean> emailIsValid = userBaseInfoViewModel.getEmailIsValid();
                if (emailIsValid != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }
                if (notNull) {
                    emailIsValid.setValue(validity);
                }
            }
        }
    };
    /**
     * Writes the phone field's text into the view model's phone LiveData and skips the write when
     * either is null.
     */
    public InverseBindingListener userBaseInfoPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean notNull;
            String text = STEditTextKt.getText(FragmentUserBaseInfoBindingImpl.this.userBaseInfoPhone);
            UserBaseInfoViewModel userBaseInfoViewModel = FragmentUserBaseInfoBindingImpl.this.mViewModel;
            if (userBaseInfoViewModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                MutableLiveData<String> phone = userBaseInfoViewModel.getPhone();
                if (phone != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }
                if (notNull) {
                    phone.setValue(text);
                }
            }
        }
    };
    /**
     * Copies the phone field's validity into phoneIsValid, with the same null checks.
     */
    public InverseBindingListener userBaseInfoPhonevalidityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean notNull;
            boolean validity = STEditTextKt.getValidity(FragmentUserBaseInfoBindingImpl.this.userBaseInfoPhone);
            UserBaseInfoViewModel userBaseInfoViewModel = FragmentUserBaseInfoBindingImpl.this.mViewModel;
            if (userBaseInfoViewModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                MutableLiveData<Boolean> phoneIsValid = userBaseInfoViewModel.getPhoneIsValid();
                if (phoneIsValid != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }
                if (notNull) {
                    phoneIsValid.setValue(validity);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 1, 2, 4, 8, 16 and 32 mark the six LiveData slots in onFieldChange
     * order, 64 marks a new view model and 128 a full rebind.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final STEditText mboundView2;
    @NonNull
    public final ProgressBar mboundView4;

    static {
        sViewsWithIds.put(R.id.user_base_info_back, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
    }

    public FragmentUserBaseInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Locates 7 views under the root: slots 0 to 4 by binding tag, and slots 5 and 6 through
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private FragmentUserBaseInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 6 as the slot count, which matches the six LiveData registrations made in
        // executeBindings; slot 1 is the phone field, and slot 2, kept here as mboundView2, is the
        // email field.
        super(dataBindingComponent, view, 6, (STProgButton) bindings[3], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[5], (STEditText) bindings[1]);
        // The setTag(null) calls clear the tags that mapBindings used to find these views.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (STEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.userBaseInfoPhone.setTag(null);
        setRootTag(view);
        this.mCallback2 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass installs the listeners, validators, labels and
        // click handler.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them: bit 128 alone matches every mask in
            // executeBindings, because each mask includes 128.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable this binding accepts; any other id is reported as not
        // handled.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((UserBaseInfoViewModel) variable);
        return true;
    }

    @Override // com.fenmetor.flight_module.databinding.FragmentUserBaseInfoBinding
    public void setViewModel(@Nullable UserBaseInfoViewModel userBaseInfoViewModel) {
        // The field is assigned before the lock is taken. Bit 64 then makes the next pass re-read
        // and re-register all six LiveData values of the new model, while the one-time setup under
        // bit 128 is skipped.
        this.mViewModel = userBaseInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmailIsValid(fieldId);
            case 1:
                return onChangeViewModelEmail(fieldId);
            case 2:
                return onChangeViewModelPhone(fieldId);
            case 3:
                return onChangeViewModelPhoneIsValid(fieldId);
            case 4:
                return onChangeViewModelDataIsLoaded(fieldId);
            case 5:
                return onChangeViewModelValidationTrigger(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelEmailIsValid(int fieldId) {
        // Only a change reported as BR._all counts; any other field id leaves the flags untouched.
        // Example: a change to emailIsValid sets bit 1, so only branches whose mask contains 1
        // (193) run.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelEmail(int fieldId) {
        // Bit 2 is picked up by mask 194, which re-reads the email and calls setText on the email
        // field.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelPhone(int fieldId) {
        // Bit 4 feeds mask 196, which refreshes the phone field's text.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelPhoneIsValid(int fieldId) {
        // Bit 8 feeds mask 200, which updates the phone field's validity.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelDataIsLoaded(int fieldId) {
        // Bit 16 feeds mask 208, which sets the progress bar's visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelValidationTrigger(int fieldId) {
        // Bit 32 feeds mask 224, which passes the trigger to both edit texts.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // com.fenmetor.flight_module.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because mCallback2 is the only callback; the click is dropped
        // when no view model is set.
        UserBaseInfoViewModel userBaseInfoViewModel = this.mViewModel;
        boolean notNull = true;
        if (userBaseInfoViewModel == null) {
            notNull = false;
        }
        if (notNull) {
            userBaseInfoViewModel.ok();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String email;
        String phone;
        boolean emailValid;
        int progressVisibility;
        boolean phoneValid;
        boolean triggerValidation;
        Function1<String, Boolean> emailValidator;
        Function1<String, Boolean> phoneValidator;
        int submitTextRes;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while the
        // views are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserBaseInfoViewModel userBaseInfoViewModel = this.mViewModel;
        // Validators and the submit label are fetched only on a full rebind; otherwise they stay
        // null or 0, and they are not used, because the block that applies them checks the same
        // bit.
        if ((dirtyFlags & 128) != 0) {
            phoneValidator = TextUtils.getPhoneValidator();
            emailValidator = TextUtils.getEmailValidator();
            submitTextRes = R.string.flight_register_text;
        } else {
            emailValidator = null;
            phoneValidator = null;
            submitTextRes = 0;
        }
        // Mask 255 covers all eight bits, so this holds whenever anything is pending. Each inner
        // mask is 128 | 64 | one slot bit, so a new view model or a full rebind refreshes every
        // slot, while a single LiveData change refreshes only its own slot.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                MutableLiveData<Boolean> emailIsValid = userBaseInfoViewModel != null ? userBaseInfoViewModel.getEmailIsValid() : null;
                // Registering the observer for slot 0 routes later changes to
                // onChangeViewModelEmailIsValid; a null LiveData here ends the observation of the
                // previous one.
                updateLiveDataRegistration(0, emailIsValid);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                emailValid = ViewDataBinding.safeUnbox(emailIsValid != null ? emailIsValid.getValue() : null);
            } else {
                emailValid = false;
            }
            if ((dirtyFlags & 194) != 0) {
                MutableLiveData<String> emailData = userBaseInfoViewModel != null ? userBaseInfoViewModel.getEmail() : null;
                updateLiveDataRegistration(1, emailData);
                if (emailData != null) {
                    email = emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 196) != 0) {
                MutableLiveData<String> phoneData = userBaseInfoViewModel != null ? userBaseInfoViewModel.getPhone() : null;
                updateLiveDataRegistration(2, phoneData);
                if (phoneData != null) {
                    phone = phoneData.getValue();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 200) != 0) {
                MutableLiveData<Boolean> phoneIsValid = userBaseInfoViewModel != null ? userBaseInfoViewModel.getPhoneIsValid() : null;
                updateLiveDataRegistration(3, phoneIsValid);
                phoneValid = ViewDataBinding.safeUnbox(phoneIsValid != null ? phoneIsValid.getValue() : null);
            } else {
                phoneValid = false;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData<Boolean> dataIsLoaded = userBaseInfoViewModel != null ? userBaseInfoViewModel.getDataIsLoaded() : null;
                updateLiveDataRegistration(4, dataIsLoaded);
                // With no view model or a null value, loaded is false, so the progress bar gets
                // visibility 0 and is shown.
                boolean loaded = ViewDataBinding.safeUnbox(dataIsLoaded != null ? dataIsLoaded.getValue() : null);
                if ((dirtyFlags & 208) != 0) {
                    dirtyFlags |= loaded ? 512 : 256;
                }
                // the progress bar is hidden (GONE) once the data is loaded
                progressVisibility = loaded ? 8 : 0;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<Boolean> validationTrigger = userBaseInfoViewModel != null ? userBaseInfoViewModel.getValidationTrigger() : null;
                updateLiveDataRegistration(5, validationTrigger);
                triggerValidation = ViewDataBinding.safeUnbox(validationTrigger != null ? validationTrigger.getValue() : null);
            } else {
                triggerValidation = false;
            }
        } else {
            // Reached only when no bit is pending; none of the apply blocks below run then, so
            // these defaults are never written to the views.
            email = null;
            phone = null;
            phoneValid = false;
            emailValid = false;
            triggerValidation = false;
            progressVisibility = 0;
        }
        if ((dirtyFlags & 128) != 0) {
            // One-time setup: wires the click callback, text, colour, error messages, labels and
            // validators, and attaches the inverse listeners so edits flow back into the view
            // model.
            this.btnSubmit.setOnClickListener(this.mCallback2);
            this.btnSubmit.setText(submitTextRes);
            STProgButton submitButton = this.btnSubmit;
            submitButton.setTextColor(ViewDataBinding.getColorFromResource(submitButton, R.color.trip_white_text));
            STEditText emailEditText = this.mboundView2;
            emailEditText.setErrorText(emailEditText.getResources().getString(R.string.flight_valid_email_needed));
            this.mboundView2.setImeOption(6);
            this.mboundView2.setInputType(32);
            STEditTextKt.textListener(this.mboundView2, this.mboundView2textAttrChanged);
            STEditText emailEditText2 = this.mboundView2;
            emailEditText2.setTextLabel(emailEditText2.getResources().getString(R.string.flight_user_email));
            // emailValidator was fetched under the same bit 128, so the value set here is the one
            // from TextUtils.
            this.mboundView2.setValidator(emailValidator);
            STEditTextKt.validityListener(this.mboundView2, this.mboundView2validityAttrChanged);
            this.userBaseInfoPhone.setAllPersianNumber(true);
            STEditText phoneEditText = this.userBaseInfoPhone;
            phoneEditText.setErrorText(phoneEditText.getResources().getString(R.string.flight_valid_phone_needed));
            this.userBaseInfoPhone.setInputType(3);
            this.userBaseInfoPhone.setMaxLength(11);
            STEditTextKt.textListener(this.userBaseInfoPhone, this.userBaseInfoPhonetextAttrChanged);
            STEditText phoneEditText2 = this.userBaseInfoPhone;
            phoneEditText2.setTextLabel(phoneEditText2.getResources().getString(R.string.flight_user_phone_number));
            this.userBaseInfoPhone.setValidator(phoneValidator);
            STEditTextKt.validityListener(this.userBaseInfoPhone, this.userBaseInfoPhonevalidityAttrChanged);
        }
        // Example: the email LiveData changes, onFieldChange(1) sets bit 2, and the pass reads the
        // new value through mask 194. Only this setText runs; the phone field and the progress bar
        // are left alone.
        if ((194 & dirtyFlags) != 0) {
            this.mboundView2.setText(email);
        }
        if ((224 & dirtyFlags) != 0) {
            // One trigger value drives validation in both fields at once.
            this.mboundView2.setTriggerValidation(triggerValidation);
            this.userBaseInfoPhone.setTriggerValidation(triggerValidation);
        }
        if ((193 & dirtyFlags) != 0) {
            // Pushes the view model's emailIsValid into the field; with no view model this is
            // false.
            STEditTextKt.setValidity(this.mboundView2, emailValid);
        }
        if ((dirtyFlags & 208) != 0) {
            this.mboundView4.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 196) != 0) {
            this.userBaseInfoPhone.setText(phone);
        }
        if ((dirtyFlags & 200) != 0) {
            STEditTextKt.setValidity(this.userBaseInfoPhone, phoneValid);
        }
    }
}
