/*
 * Drives the in-ride change-destination screen: it wires the map, pin, area gateway, cached
 * favorites and frequent points into the presenter, and turns a chosen point into a price check
 * for the current ride. Selections come from favorites, frequent-point items, the area gateway and
 * a search result read back from the search module under request code 1357. They are held in
 * shared fields such as favoriteModel, searchResultModel, locationLatLng and
 * isSelectedLocationFavorite, which later steps read. onUnitCreated injects dependencies and
 * subscribes to map, ride and pin streams; onUnitResume rebuilds the area-gateway helper and
 * recenters; onUnitPause and onDestroy release what those set up. Delayed map moves run on one
 * Handler whose pending posts are removed on destroy.
 */
package cab.snapp.cab.units.change_destination;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.cab.R;
import cab.snapp.cab.di.CabComponentKt;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.data.model.FavoriteModel;
import cab.snapp.core.data.model.FrequentPointModel;
import cab.tallano.core.data.model.requests.ChangeDestinationPriceRequest;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.snapp.core.infra.location.ILocationActivity;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.tallano.map.area_gateway.AreaGatewayInteractorListener;
import cab.snapp.map.area_gateway.ChangeDestinationAreaGatewayManager;
import cab.snapp.map.mapmanagers.MapTrafficManager;
import cab.snapp.map.pinlocation.api.PinLocation;
import cab.snapp.map.pinlocation.unit.area_gateway.AreaGatewayInteractor;
import cab.snapp.map.pinlocation.unit.area_gateway.Type;
import cab.snapp.map.recurring.api.RecurringModule;
import cab.tallano.map.search.api.SearchModule;
import cab.snapp.map.search.domain.GeocodeMasterModel;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.mapmodule.models.events.MapReadyEvent;
import cab.snapp.report.analytics.Analytics;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import preferences.SharedPreferencesManager;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ChangeDestinationInteractor extends BaseInteractor<ChangeDestinationRouter, ChangeDestinationPresenter> implements AreaGatewayInteractorListener {

    @Inject
    public SharedPreferencesManager sharedPreferencesManager;
    @Inject
    public RemoteConfig tallanoConfigDataManager;
    @Inject
    public TallanoRideDataManager tallanoRideDataManager;
    @Inject
    public TallanoLocationManager tallanoLocationManager;
    @Inject
    public SnappDataLayer tallanoDataLayer;
    @Inject
    public RecurringModule recurringModule;
    @Inject
    public SearchModule searchModule;
    @Inject
    public MapModuleWrapper mapModuleWrapper;
    @Inject
    public MapModule mapModule;
    @Inject
    public PinLocation pinLocation;
    @Inject
    public Analytics analytics;

    /**
     * Created only on the first onUnitCreated. It is registered with the map wrapper on resume and
     * unregistered on pause and destroy, so it observes the map only while the unit is resumed.
     */
    public MapTrafficManager mapTrafficManager;
    /**
     * Guards the one-time pin start and traffic-manager creation in onUnitCreated. It is set true
     * at the end of that method, so a second call skips them but still resubscribes every stream.
     */
    public boolean isUnitCreated = false;
    /**
     * Destination that destinationSelected prices. It is set only when a frequent-point item is
     * picked, and destinationSelected does nothing while it is null.
     */
    public LatLng locationLatLng;
    /**
     * Kept so a pending recenter can be removed before it is replaced, and again in onDestroy.
     */
    public Runnable changeMapCenterRunnable;
    public Runnable scrollMapRunnable;
    public Runnable handleFavoriteRunnable;
    /**
     * Rebuilt on every resume and disposed on pause and destroy. favoriteSelected,
     * navigateToSearch and confirmAreaGatewayPin use it, so they rely on a resume having run
     * first.
     */
    public ChangeDestinationAreaGatewayManager areaGatewayHelper;
    public final int mapViewId = R.id.view_change_destination_map_parent;
    public FavoriteModel favoriteModel;
    /**
     * True after favoriteSelected; cleared when a search result is applied and by the delayed
     * favorite runnable.
     */
    public boolean isSelectedLocationFavorite = false;
    public GeocodeMasterModel searchResultModel;
    /**
     * Set by the MapReadyEvent subscription and by the delayed favorite runnable, and cleared on
     * pause. Resume and handleSearchResult move the map only while it is true.
     */
    public boolean mapReadyHappen;
    public boolean isMapboxLocationIndicatorEnabled = false;
    /**
     * Last request built by destinationSelected; it is handed back to the presenter together with
     * the response.
     */
    public ChangeDestinationPriceRequest changeDestinationPriceRequest;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the interactor.
     * onDestroy sets it to null after removing its posts.
     */
    public Handler handler = new Handler();
    /**
     * One-shot flag. When a favorite or frequent search result is applied, the next pin address is
     * dropped so it does not overwrite the text set from that result.
     */
    public boolean shouldIgnoreNextAddress = false;
    public Disposable currentLocationDisposable;
    /**
     * True once a search result has been applied. It makes back press reopen search instead of
     * closing, and it is cleared by either path.
     */
    public boolean backToSearch;

    /**
     * Requests the price of moving the current ride's destination to locationLatLng. The request
     * carries only latitude and longitude and is sent with the ride id. Success hands the request,
     * the response and the current ride price (0.0 without ride information) to the presenter;
     * failure calls the error callback only when a presenter exists.
     */
    public void destinationSelected() {
        if (locationLatLng == null) return;

        changeDestinationPriceRequest = new ChangeDestinationPriceRequest();
        changeDestinationPriceRequest.setDestinationLat(locationLatLng.latitude);
        changeDestinationPriceRequest.setDestinationLng(locationLatLng.longitude);

        // Nested analytics event under In-ride, ChangeDestination, PriceCheckNumber;
        // favoriteSelected sends the same path.
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", new String[]{"ChangeDestination", "PriceCheckNumber"});

        addDisposable(tallanoDataLayer
                .getChangeDestinationPrice(tallanoRideDataManager.getRideId(), changeDestinationPriceRequest)
                .subscribe(changeDestinationPriceResponse ->
                        getPresenter().onChangeDestinationPriceResponse(changeDestinationPriceRequest, changeDestinationPriceResponse, getRidePrice()),
                        throwable -> {
                            if (getPresenter() != null)
                                getPresenter().onChangeDestinationPriceError();
                        }));
    }

    @Override
    public void searchSelected() {
        navigateToSearch();
    }

    /**
     * Ignores a null favorite or one without a formatted address. Otherwise it stores the favorite
     * and marks the selection as a favorite. It drops any held search result so a later resume
     * cannot reapply it, then animates the map to the favorite at zoom 15.5 and refreshes the area
     * gateway.
     */
    public void favoriteSelected(FavoriteModel favoriteModel) {
        if (favoriteModel == null || favoriteModel.getFormattedAddress() == null) return;
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", new String[]{"ChangeDestination", "PriceCheckNumber"});
        this.favoriteModel = favoriteModel;
        isSelectedLocationFavorite = true;
        searchResultModel = null;
        mapModule.moveAnimatedWithZoom(mapViewId, favoriteModel.getFormattedAddress().getLat(), favoriteModel.getFormattedAddress().getLng(), 15.5f);
        areaGatewayHelper.updateAreaGateway(mapViewId);
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Without an activity the method returns before injection, so every injected field stays
        // unset.
        if (getActivity() == null)
            return;
        CabComponentKt.getCabComponent(getActivity().getApplication()).inject(this);
        // Pin tracking and the traffic manager are set up only on the first call.
        if (!isUnitCreated) {
            pinLocation.startDraveDor(mapViewId);
            mapTrafficManager = new MapTrafficManager(mapViewId, sharedPreferencesManager, mapModule);
        }
        // Hands the over-the-map navigation controller to the router when controller, router and
        // navigation controller all exist.
        if (getController() != null && getRouter() != null) {
            NavController navController = getController().getOvertheMapNavigationController();
            if (navController != null)
                getRouter().setNavigationController(navController);
        }
        // The presenter receives whether the remote map type equals 2, the ride price, and whether
        // the ride has any temporary options.
        if (tallanoConfigDataManager.getMapType() == 2) {
            if (getPresenter() != null) {
                getPresenter().onInitialize(true, getRidePrice(), !tallanoRideDataManager.getTemporaryOptions().isEmpty());
            }
        } else {
            if (getPresenter() != null) {
                getPresenter().onInitialize(false, getRidePrice(), !tallanoRideDataManager.getTemporaryOptions().isEmpty());
            }
        }
        // Only MapReadyEvent passes the filter. It marks the map ready so that resume and search
        // results may move it.
        addDisposable(mapModule.getEventsObservable()
                .filter(mapEvent -> mapEvent instanceof MapReadyEvent)
                .subscribe(mapReadyEvent -> {
                    mapReadyHappen = true;
                    if (getPresenter() != null)
                        getPresenter().onMapReady();
                }));
        // On a destination-change signal, both held selections are cleared, the map recenters on
        // the ride's destination and the frequent points are hidden. Other signals are ignored.
        addDisposable(tallanoRideDataManager.getUpdateSignalObservable().subscribe(s -> {
            if (getPresenter() == null)
                return;
            switch (s) {
                case TallanoRideDataManager.UPDATE_SIGNAL_DESTINATION_CHANGE:
                    searchResultModel = null;
                    favoriteModel = null;
                    goToMapCenterOrDestination();
                    if (getPresenter() != null)
                        getPresenter().hideFrequentPointContainer();
                    break;
            }
        }));

        // Each pin address goes to the presenter, flagged as a favorite when its data source is
        // the favorite source. While shouldIgnoreNextAddress is set, one event is swallowed and
        // the flag is reset.
        addDisposable(pinLocation.startAddress(mapViewId).subscribe((event) -> {
            if (getPresenter() != null) {
                if (shouldIgnoreNextAddress) {
                    shouldIgnoreNextAddress = false;
                    return;
                }
                getPresenter().setAddress(event.getAddress(), Objects.equals(event.getDataSrc(), PinLocation.DATA_SOURCE_FAVORITE));
            }
        }));
        // Frequent points and favorites are shown from the recurring module's cache; nothing is
        // fetched here.
        if (getPresenter() != null && recurringModule != null) {
            List<FrequentPointModel> frequentPointModels = recurringModule.getCachedFrequentPoints();
            getPresenter().showFrequentPoints(frequentPointModels);

            List<FavoriteModel> cachedFavoriteModels = recurringModule.getCachedFavorites();
            getPresenter().showSavedResult(cachedFavoriteModels);
        }
        // A location refresh is requested only when the host activity implements
        // ILocationActivity.
        if (getActivity() != null && getActivity() instanceof ILocationActivity)
            tallanoLocationManager.refreshLocation((ILocationActivity) getActivity(), true);
        if (getPresenter() != null) {
            getPresenter().initializeAreaGateway(mapViewId, Type.CHANGE_DESTINATION);
        }

        // The area gateway starts with this map view id and the second-destination map view id.
        pinLocation.startAreaGateway(mapViewId, R.id.view_second_destination_map_parent,R.id.view_change_destination_map_parent);

        isUnitCreated = true;
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();

        mapModule.showUserLocationIndicator(mapViewId);
        // The helper is replaced on each resume, before handleSearchResult or
        // goToMapCenterOrDestination can use it.
        areaGatewayHelper = new ChangeDestinationAreaGatewayManager(pinLocation);
        areaGatewayHelper.setup(mapViewId, this);
        // With the map ready, a held search result takes priority. Only when there is none does
        // the map recenter on the ride destination and refresh the gateway.
        if (mapReadyHappen) {
            if (!handleSearchResult()) {
                goToMapCenterOrDestination();
                areaGatewayHelper.updateAreaGateway(mapViewId);
            }
        }

        mapModuleWrapper.registerMapObserver(mapTrafficManager);
    }

    @Override
    public void showAreaGateway(@NonNull Type type) {
        if (getRouter() != null && getPresenter() != null) {
            getPresenter().onShowAreaGateway();
        }
    }

    @Override
    public boolean hideAreaGateway() {
        if (getPresenter() != null) {
            getPresenter().onHideAreaGateway();
        }
        // Always returns true, whether or not a presenter was notified.
        return true;
    }

    @Override
    public void confirmAreaGatewayPin() {
        // When a latest gateway exists, its name is shown as a non-favorite address before the
        // gateway hides and the presenter is told a destination was chosen.
        if (areaGatewayHelper.getLatestAreaGateway() != null) {
            if (getPresenter() != null) {
                getPresenter().setAddress(areaGatewayHelper.getLatestAreaGateway().getName(), false);
            }
        }
        hideAreaGateway();
        if (getPresenter() != null) {
            getPresenter().onDestinationSelected();
        }
    }

    @Override
    public void onUnitPause() {
        super.onUnitPause();

        // Resetting this flag means the next resume skips the search-result and recenter step,
        // unless a MapReadyEvent or the delayed favorite runnable sets it again first.
        mapReadyHappen = false;
        areaGatewayHelper.dispose();
        mapModule.hideUserLocationIndicator(mapViewId);
        mapModuleWrapper.unregisterMapObserver(mapTrafficManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapModuleWrapper.unregisterMapObserver(mapTrafficManager);
        areaGatewayHelper.dispose();
        pinLocation.disposeForMap(mapViewId);
        // Each of the three stored runnables still pending is removed before the handler is
        // dropped, so none of them runs after destroy.
        if (handler != null) {
            if (changeMapCenterRunnable != null)
                handler.removeCallbacks(changeMapCenterRunnable);
            if (scrollMapRunnable != null)
                handler.removeCallbacks(scrollMapRunnable);
            if (handleFavoriteRunnable != null)
                handler.removeCallbacks(handleFavoriteRunnable);
            handler = null;
        }
    }

    /**
     * Returns true when a search result is held, false otherwise. A searchResultModel from an
     * earlier call also counts, so it is reapplied on each resume until favoriteSelected or a
     * destination-change signal clears it. Example: with the map ready and a result that is
     * neither favorite nor frequent, the map centers on it at zoom 15.5, the gateway is refreshed
     * and its address is shown. A favorite with a non-empty name shows that name instead, and the
     * next pin address is suppressed.
     */
    public final boolean handleSearchResult() {
        HashMap<Integer, GeocodeMasterModel> searchResultHashMap = searchModule.getSearchResult().getValue();
        // 1357 is the request code this unit passes to the search unit
        if (searchResultHashMap != null && searchResultHashMap.containsKey(1357)) {
            // remove() consumes the entry so the same result is not applied again on a later
            // resume. A newer result replaces one already held.
            searchResultModel = searchResultHashMap.remove(1357);
        }

        if (searchResultModel != null) {
            backToSearch = true;
            favoriteModel = null;
            isSelectedLocationFavorite = false;
            // Without a ready map the result stays held and true is still returned, so resume does
            // not recenter on the ride destination either.
            if (mapReadyHappen) {
                mapModule.changeCenterWithZoom(mapViewId, searchResultModel.getLatLng().getLatitude(), searchResultModel.getLatLng().getLongitude(), 15.5f);
                if (!searchResultModel.isFavorite() && !searchResultModel.isFrequent()) {
                    pinLocation.updateAreaGateway(R.id.view_change_destination_map_parent, true);
                } else {
                    shouldIgnoreNextAddress = true;
                }
                if (getPresenter() != null) {
                    getPresenter().hideFrequentPointContainer();
                    if (searchResultModel != null) {
                        if (searchResultModel.isFavorite() && searchResultModel.getName() != null && !searchResultModel.getName().isEmpty()) {
                            getPresenter().setAddress(searchResultModel.getName(), true);
                        } else if (searchResultModel.getAddress() != null && !searchResultModel.getAddress().isEmpty()) {
                            getPresenter().setAddress(searchResultModel.getAddress(), false);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Falls back to the last accepted ride destination when the ride has none. Timing example: the
     * recenter runs at 1000 ms, the pin scroll at 1400 + 200 = 1600 ms and the favorite reset at
     * 1400 + 300 = 1700 ms, so the reset always comes last.
     */
    public final void goToMapCenterOrDestination() {
        LatLng rideDestinationLatLng = tallanoRideDataManager.getDestinationLatLng();
        Location lastDestination = tallanoLocationManager.getLastAcceptedRideDestination();
        if (rideDestinationLatLng == null)
            rideDestinationLatLng = new LatLng(lastDestination.getLatitude(), lastDestination.getLongitude());
        // Needed because rideDestinationLatLng is reassigned, and a lambda may capture only
        // effectively final locals.
        final LatLng destinationLatLng = rideDestinationLatLng;
        // The recenter runnable is rebuilt for the current destination after its pending post is
        // removed. The others are built once and reused, so onDestroy can remove exactly what was posted.
        if (changeMapCenterRunnable != null)
            handler.removeCallbacks(changeMapCenterRunnable);
        changeMapCenterRunnable = () -> {
                if (getPresenter() != null) {
                    mapModule.changeCenterWithZoom(mapViewId, destinationLatLng.latitude, destinationLatLng.longitude, 15.5f);
                }
            };
        handler.postDelayed(changeMapCenterRunnable, 1000);
        if (scrollMapRunnable == null)
            scrollMapRunnable = () -> pinLocation.scrollPinView(mapViewId, true);
        handler.postDelayed(scrollMapRunnable, 1400 + 200);

        if (handleFavoriteRunnable == null)
            handleFavoriteRunnable = () -> {
                if (getPresenter() != null) {
                    getPresenter().hideSavedResultViews(true);
                }
                isSelectedLocationFavorite = false;
                mapReadyHappen = true;
            };
        handler.postDelayed(handleFavoriteRunnable, 1400 + 300);
    }

    /**
     * Final price of the current ride, or 0.0 when no ride information is held.
     */
    public final double getRidePrice() {
        double ridePrice = 0.0;
        if (tallanoRideDataManager.getRideInformation() != null)
            ridePrice = tallanoRideDataManager.getRideInformation().getFinalPrice();
        return ridePrice;
    }

    /**
     * Returns the cached frequent point at position, or null when the module or list is missing or
     * the list is too short. For example, with one cached point, position 1 yields null.
     */
    public final FrequentPointModel getFrequentPointItem(int position) {
        FrequentPointModel frequentPointModel = null;
        if (recurringModule == null) return null;
        if (recurringModule.getCachedFrequentPoints() != null && recurringModule.getCachedFrequentPoints().size() > position) {
            frequentPointModel = recurringModule.getCachedFrequentPoints().get(position);
        }
        return frequentPointModel;
    }


    /**
     * Casts the controller to ChangeDestinationController and its area-gateway child's interactor
     * to AreaGatewayInteractor, then forwards the map id and type. Nothing happens without a
     * controller or child controller.
     */
    public void initializeAreaGateway(int mapId, Type type) {
        if (getController() != null) {
            BaseController areaGatewayController = ((ChangeDestinationController) getController()).getAreaGatewayController();
            if (areaGatewayController != null)
                ((AreaGatewayInteractor) areaGatewayController.getControllerInteractor())
                        .initializeAreaGateway(mapId, type);
        }
    }

    public void navigateToSearch() {
        // The gateway is closed first, then search opens with request code 1357, the key under
        // which handleSearchResult later finds the answer, plus a second int argument of 2.
        areaGatewayHelper.closeAreaGateway();
        if (getRouter() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("Key Search Request Code", 1357);
            bundle.putInt("Key Is Pushed For", 2);
            getRouter().routeToSearchUnit(bundle);
        }
    }

    public void navigateToAddFavoriteAddress() {
        // Closes the area gateway before routing to the add-favorite screen.
        areaGatewayHelper.closeAreaGateway();
        if (getRouter() != null) {
            getRouter().routeToAddFavoriteAddress();
        }
    }

    public void handleClose() {
        // backToSearch is cleared and the unit navigates up only when a router exists.
        if (getRouter() != null) {
            backToSearch = false;
            getRouter().navigateUp();
        }
    }

    /**
     * Shortcut for the first cached frequent point; a missing item leaves everything unchanged.
     */
    public void selectChangeDestinationWithFirstFrequentPointItem() {
        selectChangeDestinationWithFrequentPointItem(getFrequentPointItem(0));
    }

    /**
     * Shortcut for the second cached frequent point, index 1.
     */
    public void selectChangeDestinationWithSecondFrequentPointItem() {
        selectChangeDestinationWithFrequentPointItem(getFrequentPointItem(1));
    }

    /**
     * Sets locationLatLng, which destinationSelected later prices, tells the presenter a
     * destination was chosen, and animates the map to the point at zoom 15.5.
     */
    public final void selectChangeDestinationWithFrequentPointItem(FrequentPointModel frequentPointItem) {
        if (frequentPointItem == null) return;
        locationLatLng = new LatLng(frequentPointItem.getLat(), frequentPointItem.getLng());
        if (getPresenter() != null) {
            getPresenter().onDestinationSelected();
        }
        mapModule.moveAnimatedWithZoom(mapViewId, locationLatLng.latitude, locationLatLng.longitude, 15.5f);
    }

    @Override
    public void onApplicationRootBackPressed() {
        // With backToSearch set, back clears the flag and reopens search; otherwise it closes the
        // unit.
        if (backToSearch) {
            backToSearch = false;
            navigateToSearch();
        } else {
            handleClose();
        }
    }
}
