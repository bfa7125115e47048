/*
 * Runs the in-ride change-destination screen. It injects data managers and builds four map helper
 * managers bound to one map view id. It then routes that map's events, area-gateway results and
 * reverse-geocoded addresses into the presenter. Each camera change makes the map centre the
 * candidate destination: destinationSelected prices it, and handleSubmitNewPrice submits that same
 * stored request. Results from the search unit come back through the search module under request
 * code 1357 and are applied once the map is ready. Resume and pause attach and detach the map
 * helpers, and delayed Handler tasks recenter and scroll the map until onDestroy cancels them.
 */
package cab.snapp.passenger.units.change_destination;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.extensions.MathematicsExtensionsKt;
import cab.snapp.extensions.PermissionExtensionsKt;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.snapp.map.MapAddressManager;
import cab.snapp.map.MapAreaGatewayManager;
import cab.snapp.map.MapDraveDorManager;
import cab.snapp.map.MapTrafficManager;
import cab.tallano.map.search.api.SearchModule;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.mapmodule.models.events.CameraChangeEvent;
import cab.snapp.mapmodule.models.events.MapEvent;
import cab.snapp.mapmodule.models.events.MapStartedMoving;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.data.models.FavoriteModel;
import cab.tallano.passenger.data.models.FrequentPointModel;
import cab.snapp.passenger.data.models.GeocodeMasterModel;
import cab.snapp.passenger.data.models.NullLocation;
import cab.tallano.passenger.data.models.UserNotifyChangeDestinationAcceptOrRejectByDriver;
import cab.snapp.passenger.data.models.areagateway.AreaGateway;
import cab.snapp.passenger.data.models.areagateway.Gate;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.core.TallanoDataLayerError;
import cab.snapp.passenger.data_access_layer.network.requests.ChangeDestinationPriceRequest;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoFavoritesDataManager;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.helpers.MapModuleWrapper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.units.favorite_bar.FavoriteBarInteractor;
import preferences.SharedPreferencesManager;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Holds pin state shared across callbacks: locationLatLng is overwritten by every camera change
 * and is what a price request uses. searchResultModel and favoriteModel are one-shot address
 * sources that the next camera change consumes.
 */
public class ChangeDestinationInteractor extends BaseInteractor<ChangeDestinationRouter, ChangeDestinationPresenter> {

    @Inject
    TallanoLocationDataManager tallanoLocationDataManager;

    @Inject
    TallanoRideDataManager tallanoRideDataManager;

    @Inject
    TallanoFavoritesDataManager tallanoFavoritesDataManager;

    @Inject
    TallanoDataLayer tallanoDataLayer;

    @Inject
    RemoteConfig tallanoConfigDataManager;

    @Inject
    MapModule mapModule;

    @Inject
    MapModuleWrapper mapModuleWrapper;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    SearchModule searchModule;

    /**
     * Built by destinationSelected and sent unchanged by handleSubmitNewPrice, so a submit carries
     * the most recently priced coordinates. While it is null, handleSubmitNewPrice does nothing.
     */
    private ChangeDestinationPriceRequest changeDestinationPriceRequest;
    private String geocodeMasterModelId;

    /**
     * Last non-empty gateway shown. onAreaGatewayAvailable fires only when a new gateway differs
     * from it, and while it has a name, processAddress leaves the address bar to that name.
     */
    private AreaGateway latestAreaGateway;
    private String locationFormattedAddress;
    private LatLng locationLatLng;
    private int currentZoom;
    private GeocodeMasterModel searchResultModel;
    /**
     * True after a search result is applied. The next root back press then reopens search instead
     * of closing; the flag is cleared by that back press, by handleClose or by a submit.
     */
    private boolean backToSearch;
    /**
     * Set by the first map-ready event and cleared on pause. After a resume, the next map-ready
     * event therefore runs the search-result-or-centering step again.
     */
    private boolean mapReadyHappen;
    private boolean isMovedByUser;

