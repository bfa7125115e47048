package phoneverification;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Router for PhoneVerificationInteractor. It adds nothing to BaseRouter.
 */
public final class PhoneVerificationRouter extends BaseRouter<PhoneVerificationInteractor> {
}
