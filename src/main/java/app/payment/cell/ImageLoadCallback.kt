package app.payment.cell

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Image load callback for a payment cell: kind 0 shows the loaded drawable,
 * any other kind hides the main icon after a failed load.
 */
public class ImageLoadCallback(

    val viewHolder: PaymentMethodViewHolder,

    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Only valid when kind 0 is the success callback; any other value here throws on
                // the cast.
                val drawable = value as Drawable
                viewHolder.binding.paymentCell.setMainIconDrawable(drawable)
            }
            else -> {
                // INVISIBLE keeps the icon's space after a failed load, so the row does not shift.
                viewHolder.binding.paymentCell.setMainIconVisibility(View.INVISIBLE)
            }
        }
    }
}
