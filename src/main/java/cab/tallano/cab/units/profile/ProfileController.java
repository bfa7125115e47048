/*
 * Supplies the profile unit's parts to the base controller: a new ProfilePresenter, a new
 * ProfileRouter, a view binding inflated from ProfileBinding, the view_profile layout id and
 * ProfileInteractor as the interactor class.
 */
package cab.tallano.cab.units.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cab.databinding.ProfileBinding;
import cab.tallano.cab.R;

public class ProfileController extends BaseControllerWithBinding {

    @Override
    protected BasePresenter buildPresenter() {
        // The result comes from createPresenter, so overriding that method alone changes the
        // presenter built here.
        return createPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        // Likewise, overriding createRouter changes the router returned here.
        return createRouter();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    protected ProfileBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false means inflation does not attach the new view to container.
        return ProfileBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_profile;
    }

    protected ProfileRouter createRouter() {
        return new ProfileRouter();
    }

    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public Class<ProfileInteractor> getInteractorClass() {
        return ProfileInteractor.class;
    }
}
