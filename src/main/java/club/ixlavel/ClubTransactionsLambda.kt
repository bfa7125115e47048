/*
 * Wraps a ClubTransactionsView as a one-argument function: kind 0 sends a clicked FilterItem to
 * the view's presenter, and any other kind hands a ViewEvent to
 * ClubTransactionsView.handleLoadState.
 */
package club.ixlavel

import app.club.items.FilterItem
import app.paging.hints.ViewEvent
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView

class ClubTransactionsLambda(
    val view: ClubTransactionsView,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val view = this.view
        when (kind) {
            0 -> {
                // An argument of the wrong type throws ClassCastException here.
                val filterItem = value as FilterItem
                val i = ClubTransactionsView.DEFAULT_INDEX
                val presenter = view.presenter
                if (presenter != null) {
                    presenter.onClickFilter(filterItem)
                }
                return Unit
            }

            else -> return ClubTransactionsView.handleLoadState(view, value as ViewEvent)
        }
    }
}
