/*
 * Builds display text for ride prices and ongoing-ride previews. A positive price becomes a
 * locale-adjusted number followed by the currency label. The preview helpers attach optional parts
 * with separators or a time label.
 */
package ride.history.ui

import android.content.Context
import app.resources21.R
import app.ui.extensions.NumberFormatUtils
import locale.LocaleManager

class RideHistoryFormatter {

    companion object {

        fun getFinalPriceText(context: Context, price: Double): String {
            // Zero or negative prices, such as 0.0, show the free-ride text instead of a number.
            return if (price > 0)
                "%s %s"
                    .format(
                        LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale(
                            NumberFormatUtils.formatDouble(
                                price
                            )
                        ),
                        context.resources.getString(R.string.support_rial)
                    )
            else
                context.resources.getString(R.string.free_ride_new)
        }

        fun getOngoingRideTicketPreview(context: Context, ridePrice: Double?, ridePreviewString: String?): String {
            val preview = context.resources.getString(R.string.support_current_ride)
            val price = ridePrice?.let { " - " + getFinalPriceText(context, it) }
            val ridePreview =
                ridePreviewString?.let { " - " + context.resources.getString(R.string.today_at) + " " + it }
            // A null price or preview adds nothing, so with both null only the current-ride label
            // remains.
            return preview + price.orEmpty() + ridePreview.orEmpty()
        }

        fun getOngoingRideTime(context: Context?, ridePreviewString: String?): String {
            return ridePreviewString?.let {
                // This return exits the function: a missing context or label yields the bare time,
                // and a null preview yields an empty string.
                return context?.resources?.getString(R.string.today_at)?.let { label -> "$label $it" } ?: it
            } ?: ""
        }
    }
}
