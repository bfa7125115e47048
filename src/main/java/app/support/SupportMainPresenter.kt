package app.support

import cab.snapp.support.impl.units.support_main.SupportMainController
import cab.snapp.support.impl.units.support_main.SupportMainView
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.helpers.LocaleHelper

/**
 * The support page: its three tabs laid out for the language's direction (a right-to-left language
 * reverses them, so that help stands first from the right), each tab's visit reported, the active
 * tickets tab's badge while a ticket has an answer not seen yet, and the back button.
 */
class SupportMainPresenter : BasePresenter<SupportMainView, SupportMainInteractor>() {

    private var isReversed = false

    fun onInitialize(controller: SupportMainController?) {
        isReversed = LocaleHelper.isCurrentLocalRtl()
        view?.setupViewPager(controller, isReversed)
    }

    /**
     * position is the pager's; in the reversed order the pages stand from history to help.
     */
    fun onTabSelected(position: Int) {
        val page = if (isReversed) SupportMainView.PAGE_COUNT - 1 - position else position
        when (page) {
            SupportMainView.HELP_PAGE_POSITION -> interactor?.reportHelpPageSeen()
            SupportMainView.ACTIVE_TICKETS_PAGE_POSITION -> interactor?.reportActiveTicketPageSeen()
            SupportMainView.HISTORY_PAGE_POSITION -> interactor?.reportHistoryPageSeen()
        }
    }

    fun onBackClick() {
        interactor?.onBackPressed()
    }

    fun onUnseenTicketCountUpdated(hasUnseenTicket: Boolean) {
        if (hasUnseenTicket) setTabBadge() else removeTabBadge()
    }

    fun setTabBadge() {
        view?.setTabBadge()
    }

    fun removeTabBadge() {
        view?.removeTabBadge()
    }
}
