/*
 * Sits between the ticket view and ValraTroTicketInteractor and turns interactor results into view
 * state. It disables the submit button and shows loading before asking the interactor to send. It
 * switches that state back on error, or shows the success dialog on success. A text watcher keeps
 * the submit button enabled only while the description has non-blank text.
 */
package valratro

import android.text.Editable
import android.text.TextWatcher
import app.support2.SubcategoryModel
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.support.api.SubcategoryRelation
import cab.tallano.support.impl.units.support_submit_ticket.ValraTroTicketView
import illustration.IllustrationResource

class ValraTroTicketPresenter : BasePresenter<ValraTroTicketView, ValraTroTicketInteractor>() {
    /**
     * One watcher per presenter, handed to the view in onInitialized.
     */
    private val textWatcher = TicketTextWatcher()
    fun onBackPressed() {
        view?.hideSoftKeyboard()
        interactor?.onBackPressed()
    }

    fun dialogPositiveClicks() = view?.dialogPositiveClicks()

    fun onInitialized(subcategoryModel: SubcategoryModel?, parentTitle: String?, ticketCaption: String?) {
        view?.setTicketTopic(subcategoryModel, ticketCaption, parentTitle)
        view?.setTextWatcher(textWatcher)
        // The preview is hidden only when the relation equals NO_RELATION; a null subcategory or
        // null relation keeps it visible.
        if (subcategoryModel != null) {
            val relation = subcategoryModel.relation
            if (relation != null) {
                if (relation == SubcategoryRelation.NO_RELATION.relation) {
                    view?.hideTicketPreview()
                }
            }
        }
    }

    fun onSubmitClicked(description: String) {
        // Disabling first stops a second tap from sending a duplicate ticket while the request is
        // in flight.
        view?.setSubmitButtonEnabled(false)
        view?.showButtonLoading()
        interactor?.sendTicket(description)
    }

    fun onSubmitTicketSuccess(illustrationResource: IllustrationResource) {
        view?.hideButtonLoading()
        view?.showSuccessDialog(illustrationResource)
    }

    /**
     * A null message lets the view show its default error.
     */
    fun onSubmitTicketError(message: String? = null) {
        view?.setSubmitButtonEnabled(true)
        view?.hideButtonLoading()
        view?.showError(message)
    }

    fun onSuccessDialogClick() = view?.dismissSuccessDialog()

    inner class TicketTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
            // For example "   " is blank, so the button stays disabled; "a" enables it.
            if (!sequence.isBlank()) getView()?.setSubmitButtonEnabled(true) else getView()?.setSubmitButtonEnabled(false)
        }
    }
}
