/*
 * Sets up the step that confirms account recovery with a code. It builds the argument Bundle
 * holding that code and the email, and implements the BaseControllerWithBinding hooks for binding,
 * presenter, router and interactor class. As in the email step, the hooks delegate to protected
 * factory methods that a subclass can override.
 */
package cab.snapp.authentication.units.recover.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupConfirmRecoverAccountBinding;

public class SignupConfirmRecoverAccountController extends BaseControllerWithBinding {

    public static final String ARGS_DEEPLINK_CODE = "ARGS_DEEPLINK_CODE";
    /**
     * Holds the same key string as ARGS_EMAIL in SignupRecoverAccountController, so both screens
     * store the email under one key.
     */
    public static final String ARGS_EMAIL = "ARGS_EMAIL";

    /**
     * Null code or email values are stored as null under their keys.
     */
    public static Bundle newDataBundle(String code, String email) {
        Bundle bundle = new Bundle();
            bundle.putString(ARGS_DEEPLINK_CODE, code);
            bundle.putString(ARGS_EMAIL, email);
        return bundle;
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return inflateBinding(inflater, parent);
    }

    protected ViewSignupConfirmRecoverAccountBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the parent only provides layout parameters.
        return ViewSignupConfirmRecoverAccountBinding.inflate(inflater, parent, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_signup_confirm_recover_account;
    }

    protected SignupConfirmRecoverAccountRouter newRouter() {
        return new SignupConfirmRecoverAccountRouter();
    }

    protected SignupConfirmRecoverAccountPresenter newPresenter() {
        return new SignupConfirmRecoverAccountPresenter();
    }

    @Override
    public Class<SignupConfirmRecoverAccountInteractor> getInteractorClass() {
        return SignupConfirmRecoverAccountInteractor.class;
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