    /**
     * Every map call and the event filter use this id, so events from other map views never reach
     * this interactor.
     */
    private int mapViewId = cab.tallano.passenger.R.id.view_change_destination_map_parent;

    /**
     * Set when a favorite is chosen and cleared by a user drag or an applied search result. It
     * only decides whether a submit also sends the favorite analytics event.
     */
    private boolean isSelectedLoactionFavorite = false;
    private FavoriteModel favoriteModel;

    private MapAddressManager mapAddressManager;
    private MapAreaGatewayManager mapAreaGatewayManager;
    private MapDraveDorManager mapDraveDorManager;
    private MapTrafficManager mapTrafficManager;
    /**
     * Ensures the location stream in showMyLocation tries to show the user location indicator at
     * most once.
     */
    private boolean isMapboxLocationIndicatorEnabled = false;
    /**
     * Created on the first showMyLocation call. Later calls only call refreshLocation and rely on
     * this subscription already existing.
     */
    private Disposable currentLocationDisposable;
    /**
     * The no-argument Handler uses the looper of the thread that creates the interactor. The three
     * runnables below are posted here and removed again in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Each runnable is built lazily and then reused, which lets onDestroy remove any pending post
     * by the same reference.
     */
    private Runnable changeMapCenterRunnable;
    private Runnable scrollMapRunnable;
    private Runnable handleFavoriteRunnable;

    /**
     * Set when a favorite or frequent search result is applied, so the next reverse-geocoded
     * address does not replace the result's own name or address. processAddress clears it after
     * skipping exactly one address.
     */
    private boolean shouldIgnoreNextAddress = false;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity nothing is injected and no helper is built. Later callbacks use
        // those fields without checking them.
        if (getActivity() == null) {
            return;
        }
        // Fills the @Inject fields; the helper managers below take mapModule and other injected
        // values, so injection must come first.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);


        // All four helpers share the map view id and start receiving map callbacks only once
        // onUnitResume registers them.
        mapAddressManager = new MapAddressManager(mapViewId);
        mapAreaGatewayManager = new MapAreaGatewayManager(mapViewId, mapModule);
        mapDraveDorManager = new MapDraveDorManager(mapViewId, tallanoRideDataManager, sharedPreferencesManager, mapModule);
        mapTrafficManager = new MapTrafficManager(mapViewId, sharedPreferencesManager, mapModule);


        // The router navigates through the controller's over-the-map navigation controller, and
        // only when controller, router and that navigation controller all exist.
        if (getController() != null) {
            if (getRouter() != null) {
                final NavController navController = getController().getOvertheMapNavigationController();
                if (navController != null) {
                    getRouter().setNavigationController(navController);
                }
            }
        }

        // The first onInitialize argument is true only when the remote map type equals 2. The
        // price is the ride's final price or 0, and the last argument says whether any temporary
        // ride options exist.
        if (tallanoConfigDataManager.getMapType() == 2) {
            if (getPresenter() != null) {
                getPresenter().onInitialize(true, getRidePrice(), !tallanoRideDataManager.getTemporaryOptions().isEmpty());
            }
        } else {
            if (getPresenter() != null) {
                getPresenter().onInitialize(false, getRidePrice(), !tallanoRideDataManager.getTemporaryOptions().isEmpty());
            }
        }

        // Only events for this unit's map view reach handleMapEvents.
        addDisposable(mapModule.getEventsObservable()
                .filter(mapEvent -> mapEvent.id == mapViewId)
                .subscribe(next -> handleMapEvents(next))
        );

