/*
 * Relays view events to the interactor and interactor results to SupportTicketDetailView. It also
 * queues a coach mark pointing at the feedback control. Its coachMarkManager is injected only in
 * onInitialize, which the interactor calls after its own injection. onHandleShowCase depends on
 * that having run, since the field is lateinit.
 */
package support.ticketdetail

import android.view.View
import app.resources21.R
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.support.impl.units.support_ticket_detail.SupportTicketDetailView
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import app.support2.TicketDetailModel
import javax.inject.Inject
import support.di.SupportComponentProvider

class TicketDetailPresenter : BasePresenter<SupportTicketDetailView, TicketDetailInteractor>() {

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Null until an interactor is attached. It hands the interactor's survey-link action to the
     * view.
     */
    val feedBackClickListener: (() -> Unit)?
        get() = interactor?.feedBackClickListener

    fun setTicketInfo(status: Boolean, ticketDetail: TicketDetailModel) {
        view?.setTicketInfo(status, ticketDetail)
    }

    fun setToolbarTitle(ticketActivityStatus: Boolean) {
        view?.setToolbarTitle(ticketActivityStatus)
    }

    /**
     * The rating position goes out unchanged as the feedback value. The interactor compares it
     * with the FeedbackType LIKE and DISLIKE codes.
     */
    fun onRateContent(position: Int) {
        interactor?.sendTicketFeedback(position)
    }

    fun sendTicketIsSeen(id: String) {
        interactor?.sendTicketIsSeen(id)
    }

    /**
     * Queues a coach mark above the given view, with a 700 ms delay. This happens only when the
     * presenter's own view has a context to read the description from. The qualified this selects
     * the view property rather than the parameter.
     */
    fun onHandleShowCase(view: View) {
        this@TicketDetailPresenter.view?.context?.getString(R.string.support_ticket_detail_feedback_show_case_desc)?.let {
            coachMarkManager.add(
                CoachMarkConfig.Builder("show_case_support_ticket_detail_feedback", CoachMarkCategory.SUPPORT)
                    .setDescription(it)
                    .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_TICKET_DETAIL_FEEDBACK)
                    .setView(view)
                    .setPosition(CoachMarkPositionTypes.TOP)
                    .build()
            )
        }
    }

    fun showUnspecifiedFeedback() {
        view?.showFeedback()
    }

    fun showHelpfulFeedback() {
        view?.showHelpfulFeedback()
    }

    fun showUnhelpfulFeedback() {
        view?.showUnhelpfulFeedback()
    }

    fun showError(errorMessage: String?) {
        view?.showErrorSnackBar(errorMessage)
    }

    /**
     * Skipped when the view or its context is null, which leaves coachMarkManager uninitialized.
     */
    fun onInitialize() {
        view?.context?.let { SupportComponentProvider.getSupportComponent(it)?.inject(this) }
    }

    fun navigateBack() {
        interactor?.navigateBack()
    }

    fun onBackClick() {
       interactor?.navigateBack()
    }

    companion object {
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_TICKET_DETAIL_FEEDBACK: Long = 700
    }

}
