/*
 * Sends voucher sorting analytics events through the analytics reporter, and tags each one with a
 * user id read from remote config. The tap events report the id of whatever selectedVoucherSorting
 * holds at call time. That value starts as Default and can be changed by callers between events.
 */
package voucher.sorting

import analytics.AnalyticsReporter
import app.accessibility.handleTimeFormat
import config.RemoteConfig
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject

internal class VoucherSortingAnalyticsImpl
@Inject constructor(val analytics: AnalyticsReporter, configDataManager: RemoteConfig) :
    VoucherSortingAnalytic {
    // The id is read once at construction. If the config or profile is missing it becomes an empty
    // string, and later config changes are not picked up.
    private val userIdParams = "User_ID" to (configDataManager.config?.profileResponse?.tallanoId ?: "")
    override var selectedVoucherSorting: VoucherSorting = VoucherSorting.Default

    // The time is passed through handleTimeFormat before it is sent as the Time parameter.
    override fun sendSpentTime(time: Long) {
        analytics.sendEventToMetricaAndWebEngage(
            "Vcsorting_Time",
            mapOf(userIdParams, "Time" to time.handleTimeFormat())
        )
    }

    override fun sendTapOnClose() {
        val args = mapOf(userIdParams, "Sorting_Option" to selectedVoucherSorting.id)
        analytics.sendEventToMetricaAndWebEngage("Vcsorting_TapOnClose", args)
    }

    // The ids are joined with the default ", " separator, so [3, 7] is sent as "3, 7" and an empty
    // list as an empty string.
    override fun sendTapOnSortingOption(voucherIds: List<Int>) {
        val args = mapOf(
            userIdParams,
            "Sorting_Option" to selectedVoucherSorting.id,
            "Voucher_List" to voucherIds.joinToString()
        )
        analytics.sendEventToMetricaAndWebEngage("Vcsorting_TapOnOption", args)
    }

    override fun sendTapOnTouchPoint() {
        val args = mapOf(userIdParams, "Sorting_Option" to selectedVoucherSorting.id)
        analytics.sendEventToMetricaAndWebEngage("Vcsorting_TapOn", args)
    }
}
