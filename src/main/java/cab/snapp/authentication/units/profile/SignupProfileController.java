/*
 * Wires the signup profile screen into the base controller. Overridable factory methods create its
 * presenter, router and binding, and the interactor is named by its class. The static helper packs
 * the access token, the mandatory-email flag and the phone number into the argument bundle under
 * the public key constants. handleBack answers true for every back press.
 */
package cab.snapp.authentication.units.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupProfileBinding;

public class SignupProfileController extends BaseControllerWithBinding {

    public static final String ARGS_ACCESS_TOKEN = "ARGS_ACCESS_TOKEN";
    public static final String ARGS_PHONE_NUMBER = "ARGS_PHONE_NUMBER";
    /**
     * The constant's name differs from its stored key, "ARGS_MANDATORY_EMAIL", so readers should
     * use the constant rather than retyping the string.
     */
    public static final String MANDATORY_EMAIL = "ARGS_MANDATORY_EMAIL";

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return inflateBinding(inflater, parent);
    }

    /**
     * A null token or phone number is stored as null; the flag is stored as a primitive boolean
     * under MANDATORY_EMAIL.
     */
    public static Bundle newDataBundle(String accessToken, boolean isMandatroryEmail, String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_ACCESS_TOKEN, accessToken);
        bundle.putBoolean(MANDATORY_EMAIL, isMandatroryEmail);
        bundle.putString(ARGS_PHONE_NUMBER, phoneNumber);
        return bundle;
    }

    protected ViewSignupProfileBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // The false argument leaves attaching the inflated layout to the caller, as in the other
        // screen controllers.
        return ViewSignupProfileBinding.inflate(inflater, parent, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_signup_profile;
    }

    protected SignupProfileRouter createRouter() {
        return new SignupProfileRouter();
    }

    protected SignupProfilePresenter createPresenter() {
        return new SignupProfilePresenter();
    }

    @Override
    public Class<SignupProfileInteractor> getInteractorClass() {
        return SignupProfileInteractor.class;
    }

    /**
     * Returns true unconditionally, whatever the screen's state.
     */
    @Override
    public boolean handleBack() {
        return true;
    }
}
