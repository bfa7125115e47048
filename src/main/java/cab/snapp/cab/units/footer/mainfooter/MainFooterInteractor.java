/*
 * Drives the pre-ride footer of the main map screen. It listens to the ride data manager's update
 * signal and to private channel events, turns the manager's numeric current state into presenter
 * calls and footer navigation, and writes the user's picks (frequent points, favorites, pin
 * submits) back into the data manager before emitting codes on private channels. onUnitCreated
 * must run first, because it reads the channel ids, injects the dependencies and sets up the
 * subscriptions. Most methods go through the presenter, router or parent interactor and do nothing
 * when that object is null. Origin and destination flows are chosen by whether the current state
 * equals 1.
 */
package cab.snapp.cab.units.footer.mainfooter;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.cab.R;
import cab.snapp.cab.di.CabComponentKt;
import cab.tallano.cab.units.main.MainController;
import cab.snapp.cab.units.main.MainInteractor;
import cab.snapp.cab.units.mainheader.MainHeaderInteractor;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.data.model.FavoriteModel;
import cab.snapp.core.data.model.FrequentPointModel;
import cab.snapp.core.data.model.LocationMetaData;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.snapp.core.helper.ReportManagerHelper;
import cab.snapp.core.infra.private_channel.PrivateChannel;
import cab.snapp.map.area_gateway.MainAreaGatewayManager;
import cab.snapp.map.pinlocation.api.PinLocation;
import cab.snapp.map.pinlocation.unit.area_gateway.Type;
import cab.snapp.map.recurring.api.RecurringModule;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.report.analytics.Analytics;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import crashlytics.CrashlyticsLogger;
import cab.tallano.report.crashlytics.CrashlyticsProviders;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.report.utils.ReportExtensions;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Footer of the main screen. It keeps the address bar, frequent points and favorites in step with
 * the ride state in TallanoRideDataManager and reports picks over private channels. Injected fields
 * are null until onUnitCreated runs.
 */
public class MainFooterInteractor extends BaseInteractor<MainFooterRouter, MainFooterPresenter> {

    /**
     * Codes emitted on the submit-origin-destination private channel. Only 1, 2 and 3 are emitted
     * in this class: by onTryToSubmitPins and requestMyLocation.
     */
    public static final int MAIN_FOOTER_CHANNEL_SELECT_ORIGIN = 1;
    public static final int MAIN_FOOTER_CHANNEL_SELECT_DESTINATION = 2;
    public static final int MAIN_FOOTER_CHANNEL__MYLOCATION_SELECTED = 3;
    public static final int MAIN_FOOTER_CHANNEL_SELECT_DESTINATION_BY_PIN = 4;
    public static final int MAIN_FOOTER_CHANNEL_SIDE_OPENED = 5;
    public static final int MAIN_FOOTER_CHANNEL_SELECT_ORIGIN_BY_PIN = 6;
    public static final int MAIN_FOOTER_CHANNEL_ROUTE_TO_AREA_GATEWAY = 7;
    /**
     * Delay before the idle-state runnable runs once state 2 is seen. The origin-selected runnable
     * uses a fixed 350 ms instead.
     */
    public static final int DELAY_MILLISECONDS_FOR_SWIPING_UP_AND_SHOWING_FREQUENT_POINT_CONTAINERS = 200;

    /**
     * Code sent on the main header channel by showSearchUnit.
     */
    public static final int STATE_HEADER_SEARCH_SELECTED = 1;

    /**
     * Filled by the component injection in onUnitCreated. Until then, and for good if no activity
     * is attached at creation, every injected field stays null.
     */
    @Inject
    public TallanoRideDataManager tallanoRideDataManager;
    @Inject
    public RemoteConfig tallanoConfigDataManager;
    @Inject
    public MapModule mapModule;
    @Inject
    public Analytics analytics;
    @Inject
    public CrashlyticsLogger crashlytics;
    @Inject
    public RecurringModule recurringModule;
    @Inject
    public PinLocation pinLocation;
    @Inject
    public MapModuleWrapper mapModuleWrapper;
    /**
     * Map view id passed to the map, pin location and area gateway calls, and put into the area
     * gateway bundle.
     */
    public static final int MAP_VIEW_ID = R.id.view_main_map;

