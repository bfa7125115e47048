/*
 * Holder for the lifter button. Its click callback is attached once at creation, since it depends
 * on no bound item, and it receives the clicked View.
 */
package app.ordercenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ordercenter.view.OrderCenterLifterButtonBinding

class LifterViewHolder(binding: OrderCenterLifterButtonBinding, onClick: (View) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val VIEW_TYPE = 0
    }

    init {
        with(binding) {
            btnLifter.setOnClickListener(onClick)
        }
    }
}
