package support

import app.support.SupportMainInteractor
import app.superapp.actions.SupportSubcategoryDetailInteractor
import app.support.history.SupportHistoryInteractor
import support.help.SupportHelpInteractor
import support.help.SupportHelpPresenter
import support.ui.ActiveTicketsInteractor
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

    fun inject(supportHelpPresenter: SupportHelpPresenter)

    fun inject(supportSubcategoryDetailInteractor: SupportSubcategoryDetailInteractor)
}
