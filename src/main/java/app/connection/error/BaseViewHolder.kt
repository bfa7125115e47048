package app.connection.error

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.club.items.ReceivedCodeItem

/**
 * Subclasses must implement bind, and every holder binds a ReceivedCodeItem.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Binds the given item to this view holder.
     */
    abstract fun bind(receivedCodeItem: ReceivedCodeItem)
}
