/*
 * Router tied to ProfileInteractor through BaseRouter, adding no members.
 */
package cab.tallano.passenger.units.profile;

import cab.tallano.arch.protocol.BaseRouter;

public final class ProfileRouter extends BaseRouter<ProfileInteractor> {
}
