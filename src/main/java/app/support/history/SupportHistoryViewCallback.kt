/*
 * Handles view-side events by type code: 0 passes a paging view event to the view's load-state
 * handler, and any other value retries the adapter's failed load and dismisses the snackbar.
 */
package app.support.history

import app.paging.hints.ViewEvent
import cab.snapp.support.impl.units.support_history.SupportHistoryView
import app.snackbar.TallanoSnackbar

class SupportHistoryViewCallback
internal constructor(private val view: SupportHistoryView, private val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val event = p1 as ViewEvent
                view.handleLoadState(event)
            }

            else -> {
                val snackbar = p1 as TallanoSnackbar
                view.adapter.retry()
                snackbar.dismiss()
            }
        }
    }
}
