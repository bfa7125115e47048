/*
 * DiffUtil item callback for WelreDorItem lists: the same id means the same row, and equals
 * decides whether its contents changed.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.superapp.model.WelreDorItem

class ProItemDiffCallback : DiffUtil.ItemCallback<WelreDorItem>() {
    override fun areItemsTheSame(oldItem: WelreDorItem, newItem: WelreDorItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Silences the lint check on comparing items with ==.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: WelreDorItem, newItem: WelreDorItem): Boolean {
        return oldItem == newItem
    }
}
