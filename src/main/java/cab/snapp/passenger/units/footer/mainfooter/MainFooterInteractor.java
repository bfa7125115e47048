/*
 * Drives the main footer of the pre-ride map screen. It reacts to passenger-state signals from the
 * ride data manager, to map idle and drag interactions, to geocoded addresses and to area-gateway
 * results, and from these it tells the presenter which address, gates and frequent points to show
 * and tells the router which footer to open. onUnitCreated resolves private channel ids, injects
 * dependencies, builds the two map managers and wires the subscriptions; onUnitResume and
 * onUnitPause register and unregister those managers as map observers. The step 1 fields hold the
 * origin gateway and gate, used in state 0, and the step 2 fields hold the destination's, used in
 * state 1. storeLocationMetaData saves both into the ride data manager, and the next onUnitCreated
 * restores them once and then clears them.
 */
package cab.snapp.passenger.units.footer.mainfooter;

import android.os.Bundle;
import android.os.Handler;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.map.MapAddressManager;
import cab.snapp.map.MapAreaGatewayManager;
import cab.tallano.mapmodule.MapModule;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.FrequentPointModel;
import cab.snapp.passenger.data.models.GeocodeMasterModel;
import cab.tallano.passenger.data.models.LocationMetaData;
import cab.snapp.passenger.data.models.areagateway.AreaGateway;
import cab.snapp.passenger.data.models.areagateway.Gate;
import cab.snapp.passenger.data_access_layer.core.PrivateChannel;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoFavoritesDataManager;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.helpers.MapModuleWrapper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.units.favorite_bar.FavoriteBarInteractor;
import cab.snapp.passenger.units.main.MainController;
import cab.snapp.passenger.units.main.MainInteractor;
import cab.snapp.passenger.units.mainheader.MainHeaderInteractor;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import org.json.JSONObject;

public class MainFooterInteractor extends BaseInteractor<MainFooterRouter, MainFooterPresenter> {
    /**
     * Shared delay in milliseconds: it is the wait before frequent points are shown after a state
     * signal, and the wait before handleDestinationState runs in state 2.
     */
    public static final int DELAY_MILLISECONDS_FOR_SWIPING_UP_AND_SHOWING_FREQUENT_POINT_CONTAINERS = 200;
    /**
     * Integer codes carried on the submit origin/destination channel. In this class
     * requestMyLocation emits code 3, and the channel subscription in onUnitCreated acts only on
     * code 4.
     */
    public static final int MAIN_FOOTER_CHANNEL_SELECT_ORIGIN = 1;
    public static final int MAIN_FOOTER_CHANNEL_SELECT_DESTINATION = 2;
    public static final int MAIN_FOOTER_CHANNEL__MYLOCATION_SELECTED = 3;
    public static final int MAIN_FOOTER_CHANNEL_SELECT_DESTINATION_BY_PIN = 4;
    /**
     * Resolved in onUnitCreated; showSearchUnit emits STATE_HEADER_SEARCH_SELECTED to this
     * channel.
     */
    private String mainHeaderChannelId;
    public static final int STATE_HEADER_SEARCH_SELECTED = 1;
    /**
     * Null until onUnitCreated resolves it. It is used both for the code-4 subscription and by
     * requestMyLocation.
     */
    String mainFooterSubmitOriginDestinationChannelId;
    /**
     * Set to true when a geocoded address is shown, and set back to false by a task posted one
     * second later.
     */
    private boolean dontUpdatePinAction;
    /**
     * Set to true on resume and to false after navigating to the cab service type or the
     * driver-assigned footer, so each of those navigations happens at most once per resume.
     */
    private boolean isVisible;
    private boolean firstTimeHasRequestedPin = true;
    /**
     * True after each idle state. handleOriginSelectedState passes it to the presenter and then
     * clears it, so only the first origin-selected pass after idle sees true.
     */
    private boolean firstTimeShowingDestination = true;
    /**
     * Null until the first ride-owner emission. After that it holds the last for-friend value that
     * the UI was switched to.
     */
    private Boolean lastValueOfIsRideForFriend = null;
    /**
     * Set just before a retry fetch, so the frequent-point observer skips its next emission once.
     */
    private boolean isFrequentPointUpdateBasedOnRetry = false;
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    TallanoRideDataManager tallanoRideDataManager;
    @Inject
    TallanoFavoritesDataManager tallanoFavoritesDataManager;
    @Inject
    MapModuleWrapper mapModuleWrapper;
    @Inject
    MapModule mapModule;
    @Inject
    ReportManagerHelper reportManagerHelper;
    /**
     * Both managers are built in onUnitCreated for the main map view. They stay null if no
     * activity was present at that time.
     */
    private MapAreaGatewayManager mapAreaGatewayManager;
    private MapAddressManager mapAddressManager;
    /**
     * Step 1 is the origin gateway, read and written in state 0. Step 2 is the destination
     * gateway, used in state 1. Each pair is reset to null when its gateway becomes unavailable.
     */
    AreaGateway latestStep1AreaGateway = null;
    Gate nearestStep1Gate = null;
    AreaGateway latestStep2AreaGateway = null;
    Gate nearestStep2Gate = null;
    /**
     * Position of the selected gate within its gateway's gate list. It is set by List.indexOf, so
     * a gate missing from the list yields -1.
     */
    int latestStep1SelectedGateIndex;
    int latestStep2SelectedGateIndex;
    /**
     * Created with the constructing thread's Looper and kept as a field so the two state runnables
     * can be cancelled with removeCallbacks. The other delayed tasks in this class use throwaway
     * Handlers, so they cannot be cancelled this way.
     */
    private Handler mainFooterHandler = new Handler();


