/*
 * Drives the support-ticket submission screen. On creation it reads the subcategory id, captions
 * and relation from the unit's arguments, looks the subcategory up in the ticket repository and
 * hands it to the presenter. When the presenter forwards a submit, it logs an analytics event,
 * builds a create-ticket request and sends it in a coroutine. Success shows an illustrated dialog
 * and then listens for that dialog's positive button, which navigates back. Every failure path
 * goes to the presenter's error callback, which turns the submit button back on. Injection in
 * onUnitCreated must come before the repository or analytics are used.
 */
package valratro

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import androidx.lifecycle.viewModelScope
import cab.tallano.passenger.R
import app.support.tickets.TicketRepository
import app.support2.CreateTicketRequest
import app.support2.SubcategoryModel
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.support.api.SubcategoryRelation
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import rxextensions.safeSubscription
import support.di.SupportComponentProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class ValraTroTicketInteractor : BaseInteractor<ValraTroTicketRouter, ValraTroTicketPresenter>() {
    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @Inject
    internal lateinit var dataManager: TicketRepository

    /**
     * Null only when arguments is null, and in that case onUnitCreated leaves the screen before
     * reading anything else.
     */
    private var subcategoryId: Int? = null
    var subcategory: SubcategoryModel? = null
    /**
     * The raw relation argument is sent unchanged in the ticket request; analytics instead uses
     * the subcategory's own relation.
     */
    private var relation: String? = null

    private var parentTitle: String? = null
    private var ticketCaption: String? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run first, because dataManager is read a few lines below.
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        subcategoryId = arguments?.getInt("support_subcategory_id")
        parentTitle = arguments?.getString("support_parent_title")
        // The early return leaves relation, caption and subcategory null and never initializes the
        // presenter.
        if (subcategoryId == null) {
            onBackPressed()
            return
        }
        relation = arguments?.getString("support_relation")
        ticketCaption = arguments?.getString("support_ticket_caption")
        // An unknown id yields null here, and sendTicket then sends nothing.
        subcategory = dataManager.subcategories[subcategoryId]
        presenter?.onInitialized(subcategory, parentTitle, ticketCaption)
    }

    fun onBackPressed() {
        router?.navigateBack()
    }

    /**
     * In-ride tickets are reported under the fixed GallaRoSupport label instead of the relation.
     */
    fun reportCallTappedToAppMetrica(relation: String, isGallaRo: Boolean) {
        if (isGallaRo) {
            sendAppMetricaNestedEvent(analytics, "Support", "SubmitTicket", "TapSubmitTicket", "GallaRoSupport")
        } else {
            sendAppMetricaNestedEvent(analytics, "Support", "SubmitTicket", "TapSubmitTicket", relation)
        }
    }

    fun reportHelpButtonTappedToAppMetrica() {
        sendAppMetricaNestedEvent(analytics, "Support", "SubmitTicket", "TapHelpScreen")
    }

    fun sendTicket(description: String) {
        // Maps the subcategory's relation to an analytics label; a null subcategory, a null
        // relation or an unrecognised value all give "NO_RELATION".
        val relationValue = when (subcategory?.relation ?: SubcategoryRelation.NO_RELATION.relation) {
            SubcategoryRelation.NO_RELATION.relation -> "NO_RELATION"
            SubcategoryRelation.RIDE.relation -> "RIDE"
            SubcategoryRelation.TRANSACTION.relation -> "TRANSACTION"
            else -> "NO_RELATION"
        }
        reportCallTappedToAppMetrica(relationValue, dataManager.isGallaRo)
        // Without a subcategory no request is built, so the block below is skipped.
        val ticketBody = subcategory?.let { CreateTicketRequest(it.id, description, relation) }
        if (ticketBody != null) {
            viewModelScope.launch {
                dataManager.createTicket(ticketBody)
                    .then {
                        // The success illustration is looked up by the key registered for the
                        // submit-success string resource.
                        presenter?.onSubmitTicketSuccess(illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(R.string.ss_support_submit_ticket_successfully)))
                        // Subscribes only after the dialog is shown, so positive clicks are tied
                        // to this success.
                        observeDialogPositiveClicks()
                    }
                    .catchServerError {
                        when (it.errorCode) {
                            // Rate limited: show the server's message when it sends one
                            429 -> {
                                // A 429 with a null or empty message falls back to the presenter's
                                // default error text.
                                if (it.errorModel?.data?.message.isNullOrEmpty()) {
                                    presenter?.onSubmitTicketError()
                                } else {
                                    presenter?.onSubmitTicketError(it.errorModel?.data?.message)
                                }
                            }

                            else -> {
                                presenter?.onSubmitTicketError()
                            }
                        }
                    }
                    .catchConnectionError { presenter?.onSubmitTicketError() }
                    .catchUnknownError { presenter?.onSubmitTicketError() }
            }
        }
    }

    /**
     * Returns null when there is no presenter or the view gives no click stream. The subscription
     * is registered through addDisposable. Each positive click navigates back, dismisses the
     * dialog and logs the help-screen tap, handled on the main thread.
     */
    fun observeDialogPositiveClicks(): Unit? =
        presenter?.dialogPositiveClicks()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.safeSubscription(
                onNext = {
                    router?.navigateBack()
                    presenter?.onSuccessDialogClick()
                    reportHelpButtonTappedToAppMetrica()
                }
            )?.let { addDisposable(it) }
}
