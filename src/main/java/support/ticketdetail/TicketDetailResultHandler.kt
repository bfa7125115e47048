/*
 * Serves as the callback for ticket detail requests, with kind choosing the branch. Kind 0 handles
 * a loaded ticket; 1, 2 and 3 handle server, connection and unknown errors. Any other value
 * handles the seen response. Each branch casts the value to the type it expects, so a handler
 * given the wrong kind for its call fails with a ClassCastException.
 */
package support.ticketdetail

import app.error.model.BaseResponse
import app.support2.TicketDetailResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.support.api.FeedbackType

// Handles the results of the ticket detail requests; [kind] selects which callback this instance is.
internal class TicketDetailResultHandler(private val interactor: TicketDetailInteractor, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                val response = value as TicketDetailResponse
                // A null ticket does nothing. Feedback state is shown only when the answer is
                // non-empty. For example, feedback equal to LIKE shows helpful, and an
                // unrecognized code falls back to unspecified.
                response.ticket?.let { ticketDetailModel ->
                    interactor.ticketDetailPresenter?.apply {
                        setTicketInfo(interactor.ticketActivityStatus, ticketDetailModel)
                        ticketDetailModel.answer?.let {
                            if (it.isNotEmpty()) {
                                ticketDetailModel.feedback.let {
                                when {
                                    it == FeedbackType.UNSPECIFIED.type -> showUnspecifiedFeedback()
                                    it == FeedbackType.LIKE.type -> showHelpfulFeedback()
                                    it == FeedbackType.DISLIKE.type -> showUnhelpfulFeedback()
                                    else -> showUnspecifiedFeedback()
                                }
                                }

                            }
                        }

                    }
                    // Makes the let block yield Unit whatever apply returns.
                    Unit
                }

            }
            1 -> {
                val networkErrorException = value as NetworkErrorException.ServerErrorException
                // Shows the server's message when it has text. Otherwise showError is called with
                // no argument, which passes null on to the presenter.
                if (!networkErrorException.message.isNullOrEmpty()) {
                    interactor.showError(networkErrorException.message)
                } else {
                    interactor.showError()
                }
            }

            2 -> {
                val networkErrorException = value as NetworkErrorException.ConnectionErrorException
                interactor.showError()
            }
            3 -> {
                val networkErrorException = value as NetworkErrorException.UnknownErrorException
                interactor.showError()
            }
            else -> {
                // Reached by kind 4 from sendTicketIsSeen. It decrements the repository's unseen
                // count, then pushes categoryId, which is -1 when no category argument arrived.
                val response = value as BaseResponse
                interactor.dataManager.decreaseUnseenTicketCount()
                interactor.dataManager.ticketDetailActionBehaviorSubject.onNext(interactor.categoryId)
            }
        }
    }
}
