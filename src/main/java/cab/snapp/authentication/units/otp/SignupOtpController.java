/*
 * Wires the signup one-time-code screen into the base controller. The base build hooks delegate to
 * overridable factory methods that create the presenter, the router and the view binding, and the
 * interactor is named by its class. A static helper packs the phone number into the screen's
 * argument bundle. Teardown runs the base destroy first and then detaches the interactor if one
 * exists.
 */
package cab.snapp.authentication.units.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupOtpBinding;

public class SignupOtpController extends BaseControllerWithBinding {

    @Override
    protected BasePresenter buildPresenter() {
        // Routed through createPresenter so that a subclass can supply a different presenter
        // without overriding the base hook.
        return createPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // Routed through inflateBinding; the false argument leaves attaching the inflated layout
        // to the caller.
        return inflateBinding(inflater, parent);
    }

    /**
     * The key is written here as a literal, so any reader of these arguments must use the same
     * "ARGS_PHONE_NUMBER" string; a null phone number is stored as null.
     */
    public static Bundle newDataBundle(String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_PHONE_NUMBER", phoneNumber);
        return bundle;
    }

    protected ViewSignupOtpBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return ViewSignupOtpBinding.inflate(inflater, parent, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_signup_otp;
    }

    protected SignupOtpRouter createRouter() {
        return new SignupOtpRouter();
    }

    protected SignupOtpPresenter createPresenter() {
        return new SignupOtpPresenter();
    }

    @Override
    public Class<SignupOtpInteractor> getInteractorClass() {
        return SignupOtpInteractor.class;
    }

    /**
     * The interactor may never have been created, so it is detached only when present. The cast
     * relies on getInteractorClass returning SignupOtpInteractor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getControllerInteractor() != null) {
            ((SignupOtpInteractor) getControllerInteractor()).onDetach();
        }
    }
}
