/*
 * Lists ProItem entries in a RecyclerView, and ProViewHolderFactory builds each holder from the
 * view type with the optional event handler. The view type passed to the factory is a
 * SnappProViewType ordinal. Items are matched by id and then compared by full equality.
 */
package ui.loadstate

import I2.G_2
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.superapp.model.ProItem
import app.ui.adapter.PackageListListener
import app.ui.factory.ProViewHolderFactory
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType
import viewholder.ProViewHolder

internal class ProItemAdapter(private val eventHandler: PackageListListener? = null) : G_2<ProItem, ProViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Optional hook called each time a holder is attached to the window, after the superclass
     * handling; null means no callback.
     */
    var onViewAttachedToWindowListener: ((ProViewHolder) -> Unit)? = null

    override fun onBindViewHolder(holder: ProViewHolder, position: Int) {
        holder.bind(e.getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProViewHolder {
        return ProViewHolderFactory.create(parent, viewType, eventHandler)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item or null viewType falls back to UNKNOWN's ordinal, so the factory always
        // receives an ordinal.
        return e.getItem(position)?.viewType?.ordinal ?: SnappProViewType.UNKNOWN.ordinal
    }

    override fun onViewAttachedToWindow(holder: ProViewHolder) {
        super.onViewAttachedToWindow(holder)

        onViewAttachedToWindowListener?.let { it(holder) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProItem>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ProItem, newItem: ProItem): Boolean {
                // Whole-item equality decides whether a matched item needs rebinding. The lint
                // warning for this equality check is suppressed.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ProItem, newItem: ProItem): Boolean {
                // Identity is the id alone, so an item that keeps its id is updated in place
                // instead of removed and reinserted.
                return oldItem.id == newItem.id
            }
        }
    }
}