    @Override
    public void onUnitCreated() {

        super.onUnitCreated();
        // Injection and the application component both need the activity, so without one the whole
        // setup is skipped and every injected field stays null.
        if (getActivity() == null) return;

        mainHeaderChannelId = PrivateChannel.getInstance().getPrivateChannelId(MainHeaderInteractor.MAIN_FOOTER_CHANNEL_KEY);
        mainFooterSubmitOriginDestinationChannelId = PrivateChannel.getInstance().getPrivateChannelId(MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY);
        String mainHeaderMapInteractionsChannelId = PrivateChannel.getInstance().getPrivateChannelId(MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY);

        // Injection has to come before the manager construction below, because
        // MapAreaGatewayManager takes the injected mapModule.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        mapAreaGatewayManager = new MapAreaGatewayManager(R.id.view_main_map, mapModule);
        mapAddressManager = new MapAddressManager(R.id.view_main_map);

        if (getPresenter() != null) {
            if (tallanoConfigDataManager.getMapType() == 2) {
                getPresenter().onUpdateMapBoxCopyRightStatus(true);
            } else {
                getPresenter().onUpdateMapBoxCopyRightStatus(false);
            }
        }

        // The ride-state, ride-owner, geocode, address and gateway subscriptions are registered
        // only when the presenter, the controller and the parent MainInteractor all exist. The
        // map-interaction and submit-channel subscriptions further down are registered regardless.
        if (getPresenter() != null && getController() != null && getParentInteractor() != null) {

            if (getRouter() != null) {
                // Footer navigation runs on the nav controller owned by the parent MainInteractor.
                getRouter().setNavigationController(getParentInteractor().getFooterNavController());
            }
            addDisposable(tallanoRideDataManager
                    .getUpdateSignalObservable()
                    .subscribe(signal -> {
                        // Every signal first re-syncs footer navigation. Only signals 2000 and
                        // 1009 also rebuild the gateway and frequent-point display.
                        handlePassengerStateChanges();
                        if ((signal == 2000) || (signal == 1009)) {
                            if (getPresenter() == null) {
                                return;
                            }
                            int currentState = tallanoRideDataManager.getCurrentState();
                            switch (currentState) {
                                case 1:
                                    // In state 1, frequent points are shown after the shared
                                    // delay. The posting Handler is not kept, so this task still
                                    // runs after a pause.
                                    new Handler().postDelayed(() -> {
                                        ((MainFooterPresenter) getPresenter()).showFrequentPoints();
                                    }, DELAY_MILLISECONDS_FOR_SWIPING_UP_AND_SHOWING_FREQUENT_POINT_CONTAINERS);
                                    break;
                                case 0:
                                    // In state 0, the destination gateway is hidden and dropped.
                                    // The stored origin gateway is then re-shown with its
                                    // previously chosen gate. For example, returning from the
                                    // destination step brings back the origin gate at
                                    // latestStep1SelectedGateIndex.
                                    if (latestStep2AreaGateway != null) {
                                        mapAreaGatewayManager.hideCurrentAreaGateway();
                                        getPresenter().onStep2AreaGatewayUnavailable();
                                        latestStep2AreaGateway = null;
                                        nearestStep2Gate = null;
                                    }
                                    if (latestStep1AreaGateway != null && latestStep1AreaGateway.getGates() != null) {
                                        if (getPresenter() != null) {
                                            getPresenter().onStep1AreaGatewayAvailable(latestStep1AreaGateway);
                                            reportOriginShowingAreaGatewayToAppMetrica();
                                            getPresenter().selectStep1Gateway(latestStep1SelectedGateIndex);
                                            mapAreaGatewayManager.showAreaGateway(latestStep1AreaGateway);
                                        }
                                    }

                                    new Handler().postDelayed(() -> {
                                        ((MainFooterPresenter) getPresenter()).showFrequentPoints();
                                    }, DELAY_MILLISECONDS_FOR_SWIPING_UP_AND_SHOWING_FREQUENT_POINT_CONTAINERS);
                                    break;
                            }
                        }
                    }));

            addDisposable(tallanoRideDataManager.getRideOwnerObservable()
                    .subscribe(rideOwnerModel -> {
                        if (getPresenter() == null || rideOwnerModel == null) {
                            return;
                        }
                        // Seeding with the negation makes the first non-null model always take one
                        // branch. For example, if the first model is for a friend, the seed is
                        // false, so updateUIRideForOthers runs and true is stored. Later emissions
                        // with an unchanged value do nothing.
                        if (lastValueOfIsRideForFriend == null) {
                            lastValueOfIsRideForFriend = !rideOwnerModel.isForFriend();

                        }
                        if (rideOwnerModel.isForFriend() && !lastValueOfIsRideForFriend) {
                            lastValueOfIsRideForFriend = true;
                            ((MainFooterPresenter) getPresenter()).updateUIRideForOthers();

                        } else if (!rideOwnerModel.isForFriend() && lastValueOfIsRideForFriend) {
                            lastValueOfIsRideForFriend = false;
                            ((MainFooterPresenter) getPresenter()).updateUIRideForMySelf();
                        }
                    }, e -> {

                    }));

            addDisposable(PrivateChannel.getInstance().subscribeToPrivateChannel(mainHeaderMapInteractionsChannelId,
                    model -> {
                        if (model instanceof GeocodeMasterModel) {
                            // Geocoded models are ignored once the ride state is 2 or higher.
                            if (tallanoRideDataManager.getCurrentState() >= 2) {
                                return;
                            }
                            GeocodeMasterModel geocodeMasterModel = (GeocodeMasterModel) model;
                            // Favorite and frequent addresses skip the gateway refresh. Any other
                            // address asks the manager for a new area-gateway lookup.
                            if ((geocodeMasterModel.isFavorite()) || (geocodeMasterModel.isFrequent())) {
                                // do nothing ...
                            }else {
                                mapAreaGatewayManager.updateAreaGateway();
                            }
                            if (getPresenter() != null) {
                                dontUpdatePinAction = true;
                                new Handler().postDelayed(() -> {
                                    dontUpdatePinAction = false;
                                }, 1000);

                                // Favorites show their name and are flagged as favorite; other
                                // models show their address. The third argument is true only in
                                // state 1, which routes the text to the destination field.
                                if (geocodeMasterModel.isFavorite()) {
                                    getPresenter().setAddress(geocodeMasterModel.getName(), true, isOriginSelected());
                                } else {
                                    getPresenter().setAddress(geocodeMasterModel.getAddress(), false, isOriginSelected());
                                }
                            }
                        }
                    }));

            addDisposable(mapAddressManager.getAddressObserver()
                    .subscribe(model -> {
                        // The map-center address is shown only when the current step has no named
                        // gateway, so the gateway name set by processAreaGateway is not
                        // overwritten. State 0 checks step 1 and state 1 checks step 2; in any
                        // other state the address is always shown.
                        boolean areaGatewayHaveName = false;
                        if ((tallanoRideDataManager.getCurrentState() == 0) && (latestStep1AreaGateway != null) && (!latestStep1AreaGateway.getName().isEmpty())) {
                            areaGatewayHaveName = true;
                        } else if ((tallanoRideDataManager.getCurrentState() == 1) && (latestStep2AreaGateway != null) && (!latestStep2AreaGateway.getName().isEmpty())) {
                            areaGatewayHaveName = true;
                        }
                        if (!areaGatewayHaveName) {
                            getPresenter().setAddress(model, false, isOriginSelected());
                        }
                    }));

            addDisposable(mapAreaGatewayManager.getAreaGatewayListener().subscribe(this::processAreaGateway));

            // A gateway timeout is logged as setOrigin in state 0 and as setDestination in state
            // 1. In other states it is not logged.
            addDisposable(mapAreaGatewayManager.getAreaGatewayTimeoutListener().subscribe(areaGateway -> {
                if (tallanoRideDataManager.getCurrentState() == 0) {
                    sendEventViaAppmetrica("Pre-ride", "setOrigin", "gateWayShowCanceled");
                } else if (tallanoRideDataManager.getCurrentState() == 1) {
                    sendEventViaAppmetrica("Pre-ride", "setDestination", "gateWayShowCanceled");
                }
            }));
        }

        String mapInteractionsChannelId = PrivateChannel.getInstance().getPrivateChannelId(MapModuleWrapper.MAP_INTERACTIONS_CHANNEL_KEY);
        addDisposable(PrivateChannel.getInstance().subscribeToPrivateChannel(mapInteractionsChannelId,
                interaction -> {
                    if (getPresenter() == null)
                        return;
                    // When the map center settles on idle, state 0 resets the footer to idle and
                    // state 1 runs origin-selected handling. Other states are ignored.
                    if (interaction.equals("INTERACTION_CENTER_CHANGED_ON_IDLE")) {
                        if (getPresenter() != null) {
                            if (tallanoRideDataManager.getCurrentState() == 0)
                                handleIdleState();
                            else if (tallanoRideDataManager.getCurrentState() == 1)
                                handleOriginSelectedState();
                        }
                    }
                    // A user drag hides the frequent-point container.
                    if (interaction.equals("INTERACTION_MOVING_BY_USER_ON_IDLE") && getPresenter() != null) {
                        ((MainFooterPresenter) getPresenter()).hideFrequentPointContainer();
                    }
                }));

        addDisposable(PrivateChannel.getInstance()
                .subscribeToPrivateChannel(mainFooterSubmitOriginDestinationChannelId,
                        model -> {
                            // Only the Integer code 4 stores location metadata. Other codes and
                            // non-Integer models are ignored here.
                            if (model != null && model instanceof Integer) {
                                if (((Integer) model) == MAIN_FOOTER_CHANNEL_SELECT_DESTINATION_BY_PIN) {
                                    storeLocationMetaData();
                                }
                            }
                        }));

        if (getPresenter() != null && tallanoFavoritesDataManager != null) {
            // The cache is tried first. If it is null or empty, fresh data is fetched and
            // processed on success. The flag makes the frequent-point observer skip its next
            // emission once, so that one refresh is not handled twice.
            if (!processCachedFrequentPoints(true)) {
                isFrequentPointUpdateBasedOnRetry = true; // avoid duplicate update
                addDisposable(tallanoFavoritesDataManager.fetchAndRefreshData()
                        .subscribe((response) -> processCachedFrequentPoints(false), e -> {

                        }));
            }
            // Apart from the one emission skipped after a retry fetch, every emission reprocesses
            // the cached list.
            compositeDisposable.add(tallanoFavoritesDataManager.observeFrequentPoints()
                    .subscribe((list) -> {
                        if (!isFrequentPointUpdateBasedOnRetry)
                            processCachedFrequentPoints(false);
                        else
                            isFrequentPointUpdateBasedOnRetry = false;
                    }, e -> {

                    }));
        }

        if (getPresenter() != null && tallanoRideDataManager != null) {
            // Restores origin data saved by storeLocationMetaData. The address is shown only if it
            // is non-empty, the gateway and gate are kept only when gates exist, and the data is
            // cleared afterwards so it is consumed once.
            if (tallanoRideDataManager.getOriginMetaData() != null) {
                LocationMetaData originMetaData = tallanoRideDataManager.getOriginMetaData();
                if (originMetaData.getAddress() != null && !originMetaData.getAddress().isEmpty())
                    getPresenter().setAddress(originMetaData.getAddress(), originMetaData.isFavorite(), false);

                if (originMetaData.getAreaGateway() != null && originMetaData.getAreaGateway().getGates() != null) {
                    latestStep1AreaGateway = originMetaData.getAreaGateway();
                    // The stored gate index must be a valid position in the restored gate list for
                    // get to succeed.
                    nearestStep1Gate = originMetaData.getAreaGateway().getGates().get(originMetaData.getGateIndex());
                    latestStep1SelectedGateIndex = originMetaData.getGateIndex();
                }

                tallanoRideDataManager.setOriginMetaData(null);
            }

            // Unlike the origin restore, which only refills fields, the destination restore also
            // shows the gateway on the map and selects its gate. The origin gateway is re-shown
            // later, when a state-0 signal reaches the subscription above.
            if (tallanoRideDataManager.getDestinationMetaData() != null) {
                LocationMetaData destinationMetaData = tallanoRideDataManager.getDestinationMetaData();
                if (destinationMetaData.getAddress() != null && !destinationMetaData.getAddress().isEmpty())
                    getPresenter().setAddress(destinationMetaData.getAddress(), destinationMetaData.isFavorite(), true);
                if (destinationMetaData.getAreaGateway() != null && destinationMetaData.getAreaGateway().getGates() != null) {
                    latestStep2AreaGateway = destinationMetaData.getAreaGateway();
                    nearestStep2Gate = destinationMetaData.getAreaGateway().getGates().get(destinationMetaData.getGateIndex());
                    latestStep2SelectedGateIndex = destinationMetaData.getGateIndex();
                    getPresenter().onStep2AreaGatewayAvailable(destinationMetaData.getAreaGateway());
                    reportDestinationShowingAreaGatewayToAppMetrica();
                    getPresenter().selectStep2Gateway(destinationMetaData.getGateIndex());
                    mapAreaGatewayManager.showAreaGateway(latestStep2AreaGateway);
                }
                tallanoRideDataManager.setDestinationMetaData(null);
            }
        }

    }


