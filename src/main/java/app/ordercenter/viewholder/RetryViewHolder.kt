/*
 * Holder for the try-again button, which passes clicks straight to the supplied callback. The
 * listener is attached in init, since no per-item data is bound.
 */
package app.ordercenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ordercenter.view.OrderCenterRefreshButtonBinding

class RetryViewHolder(binding: OrderCenterRefreshButtonBinding, onClick: (View) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val VIEW_TYPE = 0
    }

    init {
        with(binding) {
            btnTryAgain.setOnClickListener(onClick)
        }
    }
}
