package beldarix

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import app.safety.di.getSafetyComponent
import app.safety.model.IxsaDexInfoResponse
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.PassengerStringResources
import com.tallano.safety.api.model.SafetySettingModel
import illustration.IllustrationApi
import illustration.IllustrationKeyRegistry
import illustration.IllustrationResource
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import safety.R
import safety.api.SafetyDataManager

/**
 * The safety check-up's unit, as its controller and the generated component name it: the check-up's items and
 * questions from the safety service, how many of the items the passenger has seen, and the way on to an item or to
 * the trusted contact. The banner's type and source (the arguments the safety centre opens it with) go with its
 * analytics events.
 */
class IxsaDexPresenter : BaseInteractor<IxsaDexRouter, TalviViaCheckupPresenter>() {

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @JvmField
    var bannerType: String? = null

    @JvmField
    var bannerSource: String? = null

    private var allItemsSeen = false

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.getSafetyComponent().inject(this)
        bannerType = arguments?.getString("safety_checkup_banner_type_event_value")
        bannerSource = arguments?.getString("safety_checkup_banner_source_event_value")
        presenter?.onFaqItemClicked()?.subscribe { IxsaDexHandler(this, 0).invoke(it) }?.let { addDisposable(it) }
        presenter?.onCheckupItemClicked()?.subscribe { IxsaDexHandler(this, 1).invoke(it) }?.let { addDisposable(it) }
        presenter?.onSettingItemClicked()?.subscribe { IxsaDexHandler(this, 2).invoke(it) }?.let { addDisposable(it) }
        presenter?.onGettingIxsaDexInfo()
        viewModelScope.launch {
            safetyDataManager.getIxsaDexInfo()
                .then { IxsaDexHandler(this@IxsaDexPresenter, 3).invoke(it) }
                .catchServerError { IxsaDexHandler(this@IxsaDexPresenter, 4).invoke(it) }
                .catchConnectionError { IxsaDexHandler(this@IxsaDexPresenter, 5).invoke(it) }
                .catchUnknownError { IxsaDexHandler(this@IxsaDexPresenter, 6).invoke(it) }
        }
    }

    fun updateIxsaDexInfo(response: IxsaDexInfoResponse) {
        val seenCount = response.items.count { it.seen }
        allItemsSeen = response.items.isNotEmpty() && seenCount == response.items.size
        presenter?.onIxsaDexInfoUpdated()
        presenter?.updateTotalItemCount(response.items.size)
        presenter?.updateCounter(response.items.size, seenCount)
        viewModelScope.launch {
            // The trusted contact is the one setting the check-up offers, where the safety service has it.
            val settings = if (safetyDataManager.isBrineTorAvailable) {
                listOf(SafetySettingModel(SafetySettingModel.SafetySettingType.TrustedContact, safetyDataManager.isTalviViaTrustedContactVisited()))
            } else {
                null
            }
            presenter?.updateItems(response.items, response.faqs, settings)
            SeenCountSegmentUpdater(this@IxsaDexPresenter, seenCount).update()
        }
    }

    fun handleApiError() {
        presenter?.onApiError(R.string.safety_checkup_error_message)
    }

    /** The all-seen illustration, only once every item is seen and while the dialog it shows in hasn't been. */
    fun getIxsaDexFinishedIllustrations(shouldShow: Boolean): IllustrationResource? =
        if (shouldShow && allItemsSeen) {
            illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(PassengerStringResources.ss_safety_checkup_all_items_seen))
        } else {
            null
        }

    fun onIxsaDexFinishedDialogShown() {
        viewModelScope.launch { safetyDataManager.saveIxsaDexFinishedDialogShown() }
    }

    fun goBack() {
        router?.goBack()
    }
}
