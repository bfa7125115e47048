/*
 * Runs the name-entry step of signup as a bottom sheet backed by the activity-wide signup view
 * model. The shared view model reaches the binding both in fillSharedViewModels and in
 * onViewCreated. Text edits update a validity flag on the binding. Two observers follow the shared
 * OTP state: one shows loading and hides the keyboard, and the other receives the OTP-page event
 * without acting on it.
 */
package com.valdetia.passenger.bottomsheet.signup;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.valdetia.passenger.binding.SignupInputNameBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.data.response.OtpResponse;
import com.valdetia.passenger.delegates.SignupSharedViewModel;
import com.valdetia.passenger.delegates.ViewModelDelegate;
import com.valdetia.passenger.fragments.FragmentExtensions;
import com.valdetia.passenger.repository.KeyboardUtils;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SignupInputNameBottomSheet extends BaseBottomSheet<SignupInputNameBinding, BottomSheetViewModel> {
    /**
     * Kotlin property metadata passed to the delegate as the property argument. The delegate only
     * null-checks it.
     */
    static final KProperty<Object>[] properties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(SignupInputNameBottomSheet.class, "signupSharedVM", "getSignupSharedVM()Lcom/valdetia/passenger/sharedviewmodels/SignupSharedVM;", 0))
    };
    private final ViewModelDelegate sharedVMDelegate;

    /**
     * Each call goes through the delegate, which throws if the fragment currently has no activity.
     */
    private final SignupSharedViewModel getSignupSharedVM() {
        return (SignupSharedViewModel) sharedVMDelegate.getValue(this, properties[0]);
    }

    public SignupInputNameBottomSheet() {
        this.sharedVMDelegate = new SharedViewModelDelegate(this);
    }

    @Override public void fillSharedViewModels() {
        getBinding().setSharedVM(getSignupSharedVM());
    }

    @Override
    public int layout() {
        return AppResources.Layout2.box_bottomsheet_signup_input_name;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The same assignment as in fillSharedViewModels is repeated here, so the binding holds
        // the view model once the view exists.
        getBinding().setSharedVM(getSignupSharedVM());
    }

    public final void submitTitle() {
    }

    /**
     * Enables submission only for names longer than two characters. For example, "Al" (length 2)
     * gives false, "Ana" (length 3) gives true, and a null Editable gives false.
     */
    public final void onTextChanged() {
        Editable text = getBinding().etName.getText();
        getBinding().setIsValidFormData(text != null && text.length() > 2);
    }

    @Override public void registerObservers() {
        // A new LoadingObserver is created per registration because it captures this sheet's
        // binding.
        FragmentExtensions.observe(this, getSignupSharedVM().getOtpResponseStatus(), new LoadingObserver());
        FragmentExtensions.observe(this, getSignupSharedVM().getGotoOtpPageEvent(), GotoOtpPageObserver.INSTANCE);
    }

    // Shows the loading state and hides the keyboard while the OTP request is running.
    final class LoadingObserver extends Lambda implements Function1 {
        LoadingObserver() {
            super(1);
        }

        @Override public Object invoke(Object resource) {
            invoke((Resource) resource);
            return Unit.INSTANCE;
        }

        /**
         * The binding's loading flag mirrors the resource. The keyboard is hidden only on loading
         * updates, so a success or error result leaves it as it is.
         */
        public final void invoke(Resource<? extends OtpResponse> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            SignupInputNameBottomSheet.this.getBinding().setLoading(it.isLoading());
            if (it.isLoading()) KeyboardUtils.hideKeyboard(SignupInputNameBottomSheet.this);
        }
    }
}
