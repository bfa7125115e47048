/*
 * Keeps a map view in step with the ride flow and with the server's pin lookups for the map
 * center. init subscribes to map events. User gestures set movement flags, and each camera idle
 * stores the new center and posts a pin request runnable to a Handler. That runnable asks the data
 * layer for pin data and routes the reply either to the registered MapObservers through
 * sendServicePinChanged or to the ride data manager as an error. Observers are kept in
 * registration order, and the last one decides which map counts as on screen. init must run before
 * dispose, since dispose disposes the event subscription that init creates.
 */
package cab.snapp.core.helper;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import cab.tallano.core.R;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.data.model.requests.PinRequest;
import cab.snapp.core.data.model.responses.PinResponse;
import cab.tallano.core.helper.deeplink.RideDeepLinkStrategy;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.core.infra.private_channel.PrivateChannel;
import cab.snapp.extensions.MathematicsExtensionsKt;
import cab.snapp.extensions.PermissionExtensionsKt;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.report.analytics.Analytics;
import crashlytics.CrashlyticsLogger;
import preferences.SharedPreferencesManager;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class MapModuleWrapper implements MapWrapperContract {

    /**
     * Generated once when the class is loaded, so the private channel id derived from it differs
     * between process launches.
     */
    public static final String MAP_INTERACTIONS_CHANNEL_KEY = UUID.randomUUID().toString();
    public static final int DELAY_CHANGE_CENTER_ON_MAP_READY = 100;
    public static final float SEARCH_RESULT_ZOOM_LEVEL = 15.5f;
    public final Context context;
    public final TallanoLocationManager tallanoLocationDataManager;
    public final SnappDataLayer tallanoDataLayer;
    public final SharedPreferencesManager sharedPreferencesManager;
    public final String mapInteractionsChannelId;
    public final TallanoRideDataManager tallanoRideDataManager;
    public final MapModule mapModule;

    public static final float DESTINATION_ZOOM_LEVEL = 13.0f;
    public static final String FIRST_TIME_MAP_INTERACTION = "FIRST_TIME_MAP_INTERACTION";
    public static final String INTERACTION_CENTER_CHANGED_ON_IDLE =
        "INTERACTION_CENTER_CHANGED_ON_IDLE";
    public static final String INTERACTION_MOVING_BY_USER_ON_IDLE =
        "INTERACTION_MOVING_BY_USER_ON_IDLE";

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the wrapper must
     * be built on a thread with a Looper, and pin requests are started on that thread.
     */
    public final Handler pinRequestHandler = new Handler();

    /**
     * Holds the in-flight pin request subscription; disposeGetPin clears it before each new
     * request so only the latest response is handled.
     */
    public Disposable getPinDisposable;

    /**
     * Set on camera idle, read by the runnable to build the request, and compared exactly with a
     * response's origin to drop replies for an older center.
     */
    public double centerLatitude;
    public double centerLongitude;

    /**
     * Set by any user gesture and never reset in this class, whereas isMovedByUser is cleared
     * after every camera idle.
     */
    public boolean isPinEverChangedByUser;
    public boolean isMovedByUser;

    public float currentZoom;
    public int mainMapViewId;

    public String lastFormattedAddress;

    public Disposable mapEventDisposable;
    /**
     * Zero means unset: move and zoom starts fill it only when unset, while each qualifying camera
     * idle overwrites it.
     */
    public long pinRequestSendTimestamp = 0;
    /**
     * Boxed and possibly null when the preference is missing, which is why it is compared with
     * Boolean.TRUE.equals.
     */
    public Boolean isFirstMapMovement;
    public final Runnable pinRequestRunnable = new Runnable() {
        @Override
        public void run() {
            // With no observers registered the on-screen id is 0, which counts as the main map
            // only if mainMapViewId is also 0.
            int currentVisibleMapId = getOnScreenMapId();
            // vehicles are requested only when the main map is on screen in the initial ride state
            boolean isMainMapOnScreen = (currentVisibleMapId == mainMapViewId
                && tallanoRideDataManager.getCurrentState() == 0);

            // Skips the request when either coordinate is exactly zero, which also covers the
            // state before any camera idle has set a center.
            if (!(centerLatitude == 0) && !(centerLongitude == 0)) {
                PinRequest pinRequest = new PinRequest(centerLatitude, centerLongitude);
                pinRequest.setFormattedAddress();
                if (isMainMapOnScreen) {
                    pinRequest.setVehicles();
                    pinRequest.setServiceType(tallanoRideDataManager.getServiceType());
                }
                // Cancels any earlier request first, so a slow reply for an old center cannot
                // reach onPinResponseReceived after a newer one is sent.
                disposeGetPin();
                getPinDisposable = tallanoDataLayer.getPin(pinRequest)
                    .subscribe(MapModuleWrapper.this::onPinResponseReceived,
                        MapModuleWrapper.this::onPinRequestFailed);
            }
        }
    };

    /**
     * Requires the gateway, its gate list, and at least one gate; a present but empty list counts
     * as unavailable.
     */
    public static boolean isAreaGatewayAvailable(PinResponse pinResponse) {
        return pinResponse.getAreaGateway() != null && pinResponse.getAreaGateway().getGates() !=
            null && !pinResponse.getAreaGateway().getGates().isEmpty();
    }

    public final List<MapObserver> mapObservers = new ArrayList<>();
    public CrashlyticsLogger crashlytics;
    public Analytics analytics;

    @Inject
    public MapModuleWrapper(Context context,
        TallanoRideDataManager tallanoRideDataManager,
        TallanoLocationManager tallanoLocationDataManager,
        SnappDataLayer tallanoDataLayer,
        SharedPreferencesManager sharedPreferencesManager,
        MapModule mapModule,
        RideDeepLinkStrategy rideDeepLinkStrategy,
        Analytics analytics,
        CrashlyticsLogger crashlytics) {
        this.context = context;
        this.tallanoRideDataManager = tallanoRideDataManager;
        this.tallanoLocationDataManager = tallanoLocationDataManager;
        this.tallanoDataLayer = tallanoDataLayer;
        this.sharedPreferencesManager = sharedPreferencesManager;
        mapInteractionsChannelId = PrivateChannel.getInstance()
            .getPrivateChannelId(MAP_INTERACTIONS_CHANNEL_KEY);

        // Read once at construction; later preference writes do not change this field.
        isFirstMapMovement = sharedPreferencesManager.get(FIRST_TIME_MAP_INTERACTION);

        this.mapModule = mapModule;
        this.analytics = analytics;
        this.crashlytics = crashlytics;
    }

    private void onPinResponseReceived(PinResponse pinResponse) {
        // A reply is accepted only without an error type and with an origin equal to the current
        // center; a stale reply takes the else branch with its error type, which may be null.
        if (pinResponse.getErrorType() == null && centerLatitude == pinResponse.getServiceRequest()
            .getOriginLatitude() && centerLongitude == pinResponse.getServiceRequest()
            .getOriginLongitude()) {

            PinRequest pinRequest = pinResponse.getServiceRequest();

            pinRequest.logPinReachedServer();

            pinRequest.setPinResponseLastUpdateTimestamp(System.currentTimeMillis());

            if (tallanoRideDataManager.getConfig().isAvailable() && areVehiclesAvailable(
                pinResponse) &&
                isAreaGatewayAvailable(pinResponse)) {
                // While the user is in a ride, a successful reply produces no observer callback at
                // all.
                if (!tallanoRideDataManager.isUserAtRide()) {
                    sendServicePinChanged(0, pinResponse);
                }
            } else {
                // Config unavailable, no vehicles, or no gates are all reported with a null error
                // message.
                tallanoRideDataManager.onPinResponseErrorReceived(null, this);
            }
        } else {
            tallanoRideDataManager.onPinResponseErrorReceived(pinResponse.getErrorType(), this);
        }
    }

    private void onPinRequestFailed(Throwable throwable) {
        // Every failure, whatever the throwable, is reported with the not-connected-to-internet
        // string.
        tallanoRideDataManager.onPinResponseErrorReceived(
            context.getString(R.string.not_connected_to_internet), this);
    }

    /**
     * when you don't want to watch and send pin request anymore you should release to prevent leakages
     */
    public void dispose() {
        // The pending runnable is removed first so no new request can start after the in-flight
        // one is disposed.
        pinRequestHandler.removeCallbacks(pinRequestRunnable);
        disposeGetPin();

        // unregisters map observers from map wrapper
        // and then disposes it
        for (MapObserver mapObserver : mapObservers) {
            mapObserver.dispose();
        }
        mapObservers.clear();
        mapEventDisposable.dispose();
    }

    public final void disposeGetPin() {
        if (getPinDisposable != null) {
            getPinDisposable.dispose();
            getPinDisposable = null;
        }
    }

    public final int getOnScreenMapId() {
        int currentVisibleMapId = 0;

        if (mapObservers != null && !mapObservers.isEmpty()) {
            // the last registered observer belongs to the map on screen
            currentVisibleMapId = mapObservers.get(mapObservers.size() - 1).getMapId();
        }

        return currentVisibleMapId;
    }

    private boolean areVehiclesAvailable(PinResponse pinResponse) {
        // Needs a non-empty services list, a navigation object, and an out-of-service value of
        // zero or less.
        return (pinResponse.getServicesList() != null && pinResponse.getServicesList()
            .size() > 0) && (pinResponse.getNavigation() != null) && !isOutOfService(pinResponse);
    }

    private static boolean isOutOfService(PinResponse pinResponse) {
        return pinResponse.getOutOfService() > 0;
    }

    public final void handleGoogleMapLogoPadding(int newState) {

        // padding is applied only for map type 0
        if (mapModule.getMapType() != 0) {
            return;
        }

        switch (newState) {
            case 0:
            case 1:
            case 7:
                // States 0, 1 and 7 use 124 dp for the first two padding values; state 2 uses 288
                // and 148, states 3 to 6 use 200 and 200, and all use 16 dp for the last two.
                mapModule.setMapPadding(mainMapViewId,
                    (int) MathematicsExtensionsKt.convertDpToPixel(124),
                    (int) MathematicsExtensionsKt.convertDpToPixel(124),
                    (int) MathematicsExtensionsKt.convertDpToPixel(16),
                    (int) MathematicsExtensionsKt.convertDpToPixel(16));
                break;
            case 2:
                mapModule.setMapPadding(mainMapViewId,
                    (int) MathematicsExtensionsKt.convertDpToPixel(288),
                    (int) MathematicsExtensionsKt.convertDpToPixel(148),
                    (int) MathematicsExtensionsKt.convertDpToPixel(16),
                    (int) MathematicsExtensionsKt.convertDpToPixel(16));
                break;

            case 3:
            case 4:
            case 5:
            case 6:
                mapModule.setMapPadding(mainMapViewId,
                    (int) MathematicsExtensionsKt.convertDpToPixel(200),
                    (int) MathematicsExtensionsKt.convertDpToPixel(200),
                    (int) MathematicsExtensionsKt.convertDpToPixel(16),
                    (int) MathematicsExtensionsKt.convertDpToPixel(16));
                break;
        }
    }


    /**
     * handle my location clicked of view pager.
     * @param location current location from tallano location data manager.
     */
    public void handleOnLocationClicked(Location location) {
        if (location != null) {
            // The camera move raises map events, so the resulting camera idle can trigger a pin
            // request.
            mapModule.moveAnimatedWithZoom(mainMapViewId, location.getLatitude(),
                location.getLongitude(), SEARCH_RESULT_ZOOM_LEVEL);

            if (PermissionExtensionsKt.isLocationPermissionGranted(context)) {
                showUserLocationIndicator();
            }
        }
    }


    /**
     * Hide Users location indicator on Map.
     */
    public void hideUserLocationIndicator() {
        mapModule.hideUserLocationIndicator(mainMapViewId);
    }

    public void init(int mapId) {
        this.mainMapViewId = mapId;
        // Only the event types listed below are handled; any other type is ignored.
        mapEventDisposable = mapModule.getEventsObservable().subscribe(mapEvents -> {
            switch (mapEvents.getType()) {
                case INITIALIZED:
                    if (PermissionExtensionsKt.isLocationPermissionGranted(context)) {
                        showUserLocationIndicator();
                    }

                    // Centering on the last known location goes through setCurrentLocation, so it
                    // is skipped once the user has moved the pin while selecting origin or
                    // destination.
                    Location initialLocation = tallanoLocationDataManager.getMyLastKnownLocation();
                    if (initialLocation != null) {
                        setCurrentLocation(initialLocation);
                    }

                    break;

                case CAMERA_IDLE:
                    LatLng mapCenter = mapModule.getCenterPosition(mainMapViewId);
                    onCameraIdle(mapCenter);
                    break;

                // API and developer animations only mark the request start time; unlike user
                // gestures they leave isMovedByUser false.
                case ZOOM_START_REASON_API_ANIMATION:
                    onZoomStartAnimation();
                    break;

                case ZOOM_START_REASON_DEVELOPER_ANIMATION:
                    onZoomStartAnimation();
                    break;

                case ZOOM_CHANGED:
                    onZoomChanged(mapModule.getCurrentZoomLevel(mainMapViewId));
                    break;

                case MOVE_START_REASON_API_ANIMATION:
                    onMoveStartAnimation();
                    break;

                case MOVE_START_REASON_DEVELOPER_ANIMATION:
                    onMoveStartAnimation();
                    break;

                case MOVE_START_REASON_USER_GESTURE:
                    onMoveByUser();
                    break;
            }
        });
    }

    public boolean needToMoveCenter() {
        // Returns false only when the user has moved the map at least once and is currently
        // selecting origin or destination, so the map stops following location updates then.
        return !isPinEverChangedByUser || !tallanoRideDataManager.isSelectingOriginOrDestination();
    }

    /**
     * This method registers the map observer
     * in the map wrapper.
     * register MapObserver in MapWrapper is convenient,
     * because when you register the MapWrapper, MapWrapper will do
     * MapObserver related works
     * @param mapObserver the observer to register
     */
    @Override
    public void registerMapObserver(MapObserver mapObserver) {
        mapObservers.add(mapObserver);
    }

    public void setCurrentLocation(Location currentLocation) {
        if (currentLocation != null) {
            if (needToMoveCenter()) {
                // A zoom of 0 means no zoom change has been seen yet, so the 15.5 default is used
                // instead.
                mapModule.moveAnimatedWithZoom(mainMapViewId, currentLocation.getLatitude(),
                    currentLocation.getLongitude(), currentZoom == 0.0f ? 15.5f : currentZoom);
            }


            if (PermissionExtensionsKt.isLocationPermissionGranted(context)) {
                showUserLocationIndicator();
            }
        }
    }

    public void setCurrentState(int state) {
        handleGoogleMapLogoPadding(state);

        // Adjust CurrentZoom based on the new state
        if (state == 7) {
            currentZoom = SEARCH_RESULT_ZOOM_LEVEL;
        }
    }

    /** Decides whether a pin request should be sent to the server.
     * It is sent when the user moved the map while a map other than the main map is registered,
     * or moved the main map while selecting origin or destination;
     * otherwise it is sent only if a map observer asks for it.
     * */
    public final boolean shouldSendPinRequest() {
        boolean shouldSendPinRequest = false;
        boolean allObserversAreInMainMap = true;

        // With no observers, allObserversAreInMainMap stays true and shouldSendPinRequest stays
        // false.
        for (MapObserver observer : mapObservers) {
            if (observer.shouldSendPinRequest()) {
                shouldSendPinRequest = true;
            }
            if (observer.getMapId() != mainMapViewId) {
                allObserversAreInMainMap = false;
            }
        }

        // Equivalent to (moved by user and some observer off the main map) or (moved by user, all
        // on the main map, and selecting origin or destination) or some observer asks; for example
        // a drag with one main-map observer, not selecting and no observer asking, returns false.
        return !((!isMovedByUser || allObserversAreInMainMap) &&
            (!isMovedByUser || !allObserversAreInMainMap ||
                !tallanoRideDataManager.isSelectingOriginOrDestination()) &&
            !shouldSendPinRequest);
    }

    public void showUserLocationIndicator() {
        mapModule.showUserLocationIndicator(mainMapViewId);
    }

    /**
     * This method unregisters the map observer
     * from the map wrapper and disposes it.
     * @param mapObserver the observer to unregister
     */
    @Override
    public void unregisterMapObserver(MapObserver mapObserver) {
        // An observer that was never registered is neither disposed nor removed.
        if (mapObservers.contains(mapObserver)) {
            mapObserver.dispose();
            mapObservers.remove(mapObserver);
        }
    }

    // Schedules a pin request for the new map center once the camera stops
    protected void onCameraIdle(LatLng mapCenter) {
        // When this returns false nothing is stored or posted, and the stored center keeps its
        // previous value.
        if (shouldSendPinRequest()) {
            pinRequestSendTimestamp = System.currentTimeMillis();

            if (isMovedByUser) {
                crashlytics.logEvent(INTERACTION_MOVING_BY_USER_ON_IDLE);
                // Only the stored preference is updated; the in-memory flag keeps its value for
                // the life of this instance.
                if (Boolean.TRUE.equals(isFirstMapMovement)) {
                    sharedPreferencesManager.put(FIRST_TIME_MAP_INTERACTION, false);
                }
            } else {
                crashlytics.logEvent(INTERACTION_CENTER_CHANGED_ON_IDLE);
            }

            centerLatitude = mapCenter.latitude;
            centerLongitude = mapCenter.longitude;

            // Removing before posting leaves at most one pending runnable, and post runs it on a
            // later loop pass rather than inline.
            pinRequestHandler.removeCallbacks(pinRequestRunnable);
            pinRequestHandler.post(pinRequestRunnable);

        }
        // Cleared on every idle, even without a request, so a later animation-driven idle is not
        // mistaken for a user move.
        isMovedByUser = false;
    }

    private void onMoveByUser() {
        isMovedByUser = true;
        isPinEverChangedByUser = true;
    }

    private void onMoveStartAnimation() {
        if (pinRequestSendTimestamp <= 0) {
            pinRequestSendTimestamp = System.currentTimeMillis();
        }
    }

    private void onZoomStartAnimation() {
        if (pinRequestSendTimestamp <= 0) {
            pinRequestSendTimestamp = System.currentTimeMillis();
        }
    }

    private void onZoomChanged(float zoom) {
        currentZoom = zoom;
    }

    private void sendServicePinChanged(int mapId, PinResponse pinResponse) {
        // Marks whether any observer's pin type matches the current service type; if none matches,
        // every observer is told to show an error.
        boolean areThereObserversOfTheTypeTheUserCurrentlyChoose = false;
        for (MapObserver observer : mapObservers) {
            if (observer.getPinType() == tallanoRideDataManager.getServiceType()) {
                areThereObserversOfTheTypeTheUserCurrentlyChoose = true;
                break;
            }
        }
        if (!areThereObserversOfTheTypeTheUserCurrentlyChoose &&
            tallanoRideDataManager.getServiceType() == 0) {
            for (MapObserver observer : mapObservers) {
                if (observer.getPinType() == 0) {
                    areThereObserversOfTheTypeTheUserCurrentlyChoose = true;
                    break;
                }
            }
        }
        for (MapObserver mapObserver : mapObservers) {
            // Example: with service type 2, an observer of type 2 on the main map gets false,
            // while an observer on another map gets true; an empty or null services list sets the
            // flag for every observer.
            boolean shouldSendError = !areThereObserversOfTheTypeTheUserCurrentlyChoose ||
                (tallanoRideDataManager.getServiceType() != 0 && mapObserver.getMapId() !=
                    mainMapViewId) || pinResponse.getServicesList() == null ||
                pinResponse.getServicesList().size() <= 0;
            mapObserver.onServicePinChanged(pinResponse, shouldSendError, tallanoRideDataManager);
        }
    }

}
