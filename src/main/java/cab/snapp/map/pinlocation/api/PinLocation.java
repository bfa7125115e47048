package cab.snapp.map.pinlocation.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import area.gateway2.AreaGateway;
import area.gateway2.Gate;
import cab.snapp.map.pinlocation.managers.DraveDorListener;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Most calls are keyed by mapId, but the click listeners, dispatch methods, dispose and
 * clearAreaGatewayListeners take none. Those act across all maps rather than on one.
 */
public interface PinLocation {

    /**
     * Dispatches event to destroys all listeners and observables.
     */
    void dispose();

    /**
     * Subscribes to Gate changes.
     *
     * @return Observable which delivers a new Gate object if there is any gate on the map.
     *         <br/>Otherwise null will be delivered.
     */
    Observable<Gate> getGateListener(int mapId);

    /**
     * Destroys all objects related to the given mapId.
     *
     * @param mapId victim map id
     */
    void disposeForMap(int mapId);

    /**
     * Get latest area gateway.
     */
    Pair<AreaGateway, Gate> getLatestAreaGateway(int mapId);

    /**
     * Subscribes to area gateway changes.
     */
    Observable<AreaGateway> getAreaGatewayListener(int mapId);

    /**
     * Start showing the Area Gateway and its related logic on the Map.
     */
    void startAreaGateway(int type, int venueId, int mapId);

    /**
     * Let's the manager know that Area Gateway is started and it should provide all the required
     * logics.
     */
    void updateAreaGateway(int mapId);

    /**
     * Let's the manager know that Area Gateway is started and it should provide all the required
     * logics.
     * @param fitZoom param.
     */
    void updateAreaGateway(int mapId, boolean fitZoom);

    /**
     * Compares the given list of gates with the center of map and returns the nearest gate.
     *
     * @param gateways The given list of gate points for comparing with the center of map
     *
     * @return The pair of Gate object and the corresponding index of selected gate.
     */
    @Nullable Pair<Gate, Integer> getNearestGateWithIndex(int mapId, List<Gate> gateways);

    /**
     * Let's the manager know that the mapID is changed and it should be updated.
     */
    Observable<String> startAddress(int mapID);

    /**
     * Moves the camera to the given selected gate on gate bottom sheet's RecyclerView.
     *
     * @param selectedGate selected gate coordinate
     */
    void moveToGateAfterSelection(int mapId, final Gate selectedGate);

    /**
     * To clear Area Gateway related listeners
     */
    void clearAreaGatewayListeners();

    /**
     * To dispatch the back click of Area Gateway
     */
    void dispatchAreaGatewayBackClick();

    /**
     * To dispatch the confirm click of Area Gateway
     */
    void dispatchAreaGatewayConfirmClick();

    /**
     * To dispatch the search button click of Area Gateway
     */
    void dispatchAreaGatewaySearchClick();

    /**
     * The listener will call when the back button clicked.
     *
     * @param listener function that holds calling logic
     */
    void setAreaGatewayBackClickListener(@NonNull Function0<Unit> listener);

    /**
     * The listener will call when the confirm button clicked.
     *
     * @param listener function that holds calling logic
     */
    void setAreaGatewayConfirmClickListener(@NonNull Function0<Unit> listener);

    /**
     * The listener will call when the search button clicked.
     *
     * @param listener function that holds calling logic
     */
    void setAreaGatewaySearchClickListener(@NonNull Function0<Unit> listener);

    /**
     * Remove last Area Gateway view from the map.
     */
    void hideCurrentAreaGateway(int mapId);

    /**
     * This function will start snap to road
     */
    void startDraveDor(int mapId);

    /**
     * This function will stop the snap to road
     */
    void stopDraveDor(int mapId);

    /**
     * This function will provide a listener to the user in order to use the snapped ltlng
     */
    void addDraveDorListener(int mapId,DraveDorListener listener);

    /**
     * This function will provide a remove listener from in order to use the snapped ltlng
     */
    void removeDraveDorListener(int mapId,DraveDorListener listener);

    /**
     * This method will show the area gateway on map
     * @param mapId of the map
     * @param data is AreaGateway object
     * @param popup for popup
     * @param reviveMode Resumes Area Gateway by reloading its info from remote data source if {@code true}.
     *                  <br/><b>Caution:</b> it will <b>NOT</b> reload the GateList related information.
     */
    void showAreaGatewayOnTheMap(int mapId, @NonNull AreaGateway data, @Nullable Gate popup, boolean reviveMode);

    /**
     * Default of updateAreaGateway without fitting the zoom.
     */
    final class DefaultImpls {
        /**
         * Stands in for a default for the one-argument updateAreaGateway. It always forwards with
         * fitZoom false, so calling it never fits the zoom.
         */
        public static void updateAreaGateway(PinLocation pinLocation, int mapId) {
            // An implementation's updateAreaGateway(mapId) can delegate here, so the false default
            // is set in one place only.
            pinLocation.updateAreaGateway(mapId, false);
        }
    }
}
