/*
 * Routes the unit; navigateUp only delegates to BaseRouter and is what the interactor's finish
 * calls to leave.
 */
package cab.snapp.passenger.units.map_feedback;

import cab.tallano.arch.protocol.BaseRouter;

public final class ObvoToHostRouter extends BaseRouter<ObvoToHostInteractor> {
    @Override
    public final void navigateUp() {
        super.navigateUp();
    }
}