    /**
     * Applies one area-gateway result to the current step. When there are no gates, the current
     * step's gateway is dropped. Otherwise the nearest gate is picked and the gateway name is
     * shown as the address. The stored gateway is replaced, and a gatewayShow event reported, only
     * when the result differs by equals. The nearest gate is selected and the map moved to it on
     * every result. For example, the same gateway arriving twice in state 0 reports once but
     * selects twice.
     */
    private void processAreaGateway(AreaGateway areaGateway) {
        if (getPresenter() != null) {
            if (areaGateway.getGates() == null || areaGateway.getGates().isEmpty()) {
                // The origin gateway is cleared only in state 0 and the destination gateway only
                // in state 1. Any other state leaves both untouched.
                if (latestStep1AreaGateway != null && tallanoRideDataManager.getCurrentState() == 0) {
                    getPresenter().onStep1AreaGatewayUnavailable();
                    latestStep1AreaGateway = null;
                    nearestStep1Gate = null;
                } else {
                    if (latestStep2AreaGateway != null && tallanoRideDataManager.getCurrentState() == 1) {
                        getPresenter().onStep2AreaGatewayUnavailable();
                        latestStep2AreaGateway = null;
                        nearestStep2Gate = null;
                    }
                }
            } else {
                List<Gate> gates = areaGateway.getGates();
                // The pair holds the nearest gate and its position in gates, which are used for
                // map movement and for presenter selection respectively.
                Pair<Gate, Integer> nearestGatePair = mapAreaGatewayManager.getNearestGateWithIndex(gates);

                getPresenter().setAddress(areaGateway.getName(), false, isOriginSelected());

                if (tallanoRideDataManager.getCurrentState() == 0) {
                    if (!areaGateway.equals(latestStep1AreaGateway)) {
                        latestStep1AreaGateway = areaGateway;
                        nearestStep1Gate = nearestGatePair.getFirst();
                        getPresenter().onStep1AreaGatewayAvailable(latestStep1AreaGateway);
                        reportOriginShowingAreaGatewayToAppMetrica();

                    }
                    getPresenter().selectStep1Gateway(nearestGatePair.getSecond());
                    onGatewaySelected(nearestGatePair.getFirst());


                } else if (tallanoRideDataManager.getCurrentState() == 1) {
                    if (!areaGateway.equals(latestStep2AreaGateway)) {
                        latestStep2AreaGateway = areaGateway;
                        nearestStep2Gate = nearestGatePair.getFirst();
                        getPresenter().onStep2AreaGatewayAvailable(latestStep2AreaGateway);
                        reportDestinationShowingAreaGatewayToAppMetrica();
                    }
                    getPresenter().selectStep2Gateway(nearestGatePair.getSecond());
                    onGatewaySelected(nearestGatePair.getFirst());

                }
            }
        }
    }

