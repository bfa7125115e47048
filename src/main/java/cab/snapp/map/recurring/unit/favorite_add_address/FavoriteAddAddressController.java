/*
 * Controller for the favorite add-address screen: it supplies the view binding and layout, builds
 * a fresh router and presenter, names the interactor class, and routes navigation through the
 * over-the-map controller. Its two public fields are filled by the map component during
 * onCreateView, before the base view is created.
 */
package cab.snapp.map.recurring.unit.favorite_add_address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.core.base.FeatureComponentProvider;
import config.RemoteConfig;
import cab.tallano.map.R;
import cab.snapp.map.databinding.RecurringViewFavoriteAddAddressBinding;
import cab.snapp.map.di.MapComponent;
import cab.tallano.mapmodule.MapModule;

import javax.inject.Inject;

public class FavoriteAddAddressController extends BaseControllerWithBinding {
    /**
     * Null until onCreateView runs the map component injection.
     */
    @Inject public RemoteConfig tallanoConfigDataManager;
    @Inject public MapModule mapModule;

    @NonNull
    @Override
    public ViewBinding getBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
        // Passes false so the inflated view is not attached to parent here; this binding and
        // getLayout must name the same layout.
        return RecurringViewFavoriteAddAddressBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public int getLayout() {
        return R.layout.recurring_view_favorite_add_address;
    }

    @Override
    public BaseRouter buildRouter() {
        return new FavoriteAddAddressRouter();
    }

    @Override
    public BasePresenter buildPresenter() {
        return new FavoriteAddAddressPresenter();
    }

    @NonNull
    @Override
    public Class<FavoriteAddAddressInteractor> getInteractorClass() {
        return FavoriteAddAddressInteractor.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedViewState) {
        ((MapComponent) (((FeatureComponentProvider) inflater.getContext().getApplicationContext()).mapComponent())).inject(this);
        // The injection just above needs the application context to implement
        // FeatureComponentProvider and return a MapComponent, otherwise the casts throw
        // ClassCastException.
        return super.onCreateView(inflater, container, savedViewState);
    }

    @Override
    public boolean handleBack() {
        // Constant true, with no state checked.
        return true;
    }

    @Override
    public NavController getNavigationController() {
        return getOvertheMapNavigationController();
    }
}
