/*
 * Connects the phone-number signup screen to the base controller. The base class asks for a
 * presenter, router, view binding, layout resource and interactor class through the overridden
 * hooks. Each hook hands off to a protected factory method that returns the concrete signup type.
 * ARGS_PHONE_NUMBER is a public key string for passing a phone number.
 */
package cab.snapp.authentication.units.signup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.databinding.ViewSignupRevampBinding;

public class SignupRevampController extends BaseControllerWithBinding {

    /**
     * The key's value is the same text as its own name.
     */
    public static final String ARGS_PHONE_NUMBER = "ARGS_PHONE_NUMBER";

    @Override
    protected BasePresenter buildPresenter() {
        // Going through createPresenter lets a subclass supply a different presenter while the
        // base class still receives a BasePresenter.
        return createPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    protected ViewSignupRevampBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates the layout without attaching it to container, which only supplies
        // the layout parameters.
        return ViewSignupRevampBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_signup_revamp;
    }

    protected SignupRevampRouter createRouter() {
        return new SignupRevampRouter();
    }

    protected SignupRevampPresenter createPresenter() {
        return new SignupRevampPresenter();
    }

    @Override
    public Class<SignupRevampInteractor> getInteractorClass() {
        // Returns the interactor type as a Class object, not as an instance.
        return SignupRevampInteractor.class;
    }

}
