/*
 * Ties the map unit into the arch framework: the base controller calls buildPresenter, buildRouter
 * and getBinding, and each one delegates to a protected factory (createPresenter, createRouter,
 * inflateBinding), so a subclass can swap in its own pieces by overriding those.
 * getInteractorClass names MapInteractor as the unit's interactor, and getLayout supplies the
 * view_map layout.
 */
package cab.snapp.mapmodule.units.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.mapmodule.R;
import cab.snapp.mapmodule.databinding.MapBinding;

public class MapController extends BaseControllerWithBinding {
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflateBinding(inflater, viewGroup);
    }

    protected MapBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup){
        // attachToParent is false, so the inflated root is not added to viewGroup here; attaching
        // it is left to the caller.
        return MapBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_map;
    }

    protected MapRouter createRouter() {
        return new MapRouter();
    }

    protected MapPresenter createPresenter() {
        return new MapPresenter();
    }

    @Override
    public Class<MapInteractor> getInteractorClass() {
        return MapInteractor.class;
    }


}
