/*
 * Runs the badge screen's logic: it loads badges and page info into the presenter, tracks which
 * badge is open and how long screens stay visible, and sends an analytics event for each user
 * action. Dependencies are injected in onUnitCreated, which must run before any other method.
 * Download and share ask the presenter to build a bitmap, which returns through a
 * BadgeActionCallback. Saving finishes later in onActivityResult.
 */
package app.badging

import analytics.AnalyticsReporter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.accessibility.RideUtils
import app.di3.userBadgingComponent
import cab.tallano.arch.protocol.BaseInteractor
import config.RemoteConfig
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject
import kotlinx.coroutines.launch
import retention.badging.UserBadgingDataManager
import time3.TimeProvider
import user.badges.UserBadgeModel

/** Request code of the document picker used to save a badge image. */
const val BADGE_DOWNLOAD_REQUEST_CODE = 24

class UserBadgingInteractor : BaseInteractor<UserBadgingRouter, UserBadgingPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var dataManager: UserBadgingDataManager

    @Inject
    lateinit var timeProvider: TimeProvider

    /**
     * Set in onUnitCreated; onUnitStop subtracts it to report the time spent on the page.
     */
    private var screenStartTime = 0L
    private var badgeSelectedTime = 0L
    /**
     * Bitmap waiting for the document picker result; BadgeActionCallback sets it in mode 0, and
     * onActivityResult clears it once written.
     */
    var pendingBitmap: Bitmap? = null
    /**
     * Set by onBadgeSelected. downloadBadge, shareBadge and triggerCancelBadgeDetailEvent read it,
     * so a badge must be selected first, or the lateinit access throws.
     */
    private lateinit var selectedBadge: UserBadgeModel

    /**
     * Returns an empty string when the config, profile or id is missing.
     */
    private fun getUserId() = configDataManager.config?.profileResponse?.tallanoId.orEmpty()

    override fun onUnitCreated() {
        super.onUnitCreated()
        router?.navigationController = controller?.overtheMapNavigationController
        // Injection must happen before the lines below, which read the lateinit timeProvider and
        // analytics fields.
        activity?.application?.let { it.userBadgingComponent().inject(this) }

        screenStartTime = timeProvider.currentTimeMillis()
        analytics.sendEventToMetricaAndWebEngage("ACHMNT_TapOn", mapOf("User_ID" to getUserId()))

        // Loading stays visible until fetchBadges returns; the badge list and page info are read
        // from the data manager only after the fetch.
        viewModelScope.launch {
            presenter?.showLoading()
            dataManager.fetchBadges()
            presenter?.hideLoading()
            presenter?.showBadgesList(dataManager.getUserBadges())
            presenter?.showPageInfo(dataManager.getUserBadgePage())
        }
    }

    override fun onUnitStop() {
        super.onUnitStop()
        // Elapsed time since onUnitCreated, e.g. started at 2000 ms and stopped at 62000 ms gives
        // 60000 ms before formatting.
        val spentTime = timeProvider.currentTimeMillis() - screenStartTime
        analytics.sendEventToMetricaAndWebEngage(
            "ACHMNT_TimeOnPage",
            mapOf(
                "User_ID" to getUserId(),
                "TIME" to RideUtils.handleTimeFormat(spentTime)
            )
        )
    }

    fun onBackPressed() {
        analytics.sendEventToMetricaAndWebEngage("ACHMNT_Back", mapOf("User_ID" to getUserId()))
        activity.onBackPressed()
    }

    fun onBadgeSelected(model: UserBadgeModel) {
        badgeSelectedTime = timeProvider.currentTimeMillis()
        selectedBadge = model
        analytics.sendEventToMetricaAndWebEngage(
            "Badge_TapOn",
            mapOf(
                "User_ID" to getUserId(),
                RideUtils.AnalyticsKeys.BADGE_ID to model.id,
                "State" to BadgeStateMapper.toState(model.activated)
            )
        )
    }

    fun downloadBadge() {
        analytics.sendEventToMetricaAndWebEngage(
            "Badge_DLCTA",
            mapOf("User_ID" to getUserId(), RideUtils.AnalyticsKeys.BADGE_ID to selectedBadge.id)
        )
        presenter?.buildShareImage(selectedBadge, BadgeActionCallback(this, 0))
    }

    fun shareBadge() {
        analytics.sendEventToMetricaAndWebEngage(
            "Badge_ShareCTA",
            mapOf("User_ID" to getUserId(), RideUtils.AnalyticsKeys.BADGE_ID to selectedBadge.id)
        )
        presenter?.buildShareImage(selectedBadge, BadgeActionCallback(this, 1))
    }

    fun triggerCancelBadgeDetailEvent() {
        analytics.sendEventToMetricaAndWebEngage(
            "Badge_Close",
            mapOf(
                "User_ID" to getUserId(),
                RideUtils.AnalyticsKeys.BADGE_ID to selectedBadge.id,
                "State" to BadgeStateMapper.toState(selectedBadge.activated)
            )
        )

        // Modal time runs from onBadgeSelected, e.g. selected at 10000 ms and closed at 14500 ms
        // gives 4500 ms.
        val spentTime = timeProvider.currentTimeMillis() - badgeSelectedTime
        analytics.sendEventToMetricaAndWebEngage(
            "Badge_TimeOnModal",
            mapOf(
                "User_ID" to getUserId(),
                RideUtils.AnalyticsKeys.BADGE_ID to selectedBadge.id,
                "State" to BadgeStateMapper.toState(selectedBadge.activated),
                "TIME" to RideUtils.handleTimeFormat(spentTime)
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a save picker result with RESULT_OK is handled; a cancelled pick leaves
        // pendingBitmap in place until the next save overwrites it.
        if (requestCode == BADGE_DOWNLOAD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Writes the bitmap as JPEG at quality 100 to the URI the user picked.
            pendingBitmap?.let { bitmap ->
                activity.contentResolver.openOutputStream(data?.data!!)?.let { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                }
                pendingBitmap = null
            }
        }
    }
}
