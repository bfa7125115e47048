/*
 * Turns route progress between a start and end location into per-segment movement info, optionally
 * adding a time extender.
 */
package app.routepreview;

import cab.tallano.core.data.model.LocationInfo;
import navigation.route.RouteProgress;

import java.util.List;

public interface RoutePreviewUseCase {
    List<SegmentMovementInfo> execute(
            RouteProgress route,
            LocationInfo startLocation,
            LocationInfo endLocation,
            boolean addTimeExtender);
}
