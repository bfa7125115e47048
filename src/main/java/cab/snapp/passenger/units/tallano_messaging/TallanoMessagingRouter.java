/*
 * Router for the chat unit; it defines no routes of its own.
 */
package cab.snapp.passenger.units.tallano_messaging;

import cab.tallano.arch.protocol.BaseRouter;

public final class TallanoMessagingRouter extends BaseRouter<TallanoMessagingInteractor> {
    public TallanoMessagingRouter() {
    }
}
