/*
 * Relays between the subcategory detail view and its interactor: user actions such as rating,
 * calling and submitting are forwarded to the interactor, and loaded data or errors coming back
 * from it are turned into view calls. It holds no state of its own.
 */
package app.superapp.actions

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.support.api.SubcategoryType
import cab.snapp.support.impl.units.support_subcategory_detail.SupportSubcategoryDetailView
import app.support2.SubcategoryModel

class SupportSubcategoryDetailPresenter : BasePresenter<SupportSubcategoryDetailView, SupportSubcategoryDetailInteractor>() {

    fun onLoadingData() = view?.showLoading()

    fun onSubcategoryDataLoaded(
        parentTitle: String?,
        subcategoryModel: SubcategoryModel?,
        isRtl: Boolean,
        hasOrder: Boolean
    ) {
        view?.initializeView(parentTitle, subcategoryModel, isRtl, hasOrder)
        // The type decides the extra action: a ticket button, a call option, or nothing for plain
        // content and unknown types; loading is hidden only after this.
        when (subcategoryModel?.type) {
            SubcategoryType.CONTENT.type -> {
            }
            SubcategoryType.CONTENT_AND_TICKET.type -> view?.showSubmittingTicketButton()
            SubcategoryType.CONTENT_AND_CALL.type -> view?.showCallSupport()
            else -> {
            }
        }
        view?.hideLoading()
    }

    fun onSubcategoryDataError(errorMessage: String? = null) {
        // Loading is hidden before the error appears, so both load outcomes end with the loading
        // indicator hidden.
        view?.hideLoading()
        view?.showError(errorMessage)
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }

    fun onCallSupportClicked() = interactor?.callSupport()

    fun onSubmitTicketCLick() {
        interactor?.onSubmitTicketClick()
    }

    fun onRateContent(feedbackState: Int) {
        // The raw int becomes the isGood value of the feedback request.
        interactor?.sendTicketFeedback(feedbackState)
    }

    fun showHelpfulFeedback() {
        view?.showHelpfulFeedback()
    }

    fun showUnhelpfulFeedback() {
        view?.showUnhelpfulFeedback()
    }

    fun showUnspecifiedFeedback() {
        view?.showFeedback()
    }

    fun showError(errorMessage: String?) {
        view?.showError(errorMessage)
    }

    fun getFeedBackClickListener() = interactor?.feedBackClickListener
}
