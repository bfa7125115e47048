/*
 * Sets up the account-recovery email step. It packs the caller's arguments into a Bundle under
 * public keys. It also supplies the BaseControllerWithBinding hooks that inflate the view binding,
 * create the presenter and router, and name the interactor class. The hooks delegate to protected
 * factory methods, so a subclass can swap in its own binding, presenter or router without touching
 * the overrides.
 */
package cab.snapp.authentication.units.recover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupRecoverAccountBinding;

public class SignupRecoverAccountController extends BaseControllerWithBinding {
    public static final String ARGS_ACCESS_TOKEN = "ARGS_ACCESS_TOKEN";
    public static final String ARGS_EMAIL = "ARGS_EMAIL";
    public static final String ARGS_PHONE_NUMBER = "ARGS_PHONE_NUMBER";
    public static final String ARGS_IS_LOGGING_IN = "ARGS_IS_LOGGING_IN";

    /**
     * Stores each value under its ARGS_ constant so the receiving side can read them back with the
     * same keys. Null strings are stored as null rather than skipped.
     */
    public static Bundle newDataBundle(String accessToken, String email, String phoneNumber, boolean isLoggingIn) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_ACCESS_TOKEN, accessToken);
        bundle.putString(ARGS_EMAIL, email);
        bundle.putString(ARGS_PHONE_NUMBER, phoneNumber);
        bundle.putBoolean(ARGS_IS_LOGGING_IN, isLoggingIn);
        return bundle;
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // Delegates to the typed inflateBinding. Passing false means the parent only supplies
        // layout parameters, and the view is not attached to it here.
        return inflateBinding(inflater, parent);
    }

    protected ViewSignupRecoverAccountBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return ViewSignupRecoverAccountBinding.inflate(inflater, parent, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_signup_recover_account;
    }

    protected SignupRecoverAccountRouter newRouter() {
        return new SignupRecoverAccountRouter();
    }

    protected SignupRecoverAccountPresenter newPresenter() {
        return new SignupRecoverAccountPresenter();
    }

    @Override
    public Class<SignupRecoverAccountInteractor> getInteractorClass() {
        return SignupRecoverAccountInteractor.class;
    }

    @Override
    protected BasePresenter buildPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        return newRouter();
    }
}