        addDisposable(tallanoRideDataManager.getUpdateSignalObservable()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer signal) throws Exception {
                        if (signal != null) {
                            // 1020: change-destination status update signal
                            if (signal == 1020) {
                                // A non-zero change-destination status dismisses any open inform,
                                // pending or new-price dialog and then closes the unit. A zero
                                // status, which handleSubmitNewPrice itself sets, leaves the
                                // screen open.
                                if (tallanoRideDataManager.getChangeDestinationStatus() != 0) {
                                    if (getPresenter() != null) {
                                        final ChangeDestinationPresenter presenter = getPresenter();
                                        if (presenter.getView() != null) {
                                            presenter.getView().dismissInformDriverDialog();
                                            presenter.getView().dismissPendingDialog();
                                            presenter.getView().dismissNewPriceDialog();
                                        }
                                    }
                                    handleClose();
                                }
                            }
                        }
                    }
                }));

        // Gateway results drive the address text and gate selector, while plain addresses arrive
        // on a separate stream and are filtered in processAddress.
        addDisposable(mapAreaGatewayManager.getAreaGatewayListener()
                .subscribe(next -> processAreaGateway(next))
        );

        addDisposable(mapAddressManager.getAddressObserver()
                .subscribe(next -> processAddress(next))
        );


        // Shows cached frequent points immediately; the first and second frequent-point shortcuts
        // later index into this same cached list.
        if (getPresenter() != null && tallanoFavoritesDataManager != null) {
            List<FrequentPointModel> frequentPointModels = tallanoFavoritesDataManager.getCachedFrequentPoints();
            getPresenter().showFrequentPoints(frequentPointModels);
        }

        tallanoLocationDataManager.refreshLocation(true);
    }

    @Override
    public void onUnitPause() {
        super.onUnitPause();
        // Hiding the indicator and unregistering the four helpers stops map work while paused.
        // Clearing mapReadyHappen makes the next map-ready event redo the initial positioning.
        mapModule.hideUserLocationIndicator(mapViewId);
        mapReadyHappen = false;
        mapModuleWrapper.unregisterMapObserver(mapAddressManager);
        mapModuleWrapper.unregisterMapObserver(mapAreaGatewayManager);
        mapModuleWrapper.unregisterMapObserver(mapDraveDorManager);
        mapModuleWrapper.unregisterMapObserver(mapTrafficManager);
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        mapModule.showUserLocationIndicator(mapViewId);
        mapModuleWrapper.registerMapObserver(mapAddressManager);
        mapModuleWrapper.registerMapObserver(mapAreaGatewayManager);
        mapModuleWrapper.registerMapObserver(mapDraveDorManager);
        mapModuleWrapper.registerMapObserver(mapTrafficManager);

        // Only when the map is already marked ready is a pending search result applied here, or
        // else the map recentered and the gateway lookup refreshed. Otherwise the map-ready event
        // does this work.
        if (mapReadyHappen) {
            if (!handleSearchResult()) {
                goToMapCenterOrDestination();
                mapAreaGatewayManager.updateAreaGateway();
            }
        }
    }

    @Override
    public void onApplicationRootBackPressed() {
        // After a search result was applied, one back press reopens search instead of closing the
        // unit.
        if (backToSearch) {
            backToSearch = false;
            navigateToSearch();
        } else {
            handleClose();
        }
    }

    /**
     * Returns 0 when no ride information is loaded, so the screen still initializes without a
     * price.
     */
    private double getRidePrice() {
        if (tallanoRideDataManager.getRideInformation() != null) {
            return tallanoRideDataManager.getRideInformation().getFinalPrice();
        }
        return 0;
    }


    /**
     * Moves at once to the last known location, if one exists, and then follows the location
     * stream at zoom 15.5. The first call subscribes, and later calls only request a refresh.
     */
    final void showMyLocation() {
        mapAreaGatewayManager.updateAreaGateway();
        final Location location = tallanoLocationDataManager.getLocation();
        if (location != null) {
            mapModule.moveAnimatedWithZoom(mapViewId, location.getLatitude(), location.getLongitude(), 15.5f);
        }
        if (currentLocationDisposable == null) {
            currentLocationDisposable = tallanoLocationDataManager.getLocationObservable(true)
                    .subscribe(location2 -> {
                        // A NullLocation carries the reason no fix exists: a location-settings
                        // exception, a non-permission problem, or a denied permission.
                        if (location2 instanceof NullLocation) {
                            NullLocation nullLocation = (NullLocation) location2;
                            if (nullLocation.getLocationSettingException() != null) {
                                if (getPresenter() != null) {
                                    getPresenter().onLocationIsUnavailable(nullLocation.getLocationSettingException());
                                }
                            } else if (!nullLocation.isBecauseDenyPermission()) {
                                if (getPresenter() != null &&
                                        !tallanoLocationDataManager.isLocationEnabled() &&
                                        !tallanoLocationDataManager.isLocationModeBatterySavingOrPhoneOnly()) {
                                    getPresenter().onLocationIsUnavailable(null);
                                }
                            } else if (getPresenter() != null && nullLocation.isPermanentlyDeniedPermission()) {
                                if (getPresenter().getView() != null) {
                                    getPresenter().getView().showNoPermissionDialog(getPresenter().noPermissionPositiveClickListener, getPresenter().noPermissionNegativeClickListener);
                                }
                            }
                        } else if (location2 != null) {
                            mapModule.moveAnimatedWithZoom(mapViewId,
                                    location2.getLatitude(),
                                    location2.getLongitude(),
                                    15.5f);
                            // Runs on the first real fix only. The indicator is shown if
                            // permission is granted, but the flag is set either way, so a later
                            // grant does not show it from here.
                            if (!isMapboxLocationIndicatorEnabled) {
                                if (PermissionExtensionsKt.isLocationPermissionGranted(getActivity()))
                                    mapModule.showUserLocationIndicator(mapViewId);
                                isMapboxLocationIndicatorEnabled = true;
                            }
                        }
                    });
            addDisposable(currentLocationDisposable);
        } else {
            tallanoLocationDataManager.refreshLocation(true);
        }
    }

    /**
     * A missing or gate-less gateway clears the shown one only if one was shown before. Repeated
     * empty results therefore call onAreaGatewayUnavailable just once.
     */
    private void processAreaGateway(AreaGateway areaGateway) {
        if (getPresenter() == null) {
            return;
        }
        if (areaGateway == null || areaGateway.getGates() == null || areaGateway.getGates().isEmpty()) {
            if (getPresenter() != null && latestAreaGateway != null) {
                getPresenter().onAreaGatewayUnavailable();
                latestAreaGateway = null;
            }
            return;
        }

        List<Gate> gates = areaGateway.getGates();

        // The nearest gate and its index in gates are used together: the index sets the view's
        // selector and the gate moves the map.
        Pair<Gate, Integer> firstAndSecond = mapAreaGatewayManager.getNearestGateWithIndex(gates);

        // The gateway name replaces the address text on every result, but onAreaGatewayAvailable
        // fires only when the gateway is not equal to the last one.
        getPresenter().setAddress(areaGateway.getName(), false);

        if (!areaGateway.equals(latestAreaGateway)) {
            latestAreaGateway = areaGateway;
            getPresenter().onAreaGatewayAvailable(areaGateway);
        }

        final ChangeDestinationPresenter presenter = getPresenter();
        int selectedIndex = firstAndSecond.getSecond();
        if (presenter.getView() != null) {
            presenter.getView().changeGatewaySelectorValue(selectedIndex);
        }
        onGatewaySelected(firstAndSecond.getFirst());
    }

    /**
     * Moves the map to the chosen gate through the gateway manager; processAreaGateway passes the
     * nearest gate.
     */
    final void onGatewaySelected(Gate gate) {
        mapAreaGatewayManager.moveToGateAfterSelection(gate);
    }

    /**
     * Resets backToSearch before navigating up. With no router, nothing happens and the flag is
     * kept.
     */
    public void handleClose() {
        if (getRouter() != null) {
            backToSearch = false;
            getRouter().navigateUp();
        }
    }

    final void navigateToSearch() {
        if (getRouter() != null) {
            final Bundle bundle = new Bundle();
            // Request code 1357 is the same key that handleSearchResult later reads back from the
            // search module's result map.
            bundle.putInt("Key Search Request Code", 1357);
            bundle.putInt("Key Is Pushed For", 2);
            getRouter().routeToSearchUnit(bundle);
        }
    }

    /**
     * Prices the current pin position: it builds a fresh request from locationLatLng, sends an
     * analytics event, and shows the returned price in the new-price dialog. It does nothing until
     * a camera change or frequent point has set locationLatLng.
     */
    final void destinationSelected() {
        if (locationLatLng == null) {
            return;
        }
        changeDestinationPriceRequest = new ChangeDestinationPriceRequest();
        changeDestinationPriceRequest.setDestinationLat(locationLatLng.latitude);
        changeDestinationPriceRequest.setDestinationLng(locationLatLng.longitude);


        JSONObject valueObj = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChangeDestination", "PriceCheckNumber")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", valueObj);

        addDisposable(tallanoDataLayer.getChangeDestinationPrice(tallanoRideDataManager.getRideId(), changeDestinationPriceRequest)
                .subscribe(priceResponse -> {
                    if (getPresenter() != null && priceResponse != null) {
                        final ChangeDestinationPresenter presenter = getPresenter();
                        double fareAmount = priceResponse.getPrice();
                        int ttl = priceResponse.getTtl();
                        String imageUrl = null;
                        // The image URL stays null when the response has no service type.
                        if (priceResponse.getServiceType() != null) {
                            imageUrl = priceResponse.getServiceType().getStImageURl();
                        }

                        if (presenter.getView() != null) {
                            // The dialog receives ttl times 1000, so a ttl of 30 is passed as
                            // 30000.
                            presenter.getView().updateNewPriceDialog(fareAmount, ttl * 1000, imageUrl);
                        }
                    }
                }, error -> {
                    if (getPresenter() != null) {
                        // The server message is passed only for a TallanoDataLayerError with
                        // non-empty text; otherwise null is passed.
                        if (error instanceof TallanoDataLayerError &&
                                error.getMessage() != null &&
                                !error.getMessage().isEmpty()) {
                            getPresenter().onGetPriceError(error.getMessage());
                        } else {
                            getPresenter().onGetPriceError(null);
                        }
                    }
                }));
    }

    /**
     * Sets locationLatLng directly, so the price request uses the exact stored point. The map then
     * animates there, and the resulting camera change replaces locationLatLng with the camera
     * centre. A null item does nothing.
     */
    private void selectChangeDestinationWithFrequentPointItem(FrequentPointModel frequentPointModel) {
        if (frequentPointModel != null) {
            locationLatLng = new LatLng(frequentPointModel.getLat(), frequentPointModel.getLng());
            destinationSelected();
            mapModule.moveAnimatedWithZoom(mapViewId, locationLatLng.latitude,
                    locationLatLng.longitude, 15.5f);
        }
    }

    /**
     * Returns null when the cache is missing or shorter than index + 1; for example, index 1 with
     * a single cached point gives null.
     */
    private FrequentPointModel getFrequentPointItem(int index) {
        if (tallanoFavoritesDataManager != null && tallanoFavoritesDataManager.getCachedFrequentPoints() != null
                && tallanoFavoritesDataManager.getCachedFrequentPoints().size() > index) {
            return tallanoFavoritesDataManager.getCachedFrequentPoints().get(index);
        }
        return null;
    }

    public void selectChangeDestinationWithFirstFrequentPointItem() {
        selectChangeDestinationWithFrequentPointItem(getFrequentPointItem(0));
    }

    public void selectChangeDestinationWithSecondFrequentPointItem() {
        selectChangeDestinationWithFrequentPointItem(getFrequentPointItem(1));
    }

    /**
     * Does not price the favorite. It stores the favorite so the next camera change copies its
     * formatted address, then moves the pin there. Clearing searchResultModel stops a pending
     * search result from taking precedence in that camera event.
     */
    public void favoriteSelected(FavoriteModel favoriteModel) {
        if (favoriteModel != null &&
                favoriteModel.getFormattedAddress() != null) {
            JSONObject objectAm = new AppMetricaReportHelper.Builder()
                    .addKeyValue("ChangeDestination", "setPinFavorite")
                    .build();
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", objectAm);
            this.favoriteModel = favoriteModel;
            isSelectedLoactionFavorite = true;
            searchResultModel = null;
            mapModule.moveAnimatedWithZoom(mapViewId,
                    favoriteModel.getFormattedAddress().getLat(),
                    favoriteModel.getFormattedAddress().getLng(),
                    15.5f);
        }
    }

    public void navigateToAddFavoriteAddress() {
        if (getRouter() != null) {
            getRouter().routeToAddFavoriteAddress();
        }
    }

    /**
     * Posts two delayed tasks: after 1600 ms the map scrolls vertically by an offset chosen by map
     * type, and after 1700 ms the presenter is told which bottom state to show.
     */
    private void scrollToTopOfPinWithDelay() {
        if (scrollMapRunnable == null) {
            scrollMapRunnable = () -> {

                if (getActivity() == null) {
                    return;
                }

                // Map type 1 gives -40 dp and type 0 gives 90 dp, while any other type keeps 0.
                // The value is negated before scrolling, so 90 dp becomes a vertical scroll of
                // minus 90 dp converted to pixels.
                int pixelCount = 0;

                if (mapModule.getMapType() == 1) {
                    pixelCount = -40;
                } else if (mapModule.getMapType() == 0) {
                    pixelCount = 90;
                }

                float pixelCountF = MathematicsExtensionsKt.convertDpToPixel(pixelCount);

                mapModule.scrollMap(mapViewId, 0, -pixelCountF);

            };
        }
        handler.postDelayed(scrollMapRunnable, 1600);


        if (handleFavoriteRunnable == null) {
            handleFavoriteRunnable = () -> {
                if (getPresenter() == null) {
                    return;
                }
                // Runs only while the controller is added. The favorites bar counts as non-empty
                // only when every link exists, its interactor is a FavoriteBarInteractor and its
                // list has items; any missing link leaves it treated as empty.
                if (getController() != null && getController().isAdded()) {
                    boolean isFavoriteEmpty = true;
                    if (getController() instanceof ChangeDestinationController) {
                        if (((ChangeDestinationController) getController()).favoriteBarController != null) {
                            if (((ChangeDestinationController) getController()).favoriteBarController.getControllerInteractor() instanceof FavoriteBarInteractor) {
                                if (((FavoriteBarInteractor) ((ChangeDestinationController) getController()).favoriteBarController.getControllerInteractor()).getFavoriteModelList() != null &&
                                        !((FavoriteBarInteractor) ((ChangeDestinationController) getController()).favoriteBarController.getControllerInteractor()).getFavoriteModelList().isEmpty()) {
                                    isFavoriteEmpty = false;
                                }
                            }
                        }
                    }

                    if (!isFavoriteEmpty) {
                        getPresenter().onHandleFavorite();
                    } else {
                        getPresenter().onHandleSubmitState();
                    }
                }
            };
        }
        handler.postDelayed(handleFavoriteRunnable, 1700);
    }

    /**
     * Falls back to the saved device location when the ride has no destination. Centering at zoom
     * 13 is posted for 1000 ms, before the scroll and presenter tasks at 1600 and 1700 ms, so both
     * run after the centering is requested.
     */
    private void goToMapCenterOrDestination() {

        LatLng destination = tallanoRideDataManager.getDestinationLatLng();
        Location currentLocation = tallanoLocationDataManager.getSavedLocation();

        if (destination == null) {
            destination = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        }

        if (changeMapCenterRunnable == null) {
            LatLng lng = destination;
            changeMapCenterRunnable = () -> mapModule.changeCenterWithZoom(mapViewId, lng.latitude, lng.longitude, 13f, -1);
        }
        handler.postDelayed(changeMapCenterRunnable, 1000);
        scrollToTopOfPinWithDelay();
    }


    private void handleMapEvents(MapEvent mapEvent) {
        switch (mapEvent.type) {
            // camera changed
            case 2000:

                // Each camera change sets the pin position and zoom. A pending search result, or
                // else a pending favorite, supplies the address text once and is then cleared.
                if (mapEvent instanceof CameraChangeEvent) {
                    CameraChangeEvent event = (CameraChangeEvent) mapEvent;
                    locationLatLng = new LatLng(event.latitude, event.longitude);
                    currentZoom = event.zoom;
                    if (searchResultModel != null) {
                        locationFormattedAddress = searchResultModel.getAddress();
                        searchResultModel = null;
                    } else if (favoriteModel != null && favoriteModel.getFormattedAddress() != null) {
                        locationFormattedAddress = favoriteModel.getFormattedAddress().getFormattedAddress();
                        favoriteModel = null;
                    }
                }
                break;
            // map started moving
            case 2002:
                if (getPresenter() != null) {
                    final ChangeDestinationPresenter presenter = getPresenter();
                    if (presenter.getView() != null) {
                        presenter.getView().makePinSmall();
                        if (presenter.getView().isFavoriteContainerShowing()) {
                            presenter.getView().animateAndShowSubmitLayout();
                        }

                    }
                    MapStartedMoving event = (MapStartedMoving) mapEvent;
                    // Only user drags hide the frequent-point row and drop the favorite flag;
                    // programmatic moves such as animations keep both.
                    isMovedByUser = event.isMovingByUser();
                    if (event.isMovingByUser()) {
                        getPresenter().hideFrequentPointContainer();
                        isSelectedLoactionFavorite = false;
                    }
                }
                break;
            // map stopped moving
            case 2003:
                if (getPresenter() != null) {
                    final ChangeDestinationPresenter presenter = getPresenter();
                    if (presenter.getView() != null) {
                        presenter.getView().makePinNormal();
                    }
                }
                break;
            // map ready
            case 2012:
                // Initial positioning runs once per ready cycle, while the traffic state and
                // origin marker are refreshed on every map-ready event.
                if (!mapReadyHappen) {
                    mapReadyHappen = true;

                    if (!handleSearchResult()) {
                        goToMapCenterOrDestination();
                    }
                }
                mapTrafficManager.updateTrafficState();
                LatLng origin = tallanoRideDataManager.getOriginLatLng();
                if (origin != null) {
                    mapModule.addOriginMarker("ORIGIN_MARKER_TAG", mapViewId, origin.latitude, origin.longitude, cab.tallano.passenger.play.R.drawable.ic_origin_selected_marker, 0.5f, 1f);
                }
                break;
        }
    }


    /**
     * Skips exactly one address after shouldIgnoreNextAddress is set. An empty address shows the
     * where-are-you-going prompt and leaves locationFormattedAddress unchanged. Otherwise the
     * address is stored but shown only when no named gateway is active, because the gateway name
     * has priority.
     */
    private void processAddress(String address) {
        if (!shouldIgnoreNextAddress) {
            if (address.isEmpty()) {
                final ChangeDestinationPresenter presenter = getPresenter();
                if (presenter.getView() != null && presenter.getView().getContext() != null) {
                    presenter.getView().setAddressInputBarText(
                            ResourcesExtensionsKt.getString(presenter.getView(), cab.tallano.passenger.play.R.string.where_are_you_going, ""),
                            false, false);
                }
                return;
            }
            locationFormattedAddress = address;
            if (latestAreaGateway != null &&
                    latestAreaGateway.getName() != null &&
                    !latestAreaGateway.getName().isEmpty()) {
                return;
            }
            getPresenter().setAddress(address, false);
        } else {
            shouldIgnoreNextAddress = false;
        }
    }

    /**
     * Removes the result stored under code 1357 from the search module's map, so it is taken once,
     * and keeps it in searchResultModel until a camera change uses it. Returns true whenever a
     * result is pending; before the map is ready only the flags change and the map-ready event
     * applies it later.
     */
    private boolean handleSearchResult() {
        HashMap<Integer, GeocodeMasterModel> searchResultHashMap = searchModule.getSearchResult().getValue();
        if (searchResultModel == null && searchResultHashMap != null && searchResultHashMap.containsKey(1357)) {
            searchResultModel = searchResultHashMap.remove(1357);
        }
        if (searchResultModel != null) {
            backToSearch = true;
            favoriteModel = null;
            isSelectedLoactionFavorite = false;
            if (mapReadyHappen) {
                mapModule.changeCenterWithZoom(mapViewId,
                        searchResultModel.getLatLng().getLatitude(),
                        searchResultModel.getLatLng().getLongitude(),
                        15.5f, -1);
                geocodeMasterModelId = searchResultModel.getId();
                // Plain search results trigger a gateway lookup. Favorite or frequent results
                // already carry their text, so the next reverse-geocoded address is ignored
                // instead.
                if (!searchResultModel.isFavorite() && !searchResultModel.isFrequent()) {
                    mapAreaGatewayManager.updateAreaGateway(true);
                } else {
                    shouldIgnoreNextAddress = true;
                }
                if (getPresenter() != null) {
                    getPresenter().onHandleSubmitState();
                    if (searchResultModel != null && searchResultModel.getAddress() != null && !searchResultModel.getAddress().isEmpty()) {
                        // Favorites show their name and other results their address, and text is
                        // set only when the address is non-empty.
                        if (searchResultModel.isFavorite()) {
                            getPresenter().setAddress(searchResultModel.getName(), true);
                        } else {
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
     * Submits the last priced request. On success it resets the status to 0, stores a not-notified
     * record for this ride in preferences, and replaces the price dialog with the inform-driver
     * dialog.
     */
    final void handleSubmitNewPrice() {
        if (changeDestinationPriceRequest == null) {
            return;
        }
        backToSearch = false;
        // The favorite submit event is sent only when the pin still sits on a chosen favorite,
        // meaning no user drag or search result has cleared the flag.
        if (isSelectedLoactionFavorite) {
            JSONObject o = new AppMetricaReportHelper.Builder()
                    .addKeyValue("ChangeDestination", "FavoriteLocationSubmit[tap]")
                    .addOuterKeyToCurrentAsValue("Boarded")
                    .build();
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", o);
        }
        addDisposable(tallanoDataLayer.submitChangeDestination(tallanoRideDataManager.getRideId(), changeDestinationPriceRequest)
                .subscribe(result -> {
                    tallanoRideDataManager.updateChangeDestinationStatus(0);
                    UserNotifyChangeDestinationAcceptOrRejectByDriver userNotifyChangeDestinationAcceptOrRejectByDriver = new UserNotifyChangeDestinationAcceptOrRejectByDriver(tallanoRideDataManager.getRideId(), false);
                    sharedPreferencesManager.put("UserNotifiedChangeDestinationAcceptOrRejectByDriver", userNotifyChangeDestinationAcceptOrRejectByDriver);
                    if (getPresenter() != null) {
                        final ChangeDestinationPresenter presenter = getPresenter();
                        if (presenter.getView() != null) {
                            presenter.getView().dismissNewPriceDialog();
                            presenter.getView().showInformDriverDialog(presenter.dialogPositiveClickListener);
                        }
                    }
                }, error -> {
                    if (getPresenter() != null) {
                        if (error instanceof TallanoDataLayerError &&
                                error.getMessage() != null &&
                                !error.getMessage().isEmpty()) {
                            getPresenter().onChangeDestinationSubmitFailed(error.getMessage());
                        } else {
                            getPresenter().onChangeDestinationSubmitFailed(null);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending delayed task so none runs after destruction, then drops the handler.
        if (handler != null) {
            if (changeMapCenterRunnable != null) {
                handler.removeCallbacks(changeMapCenterRunnable);
            }
            if (scrollMapRunnable != null) {
                handler.removeCallbacks(scrollMapRunnable);
            }
            if (handleFavoriteRunnable != null) {
                handler.removeCallbacks(handleFavoriteRunnable);
            }
            handler = null;
        }
    }
}
