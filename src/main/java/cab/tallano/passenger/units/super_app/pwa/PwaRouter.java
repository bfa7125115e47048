/*
 * Routes the PWA unit; navigateUp only passes through to the base router.
 */
package cab.tallano.passenger.units.super_app.pwa;

import cab.tallano.arch.protocol.BaseRouter;

public class PwaRouter extends BaseRouter<PwaInteractor> {

    @Override
    public void navigateUp() {
        super.navigateUp();
    }

}