    /**
     * Resolved in onUnitCreated from private channel keys. Both stay null if the unit is created
     * without an activity, so later emits would target a null id.
     */
    public String mainHeaderChannelId;
    public String mainFooterSubmitOriginDestinationChannelId;
    /**
     * True between onUnitResume and onUnitPause. It gates the state 2 delay and the
     * driver-assigned navigation so that they only happen while the footer is on screen.
     */
    public boolean isVisible;
    /**
     * Last isForFriend value from the ride owner stream. It stays null until the first emission,
     * and readers treat null as false.
     */
    public Boolean lastValueOfIsRideForFriend = null;

    /**
     * Key in the current back stack entry's SavedStateHandle. Another screen sets it to mark a
     * return from the area gateway.
     */
    public static final String NAVIGATED_FROM_AREA_GATEWAY = "NAVIGATED_FROM_AREA_GATEWAY";
    /**
     * A Handler built without a Looper binds to the creating thread's Looper, so the delayed
     * runnables run on that thread.
     */
    public final Handler mainFooterHandler = new Handler();
    /**
     * Kept as final fields because removeCallbacks matches by identity. A fresh method reference
     * at each call would never cancel an earlier post.
     */
    public final Runnable handleOriginState = this::handleOriginSelectedState;
    public final Runnable handleDestinationState = this::handleIdleState;

