/*
 * Router for the user badging screen, typed to its UserBadgingInteractor; it adds nothing to
 * BaseRouter.
 */
package app.badging;

import cab.tallano.arch.protocol.BaseRouter;

public final class UserBadgingRouter extends BaseRouter<UserBadgingInteractor> {
}
