/*
 * Routes a long press by type code. Codes 0 and 1 flag a banner holder to ignore its next click
 * and fire onLongPress. Code 2 resets an AmountSelectorView to minimumAmount. Any other code moves
 * a PinView's cursor to the end.
 */
package club.meldario.viewholder

import android.view.View
import cab.snapp.fintech.units.common.views.AmountSelectorView
import pinview.PinView

// Long-press handler shared by several views; [type] selects how [target] is handled.
internal class ClubClickListener(
    private val target: Any,
    private val type: Int,
) : View.OnLongClickListener {
    /**
     * Every branch returns true, so the long press is always consumed.
     */
    override fun onLongClick(v: View): Boolean = when (type) {
        0 -> {
            (target as ClubBannerItemViewHolder).run {
                suppressClick = true
                onLongPress?.invoke()
            }
            true
        }
        1 -> {
            (target as ClubBannerViewHolder).run {
                suppressClick = true
                onLongPress?.invoke()
            }
            true
        }
        2 -> {
            (target as AmountSelectorView).run {
                setAmount(minimumAmount)
            }
            true
        }
        else -> {
            (target as PinView).run {
                setSelection(text!!.length)
            }
            true
        }
    }
}
