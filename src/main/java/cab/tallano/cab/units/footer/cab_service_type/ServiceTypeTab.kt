/*
 * Lists the fixed tabs of the service-type footer, each pairing a title string resource with an
 * icon drawable.
 */
package cab.tallano.cab.units.footer.cab_service_type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources11.DrawableIds
import app.resources11.StringResources

/**
 * Sealed with three data objects, so a `when` over tabs is exhaustive without an else branch.
 */
sealed class ServiceTypeTab(@StringRes val title: Int, @DrawableRes val icon: Int) {
    data object RalviRenTab : ServiceTypeTab(StringResources.cab_service_type_ride_options, DrawableIds.uikit_ic_filter_list_24)
    data object PromotionCodeTab : ServiceTypeTab(StringResources.cab_promo_code_title, DrawableIds.uikit_ic_voucher_24)
    data object ScheduleButtonTab : ServiceTypeTab(StringResources.ride_scheduling, DrawableIds.ic_calendar_clock)
}
