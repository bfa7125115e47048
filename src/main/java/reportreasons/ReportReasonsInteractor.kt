package reportreasons

import androidx.lifecycle.viewModelScope
import app.chat.di.chatComponents
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import kotlinx.coroutines.launch
import reports.ChatDataLayer
import result.NetworkResult
import javax.inject.Inject

/**
 * The reasons a passenger can report the ride's chat for, as the server gives them, each marked when it was
 * already reported. A reason opens its detail; the passenger's own reason (the one that needs a description)
 * opens the submit screen. A report sent from either comes back as "REPORT_SUBMITTED_KEY" in this screen's
 * saved state: the success shows and the reasons are fetched again.
 */
class ReportReasonsInteractor : BaseInteractor<ReportReasonsRouter, ReportReasonsPresenter>() {

    @Inject
    lateinit var chatDataLayer: ChatDataLayer

    private var reasons: List<ReportReason> = emptyList()

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.application.chatComponents.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        val savedStateHandle = router?.navigationController?.currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Boolean>("REPORT_SUBMITTED_KEY")?.observe(controller!!.viewLifecycleOwner) { submitted ->
            if (submitted == true) {
                savedStateHandle.remove<Boolean>("REPORT_SUBMITTED_KEY")
                presenter?.onReportSubmitted()
                fetchReasons()
            }
        }
        fetchReasons()
    }

    private fun fetchReasons() {
        viewModelScope.launch {
            val response = chatDataLayer.getAvailableReports()
            if (response is NetworkResult.Success) {
                val submitted = response.data.submittedReports.orEmpty().mapNotNull { it.index }
                reasons = response.data.availableReports.orEmpty().map {
                    ReportReason(it.index ?: 0, it.title.orEmpty(), it.subtitle.orEmpty(), it.isDescriptionRequired == true, it.index in submitted)
                }
                presenter?.onReasonsReady(reasons, reasons.any { it.descriptionRequired && it.submitted })
            }
        }
    }

    fun onReasonSelected(reason: ReportReason) {
        router?.navigateToReasonDetail(reason)
    }

    fun onOtherReasonClicked() {
        reasons.firstOrNull { it.descriptionRequired && !it.submitted }?.let { router?.navigateToSubmitReason(it) }
    }

    fun navigateUp() {
        router?.navigateUp()
    }
}