    /**
     * Records the selected gate's index in the gate list of the current step, found with
     * equals-based indexOf and -1 if absent. In every state it then moves the map to the gate.
     * processAreaGateway calls it, and it is also reachable from the rest of the package.
     */
    final void onGatewaySelected(Gate gate) {
        if (tallanoRideDataManager.getCurrentState() == 0) {
            if (latestStep1AreaGateway != null && latestStep1AreaGateway.getGates() != null) {
                latestStep1SelectedGateIndex = latestStep1AreaGateway.getGates().indexOf(gate);
            }
        } else if (tallanoRideDataManager.getCurrentState() == 1) {
            if (latestStep2AreaGateway != null && latestStep2AreaGateway.getGates() != null) {
                latestStep2SelectedGateIndex = latestStep2AreaGateway.getGates().indexOf(gate);
            }
        }
        mapAreaGatewayManager.moveToGateAfterSelection(gate);
    }

    /**
     * isVisible is set before handlePassengerStateChanges so that states 2, 4, 5 and 6 can
     * navigate away. The managers are registered before the gateway update so they receive the map
     * state it depends on.
     */
    @Override
    public void onUnitResume() {
        super.onUnitResume();
        isVisible = true;
        mapModuleWrapper.registerMapObserver(mapAreaGatewayManager);
        mapModuleWrapper.registerMapObserver(mapAddressManager);
        handlePassengerStateChanges();
        mapAreaGatewayManager.updateAreaGateway();
    }

