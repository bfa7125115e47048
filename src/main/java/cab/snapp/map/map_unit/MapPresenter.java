/*
 * Turns presenter-level events into calls on the map view, doing nothing when no view is attached.
 */
package cab.snapp.map.map_unit;

import cab.tallano.arch.protocol.BasePresenter;

public class MapPresenter extends BasePresenter<MapView, MapInteractor> {
  /**
   * A single pause drives both the map's pause and its stop, in that order.
   */
  public void onPause() {
    if (getView() != null) {
      getView().onPause();
      getView().onStop();
    }
  }

  public void onResume() {
    if (getView() != null) {
      // Start runs before resume, the reverse of the pause path.
      getView().onStart();
      getView().onResume();
    }
  }

  public void onViewDestroyed() {
    if (getView() != null) {
      getView().onViewDestroyed();
    }
  }

  public void setMapViewId(int mapViewContainerId) {
    if (getView() != null) {
      getView().setMapViewId(mapViewContainerId);
    }
  }
}
