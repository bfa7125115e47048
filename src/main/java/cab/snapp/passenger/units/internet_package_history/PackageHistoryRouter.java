/*
 * A router with no members of its own. It works through BaseRouter, whose navigation controller
 * the interactor sets.
 */
package cab.snapp.passenger.units.internet_package_history;

import cab.tallano.arch.protocol.BaseRouter;

public final class PackageHistoryRouter extends BaseRouter<PackageHistoryInteractor> {
}
