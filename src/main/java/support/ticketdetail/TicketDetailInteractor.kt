/*
 * Drives the ticket detail screen. On resume it reads the ticket id, status and category from the
 * arguments and loads the ticket. It also sends the seen and feedback requests through the
 * injected repository, each in a coroutine on viewModelScope. Load and seen results return through
 * TicketDetailResultHandler instances, which call back into this interactor and its presenter.
 * Injection in onUnitCreated has to finish before any repository or analytics call.
 */
package support.ticketdetail

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.support.tickets.TicketRepository
import cab.tallano.support.api.FeedbackType
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.`catch`
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import support.di.SupportComponentProvider

class TicketDetailInteractor : BaseInteractor<TicketDetailRouter, TicketDetailPresenter>() {

    /**
     * Stays -1 unless the arguments carry ticket_category. The handler for the seen request emits
     * this value to the repository's subject.
     */
    var categoryId = -1
    internal var ticketId: String? = null
    /**
     * Read from the arguments on resume. It picks the toolbar title and is passed to the presenter
     * together with the loaded ticket.
     */
    internal var ticketActivityStatus: Boolean = false
    /**
     * Opens the survey link through the router and logs the comment-link tap. The tap is logged
     * even when the router is null or no browser is found.
     */
    val feedBackClickListener: () -> Unit = {
        router?.launchBrowser(activity, "https://survey.porsline.ir/s/YDNmREd")
        sendFeedbackCommentTappedToAppMetrica()
    }

    // Exposes the protected presenter to the result handlers.
    internal val ticketDetailPresenter: TicketDetailPresenter?
        get() = presenter

    @Inject
    internal lateinit var dataManager: TicketRepository
    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * Fills dataManager and analytics before asking the presenter to initialize, so both lateinit
     * fields are set before any request or event can use them.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.let { context: Activity? ->
            SupportComponentProvider.getSupportComponent(
                context!!
            ).inject(this)
        }
        presenter?.onInitialize()
    }

    /**
     * Runs on every resume, so the ticket is fetched again each time. A missing or null ticket_id
     * shows the default error instead of loading. With no arguments at all nothing is read or
     * fetched.
     */
    override fun onUnitResume() {
        super.onUnitResume()
        if (arguments != null) {
            if (arguments!!.containsKey("ticket_activity_status")) {
                ticketActivityStatus = arguments!!.getBoolean("ticket_activity_status")
                presenter?.setToolbarTitle(ticketActivityStatus)
            }
            if (arguments!!.containsKey("ticket_id")) {
                ticketId = arguments!!.getString("ticket_id")
                ticketId?.let { getTicketDetail(it)} ?: showError()
            } else {
                showError()

            }
            if (arguments!!.containsKey("ticket_category")) {
                categoryId = arguments!!.getInt("ticket_category")
            }
        }
    }


    fun navigateBack() {
        router?.navigateBack()
    }

    /**
     * On success the handler with kind 4 takes the else branch: it lowers the unseen count and
     * emits categoryId. Any failure is swallowed by the empty catch.
     */
    fun sendTicketIsSeen(id: String) {
        viewModelScope.launch {
            dataManager
                .sendTicketIsSeen(id)
                .then(TicketDetailResultHandler(interactor = this@TicketDetailInteractor, kind = 4))
                .`catch` { }
        }
    }

    /**
     * Each outcome gets its own handler kind: 0 for success, 1 for a server error, 2 for a
     * connection error and 3 for an unknown error.
     */
    fun getTicketDetail(id: String) {
        viewModelScope.launch {
            dataManager
                .getTicketDetail(id)
                .then(TicketDetailResultHandler(interactor = this@TicketDetailInteractor, kind = 0))
                .catchServerError(TicketDetailResultHandler(interactor = this@TicketDetailInteractor, kind = 1))
                .catchConnectionError(TicketDetailResultHandler(interactor = this@TicketDetailInteractor, kind = 2))
                .catchUnknownError(TicketDetailResultHandler(interactor = this@TicketDetailInteractor, kind = 3))
        }
    }

    fun showError(message: String? = null) {
        presenter?.showError(message)
    }

    /**
     * A feedback value other than LIKE or DISLIKE succeeds with no visible change. Any failure
     * shows a short network-problem toast, but only when an activity is present.
     */
    fun sendTicketFeedback(feedBack: Int) {
        viewModelScope.launch {
            dataManager
                .sendTicketFeedback(ticketId.orEmpty(), feedBack)
                .then {
                    // Only LIKE and DISLIKE show feedback and report the tap.
                    when (feedBack) {
                        FeedbackType.LIKE.type -> {
                            presenter?.showHelpfulFeedback()
                            sendFeedbackTappedToAppMetrica("LIKE")
                        }
                        FeedbackType.DISLIKE.type -> {
                            presenter?.showUnhelpfulFeedback()
                            sendFeedbackTappedToAppMetrica("DISLIKE")
                        }
                    }
                }
                .`catch` { activity?.let { Toast.makeText(it, R.string.network_connection_problem, Toast.LENGTH_SHORT).show() } }
        }
    }

    fun sendFeedbackCommentTappedToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,
            "Support", "TicketDetails", "TapCommentLink")
    }

    /**
     * Both analytics events are nested under Support, TicketDetails. This one adds TapFeedback
     * plus LIKE or DISLIKE as the last level.
     */
    internal fun sendFeedbackTappedToAppMetrica(feedback: String) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,
            "Support", "TicketDetails", "TapFeedback", feedback)
    }

}
