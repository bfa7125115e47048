/*
 * Shows package items with the list held in an AsyncListDiffer, which diffs off the main thread,
 * and ProViewHolderFactory building one holder per item view type. refreshListItems submits new
 * lists while keeping the scroll position, and showHideSubscriptionCtaLoading toggles a flat
 * package's CTA loading flag in place.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer
import app.superapp.model.WelreDorItem
import listeners.CardListener
import io.FlatPackageItem
import base.WelreDorViewHolder

class PackageItemsAdapter(private val cardListener: CardListener? = null) :
    RecyclerView.Adapter<WelreDorViewHolder>() {
    private val differ = AsyncListDiffer(this, ProItemDiffCallback())
    /**
     * Set on attach so refreshListItems can reach the layout manager; while null, no scroll state
     * is saved or restored.
     */
    var recyclerView: RecyclerView? = null

    private val currentItems: List<WelreDorItem>
        get() = differ.currentList

    override fun getItemCount(): Int {
        return currentItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return currentItems[position].viewType.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun refreshListItems(newItems: List<WelreDorItem>) {
        // A fresh copy, because AsyncListDiffer ignores a submit of the list instance it already
        // holds.
        val items = newItems.toList()
        val layoutManager = recyclerView?.layoutManager
        val savedState = layoutManager?.onSaveInstanceState()
        // Keep the scroll position once the new list is applied
        differ.submitList(items) { layoutManager?.onRestoreInstanceState(savedState) }
    }

    fun showHideSubscriptionCtaLoading(position: Int, isVisible: Boolean) {
        // Position must lie within the current list. The item is mutated in place, so the rebind
        // below reads the new loading flag from the differ's own list.
        val item = currentItems[position]
        if (item is FlatPackageItem) {
            item.cta?.loading = isVisible
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: WelreDorViewHolder, position: Int) {
        holder.bind(currentItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelreDorViewHolder {
        return ProViewHolderFactory.create(parent, viewType, cardListener)
    }

    override fun onViewAttachedToWindow(holder: WelreDorViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