    /**
     * Only the map observers are unregistered here. Runnables already posted on mainFooterHandler
     * are left in place.
     */
    @Override
    public void onUnitPause() {
        super.onUnitPause();
        mapModuleWrapper.unregisterMapObserver(mapAreaGatewayManager);
        mapModuleWrapper.unregisterMapObserver(mapAddressManager);
    }


    /**
     * Gives the cached list to both step containers. Each step is visible when reportIsVisible is
     * true or the state matches that step. For example, with reportIsVisible false in state 1,
     * step 1 is hidden and step 2 is shown. Returns true only for a non-null, non-empty list,
     * which onUnitCreated uses to decide whether to fetch.
     */
    private boolean processCachedFrequentPoints(boolean reportIsVisible) {
        List<FrequentPointModel> newDataItems = tallanoFavoritesDataManager.getCachedFrequentPoints();
        if (getPresenter() != null) {
            boolean actualIsVisible = reportIsVisible || tallanoRideDataManager.getCurrentState() == 0;
            ((MainFooterPresenter) getPresenter()).showFrequentPointOnStep1(newDataItems, actualIsVisible);
            actualIsVisible = reportIsVisible || tallanoRideDataManager.getCurrentState() == 1;
            ((MainFooterPresenter) getPresenter()).showFrequentPointOnStep2(newDataItems, actualIsVisible);
        }
        return ((newDataItems != null) && (newDataItems.size() > 0));
    }

