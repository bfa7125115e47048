/*
 * Declares one inject overload for each support unit class it names, eleven interactors and two
 * presenters. A unit calls the overload for its own type with itself, and the implementation fills
 * that unit's fields. The static type of the argument picks the overload, so a unit passed as a
 * supertype would not compile against these methods.
 */
package support

import app.support.SupportMainInteractor
import app.superapp.actions.SupportSubcategoryDetailInteractor
import app.support.history.SupportHistoryInteractor
import app.support.ridehistory.RideHistoryInteractor
import cab.tallano.cab.units.ticket.TicketInteractor
import support.help.SupportHelpInteractor
import support.help.SupportHelpPresenter
import support.ticketdetail.TicketDetailInteractor
import support.ticketdetail.TicketDetailPresenter
import support.ui.ActiveTicketsInteractor
import supportsearch.SupportSearchInteractor
import supporttransactionlist.SupportTransactionListInteractor
import valratro.ValraTroTicketInteractor

/**
 * What the support units are injected with.
 */
interface SupportComponent {
    fun inject(activeTicketsInteractor: ActiveTicketsInteractor)

    fun inject(valraTroTicketInteractor: ValraTroTicketInteractor)

    fun inject(supportMainInteractor: SupportMainInteractor)

    fun inject(supportHistoryInteractor: SupportHistoryInteractor)

    fun inject(supportHelpInteractor: SupportHelpInteractor)

    /**
     * Declared for the help presenter even though SupportComponentImpl sets nothing on it.
     */
    fun inject(supportHelpPresenter: SupportHelpPresenter)

    fun inject(supportSubcategoryDetailInteractor: SupportSubcategoryDetailInteractor)

    fun inject(rideHistoryInteractor: RideHistoryInteractor)

    fun inject(ticketDetailInteractor: TicketDetailInteractor)

    /**
     * TicketInteractor comes from another package tree but is injected through this same
     * component.
     */
    fun inject(ticketInteractor: TicketInteractor)

    fun inject(ticketDetailPresenter: TicketDetailPresenter)

    fun inject(supportTransactionListInteractor: SupportTransactionListInteractor)

    /**
     * SupportSearchInteractor calls this in onUnitCreated, before it reads dataManager and
     * illustrationApi.
     */
    fun inject(supportSearchInteractor: SupportSearchInteractor)
}
