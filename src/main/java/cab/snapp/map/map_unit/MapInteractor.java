/*
 * Forwards unit lifecycle events to the map presenter and holds the map container id that MapView
 * records once it is attached.
 */
package cab.snapp.map.map_unit;

import cab.tallano.arch.protocol.BaseInteractor;

public class MapInteractor extends BaseInteractor<MapRouter, MapPresenter> {
  /**
   * Left at zero until MapView.onAttachedToWindow finds the controller view's parent and writes
   * that parent's id here.
   */
  public int mapViewContainerId;

  @Override
  public void onUnitCreated() {
    super.onUnitCreated();
  }

  @Override
  public void onUnitResume() {
    super.onUnitResume();
    // The presenter can be absent, and then the event is dropped.
    if (getPresenter() != null) {
      getPresenter().onResume();
    }
  }

  @Override
  public void onUnitPause() {
    super.onUnitPause();
    if (getPresenter() != null) {
      getPresenter().onPause();
    }

  }

  @Override
  public void onUnitStop() {
    // A unit stop is passed on as view-destroyed, so the map widget gets that callback each time
    // the unit stops.
    super.onUnitStop();
    if (getPresenter() != null) {
      getPresenter().onViewDestroyed();
    }
  }
}
