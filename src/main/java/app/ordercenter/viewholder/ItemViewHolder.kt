/*
 * Plain holder that wraps a given view and has no binding logic.
 */
package app.ordercenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
