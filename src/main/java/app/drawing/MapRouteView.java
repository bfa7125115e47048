/*
 * Defines what a map view must offer to draw, update and remove a route, move the camera, jump or
 * animate a marker along route segments, and expose dispatch state as an RxJava Observable.
 */
package app.drawing;

import cab.tallano.map.latlng.TallanoLatLng;

import java.util.List;

import app.routepreview.SegmentMovementInfo;
import navigation.route.RouteProgress;
import io.reactivex.Observable;

public interface MapRouteView {

    void addRoute(List<TallanoLatLng> route);

    void updateRoute(List<TallanoLatLng> route);

    void removeRoute();

    void moveCamera(List<TallanoLatLng> cameraPoints);

    void jumpMarker(double density, double bearing, int duration);

    void moveMarker(List<SegmentMovementInfo> segmentsInfo);

    void moveMarkerAlongRoute(RouteProgress routeProgress, List<SegmentMovementInfo> segmentsMovementInfos);

    Observable<DispatchState> getDispatchState();

    /**
     * Lets callers drop queued draw work, for example when the route or dispatch state changes
     * before earlier commands run.
     */
    void cancelPendingDrawCommands();
}
