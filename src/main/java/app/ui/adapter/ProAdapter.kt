/*
 * Top-level adapter for Pro rows, diffed by AsyncListDiffer and built by ProViewHolderFactory2
 * with the package listener. It keeps a reference to the nested PackageItemsAdapter of an attached
 * package-list holder, so showHidePackageItemCtaLoading can reach a child row's CTA loading state.
 * The attach, detach and recycle callbacks set and clear that reference.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer
import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType
import listeners.PackageListListener
import viewholder2.PackageListViewHolder
import io.PackageListItem
import base.WelreDorViewHolder

class ProAdapter(private val packageListener: PackageListListener? = null) :
    RecyclerView.Adapter<WelreDorViewHolder>() {
    private val differ = AsyncListDiffer(this, ProItemDiffCallback())
    /**
     * Called on each holder attach with its adapter position and its row's view type.
     */
    var onViewAttachedToWindowListener: ((Int, SnappProViewType) -> Unit)? = null

    private val currentItems: List<WelreDorItem>
        get() = differ.currentList
    /**
     * Nested adapter of the last attached PackageListViewHolder; null when none is held.
     */
    private var packageItemsAdapter: PackageItemsAdapter? = null
    var recyclerView: RecyclerView? = null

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
        val items = newItems.toList()
        val layoutManager = recyclerView?.layoutManager
        val savedState = layoutManager?.onSaveInstanceState()
        // Keep the scroll position once the new list is applied
        differ.submitList(items) { layoutManager?.onRestoreInstanceState(savedState) }
    }

    /**
     * Searches every PACKAGE row's children for packageItemId. For example, children with ids 5, 7
     * and 9 and an id of 7 give index 1, which is forwarded as showHideSubscriptionCtaLoading(1,
     * isVisible) to the held nested adapter. Nothing changes when no child matches or no nested
     * adapter is held.
     */
    fun showHidePackageItemCtaLoading(packageItemId: Long, isVisible: Boolean) {
        currentItems.forEachIndexed { parentPosition, item ->
            if (item.viewType == SnappProViewType.PACKAGE) {
                val children = (currentItems[parentPosition] as? PackageListItem)?.items
                // A package row without children is skipped
                if (children.isNullOrEmpty()) return@forEachIndexed
                val childIndex = children.indexOfFirst { child ->
                    child.id == packageItemId
                }
                if (childIndex >= 0) {
                    packageItemsAdapter?.showHideSubscriptionCtaLoading(childIndex, isVisible)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: WelreDorViewHolder, position: Int) {
        holder.bind(currentItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelreDorViewHolder {
        return ProViewHolderFactory2.create(parent, viewType, packageListener)
    }

    override fun onViewAttachedToWindow(holder: WelreDorViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PackageListViewHolder) {
            packageItemsAdapter = holder.packageAdapter
        }
        onViewAttachedToWindowListener?.invoke(
            holder.bindingAdapterPosition,
            currentItems[holder.bindingAdapterPosition].viewType
        )
    }

    override fun onViewDetachedFromWindow(holder: WelreDorViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detaching any package-list holder drops the held reference.
        if (holder is PackageListViewHolder) {
            packageItemsAdapter = null
        }
    }

    override fun onViewRecycled(holder: WelreDorViewHolder) {
        super.onViewRecycled(holder)
        // Cleared only when the recycled holder owns the held adapter, so recycling an older
        // holder leaves a newer one's reference in place.
        if (holder is PackageListViewHolder && packageItemsAdapter === holder.packageAdapter) {
            packageItemsAdapter = null
        }
    }
}