    private void handleIdleState() {

        if (getPresenter() != null) {
            getPresenter().handleIdleState();
            firstTimeShowingDestination = true;
        }
    }

    private void handleOriginSelectedState() {
        if (getPresenter() != null) {
            getPresenter().handleOriginSelectedState(firstTimeShowingDestination);
            firstTimeShowingDestination = false;
        }
    }

    /**
     * True only in state 1. It is passed as setAddress's third argument to choose between the
     * destination field and the origin field.
     */
    private boolean isOriginSelected() {
        return tallanoRideDataManager.getCurrentState() == 1;
    }

    /**
     * Climbs two fragment levels to a MainController and returns its interactor. Returns null when
     * any link is missing or the grandparent is not a MainController.
     */
    private MainInteractor getParentInteractor() {
        if (getController() != null && getController().getParentFragment() != null
                && getController().getParentFragment().getParentFragment() != null && getController().getParentFragment().getParentFragment() instanceof MainController
                && ((MainController) getController().getParentFragment().getParentFragment()).getControllerInteractor() != null) {
            return (MainInteractor) (((MainController) getController().getParentFragment().getParentFragment()).getControllerInteractor());
        }
        return null;
    }

    /**
     * Runs 350 ms after state 1 begins. isRecentEmpty is true when any link of the controller
     * chain is missing or the favorite list is null or empty. When the favorite bar does hold
     * items, the presenter handles favorites and origin-selected handling is skipped.
     */
    private Runnable handleOriginState = () -> {
        if (getPresenter() == null) return;

        boolean isRecentEmpty = !(getController() instanceof MainFooterController
                && ((MainFooterController) getController()).favoriteBarController != null
                && ((MainFooterController) getController()).favoriteBarController.getControllerInteractor() instanceof FavoriteBarInteractor
                && ((FavoriteBarInteractor) ((MainFooterController) getController()).favoriteBarController.getControllerInteractor()).getFavoriteModelList() != null
                && !((FavoriteBarInteractor) ((MainFooterController) getController()).favoriteBarController.getControllerInteractor()).getFavoriteModelList().isEmpty());

        if (!isRecentEmpty) {
            ((MainFooterPresenter) getPresenter()).handleFavorite();
            return;
        }

        handleOriginSelectedState();
    };

    /**
     * Marking the footer not visible stops repeated state-2 signals from navigating again until
     * the next resume.
     */
    private Runnable handleDestinationState = () -> {
        if (getRouter() != null) {
            getRouter().navigateToCabServiceType();
            isVisible = false;
        }
    };

