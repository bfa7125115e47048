/*
 * One callback class serves two roles chosen by type: 0 sends paging view events to the host's
 * load-state handler, and any other value treats the argument as a filter item.
 */
package club.dorrotra

import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView
import app.club.items.FilterItem
import app.paging.hints.ViewEvent

class PrileViaClickListener(
    private val host: ClubPrileViaView,
    private val type: Int,
) : Function1<Any?, Any?> {

    /**
     * An argument of the wrong type for the chosen branch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> host.handleLoadState(p1 as ViewEvent)
            else -> {
                val filterItem = p1 as FilterItem
                host.presenter?.onClickFilter(filterItem)
                // Unit is returned explicitly, so the result is Unit even when the presenter is
                // absent.
                Unit
            }
        }
    }
}
