/*
 * Loads one support subcategory and reacts to taps on its screen. On creation it injects
 * dependencies, reads the id, parent title and isGallaRoSubcategory flag from the unit arguments,
 * and fetches the detail from TicketRepository for the presenter. The fetched model is kept
 * because the ticket button later branches on its relation to pick a router destination. Feedback,
 * support calls and analytics events also start here.
 */
package app.superapp.actions

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import support.di.SupportComponentProvider
import app.support.tickets.TicketRepository
import app.support2.SubcategoryModel
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.support.api.SubcategoryRelation
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleManager
import dalrilin.Dalrilin
import result.`catch`
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import ride.history.ui.RideHistoryFormatter

/**
 *  Interactor of the support subcategory detail unit
 */
class SupportSubcategoryDetailInteractor : BaseInteractor<SupportSubcategoryDetailRouter, SupportSubcategoryDetailPresenter>() {

    /**
     * Null only when the arguments bundle is null, and in that case onUnitCreated navigates back
     * instead of loading.
     */
    var subcategoryId: Int? = null
    /**
     * Set when the fetch succeeds; until then, onSubmitTicketClick falls through to its plain
     * ticket-page branch.
     */
    var subcategory: SubcategoryModel? = null
    var parentTitle: String? = null
    var isGallaRoSubcategory: Boolean? = false

    @Inject
    internal lateinit var dataManager: TicketRepository

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var dalrilin: Dalrilin

    /**
     * The view gets this through the presenter's getFeedBackClickListener and calls it to show the
     * feedback prompt.
     */
    val feedBackClickListener: () -> Unit = {
        presenter?.showUnspecifiedFeedback()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        subcategoryId = arguments?.getInt("support_subcategory_id")
        parentTitle = arguments?.getString("support_parent_title")
        isGallaRoSubcategory = arguments?.getBoolean("support_is_in_ride_subcategory")
        subcategoryId?.let { subcategoryId -> fetchSubcategoryDetail(subcategoryId) } ?: onBackPressed()
    }

    /**
     * Loads the subcategory detail and passes it to the presenter
     */

    fun fetchSubcategoryDetail(subcategoryId: Int?) {
        // Loading is shown before the coroutine starts, and the presenter hides it on both success
        // and error.
        presenter?.onLoadingData()
        viewModelScope.launch {
            // Only server errors pass their message on; connection and unknown failures pass null,
            // and each failure ends in onApiError.
            dataManager.getSubcategoryDetail(subcategoryId = subcategoryId.toString())
                .then {
                    // Stored before the presenter is notified so onSubmitTicketClick can branch on
                    // it; a null flag reaches the presenter as false.
                    this@SupportSubcategoryDetailInteractor.subcategory = it.subcategory
                    presenter?.onSubcategoryDataLoaded(
                        parentTitle,
                        subcategory,
                        localeManager.isCurrentLocalRtl,
                        isGallaRoSubcategory == true
                    )
                }
                .catchServerError { onApiError(it.message) }
                .catchConnectionError { onApiError(null) }
                .catchUnknownError { onApiError(null) }
        }
    }

    /**
     * Shows the error and leaves the unit
     */
    private fun onApiError(message: String?) {
        // The error is shown first and then the unit pops itself, so a failed load leaves no empty
        // detail screen behind.
        presenter?.onSubcategoryDataError(message)
        router?.navigateBack()
    }

    fun onSubmitTicketClick() {
        // Matches on the relation string: each named relation sends one tap event tagged with its
        // name, while a null or unmatched relation opens the plain ticket page without an event.
        when (subcategory?.relation) {
            SubcategoryRelation.NO_RELATION.relation -> {
                subcategoryId?.let { subcategoryId ->
                    router?.goToTicketPage(subcategoryId)
                    reportActionButtonTappedToAppMetrica("NO_RELATION")
                }
            }
            SubcategoryRelation.RIDE.relation -> {
                // The ticket is filed for the ongoing ride: the repository's price and start time
                // become a preview caption, and the ongoing ride id fills the router's relation
                // slot.
                if (isGallaRoSubcategory == true) {
                    val rideTicketPreview = RideHistoryFormatter.getOngoingRideTicketPreview(
                        activity,
                        dataManager.ongoingRidePrice,
                        dataManager.ongoingRideStartTime
                    )
                    subcategoryId?.let { subcategoryId ->
                        router?.goToTicketPage(subcategoryId, parentTitle, dataManager.ongoingRideId, rideTicketPreview)
                    }
                } else {
                    // The user picks a ride first; the unit's own arguments bundle is forwarded
                    // and gains the parent title.
                    router?.goToRideList(arguments, parentTitle)
                }
                reportActionButtonTappedToAppMetrica("RIDE")
            }
            SubcategoryRelation.TRANSACTION.relation -> {
                router?.goToTransactionList(arguments, parentTitle)
                reportActionButtonTappedToAppMetrica("TRANSACTION")
            }
            else -> subcategoryId?.let { subcategoryId -> router?.goToTicketPage(subcategoryId) }
        }
    }

    fun callSupport() {
        dalrilin.openDialer(dataManager.supportPhoneNumber)
        reportCallTappedToAppMetrica()
    }

    fun onBackPressed() {
        router?.navigateBack()
    }

    fun showError(message: String? = null) {
        presenter?.showError(message)
    }

    /**
     *  Sends the user's feedback for this subcategory and updates the UI with the result.
     */

    fun sendTicketFeedback(feedbackType: Int) {
        viewModelScope.launch {
            // feedbackType is passed through unchanged as isGood; only success shows the helpful
            // state, and any failure is swallowed so the view stays as it was.
            dataManager.sendSubcategoryFeedback(subcategoryId = subcategoryId.toString(), isGood = feedbackType)
                .then {
                    presenter?.showHelpfulFeedback()
                }
                .`catch` { }
        }
    }

    fun reportActionButtonTappedToAppMetrica(relation: String) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "Support",
            "SubcategoryDetails",
            "TapActionButton",
            relation
        )
    }

    fun reportCallTappedToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Support", "SubcategoryDetails", "TapCall")
    }

    fun reportFeedbackCommentTappedToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "Support",
            "SubcategoryDetails",
            "TapCommentLink"
        )
    }
}