    /**
     * Maps the current state to footer actions. States 0 and 7 reset to idle and return to the
     * main footer if another destination is showing. States 4 to 6 open the driver-assigned footer
     * once per visibility. State 1 cancels pending destination navigation, schedules origin
     * handling and hides the gateway. State 2, while visible, cancels pending origin handling and
     * schedules destination navigation. Cancelling the opposite runnable keeps a quick switch
     * between 1 and 2 from running both. Other states do nothing.
     */
    private void handlePassengerStateChanges() {
        if (getPresenter() != null) {
            switch (tallanoRideDataManager.getCurrentState()) {
                case 0:
                    mainFooterHandler.removeCallbacks(handleOriginState);
                    handleIdleState();

                    if (getRouter() != null && getParentInteractor() != null && getParentInteractor().getFooterNavController().getCurrentDestination().getId() != R.id.mainFooterController) {
                        getRouter().navigateToMainFooter();
                    }
                    break;
                case 4:
                case 5:
                case 6:
                    if (isVisible && getRouter() != null) {
                        getRouter().navigateToDriverAssignedFooter();
                        isVisible = false;
                    }
                    break;
                case 7:
                    handleIdleState();
                    if (getRouter() != null
                            && getParentInteractor() != null
                            && getParentInteractor().getFooterNavController() != null
                            && getParentInteractor().getFooterNavController().getCurrentDestination() != null
                            && getParentInteractor().getFooterNavController().getCurrentDestination().getId() != R.id.mainFooterController) {
                        getRouter().navigateToMainFooter();
                    }
                    break;
                case 1:
                    mainFooterHandler.removeCallbacks(handleDestinationState);
                    mainFooterHandler.postDelayed(handleOriginState, 350);
                    // Hiding the area gateway in states 1 and 2 takes the previous step's gateway
                    // off the map.
                    mapAreaGatewayManager.hideCurrentAreaGateway();
                    break;
                case 2:
                    if (isVisible) {
                        mainFooterHandler.removeCallbacks(handleOriginState);
                        mainFooterHandler.postDelayed(handleDestinationState, DELAY_MILLISECONDS_FOR_SWIPING_UP_AND_SHOWING_FREQUENT_POINT_CONTAINERS);
                    }
                    mapAreaGatewayManager.hideCurrentAreaGateway();
                    break;

            }
        }
    }

    /**
     * Saves what the user picked for both steps: each presenter pair's first and second values, or
     * null and false when the pair is missing, plus the step's gateway and selected gate index.
     * onUnitCreated reads these back and then clears them.
     */
    final void storeLocationMetaData() {
        if (getPresenter() != null) {
            tallanoRideDataManager.setOriginMetaData(
                    new LocationMetaData(
                            (((MainFooterPresenter) getPresenter()).getOriginMetaData() != null) ? ((MainFooterPresenter) getPresenter()).getOriginMetaData().first : null,
                            (((MainFooterPresenter) getPresenter()).getOriginMetaData() != null) ? ((MainFooterPresenter) getPresenter()).getOriginMetaData().second : false,
                            latestStep1AreaGateway,
                            latestStep1SelectedGateIndex));

            tallanoRideDataManager.setDestinationMetaData(
                    new LocationMetaData(
                            (((MainFooterPresenter) getPresenter()).getDestinationMetaData() != null) ? ((MainFooterPresenter) getPresenter()).getDestinationMetaData().first : null,
                            (((MainFooterPresenter) getPresenter()).getDestinationMetaData() != null) ? ((MainFooterPresenter) getPresenter()).getDestinationMetaData().second : false,
                            latestStep2AreaGateway,
                            latestStep2SelectedGateIndex));
        }
    }

    public void navigateToAddFavoriteAddress() {
        if (getRouter() != null && getController() != null) {
            getRouter().navigateToAddFavorite(getController().getOvertheMapNavigationController());
        }
    }

    /**
     * Refreshes the area gateway for the current map position, then emits code 3 on the submit
     * channel.
     */
    public void requestMyLocation() {
        mapAreaGatewayManager.updateAreaGateway();

        PrivateChannel.getInstance().emitToPrivateChannel(mainFooterSubmitOriginDestinationChannelId, MAIN_FOOTER_CHANNEL__MYLOCATION_SELECTED);
    }

    public void showSearchUnit() {
        PrivateChannel.getInstance().emitToPrivateChannel(mainHeaderChannelId, STATE_HEADER_SEARCH_SELECTED);
    }

