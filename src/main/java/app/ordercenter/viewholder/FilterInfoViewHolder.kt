/*
 * Fills the filter info card with a title and description chosen by item type. A summary item
 * formats its count, verb and filter title into template strings, and any other item uses the
 * fixed all-filters strings.
 */
package app.ordercenter.viewholder

import androidx.recyclerview.widget.RecyclerView
import cab.tallano.formatter.NumberFormatter.formatInteger
import app.ordercenter.view.OrderCenterFilterInfoCardBinding
import cab.tallano.passenger.PassengerStringResources
import ordercenter.adapter.FilterInfoCardItem
import ordercenter.adapter.FilterSummaryItem

/**
 * A [RecyclerView.ViewHolder] implementation for showing filter info card
 */
class FilterInfoViewHolder internal constructor(private val binding: OrderCenterFilterInfoCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: FilterInfoCardItem) {
        with(binding) {
            val context = root.context

            val (title, description) =
                if (data is FilterSummaryItem) {
                    // Placeholders are filled in order. The title template gets the formatted
                    // count and then the verb, and the description template gets only filterTitle,
                    // so each template's placeholders must follow that order.
                    String.format(context.getString(PassengerStringResources.super_app_order_center_filter_info_title), formatInteger(data.itemCount), data.verb) to
                        String.format(context.getString(PassengerStringResources.super_app_order_center_filter_info_description), data.filterTitle)
                } else {
                    context.getString(PassengerStringResources.super_app_order_center_all_filter_info_title) to
                        context.getString(PassengerStringResources.super_app_order_center_all_filter_info_description)
                }
            tvFilterInfoTitle.text = title
            tvFilterInfoDescription.text = description
        }
    }
}
