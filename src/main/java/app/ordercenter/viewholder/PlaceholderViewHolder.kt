/*
 * Holder for the loading layout. It binds no data and only wraps the root view.
 */
package app.ordercenter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ordercenter.view.OrderCenterLoadingBinding

class PlaceholderViewHolder internal constructor(binding: OrderCenterLoadingBinding) : RecyclerView.ViewHolder(binding.root)
