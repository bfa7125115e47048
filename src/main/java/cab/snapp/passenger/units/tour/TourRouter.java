/*
 * Moves one step up in the over-the-map navigation through interactor, controller and navigation
 * controller. It does nothing if any of these is null.
 */
package cab.snapp.passenger.units.tour;

import cab.tallano.arch.protocol.BaseRouter;

public class TourRouter extends BaseRouter<TourInteractor> {
    public void navigateBack() {
        if (getInteractor() != null && getInteractor().getController() != null &&
                getInteractor().getController().getOvertheMapNavigationController() != null) {
            getInteractor().getController().getOvertheMapNavigationController().navigateUp();
        }
    }
}
