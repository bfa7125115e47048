/*
 * Shows ride history detail rows as titled text cells in a RecyclerView, with an optional vehicle
 * row first when a service name is given. getItemCount counts that extra slot, and
 * onBindViewHolder shifts later positions back by one. Rows typed "price" are parsed and shown as
 * an absolute, localized amount with the rial label, or as the free-ride text for zero. Values
 * that cannot be parsed are shown raw and reported. Without a context nothing is inflated or
 * bound.
 */
package ride.history.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources11.LayoutRes
import app.resources11.StringResources
import app.resources11.ViewIds
import app.ui.extensions.NumberFormatUtils
import app.ui.extensions.inflate
import cab.tallano.core.data.model.RideHistoryDetailRow
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappuikit.cell.TextCell
import crashlytics.CrashlyticsProvider
import locale.LocaleManager
import java.util.Locale
import kotlin.math.abs

class RideHistoryDetailsAdapter(private val context: Context?, private val rows: List<RideHistoryDetailRow>?, private val service: String?) : RecyclerView.Adapter<RideHistoryDetailsAdapter.FieldViewHolder>() {

    class FieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The inflated layout must contain a TextCell with this id, otherwise the !! throws while
         * the holder is created.
         */
        var cell: TextCell = itemView.findViewById<TextCell>(ViewIds.cell)!!

        init {
            cell.setLabelVisibility(View.VISIBLE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        return if (context == null) {
            FieldViewHolder(parent)
        } else {
            val view = context.inflate(LayoutRes.row_ride_history_details_field, parent, false)
            FieldViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        if (context != null) {
            if (rows == null || rows.isEmpty()) return
            if (rows.size + 1 <= position) return
            if (service != null && position == 0) {
                holder.cell.setTitleText(context.getString(StringResources.cab_ride_history_detail_vehicle))
                holder.cell.setLabel(service)
                return
            }
            // When there is a service row, position 1 maps to rows[0]; otherwise positions map to
            // rows directly.
            val row = rows[if (service != null) position - 1 else position]
            holder.cell.setTitleText(row.getTitle())
            if (row.getType() != null && row.getType()!!.equals("price", ignoreCase = true))
                try {
                    val price = abs(row.getDescription().toDouble())
                    // Use the device locale for number formatting to display it in a localized format
                    val deviceLocale = Locale.getDefault()
                    val priceString = StringBuilder(LocaleManager.instance
                            .changeNumbersBasedOnCurrentLocale(NumberFormatUtils.formatDouble(price, deviceLocale)))
                    // Only these exact texts count as a free ride; any other numeric text, such as
                    // "15000", gets the rial suffix.
                    val isPaidRide = when (row.getDescription()) {
                        "0", "0.0", "0.00" -> false
                        else -> true
                    }
                    val price0Description = if (isPaidRide) priceString.append(" ")
                            .append(context.getString(StringResources.rial)).toString()
                    else context.getString(StringResources.cab_free_ride)

                    holder.cell.setLabel(price0Description)
                } catch (exception: NumberFormatException) {
                    holder.cell.setLabel(row.getDescription())
                    exception.printStackTrace()
                    CrashlyticsProvider.crashlytics.logNonFatalException(exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                }
            else {
                holder.cell.setLabel(row.getDescription())
            }
        }
    }

    override fun getItemCount(): Int {
        if (rows != null) {
            if (service != null) return rows.size + 1
            else return rows.size
        }
        return 0
    }
}
