/*
 * Sets up the change-destination screen: onCreateView injects the config and map dependencies,
 * initialises the map from remote settings, then hands off to the base controller to build the
 * view. The base class links this controller to its interactor, presenter and router through the
 * factory methods below. Navigation runs through the over-the-map navigation controller, and a
 * favourite-bar child fragment is remembered when it attaches.
 */
package cab.snapp.passenger.units.change_destination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.mapmodule.MapModule;
import cab.tallano.passenger.BaseApplication;
import config.RemoteConfig;
import cab.snapp.passenger.helpers.MapInitializer;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.favorite_bar.FavoriteBarController;

import javax.inject.Inject;

public class ChangeDestinationController extends BaseController {
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    MapModule mapModule;

    FavoriteBarController favoriteBarController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first because tallanoConfigDataManager and mapModule stay null until
        // this line runs.
        BaseApplication.get(inflater.getContext()).getDataManagerComponent().inject(this);

        // Map setup is skipped while no config has loaded; the map type, token and style URL are
        // all read from the same config manager.
        if (tallanoConfigDataManager.getConfig() != null)
            MapInitializer.initMap(inflater.getContext(), mapModule, tallanoConfigDataManager.getMapType(),
                    tallanoConfigDataManager.getMapBoxToken(), tallanoConfigDataManager.getMapBoxStyleUrl());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Only a favourite-bar child is kept; any other child fragment attaches without being
        // recorded, and a later favourite-bar attach replaces the earlier reference.
        if (childFragment instanceof FavoriteBarController)
            favoriteBarController = (FavoriteBarController) childFragment;
    }

    @NonNull
    @Override
    public Class<ChangeDestinationInteractor> getInteractorClass() {
        return ChangeDestinationInteractor.class;
    }

    @Override
    public boolean handleBack() {
        // Returns true for every back press, whatever state the screen is in.
        return true;
    }

    @Nullable
    @Override
    public NavController getNavigationController() {
        // This unit has no navigation controller of its own and uses the over-the-map one.
        return getOvertheMapNavigationController();
    }

    @Override
    public int getLayout() {
        return R.layout.view_change_destination;
    }

    @NonNull
    @Override
    public BasePresenter buildPresenter() {
        return new ChangeDestinationPresenter();
    }

    @NonNull
    @Override
    public BaseRouter buildRouter() {
        return new ChangeDestinationRouter();
    }


    @Override
    public void onViewAttached() {

    }

    @Override
    public void onViewDetached() {

    }


}
