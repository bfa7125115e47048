/*
 * Fills the header row with the ride history totals: duration, mileage and successful ride count,
 * each with its digits converted to the current locale. A null field leaves its text view
 * unchanged, so a reused holder keeps whatever text it showed before.
 */
package app.ridehistory.recycler

import app.ridehistory.databinding.RideHistoryHeaderBinding
import locale.LocaleManager

class RideHistoryHeaderViewHolder(private val binding: RideHistoryHeaderBinding) : ItemViewHolder<RideHistoryHeaderItem>(binding.root) {

    override fun onBindView(item: RideHistoryHeaderItem) {
        item.rideHistoryResponse.apply {
            tallanoDuration?.let {
                binding.rideHistoryTimeWithTallanoTextView.text = LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale(it)
            }
            tallanoMileage?.let {
                binding.rideHistoryKmGallaRoTextView.text = LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale(it)
            }
            successfulRides?.let {
                binding.rideHistoryFinishedTallanoTextView.text = LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale(it)
            }
        }
    }
}