    @Override
    public void onUnitCreated() {
        // Runs the base setup first. With no activity it stops here, so nothing is injected and no
        // subscription is made.
        super.onUnitCreated();
        if (getActivity() == null) {
            return;
        }
        mainHeaderChannelId = PrivateChannel.getInstance().getPrivateChannelId(MainHeaderInteractor.MAIN_FOOTER_CHANNEL_KEY);
        mainFooterSubmitOriginDestinationChannelId = PrivateChannel.getInstance().
                getPrivateChannelId(MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY);
        String selectDestinationChannelId = PrivateChannel.getInstance().
                getPrivateChannelId(MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY);
        // Injection must come before any use of the injected fields. The map type check on the
        // next lines already reads one of them.
        CabComponentKt.getCabComponent(getActivity().getApplication()).inject(this);
        if (getPresenter() != null) {
            if (tallanoConfigDataManager.getMapType() == 2) {
                getPresenter().onUpdateMapBoxCopyRightStatus(true);
            } else {
                getPresenter().onUpdateMapBoxCopyRightStatus(false);
            }
        }
        // These subscriptions only start when presenter, controller and parent interactor all
        // exist. Without them the footer never reacts to state changes or submit-channel events.
        if (getPresenter() != null && getController() != null && getParentInteractor() != null) {
            if (getRouter() != null) {
                NavController navController = getParentInteractor().getFooterNavController();
                if (controller != null) {
                    getRouter().setNavigationController(navController);
                }
            }

            // Each update signal re-runs the state switch whatever the emitted boolean is.
            addDisposable(tallanoRideDataManager.getUpdateSignalObservable()
                    .subscribe(aBoolean -> handlePassengerStateChanges()));

            // Errors are swallowed here, so the last known friend flag simply stays as it was.
            addDisposable(tallanoRideDataManager.getRideOwnerObservable()
                    .subscribe(rideOwner -> {
                                lastValueOfIsRideForFriend = rideOwner.isForFriend();
                            },
                            throwable -> {
                            })
            );

            // Any event on this channel, whatever its data, re-evaluates the ride state, after
            // logging the data at error level.
            addDisposable(PrivateChannel.getInstance().subscribeToPrivateChannel(selectDestinationChannelId, privateEvent -> {
                Timber.e("event channel data :: %s", privateEvent.getChannelData());
                handlePassengerStateChanges();
            }));

            // Starts address tracking for the map; the emitted addresses are ignored here.
            addDisposable(pinLocation.startAddress(MAP_VIEW_ID)
                    .subscribe(address -> {
                    }));
        }

        // On the map interactions channel only an Integer payload of exactly 0 hides the frequent
        // point container. Every other payload is ignored.
        final String mapInteractionsChannelId = PrivateChannel.getInstance().getPrivateChannelId(MapModuleWrapper.MAP_INTERACTIONS_CHANNEL_KEY);
        addDisposable(PrivateChannel.getInstance().subscribeToPrivateChannel(mapInteractionsChannelId, privateEvent -> {
            if (privateEvent.getChannelData() instanceof Integer) {
                if (((Integer) privateEvent.getChannelData()) == 0) {
                    hideFrequentPointContainer();
                }
            }
        }));

        addDisposable(PrivateChannel.getInstance().subscribeToPrivateChannel(mainFooterSubmitOriginDestinationChannelId, privateEvent -> {
            Timber.e("received message with :: %s", privateEvent.getChannelData());
        }));

        // Shows the cached frequent points and favorites at once, then keeps both lists updated
        // from the module's observables and asks for a fetch. Failures in the two observers are
        // swallowed and fetch failures are logged.
        if (getPresenter() != null && recurringModule != null) {
            final List<FrequentPointModel> frequentPointsModel = getFrequentPoints();

            if (getPresenter() != null) {
                getPresenter().updateFrequentPoint(frequentPointsModel);
            }

            if (getPresenter() != null) {
                getPresenter().showFavoriteList(recurringModule != null ? recurringModule.getCachedFavorites() : null);
            }
            if (recurringModule != null && recurringModule.observeFrequentPoints() != null) {
                compositeDisposable.add(recurringModule.observeFrequentPoints()
                        .subscribe(frequentPoints -> {
                            if (getPresenter() != null) {
                                ((MainFooterPresenter) getPresenter()).updateFrequentPoint(frequentPoints);
                            }
                        }, throwable -> {
                        }));
            }
            // Setup favorites observer
            if (recurringModule != null && recurringModule.observeFavorites() != null) {
                addDisposable(recurringModule.observeFavorites()
                        .subscribe(favoritesEntity -> {
                            if (getPresenter() != null) {
                                ((MainFooterPresenter) getPresenter()).showFavoriteList(favoritesEntity);
                            }
                        }, throwable -> {
                        }));
            }
            // Fetch and refresh the recurring data
            if (recurringModule != null) {
                addDisposable(recurringModule.fetchAndRefreshData()
                        .subscribe(aVoid -> {
                        }, Timber::e));
            }
        }

        // Fills the address bar from stored metadata: origin metadata when the state is 0,
        // destination metadata when it is 1. Other states leave the bar unchanged.
        if (getPresenter() != null && tallanoRideDataManager != null) {
            if (tallanoRideDataManager.getCurrentState() == 0)
                setAddressByMetaData(tallanoRideDataManager.getOriginMetaData(), false);
            else if (tallanoRideDataManager.getCurrentState() == 1) {
                setAddressByMetaData(tallanoRideDataManager.getDestinationMetaData(), true);
            }
        }
        // update UI after navigating back from area gateway
        if (getRouter() != null && getRouter().getNavigationController() != null && getRouter().getNavigationController().getCurrentBackStackEntry() != null) {
            // After returning from the area gateway the flag is true. The footer then hides the
            // frequent points, restyles the address, and redraws the gateway on the map through
            // the parent's helper.
            SavedStateHandle handle = getRouter().getNavigationController().getCurrentBackStackEntry().getSavedStateHandle();
            Boolean openAreaGateway = handle.get(NAVIGATED_FROM_AREA_GATEWAY);
            if (openAreaGateway != null && getPresenter() != null) {
                if (openAreaGateway) {
                    hideFrequentPointContainer();
                    getPresenter().updateAddressAppearanceAfterAreaGateway();
                    if (getAreaGatewayHelper() != null) {
                        getAreaGatewayHelper().updateAreaGateway(MAP_VIEW_ID);
                    }
                }
            }
            // Removed whatever its value was, so a later re-creation of the unit does not replay
            // the area gateway update.
            handle.remove(NAVIGATED_FROM_AREA_GATEWAY);
        }
    }

