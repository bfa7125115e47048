package app.superapp.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.club.items.ReceivedCodeItem

/** Two rows of the club's lists are one row when their id and kind match; it is unchanged while equal. */
class ItemDiffCallback : DiffUtil.ItemCallback<ReceivedCodeItem>() {
    override fun areItemsTheSame(oldItem: ReceivedCodeItem, newItem: ReceivedCodeItem): Boolean =
        oldItem.id == newItem.id && oldItem.viewType == newItem.viewType

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ReceivedCodeItem, newItem: ReceivedCodeItem): Boolean = oldItem == newItem
}