    /**
     * The event is logged every time, but stateUp runs only when a router exists.
     */
    public void changeOrigin() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "changeOrigin");
        if (getRouter() != null) {
            tallanoRideDataManager.stateUp();
        }
    }

    public void hideUnitView() {
        if (getPresenter() != null) {
            getPresenter().hideFooterView();
        }
    }

    public void showUnitView() {
        if (getPresenter() != null) {
            getPresenter().showFooterView();
        }
    }

    /**
     * Returns the cached point at index, or null when the manager or cache is missing or the cache
     * is too short. For example, with one cached point, index 1 gives null, so the second-item
     * selectors only log their event. Callers pass only 0 or 1.
     */
    private FrequentPointModel getFrequentPointItem(int index) {
        if (tallanoFavoritesDataManager != null && tallanoFavoritesDataManager.getCachedFrequentPoints() != null && tallanoFavoritesDataManager.getCachedFrequentPoints().size() > index) {
            return tallanoFavoritesDataManager.getCachedFrequentPoints().get(index);
        }
        return null;
    }

    /**
     * The analytics event is sent even when no item exists at that position.
     */
    public void selectOriginWithFirstFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "firstOptionSelect");
        selectOriginWithFrequentPointItem(getFrequentPointItem(0));
    }

    public void selectOriginWithSecondFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "secondOptionSelect");
        selectOriginWithFrequentPointItem(getFrequentPointItem(1));
    }

    public void selectDestinationWithFirstFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "firstOptionSelect");
        selectDestinationWithFrequentPointItem(getFrequentPointItem(0));
    }

    public void selectDestinationWithSecondFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "secondOptionSelect");
        selectDestinationWithFrequentPointItem(getFrequentPointItem(1));
    }

    /**
     * A null item does nothing. Otherwise the map is animated to the point, the origin address and
     * coordinates are stored, and the address is shown in the origin field.
     */
    private void selectOriginWithFrequentPointItem(final FrequentPointModel item) {
        if (item != null) {
            mapModule.moveAnimated(R.id.view_main_map, item.getLat(), item.getLng());
            tallanoRideDataManager.setOriginFormattedAddress(item.getAddress());
            tallanoRideDataManager.setOriginLatLng(new LatLng(item.getLat(), item.getLng()));
            if (getPresenter() != null) {
                getPresenter().setAddress(item.getAddress(), false, false);
            }
        }
    }

    /**
     * Unlike the origin path, this does not move the map. The same address is stored as both the
     * formatted and the detailed destination, and it is shown in the destination field.
     */
    private void selectDestinationWithFrequentPointItem(final FrequentPointModel item) {
        if (item != null) {
            tallanoRideDataManager.setDestinationFormattedAddress(item.getAddress());
            tallanoRideDataManager.setDestinationFormattedDetailsAddress(item.getAddress());
            tallanoRideDataManager.setDestinationLatLng(new LatLng(item.getLat(), item.getLng()));

            if (getPresenter() != null) {
                getPresenter().setAddress(item.getAddress(), false, true);
            }
        }
    }

    /**
     * Wraps one key-value pair in JSON and sends it as a nested event under parentKey. It is
     * static, so the step reporters below and package code can call it without an instance.
     */
    static void sendEventViaAppmetrica(String parentKey, String itemKey, String itemValue) {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue(itemKey, itemValue)
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(parentKey, jsonObject);
    }

    private static void reportOriginShowingAreaGatewayToAppMetrica() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "gatewayShow");
    }

    private static void reportDestinationShowingAreaGatewayToAppMetrica() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "gatewayShow");
    }

    /**
     * These six methods log open, swipe-down and map-close actions on the frequent-point
     * container, using setOrigin or setDestination as the key.
     */
    public void sendSwipeDownEventOnOrigin() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "closeFrequent");
    }


    public void sendSwipeDownEventOnDestination() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "closeFrequent");
    }

    public void sendCloseEventByMapOnOrigin() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "mapClosesFrequent");
    }

    public void sendCloseEventByMapOnDestination() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "mapClosesFrequent");
    }

    public void sendSwipeUpEventOnOrigin() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "openFrequent");
    }

    public void sendSwipeUpEventOnDestination() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "openFrequent");
    }

    /**
     * Both Firebase screen reports send an empty Bundle, so only the event key itself is recorded.
     */
    public void reportShowFindOriginScreenToFirebase(){
        Bundle bundle = new Bundle();
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.FIND_ORIGIN_SCREEN, bundle);

    }
    public void reportShowFindDestScreenToFirebase(){
        Bundle bundle = new Bundle();
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.FIND_DEST_SCREEN, bundle);
    }
}
