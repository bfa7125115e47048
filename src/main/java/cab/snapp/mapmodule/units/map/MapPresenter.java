/*
 * Forwards pause, resume and the container view id to the attached view; each call does nothing
 * when no view is attached.
 */
package cab.snapp.mapmodule.units.map;

import cab.tallano.arch.protocol.BasePresenter;

public class MapPresenter extends BasePresenter<MapView, MapInteractor> {


    public void onPause() {
        if (getView() != null) {
            getView().onPause();
        }
    }

    public void onResume() {
        if (getView() != null) {
            getView().onResume();
        }
    }

    public void setMapViewId(int viewGroupId) {
        if (getView() != null) {
            getView().setMapViewId(viewGroupId);
        }
    }
}
