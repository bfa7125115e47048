/*
 * Reacts to buzzing state changes. ON shows the buzzing dialog and logs an analytics event; OFF
 * hides the dialog.
 */
package app.footer.driverassigned

import analytics3.AppMetricaEventSender
import cab.tallano.passenger.ride_api.data.model.BuzzingState
import kotlinx.coroutines.flow.FlowCollector

internal class BuzzingStateCollector(private val interactor: DriverAssignedFooterInteractor) : FlowCollector<BuzzingState> {
    override suspend fun emit(value: BuzzingState) {
        when (value) {
            BuzzingState.ON -> {
                // The adapter forwards the dialog's action to interactor.onBuzzingActionClicked.
                interactor.presenter?.showBuzzingDialog(BuzzingActionAdapter(interactor))
                // Logged even when no presenter is attached.
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    interactor.analytics,
                    "In-ride",
                    "driverArrived",
                    "BuzzingModalShown"
                )
            }
            BuzzingState.OFF -> interactor.presenter?.hideBuzzingDialog()
        }
    }
}
