package support

import support.ui.ActiveTicketsInteractor
import valratro.ValraTroTicketInteractor

/**
 * What the support units are injected with.
 */
interface SupportComponent {
    fun inject(activeTicketsInteractor: ActiveTicketsInteractor)

    fun inject(valraTroTicketInteractor: ValraTroTicketInteractor)
}
