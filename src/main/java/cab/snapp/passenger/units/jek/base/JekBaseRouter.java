/*
 * Router for the base unit; it adds nothing to the base router.
 */
package cab.snapp.passenger.units.jek.base;

import cab.tallano.arch.protocol.BaseRouter;

public class JekBaseRouter extends BaseRouter<JekBaseInteractor> {
}
