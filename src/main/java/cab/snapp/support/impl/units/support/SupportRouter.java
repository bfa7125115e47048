/*
 * Router of the support unit, bound to the support interactor.
 */
package cab.snapp.support.impl.units.support;

import cab.tallano.arch.protocol.BaseRouter;

public final class SupportRouter extends BaseRouter<SupportInteractor> {
}
