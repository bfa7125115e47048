/*
 * A deprecated router for the skippable phone verification interactor whose navigation method does
 * nothing.
 */
package cab.snapp.passenger.units.skippable_mobile_verification;

import cab.tallano.arch.protocol.BaseRouter;

@Deprecated
public final class SkippablePhoneVerificationRouter extends BaseRouter<SkippablePhoneVerificationInteractor> {

    public void goToMainController() {
    }
}
