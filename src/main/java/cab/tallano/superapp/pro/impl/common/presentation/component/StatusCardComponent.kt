/*
 * A status card view that builds its child views once, at construction, and then fills them
 * through its setters. setRemainingDay fills the icon, title and text from one model.
 * setSubscriptionStatus drives the badge's enabled and selected states from a single flag. The two
 * message setters share showMessage, which empties the container before adding a new text view, so
 * repeated or mixed calls leave only the latest message.
 */
package cab.tallano.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.items.RemainingDay
import cab.tallano.passenger.R
import probinding.StatusCardComponentBinding

/**
 * The pro page's subscription status card (`viewholder2.SubscriptionStatusViewHolder`): the
 * status with its badge, the days left and, near or after the expiry, its message.
 */
internal class StatusCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with the card as its parent, so the layout's views belong to this card before any
     * setter runs.
     */
    private val binding = StatusCardComponentBinding.inflate(LayoutInflater.from(context), this)

    fun setRemainingDay(remainingDay: RemainingDay) {
        binding.remainingDayIcon.setImageResource(remainingDay.icon)
        binding.remainingDayTitle.text = remainingDay.remainingDayTitle
        binding.remainingDayText.text = remainingDay.remainingDayDisplayText
    }

    /** The badge is enabled and selected while the subscription is active. */
    fun setSubscriptionStatus(title: String, isActive: Boolean, badgeText: String) {
        binding.statusTitle.text = title
        with(binding.statusBadge) {
            text = badgeText
            isEnabled = isActive
            isSelected = isActive
        }
    }

    fun setupInExpirationPeriodMessage(message: String) = showMessage(R.layout.tallano_pro_in_expired_period_message_layout, message)

    fun setupExpiredMessage(message: String) = showMessage(R.layout.tallano_pro_expired_message_layout, message)

    private fun showMessage(@LayoutRes layout: Int, message: String) {
        binding.messageContainer.removeAllViews()
        // The view is not attached during inflation; it is added on the next lines, after its text
        // is set. The cast requires each message layout's root to be a TextView.
        val messageView = LayoutInflater.from(context).inflate(layout, binding.messageContainer, false) as TextView
        messageView.text = message
        binding.messageContainer.addView(messageView)
    }
}
