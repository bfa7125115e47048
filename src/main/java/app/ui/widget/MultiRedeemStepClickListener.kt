package app.ui.widget

import android.view.View
import cab.snapp.superapp.club.impl.component.MultiRedeemView

/**
 * Steps the redeem count up for kind 0 and down otherwise; pressing increase at the
 * maximum invokes the hint callback.
 */
class MultiRedeemStepClickListener(private val view: MultiRedeemView, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> with(view) {
                // The hint fires only when already at the maximum, before the step. The clamp then
                // keeps the value at maxValue.
                if (currentValue == maxValue) {
                    hintCallback(binding.increase, hintText)
                }
                currentValue = (currentValue + 1).coerceAtMost(maxValue)
                refreshViews()
            }
            else -> with(view) {
                // Decrease is clamped at minValue and shows no hint.
                currentValue = (currentValue - 1).coerceAtLeast(minValue)
                refreshViews()
            }
        }
    }
}