    /**
     * Returns the parent interactor's area gateway manager, or null when the parent chain cannot
     * be resolved. The metadata store methods skip their work in that case.
     */
    public final MainAreaGatewayManager getAreaGatewayHelper() {
        if (getParentInteractor() == null) return null;
        return getParentInteractor().areaGatewayManager;
    }

    /**
     * Maps the data manager's current state onto footer behaviour. It does nothing without a
     * presenter, and states not listed in the switch are ignored.
     */
    public final void handlePassengerStateChanges() {
        if (getPresenter() != null) {
            switch (tallanoRideDataManager.getCurrentState()) {
                // States 4, 5 and 6 leave the main footer only while visible. isVisible is cleared
                // afterwards, so repeated signals navigate at most once until the next resume.
                case 4:
                case 5:
                case 6:
                    if (isVisible && getRouter() != null) {
                        getRouter().navigateToDriverAssignedFooter();
                        isVisible = false;
                    }
                    break;
                // State 1 cancels any pending idle runnable and schedules the origin-selected one
                // 350 ms later. Meanwhile the address bar shows the destination metadata in
                // destination mode.
                case 1:
                    mainFooterHandler.removeCallbacks(handleDestinationState);
                    mainFooterHandler.postDelayed(handleOriginState, 350);

                    setAddressByMetaData(tallanoRideDataManager.getDestinationMetaData(), true);


                    // Passes the theme attribute id, not a resolved color, to the presenter.
                    int primaryColor = R.attr.colorPrimary;

                    if (getPresenter() != null) {
                        getPresenter().updateFavoriteListColor(primaryColor);
                    }
                    break;
                // State 2 only acts while visible. Removing the pending origin runnable first
                // means a quick 1 then 2 ends in the idle layout after 200 ms rather than the
                // origin one.
                case 2:
                    if (isVisible) {
                        mainFooterHandler.removeCallbacks(handleOriginState);
                        mainFooterHandler.postDelayed(handleDestinationState, DELAY_MILLISECONDS_FOR_SWIPING_UP_AND_SHOWING_FREQUENT_POINT_CONTAINERS);
                    }
                    break;
                // State 0 resets the footer to idle and returns to the main footer unless it is
                // already there or on the area gateway.
                case 0:
                    mainFooterHandler.removeCallbacks(handleOriginState);
                    handleIdleState();
                    if (getParentInteractor() != null) {
                        NavController footerController = getParentInteractor().getFooterNavController();
                        if (getRouter() != null && footerController != null && footerController.getCurrentDestination() != null &&
                                footerController.getCurrentDestination().getId() != R.id.mainFooterController &&
                                footerController.getCurrentDestination().getId() != R.id.areaGatewayController) {
                            getRouter().navigateToMainFooter();
                        }
                    }
                    // The origin address is shown before both metadata entries are cleared.
                    // Reversing the order would always pass null and leave the bar untouched.
                    setAddressByMetaData(tallanoRideDataManager.getOriginMetaData(), false);

                    if (getPresenter() != null) {
                        tallanoRideDataManager.setOriginMetaData(null);
                    }
                    if (getPresenter() != null) {
                        tallanoRideDataManager.setDestinationMetaData(null);
                    }

                    int color = R.attr.colorSecondary;

                    if (getPresenter() != null) {
                        getPresenter().updateFavoriteListColor(color);
                    }
                    break;
                // State 7 resets to idle like state 0. It navigates back from any destination
                // except the main footer, including the area gateway, and keeps the stored
                // metadata.
                case 7:
                    handleIdleState();
                    if (getParentInteractor() != null) {
                        NavController footerController = getParentInteractor().getFooterNavController();
                        if (getRouter() != null && footerController != null && footerController.getCurrentDestination() != null &&
                                footerController.getCurrentDestination().getId() != R.id.mainFooterController) {
                            getRouter().navigateToMainFooter();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Emits code 3 on the submit channel; any reaction happens in the channel's subscriber.
     */
    public void requestMyLocation() {
        PrivateChannel.getInstance().
                emitToPrivateChannel(mainFooterSubmitOriginDestinationChannelId, MAIN_FOOTER_CHANNEL__MYLOCATION_SELECTED);
    }

    /**
     * Also runs as the delayed runnable posted in state 2.
     */
    public final void handleIdleState() {
        if (getPresenter() != null) {
            getPresenter().handleIdleState();
        }
    }

    /**
     * Runs as the delayed runnable posted in state 1, so it reads the friend flag and state at run
     * time, not at post time.
     */
    public final void handleOriginSelectedState() {
        if (getPresenter() != null) {
            getPresenter().handleOriginSelectedState(lastValueOfIsRideForFriend != null ? lastValueOfIsRideForFriend : false, isOriginSelected());
        }
    }

    /**
     * State 1 means a destination is being submitted: code 2 is emitted. Any other state submits
     * the origin with code 1.
     */
    public void onTryToSubmitPins() {
        if (isOriginSelected()) {
            reportShowFindDestScreenToFirebase();
            // Metadata is stored before the emit, so it is already in the data manager when the
            // channel event goes out.
            storeDestinationLocationMetaData();
            PrivateChannel.getInstance().
                    emitToPrivateChannel(mainFooterSubmitOriginDestinationChannelId, MAIN_FOOTER_CHANNEL_SELECT_DESTINATION);
        } else {
            reportShowFindOriginScreenToFirebase();
            storeOriginLocationMetaData();
            PrivateChannel.getInstance().
                    emitToPrivateChannel(mainFooterSubmitOriginDestinationChannelId, MAIN_FOOTER_CHANNEL_SELECT_ORIGIN);
        }
    }

    /**
     * Index 0 may yield null for an empty cache, in which case only the analytics event is sent.
     */
    public void selectDestinationWithFirstFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "firstOptionSelect");
        selectDestinationWithFrequentPointItem(getFrequentPointAt(0));
    }

    public void selectDestinationWithSecondFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "secondOptionSelect");
        selectDestinationWithFrequentPointItem(getFrequentPointAt(1));
    }

    /**
     * Writes the point's address as both formatted and detailed destination address, sets the
     * coordinates, updates the bar in destination mode, then stores destination metadata. A null
     * point changes nothing.
     */
    public final void selectDestinationWithFrequentPointItem(FrequentPointModel selected) {
        if (selected != null) {
            tallanoRideDataManager.setDestinationFormattedAddress(selected.getAddress());
            tallanoRideDataManager.setDestinationFormattedDetailsAddress(selected.getAddress());

            tallanoRideDataManager.setDestinationLatLng(new LatLng(selected.getLat(), selected.getLng()));
            if (getPresenter() != null) {
                getPresenter().setAddress(selected.getAddress(), false, true, isRideStateIdle());
            }
            storeDestinationLocationMetaData();
        }
    }

    /**
     * The single test that picks destination over origin flows throughout the footer.
     */
    public final boolean isOriginSelected() {
        return tallanoRideDataManager.getCurrentState() == 1;
    }

    public final boolean isRideStateIdle() {
        return tallanoRideDataManager.getCurrentState() == 0;
    }

    public void selectOriginWithFirstFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "firstOptionSelect");
        selectOriginWithFrequentPointItem(getFrequentPointAt(0));
    }

    public void selectOriginWithSecondFrequentPointItem() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "secondOptionSelect");
        selectOriginWithFrequentPointItem(getFrequentPointAt(1));
    }

    /**
     * Unlike the destination path, this also animates the map to the point and sets no detail
     * address.
     */
    public final void selectOriginWithFrequentPointItem(FrequentPointModel selected) {
        if (selected != null) {
            mapModule.moveAnimated(MAP_VIEW_ID, selected.getLat(), selected.getLng());
            tallanoRideDataManager.setOriginFormattedAddress(selected.getAddress());
            tallanoRideDataManager.setOriginLatLng(new LatLng(selected.getLat(), selected.getLng()));
            if (getPresenter() != null) {
                getPresenter().setAddress(selected.getAddress(), false, false, isRideStateIdle());
            }
            storeOriginLocationMetaData();
        }
    }


    /**
     * Sends a nested analytics event built from the category and the event/action pair.
     */
    public final void sendEventViaAppmetrica(String category, String event, String action) {
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, category, new String[]{event, action});
    }

    /**
     * Chooses the destination or origin event by the same state 1 test used for selection.
     */
    public void sendSwipeUpEvent() {
        if (isOriginSelected()) {
            sendSwipeUpEventOnDestination();
        } else {
            sendSwipeUpEventOnOrigin();
        }
    }

    public void sendSwipeDownEvents() {
        if (isOriginSelected()) {
            sendSwipeDownEventOnDestination();
        } else {
            sendSwipeDownEventOnOrigin();
        }
    }

    /**
     * Routes a tap on the first frequent point to destination selection in state 1, otherwise to
     * origin selection.
     */
    public void selectOriginOrDesWithFirstFrequentPointItem() {
        if (isOriginSelected()) {
            selectDestinationWithFirstFrequentPointItem();
        } else {
            selectOriginWithFirstFrequentPointItem();
        }
    }

    public void selectOriginOrDesWithSecondFrequentPointItem() {
        if (isOriginSelected()) {
            selectDestinationWithSecondFrequentPointItem();
        } else {
            selectOriginWithSecondFrequentPointItem();
        }
    }

    /**
     * Returns null in case the frequent points are empty, or the index of the item is out of range.
     *
     * @param index index
     * @return a {@link FrequentPointModel}
     */
    @Nullable
    public final FrequentPointModel getFrequentPointAt(int index) {
        // Example: with two cached points, index 1 gives the second point and index 2 gives null,
        // since 2 > 2 is false.
        return getFrequentPoints() != null && getFrequentPoints().size() > index ? getFrequentPoints().get(index) : null;
    }

    @Nullable
    public final List<FrequentPointModel> getFrequentPoints() {
        // Reads the module's cache on every call; the list is fetched up to three times per lookup
        // above.
        return recurringModule != null ? recurringModule.getCachedFrequentPoints() : null;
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

    public void sendSwipeDownEventOnOrigin() {
        sendEventViaAppmetrica("Pre-ride", "setOrigin", "closeFrequent");
    }

    public void sendSwipeDownEventOnDestination() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "closeFrequent");
    }

    /**
     * Marks the unit visible before re-running the state switch, so states 2 and 4 to 6 can act on
     * resume.
     */
    @Override
    public void onUnitResume() {
        super.onUnitResume();
        isVisible = true;
        handlePassengerStateChanges();
    }

    /**
     * Pending handler runnables are not removed here and may still fire after pause.
     */
    @Override
    public void onUnitPause() {
        super.onUnitPause();
        isVisible = false;

    }

    public void showUnitView() {
        if (getPresenter() != null)
            getPresenter().showFooterView();
    }

    public void hideUnitView() {
        if (getPresenter() != null)
            getPresenter().hideFooterView();
    }

    public void hideFrequentPointContainer() {
        if (getPresenter() != null)
            getPresenter().hideFrequentPointContainer();
    }

    /**
     * Sends the favorite-selected event only when the current state is 2, and nothing otherwise.
     */
    public void reportFavoriteSelectedFromFavoriteBarToAppMetrica() {
        if (tallanoRideDataManager.getCurrentState() == 2) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "Pre-ride", new String[]{"setDestination", "favoritSelect"});
        }
    }

    /**
     * Null metadata leaves the bar as is. An empty or null address clears the bar, and any other
     * address is shown with its favorite flag.
     */
    public final void setAddressByMetaData(LocationMetaData metaData, boolean isDestination) {
        if (getPresenter() != null && metaData != null) {
            if (metaData.getAddress() == null || metaData.getAddress().isEmpty()) {
                getPresenter().clearAddressInputBar(lastValueOfIsRideForFriend != null ? lastValueOfIsRideForFriend : false, isDestination);
            } else {
                getPresenter().setAddress(metaData.getAddress(), metaData.isFavorite(), isDestination, isRideStateIdle());
            }
        }
    }

    /**
     * Sends a single Firebase event with an empty key and value.
     */
    public void reportShowFindOriginScreenToFirebase() {
        ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase,
                ReportManagerHelper.FirebaseAnalyticsEventKey.FIND_ORIGIN_SCREEN, "", "");
    }

    public void reportShowFindDestScreenToFirebase() {
        ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase,
                ReportManagerHelper.FirebaseAnalyticsEventKey.FIND_DEST_SCREEN, "", "");
    }

    /**
     * Asks the header, through its private channel, to enter the search-selected state.
     */
    public void showSearchUnit() {
        PrivateChannel.getInstance().
                emitToPrivateChannel(mainHeaderChannelId, STATE_HEADER_SEARCH_SELECTED);
    }

    /**
     * Advances the ride state through the data manager. The analytics event is sent even when
     * there is no router and the state stays put.
     */
    public void changeOrigin() {
        sendEventViaAppmetrica("Pre-ride", "setDestination", "changeOrigin");
        if (getRouter() != null) {
            tallanoRideDataManager.stateUp();
        }
    }

    /**
     * Navigates the over-the-map graph to the add-favorite screen. NavController.navigate throws
     * when the action is unknown from the current destination.
     */
    public void navigateToAddFavoriteAddress() {
        if (getRouter() != null && getController() != null) {
            MainFooterRouter router = getRouter();
            NavController overTheMapNavController = getController().getOvertheMapNavigationController();
            if (overTheMapNavController != null) {
                try {
                    overTheMapNavController.navigate(R.id.action_overTheMapEmptyController_to_favoriteAddAddressController);
                } catch (Exception e) {
                    // The failure is logged and then passed to the router's interactor for
                    // non-fatal reporting.
                    e.printStackTrace();
                    if (router.getInteractor() != null) {
                        ((MainFooterInteractor) router.getInteractor()).onNavigateToAddFavoriteError(e);
                    }
                }
            }
        }
    }

    /**
     * Logs the exception thrown while navigating to the add favorite address screen as a non-fatal.
     *
     * @param e the exception thrown by the navigation
     */
    public void onNavigateToAddFavoriteError(Exception e) {
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase);
    }

    /**
     * Packs the map id and the enum constant's name under the "Map Id" and "Type" keys, then asks
     * the router to open the area gateway.
     */
    public void displayAreaGateway(Type type) {
        if (getRouter() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("Map Id", MAP_VIEW_ID);
            bundle.putString("Type", type.name());
            getRouter().routeToAreaGateway(bundle);
        }
    }

    /**
     * Needs a favorite with a formatted address. In state 0 it becomes the origin and in state 1
     * the destination; in other states no ride data changes and only the analytics check runs.
     */
    public void onSavedPlaceSelected(FavoriteModel favorite) {
        if (favorite != null && favorite.getFormattedAddress() != null) {
            if (favorite.getFormattedAddress() != null) {
                // The origin address is set only for a named favorite, but the coordinates are
                // always set and the bar is updated with whatever name is present.
                if (tallanoRideDataManager.getCurrentState() == 0) {
                    if (favorite.getName() != null) {
                        tallanoRideDataManager.setOriginFormattedAddress(favorite.getName());
                    }

                    tallanoRideDataManager.setOriginLatLng(new LatLng(favorite.getFormattedAddress().getLat(), favorite.getFormattedAddress().getLng()));
                    if (getPresenter() != null) {
                        getPresenter().setAddress(favorite.getName(), true, false, isRideStateIdle());
                    }

                    storeOriginLocationMetaData();
                } else if (tallanoRideDataManager.getCurrentState() == 1) {

                    // The names and detail address go into the destination only when the favorite
                    // has a name. Coordinates and place id are set either way.
                    if (favorite.getName() != null) {
                        tallanoRideDataManager.setDestinationFormattedAddress(favorite.getName());
                        tallanoRideDataManager.setDestinationFormattedDetailsAddress(favorite.getDetailAddress());
                        if (getPresenter() != null) {
                            getPresenter().setAddress(favorite.getName(), true, true, isRideStateIdle());
                        }
                    }

                    tallanoRideDataManager.setDestinationLatLng(new LatLng(favorite.getFormattedAddress().getLat(), favorite.getFormattedAddress().getLng()));
                    tallanoRideDataManager.setDestinationPlaceId(favorite.getId());
                    if (getPresenter() != null && favorite.getName() != null) {
                        getPresenter().setAddress(favorite.getName(), true, true, isRideStateIdle());
                    }

                    storeDestinationLocationMetaData();
                }
                // Runs after either branch, but sends only if the state is 2 at this point.
                reportFavoriteSelectedFromFavoriteBarToAppMetrica();
            }
        }
    }

    /**
     * Builds origin metadata from the presenter's address/favorite pair, defaulting to null and
     * false, plus the area gateway's latest step 1 gateway and gate index. Without a presenter or
     * gateway helper nothing is stored.
     */
    public final void storeOriginLocationMetaData() {
        if (getPresenter() != null && getAreaGatewayHelper() != null) {
            tallanoRideDataManager.setOriginMetaData(new LocationMetaData(
                    getPresenter().getOriginMetaData() != null ? getPresenter().getOriginMetaData().first : null,
                    getPresenter().getOriginMetaData() != null ? getPresenter().getOriginMetaData().second : false,
                    getAreaGatewayHelper().getLatestStep1AreaGateway(),
                    getAreaGatewayHelper().getLatestStep1SelectedGateIndex()
            ));
        }
    }

    /**
     * Mirrors the origin version but uses the presenter's destination pair and the step 2 gateway
     * and gate index.
     */
    public final void storeDestinationLocationMetaData() {
        if (getPresenter() != null && getAreaGatewayHelper() != null) {

            tallanoRideDataManager.setDestinationMetaData(new LocationMetaData(
                    getPresenter().getDestinationMetaData() != null ? getPresenter().getDestinationMetaData().first : null,
                    getPresenter().getDestinationMetaData() != null ? getPresenter().getDestinationMetaData().second : false,
                    getAreaGatewayHelper().getLatestStep2AreaGateway(),
                    getAreaGatewayHelper().getLatestStep2SelectedGateIndex())
            );
        }
    }

    /**
     * The parent is found two fragment levels up from this controller and must be a MainController
     * with an interactor. Any missing link returns null.
     */
    public final MainInteractor getParentInteractor() {
        if (getController() == null ||
                getController().getParentFragment() == null ||
                getController().getParentFragment().getParentFragment() == null ||
                !(getController().getParentFragment().getParentFragment() instanceof MainController) ||
                ((MainController) getController().getParentFragment().getParentFragment()).getControllerInteractor() == null
        ) return null;
        // The chain is walked again here instead of being cached from the check above.
        return (MainInteractor) ((MainController) getController().getParentFragment().getParentFragment()).getControllerInteractor();
    }
}
