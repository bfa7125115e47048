/*
 * Dispatches one untyped value to the history interactor, choosing how to handle it by the integer
 * type fixed at construction. Type 0 takes the category map, passes it with the empty-list
 * illustration to the presenter and loads tickets. Type 1 reloads tickets when an emitted category
 * id matches the filter. Type 2 applies a tapped category chip, and any other value opens a tapped
 * ticket. The interactor creates one instance per stream, so each stream's payload must match its
 * type code or the cast fails.
 */
package app.support.history

import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.os.Bundle
import cab.tallano.passenger.PassengerStringResources as StringKeys
import app.support2.CategoryModel
import app.support2.TicketItem
import illustration.IllustrationKeyRegistry

class SupportHistoryCallback
internal constructor(private val interactor: SupportHistoryInteractor, private val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(
        p1: Any?
    ): Unit {
        when (type) {
            0 -> {
                val unwrapType = p1 as Map<Int, CategoryModel>?
                interactor.presenter?.onInitialize(
                    unwrapType!!,
                    interactor.illustrationApi.getIllustrationByKey(
                        IllustrationKeyRegistry.getKey(StringKeys.ss_support_empty_ticket_list)
                    )
                )
                interactor.getTickets()
            }

            // With no filter set (-1) any id triggers a reload; with filter 5, only an emitted 5
            // does.
            1 -> {
                val unwrapType = p1 as Int?
                if (
                    unwrapType == interactor.categoryId ||
                    interactor.categoryId == -1
                ) {
                    interactor.getTickets()
                }
            }

            2 -> {
                val id = (p1 as CategoryModel).id
                interactor.categoryId = id
                interactor.getTickets()
                interactor.analytics.sendAppMetricaNestedEvent(
                    "Support",
                    "HistoryTickets",
                    "TapCategoryChip",
                    interactor.categoryId.toString()
                )
            }

            else -> {
                val ticket: TicketItem = p1 as TicketItem
                val bundle = Bundle()
                bundle.putString("ticket_id", ticket.id)
                bundle.putBoolean(
                    "ticket_activity_status",
                    false
                )
                interactor.router?.routeToTicketDetail(bundle)
                interactor.analytics.sendAppMetricaNestedEvent(
                    "Support",
                    "HistoryTickets",
                    "TapClosedTicket"
                )
            }
        }
    }
}
