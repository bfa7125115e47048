/*
 * Handles taps in a voucher list: it sends analytics events for copy, redirect and badge-scroll
 * actions, decides whether a voucher's button auto-applies the code or copies it, and navigates to
 * deep links or the cab screen. The injected managers supply remote flags and ride state. The
 * lateinit activity, router and presenter must be assigned before a tap is handled. The
 * webEngageId, userId, selectedVoucherSorting and categoryAndPosPair fields are read when events
 * are built, so callers set them beforehand.
 */
package app.voucher

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.app.Activity
import android.os.Bundle
import app.promotion.CydaNorDataManager
import app.promotion.VoucherItem
import app.ride.state3.RideStateMachine
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import config.RemoteConfig
import app.report.AnalyticsConstants
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import cydaNor.voucher.list.ActionButtonType

class VoucherActionHandler @Inject constructor(
    private val cydaNorDataManager: CydaNorDataManager,
    private val rideStatusManager: RideStateMachine,
    private val analytics: AnalyticsReporter,
    private val tallanoNavigator: AppNavigator,
    private val configDataManager: RemoteConfig,
) : VoucherListInteractor {

    /**
     * Read by redirectToVenture and actionButtonClicked; reading any of these three before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var router: DeepLinkNavigator
    lateinit var presenter: VoucherPresenter
    var webEngageId = ""
    var userId = ""
    var selectedVoucherSorting: VoucherSorting = VoucherSorting.Default
    /**
     * Only the first element is read here, sent as "Ventures_ID"; until it is set, events report
     * 0.
     */
    var categoryAndPosPair: Pair<Long, Int> = 0L to 0

    override fun reportTapOnVoucherCopyToAppMetrica() {
        val extraData = arrayOf("Navbar", "TapOnVoucher", "TapOnCopy")
        analytics.sendAppMetricaNestedEvent("SuperApp", *extraData)
    }

    override fun reportNewBadgeScrolled() {
        analytics.sendEventToMetricaAndWebEngage("VPC_TagScroll")
    }

    override fun ventureRedirectIsAvailable() = cydaNorDataManager.ventureRedirectIsAvailable()

    override fun reportTapOnRedirectVoucher(voucher: VoucherItem) {
        // A null ventureTitle is sent as an empty string rather than dropped.
        val voucherVentureRedirectProperties = mapOf(
            "Ventures_Name" to voucher.ventureTitle.orEmpty(),
            "All used" to voucher.allUsed,
            "Fixed uses" to voucher.maxUseTimes,
            "Remained uses" to voucher.remainUseTimes,
        )
        analytics.sendEventToMetricaAndWebEngage("Redirection_To_Ventures", voucherVentureRedirectProperties)
        // Mutable so "Sorting_Option" is added only when remote config enables voucher sorting.
        val redirectVentureView = mutableMapOf<String, Any>("Ventures_ID" to categoryAndPosPair.first)

        if (configDataManager.isVoucherSortingEnabled()) {
            redirectVentureView["Sorting_Option"] = selectedVoucherSorting.id
        }

        analytics.sendEventToMetricaAndWebEngage("VPC_Redirecting", redirectVentureView)
    }

    override fun redirectToVenture(ventureDeepLink: String) {
        router.navigateToDeepLink(activity, ventureDeepLink)
    }

    /**
     * Called once per provider from the Secondary branch. A null promotionCode is sent as "", and
     * a null category or id is sent as 0.
     */
    fun sendVoucherCopyEvent(
        eventProvider: AnalyticsEventProviders,
        userIdMap: Pair<String, String>,
        voucher: VoucherItem,
    ) {
        // The userIdMap pair is spread in as the first entry, so the id key differs per provider,
        // e.g. WEB_ENGAGE_ID to webEngageId versus "User_ID" to userId.
        val eventProperties = mutableMapOf<String, Any>(
            userIdMap,
            "Ventures_ID" to categoryAndPosPair.first,
            "Voucher_Code" to (voucher.promotionCode ?: ""),
            "Category_id" to (voucher.category ?: 0),
            "voucher_id" to (voucher.id ?: 0),
            "remained_date" to voucher.remainedDate,
            "All used" to voucher.allUsed,
            "Fixed uses" to voucher.maxUseTimes,
            "Remained uses" to voucher.remainUseTimes,
        )
        if (configDataManager.isVoucherSortingEnabled()) {
            eventProperties["Sorting_Option"] = selectedVoucherSorting.id
        }
        analytics.sendAnalyticEvent(eventProvider, "VPC_VoucherCopy", eventProperties)
    }

    override fun actionButtonClicked(position: Int, voucher: VoucherItem) {
        // The type is recomputed at tap time, so a ride requested after the list was shown turns
        // the tap into a copy.
        when (getActionButtonType(voucher)) {
            // A null code does nothing, not even the VPC_AutoApply event. An empty code sends the
            // event but does not navigate.
            ActionButtonType.Primary -> voucher.promotionCode?.let {
                analytics.sendEventToMetricaAndWebEngage("VPC_AutoApply")
                if (it.isNotEmpty()) {
                    // The code is stored on the data manager and also passed in the bundle under
                    // "APPLIED_VOUCHER" before routing.
                    cydaNorDataManager.cydaNorAppliedCode = it
                    val bundle = Bundle()
                    bundle.putString("APPLIED_VOUCHER", it)
                    router.routeToCabActivity(activity, bundle, tallanoNavigator)
                }
            }

            // Both copy events go out before presenter.copyVoucher, which receives the code even
            // if it is null.
            ActionButtonType.Secondary -> {
                sendVoucherCopyEvent(AnalyticsEventProviders.WebEngage, AnalyticsConstants.Keys.WEB_ENGAGE_ID to webEngageId, voucher)
                sendVoucherCopyEvent(AnalyticsEventProviders.AppMetrica, "User_ID" to userId, voucher)
                presenter.copyVoucher(position, voucher.promotionCode)
            }
        }
    }

    /**
     * Returns Primary only if all four checks pass. For example, a cab voucher while a ride is
     * requested gets Secondary.
     */
    override fun getActionButtonType(voucher: VoucherItem): ActionButtonType {
        val isAutoApplyEnabled =
            cydaNorDataManager.isCydaNorAutoApplyAvailable() && voucher.isCabVoucher && !rideStatusManager.isGallaRo() && !rideStatusManager.isRideRequested()
        return if (isAutoApplyEnabled) {
            ActionButtonType.Primary
        } else {
            ActionButtonType.Secondary
        }
    }
}
