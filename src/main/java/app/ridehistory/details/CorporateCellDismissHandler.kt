/*
 * Dismiss callback for a corporate cell dialog: when invoked, it reports a WebEngage event, runs
 * the optional callback and then closes the dialog.
 */
package app.ridehistory.details

import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappuikit.dialog.TallanoDialog2
import reportkeys.ReportEventKeys
import tracking.sendAnalyticEvent

class CorporateCellDismissHandler(
    private val presenter: RideHistoryDetailsPresenter,
    private val onDismissed: (() -> Unit)?,
    private val dialog: TallanoDialog2,
    private val id: Int
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // Every id takes the same three steps, so id makes no difference here, and the Unit
        // argument is ignored.
        when (id) {
            0 -> {
                presenter.analytics.sendAnalyticEvent(
                    AnalyticsEventProviders.WebEngage,
                    ReportEventKeys.WebEngageEvents.CORPORATE_CELL_DISMISS
                )
                // The callback runs before the dialog is dismissed, and a null callback is
                // skipped.
                onDismissed?.invoke()
                dialog.dismiss()
            }

            else -> {
                presenter.analytics.sendAnalyticEvent(
                    AnalyticsEventProviders.WebEngage,
                    ReportEventKeys.WebEngageEvents.CORPORATE_CELL_DISMISS
                )
                onDismissed?.invoke()
                dialog.dismiss()
            }
        }
    }
}
