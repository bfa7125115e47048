/*
 * Collects in-app call info and keeps the footer in step with the call. Every update first goes to
 * the presenter. A ringing call clears dialogs and over-the-map controllers before the
 * incoming-call screen opens. A finished call routes to JalviVo. With collectLatest, handling of
 * an earlier value is cancelled if a newer value arrives while it is still running.
 */
package app.footer.driverassigned

import app.call.CallUnitsListener
import app.resources11.ViewIds
import cab.tallano.call.api.model.InAppCallInfo
import kotlinx.coroutines.flow.collectLatest

class InAppCallInit(
    private val viewModel: CallUnitsListener,
    private val interactor: DriverAssignedFooterInteractor,
) {
    suspend operator fun invoke() {
        viewModel.callInfo.collectLatest { callInfo: InAppCallInfo ->
            interactor.presenter?.updateInAppCall(callInfo)
            when (callInfo.state) {
                // Hides the cancellation-reasons dialog, promo code input and keyboard before any
                // navigation happens.
                InAppCallInfo.State.RINGING -> {
                    interactor.presenter?.apply {
                        hideCancellationReasonsDialog()
                        hidePromoCodeAndKeyboardImmediately()
                    }
                    // This step runs only when an over-the-map navigation controller exists.
                    // Unlike the list in InAppCallNavigationInit, this one includes
                    // driverExtraInfo and omits gallaRoChatController.
                    interactor.controller
                        ?.overtheMapNavigationController
                        ?.let { navigationController ->
                            interactor.closeMatches(
                                navController = navigationController,
                                ViewIds.gallaRoQuickChatController,
                                ViewIds.callRateController,
                                ViewIds.retryErrorController,
                                ViewIds.melvoRaController,
                                ViewIds.callPermissionsController,
                                ViewIds.driverExtraInfo,
                            )
                        }
                    // The router is still called when the controller or its navigation controller
                    // is null, and then receives null.
                    interactor
                        .router
                        ?.navigateToIncomingCall(
                            interactor.controller?.overtheMapNavigationController,
                        )
                }

                // FINISHED only routes. Every other state goes to the no-op branch, so it reaches
                // only updateInAppCall.
                InAppCallInfo.State.FINISHED -> {
                    interactor.router
                        ?.navigateToJalviVo(
                            interactor.controller?.overtheMapNavigationController,
                        )
                }

                else -> Unit
            }
        }
    }
}
