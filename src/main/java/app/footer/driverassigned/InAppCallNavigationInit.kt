/*
 * Reacts to in-app call navigation actions by opening the in-call screen. It hides the
 * cancellation-reasons dialog, promo code input and keyboard, closes matching over-the-map
 * controllers and then routes to the incoming-call screen. NAVIGATE_TO_INCALL is the only branch
 * of the when, so any other action does nothing.
 */
package app.footer.driverassigned

import app.call.CallUnitsListener
import app.resources11.ViewIds
import cab.tallano.call.api.manager.InAppCallNavigationAction
import kotlinx.coroutines.flow.collectLatest

class InAppCallNavigationInit(
    private val viewModel: CallUnitsListener,
    private val interactor: DriverAssignedFooterInteractor,
) {
    suspend operator fun invoke() {
        viewModel.navigationAction.collectLatest { action: InAppCallNavigationAction ->
            when (action) {
                InAppCallNavigationAction.NAVIGATE_TO_INCALL -> {
                    interactor.presenter?.apply {
                        hideCancellationReasonsDialog()
                        hidePromoCodeAndKeyboardImmediately()
                    }
                    // Skipped when no navigation controller is available. This list closes
                    // gallaRoChatController where InAppCallInit closes driverExtraInfo.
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
                                ViewIds.gallaRoChatController,
                            )
                        }
                    // Unlike the ringing-state call in InAppCallInit, this call passes true as the
                    // second argument. The navigation controller may still be null here.
                    interactor
                        .router
                        ?.navigateToIncomingCall(
                            interactor.controller?.overtheMapNavigationController,
                            true,
                        )
                }
            }
        }
    }
}
