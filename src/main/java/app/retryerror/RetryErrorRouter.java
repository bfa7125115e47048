/*
 * Navigates a ProfileScreen's flow to one of three controllers (in-call, incoming-call or the
 * call-rate controller) by passing the matching CallPermissionsDestinations action to BaseRouter's
 * navigateTo.
 */
package app.retryerror;

import app.resources.drawable.CallPermissionsDestinations;

import cab.tallano.arch.protocol.BaseRouter;

public final class RetryErrorRouter extends BaseRouter<ProfileScreen> {
    public final void navigateToInCall() {
        navigateTo(CallPermissionsDestinations.action_retryErrorController_to_inCallController);
    }
    public final void navigateToIncomingCall() {
        navigateTo(CallPermissionsDestinations.action_retryErrorController_to_incomingCallController);
    }
    public final void navigateToJalviVo() {
        navigateTo(CallPermissionsDestinations.action_retryErrorController_to_callRateController);
    }
}
