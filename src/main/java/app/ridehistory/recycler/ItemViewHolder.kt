package app.ridehistory.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base [RecyclerView.ViewHolder] class for various type of [ListItem].
 *
 * @param T Type of bind-able item.
 * @param itemView Item view.
 */
abstract class ItemViewHolder<T : ListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds given item to view holder's view.
     *
     * @param item Item to bind.
     */
    open fun onBind(item: T) {
        // A subclass that overrides onBind without calling super must call onBindView itself, or
        // the item is never bound.
        onBindView(item)
    }

    /**
     * Binds given item to view holder's view.
     *
     * @param item Item to bind.
     */
    abstract fun onBindView(item: T)

    /**
     * Does what ever required when this view is attached to UI.
     *
     * @param item Item to bind.
     */
    open fun onAttach(item: T) {
        // Child may override
    }

    /**
     * Does what ever required when this view is detached from UI for recycling and reusing.
     *
     * @param item Item to bind.
     */
    open fun onDetach(item: T) {
        // Child may override
    }
}
