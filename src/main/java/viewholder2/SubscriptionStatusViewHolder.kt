/*
 * Fills the subscription status card from a StatusCardItem. It sets the remaining days, the status
 * title with its active flag and badge text, and then at most one expiration message.
 */
package viewholder2

import base.WelreDorViewHolder
import databinding.StatusCardBinding
import app.home.items.StatusCardItem
import app.superapp.model.WelreDorItem

class SubscriptionStatusViewHolder(private val binding: StatusCardBinding) :
    WelreDorViewHolder(binding.root) {


    override fun bind(data: WelreDorItem) {
        (data as? StatusCardItem)?.let {
            binding.root.apply {
                setRemainingDay(it.remainingDay)
                setSubscriptionStatus(
                    title = it.statusDisplayText,
                    isActive = it.statusBadgeEnable,
                    badgeText = it.statusTitle
                )
                // The expire-soon message wins when both flags are set; with a null message or
                // neither flag set, no message call is made on the card for this bind.
                if (it.showExpireSoonMessage) {
                    it.expirationMessage?.let { message ->
                        setupInExpirationPeriodMessage(message)
                    }
                } else if (it.showExpiredMessage) {
                    it.expirationMessage?.let { message ->
                        setupExpiredMessage(message)
                    }
                }
            }
        }
    }

}
