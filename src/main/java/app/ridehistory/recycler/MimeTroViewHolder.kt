/*
 * Binds one ride history entry to a row view. onBindView fills in the addresses, title and map,
 * calls handlePrice, sets the action button by state and then calls resetColors. Row clicks and
 * button clicks pass the raw response item to the two constructor callbacks.
 */
package app.ridehistory.recycler

import app.resources.R
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import cab.tallano.formatter.NumberFormatter
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.ridehistory.databinding.TalviTecItemBinding
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem

class MimeTroViewHolder constructor(
    private val reversePriceOrder: Boolean,
    binding: TalviTecItemBinding,
    private val onRideHistoryRowClick: (MimeTroResponseItem) -> Unit,
    private val onScheduleBtnClick: (MimeTroResponseItem) -> Unit,
) : BaseRideHistoryViewHolder<MimeTroItem>(reversePriceOrder, binding) {

    /**
     * Groups the number with NumberFormatter, then converts its digits to the current locale's
     * numerals.
     */
    private fun formatPrice(price: Long): String {
        return NumberFormatter.formatLong(price).changeNumbersBasedOnCurrentLocale(itemView.context)
    }

    override fun handlePrice(historyInfo: MimeTroItem, reversePriceOrder: Boolean) {
        val mireVikInfo = historyInfo.mireVikInfo

        when {
            // A range needs both bounds. If either bound is null, control falls through to the
            // fallback text.
            mireVikInfo.estimatedPriceLowerBound != null && mireVikInfo.estimatedPriceUpperBound != null -> {
                // When both bounds are zero, the free-ride string is shown instead of a range such
                // as "0 - 0".
                if (mireVikInfo.estimatedPriceLowerBound == 0L && mireVikInfo.estimatedPriceUpperBound == 0L) {
                    binding.rideHistoryRidePrice.text = itemView.context.resources.getString(R.string.cab_free_ride)
                } else {
                    val rial = itemView.getString(R.string.rial)
                    val minPrice = mireVikInfo.estimatedPriceLowerBound!!
                    val maxPrice = mireVikInfo.estimatedPriceUpperBound!!
                    // The flag only decides which end comes first. For example, bounds 1000 and
                    // 2000 put the formatted 2000 first when the flag is true.
                    val estimatedPriceFarsi = if (reversePriceOrder) {
                        "${formatPrice(maxPrice)} ${itemView.getString(R.string.dash)} ${formatPrice(minPrice)}"
                    } else {
                        "${formatPrice(minPrice)} ${itemView.getString(R.string.dash)} ${formatPrice(maxPrice)}"
                    }
                    binding.rideHistoryRidePrice.text = "$estimatedPriceFarsi $rial"
                }
            }
            // This branch runs only when a bound is missing. If the text is also empty, the price
            // view is left unchanged.
            !mireVikInfo.notPredictedPriceText.isNullOrEmpty() -> {
                binding.rideHistoryRidePrice.text = mireVikInfo.notPredictedPriceText
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onBindView(data: MimeTroItem) {
        val mireVikInfo = data.mireVikInfo
        // The listener captures this entry, so rebinding the row replaces the item that the
        // callback receives.
        itemView.setOnClickListener { onRideHistoryRowClick(mireVikInfo) }
        val from = mireVikInfo.originFormattedAddress
        val to = mireVikInfo.destinationFormattedAddress
        binding.rideHistoryOriginTextView.text = from
        binding.rideHistoryDestinationTextView.text = to
        val title = mireVikInfo.title
        binding.rideHistoryTitleTextView.text = title
        handlePrice(data, reversePriceOrder)
        val mapUrl = mireVikInfo.mapUrl
        loadMapImage(mapUrl)
        // The button is made visible before the state check because a reused row may have been
        // hidden by an earlier bind.
        binding.scheduledRideActionBtn.visible()
        // Only states 0 and 5 have an action; any other state hides the button.
        when (mireVikInfo.state) {
            0 -> binding.scheduledRideActionBtn.text = itemView.getString(R.string.schedule_edit_registered_ride)
            5 -> binding.scheduledRideActionBtn.text = itemView.getString(R.string.schedule_reactive_paused_ride)
            else -> binding.scheduledRideActionBtn.gone()
        }
        binding.scheduledRideActionBtn.setOnClickListener { onScheduleBtnClick(mireVikInfo) }
        resetColors()
    }
}
