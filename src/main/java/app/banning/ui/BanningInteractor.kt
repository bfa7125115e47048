/*
 * Drives the banning screen. It picks the dialog callback whose source id matches the one in the
 * arguments, loads a banning record, and hands it to the presenter with an illustration and a
 * countdown. The record comes from the cache or from the manager's fetch. When the call-to-action
 * is clicked, it dials a tel link, turns a banning deep link into router navigation, or falls back
 * to the call-center number. The matched callback is told when the screen is displayed, when a CTA
 * is clicked and when the screen closes.
 */
package app.banning.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import app.banning.di.getBanningComponent
import app.banning.BanningBundleKeys
import app.banning.BanningDialogCallback
import app.banning.BanningRecordItem
import app.banning.DeepLinkDispatcher
import app.banning.MenuAction
import app.banning.PassengerBanningManager
import app.ui.extensions.callNumber
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import cab.tallano.passenger.PassengerStringResources as ResourceKeys
import result.catch
import result.then
import app.tel.TelUriHelper

class BanningInteractor : BaseInteractor<BanningRouter, BanningPresenter>() {

    @Inject
    lateinit var banningStrategies: Set<@JvmSuppressWildcards BanningDialogCallback>

    @Inject
    lateinit var banningDeepLinkStrategy: DeepLinkDispatcher

    @Inject
    lateinit var banningDataManager: PassengerBanningManager

    @Inject
    lateinit var illustrationApi: IllustrationApi

    /**
     * Holds the last record shown. While null, cached mode triggers a fetch, and a CTA click dials
     * the call-center number.
     */
    private var banningRecord: BanningRecordItem? = null

    /**
     * Null only when no callback matched the source id, in which case the screen navigates back at
     * once.
     */
    private var strategy: BanningDialogCallback? = null

    override fun onUnitCreated() {
        activity.getBanningComponent().inject(this)
        val banningSource = arguments.getInt(BanningBundleKeys.BUNDLE_KEY_BANNING_SOURCE)
        // If several callbacks share the id, the first one in the set's iteration order is used.
        strategy = banningStrategies.firstOrNull { it.banningSource.id == banningSource }
        if (strategy == null) {
            // Returning here skips onDisplay and super.onUnitCreated.
            router?.navigateBack()
            return
        }
        if (strategy?.getCachedBanningRecord == true) {
            showBanningRecord(banningDataManager.getCachedBanningRecord())
            // showBanningRecord has just stored the cached value, so null here means nothing was
            // cached and a fetch is needed.
            if (banningRecord == null) {
                viewModelScope.launch {
                    banningDataManager.getBanningRecord()
                        .then { showBanningRecord(it.records?.firstOrNull()) }
                        .catch { handleInvalidBanningRecord() }
                }
            }
        } else {
            // Only the first record of the response is shown; a null or empty list leaves the view
            // untouched, while a failed call shows the default reason.
            viewModelScope.launch {
                banningDataManager.getBanningRecord()
                    .then { showBanningRecord(it.records?.firstOrNull()) }
                    .catch { handleInvalidBanningRecord() }
            }
        }
        // Runs right after the fetch is launched, usually before it completes.
        strategy?.onDisplay()
        super.onUnitCreated()
    }

    private fun handleInvalidBanningRecord() =
        presenter?.showDefaultBanningReason(
            illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(ResourceKeys.ss_passenger_banning_dialog))
        )

    /**
     * A null record only clears the stored one; the presenter gets no call.
     */
    private fun showBanningRecord(it: BanningRecordItem?) {
        banningRecord = it
        if (it != null) {
            // Duration is in seconds. For example, 90000 shows 1 day, while 3600 starts a timer
            // that closes the screen when it finishes. A zero or missing duration shows no
            // countdown.
            presenter?.onShowBanningReason(it,
                illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(ResourceKeys.ss_passenger_banning_dialog))
            )
            // Set Countdown time
            (it.duration?.toLong() ?: 0L).takeIf { it > 0 }?.let { time ->
                if (time > DAY_IN_SECONDS) presenter?.onSetBanningRemainedDays((time / DAY_IN_SECONDS).toInt())
                else presenter?.onSetBanningRemainedTime(time.toInt(), { closeBanning() })
            }
        }
    }

    fun closeBanning() {
        router?.navigateBack()
    }

    fun getOverTheMapNavController() = getController()?.getOvertheMapNavigationController()

    fun handleBanningClickListener(ctaTitle: String) {
        strategy?.onClickCta(ctaTitle)
        banningRecord?.guidUrl?.let { link ->
            if (TelUriHelper.isTelUri(link)) {
                activity.callNumber(TelUriHelper.getBanningPhoneNumber(link))
            } else if (banningDeepLinkStrategy.isBanningDeepLink(link)) {
                when (banningDeepLinkStrategy.dispatchInternalDeepLink(activity, link)) {
                    is MenuAction.Debts -> router?.navigateToDebts()
                    is MenuAction.Support -> router?.navigateToSupport()
                    is MenuAction.Profile -> router?.navigateToProfile()
                    is MenuAction.Settings -> router?.navigateToSettings()
                    is MenuAction.AddCredit -> router?.navigateToAddCredit()
                    else -> {}
                }
            } else {
                // Because let is inline, this returns from the whole method, so an unrecognized
                // link skips the call-center fallback.
                return
            }
        } ?: activity.callNumber(banningDataManager.callCenterNumber())
    }

    override fun onDestroy() {
        // If no callback was matched, this call does nothing.
        strategy?.onClose()
        super.onDestroy()
    }

    companion object {
        /**
         * Equals 24 × 60 × 60.
         */
        const val DAY_IN_SECONDS = 86400L
    }
}
