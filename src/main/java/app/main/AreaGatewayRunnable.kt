/*
 * Runnable that performs one of three deferred footer actions, chosen by caseNumber. Cases 0 and 1
 * open the area gateway for the origin or destination step, but only when a footer interactor
 * exists and the ride status matches. They then flag the footer back-stack entry's saved state and
 * report analytics. Any other case emits selectedPlace on the footer submit channel;
 * MainInteractorLambda case 14 posts it with case 2.
 */
package app.main

import app.databus.PrivateChannelBus
import app.resources11.ViewIds
import androidx.lifecycle.SavedStateHandle
import cab.snapp.map.area_gateway.impl.unit.Type

class AreaGatewayRunnable(val interactor: MainInteractor, val caseNumber: Int) : Runnable {
    override fun run() {
        when(caseNumber) {
            0 -> {
                if (interactor.getMainFooterInteractor() != null && interactor.rideStatusManager.isIdle()) {
                    interactor.getMainFooterInteractor()?.displayAreaGateway(Type.ORIGIN)
                    var handle: SavedStateHandle? = null
                    try {
                        // getBackStackEntry throws IllegalArgumentException when the footer
                        // destination is not on the back stack; the catch leaves handle null, so
                        // the flag is skipped.
                        handle = interactor.footerNavController?.getBackStackEntry(ViewIds.mainFooterController)?.savedStateHandle
                    } catch (_: IllegalArgumentException) {
                    }
                    handle?.set("NAVIGATED_FROM_AREA_GATEWAY", true)
                    interactor.mainAnalytics.reportOriginShowingAreaGatewayEvent()
                }
            }
            1 -> {
                if (interactor.getMainFooterInteractor() != null && interactor.rideStatusManager.isOriginSelected()) {
                    interactor.getMainFooterInteractor()?.displayAreaGateway(Type.DESTINATION)
                    var handle: SavedStateHandle? = null
                    try {
                        handle = interactor.footerNavController?.getBackStackEntry(ViewIds.mainFooterController)?.savedStateHandle
                    } catch (_: IllegalArgumentException) {
                    }
                    handle?.set("NAVIGATED_FROM_AREA_GATEWAY", true)
                    interactor.mainAnalytics.reportDestinationShowingAreaGatewayEvent()
                }
            }
            else -> {
                PrivateChannelBus.getInstance().emitToPrivateChannel(
                    PrivateChannelBus.getInstance().getPrivateChannelId(
                        MainInteractor.MAIN_FOOTER_SUBMIT_ORIGIN_DESTINATION_CHANNEL_KEY
                    ), interactor.selectedPlace!!
                )
            }
        }
    }
}
