/*
 * Turns data-request stages into view changes for the credit screen: loading, the error state, a
 * filled list or the empty view. It forwards back and support clicks to CreditInteractor and
 * registers a support coach mark anchored on the contact-support button. Every view or interactor
 * call is skipped while that reference is null.
 */
package credit

import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.ui.extensions.getString
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.Transaction
import cab.tallano.fintech.units.top_up.credit.CreditView
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import text.TextResource

class CreditPresenter : BasePresenter<CreditView, CreditInteractor>() {

    companion object {
        /**
         * Passed to setDelay when the credit support coach mark is built.
         */
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_TICKET_DETAIL_FEEDBACK = 700L
    }

    fun onBackPressed() {
        interactor?.goBack()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun showLoading() {
        view?.showLoading()
    }

    fun onBeforeDataRequest() {
        showLoading()
    }

    fun onAfterDataRequest() {
        hideLoading()
    }

    /**
     * On error the list is hidden and the empty view is shown together with the message, so the
     * user never sees stale rows under the error.
     */
    fun onDataRequestError(message: TextResource) {
        view?.let { creditDetailView ->
            creditDetailView.hideRecycler()
            creditDetailView.showEmptyView()
            creditDetailView.displayError(message)
        }
    }

    /**
     * A non-empty list reveals the support button, swaps the empty view for the recycler and binds
     * the items. An empty list only swaps the recycler for the empty view; this method does not
     * show the support button in that case.
     */
    fun onDataRequestSucceed(creditList: List<Transaction>) {
        view?.let { creditDetailView ->
            if (creditList.isNotEmpty()) {
                creditDetailView.showSupportButton()
                creditDetailView.hideEmptyView()
                creditDetailView.showRecycler()
                creditDetailView.setupRecyclerView(creditList)
            } else {
                creditDetailView.hideRecycler()
                creditDetailView.showEmptyView()
            }
        }
    }

    /**
     * The coach mark uses the ID show_case_support_in_credit in the CREDIT category, sits at the
     * TOP position on the contact-support button and takes its description from a string resource.
     * Nothing is added when the view is null.
     */
    fun onHandleSupportShowCase(coachMarkManager: CoachMarkManager) {
        view?.let { creditDetailView ->
            coachMarkManager.add(
                CoachMarkConfig.Builder(
                    "show_case_support_in_credit",
                    CoachMarkCategory.CREDIT
                )
                    .setDescription(creditDetailView.getString(PaymentStrings.support_in_credit_show_case_desc))
                    .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_TICKET_DETAIL_FEEDBACK)
                    .setView(creditDetailView.getContactSupportFab())
                    .setPosition(CoachMarkPositionTypes.TOP)
                    .build()
            )
        }
    }

    fun onSupportButtonClick() {
        interactor?.navigateToSupport()
    }
}
