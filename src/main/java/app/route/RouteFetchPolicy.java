/*
 * Callbacks and checks that gate when a route may be fetched or retried.
 */
package app.route;

public interface RouteFetchPolicy {
    void onFetchingRouteFailed();

    void onFetchingRouteStarted(boolean isFromCache, long currentTime);

    boolean canRetry();

    boolean canFetchRoute();

    void resetPolicy();
}
