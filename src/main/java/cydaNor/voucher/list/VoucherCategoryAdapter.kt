/*
 * Shows voucher categories as chips in a RecyclerView, or a number of placeholder rows instead
 * while a loading flag is set. addItems replaces the category list and can schedule a default
 * selection. showLoading and hideLoading change the item count and view type. One selected index
 * is shared by each holder's bind and click handling. setSelectedItem refreshes the old and new
 * rows and then smooth-scrolls to the new one. The adapter must be attached to a RecyclerView
 * before setSelectedItem or a defaulted addItems runs, since both use the lateinit recyclerView.
 */
package cydaNor.voucher.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import promotion.binding.LoadingItemBinding
import cab.tallano.retention.cydaNor.impl.data.CategoryMode
import com.google.android.material.chip.Chip
import app.ui.extensions.inflate
import image.glideLoad
import app.promotion.VoucherCategory
import app.cydanor.Attr
import app.cydanor.LayoutResources
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getResourceFromAttribute

class VoucherCategoryAdapter(
    val categoryMode: CategoryMode,
    val onSelectVoucherCategory: (categoryId: Long, lastSelectedPosition: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first chip shows as checked before any selection call; it is an index
     * into voucherCategories, not a category id.
     */
    private var selectedPosition = 0
    private val voucherCategories = mutableListOf<VoucherCategory>()
    private lateinit var recyclerView: RecyclerView
    var selectable = false
    private var loading = false
    /**
     * Number of placeholder rows that getItemCount reports while loading is true.
     */
    private var loadingCount = 0

    /**
     * Replaces the list rather than appending to it, and clears the loading flag so real rows are
     * counted. selectedPosition is not reset, so after a shorter list arrives
     * getSelectedCategoryId can return null. For example, addItems(list, 2) posts a selection of
     * the third chip and a scroll to it.
     */
    fun addItems(items: List<VoucherCategory>, defaultSelectedPosition: Int = -1) {
        voucherCategories.clear()
        voucherCategories.addAll(items)
        loading = false
        notifyDataSetChanged()
        if (defaultSelectedPosition != -1) recyclerView.post { setSelectedItem(defaultSelectedPosition) }
    }

    fun showLoading(count: Int) {
        loading = true
        loadingCount = count
        notifyDataSetChanged()
    }

    fun hideLoading() {
        loading = false
        loadingCount = 0
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so setSelectedItem can post work and start scrolls; reading it before attachment
        // throws UninitializedPropertyAccessException.
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind, so only category rows are handled.
        when (getItemViewType(position)) {
            VIEW_TYPE_CATEGORY -> {
                val categoryViewHolder = holder as CategoryViewHolder
                val voucher = voucherCategories[position]
                categoryViewHolder.bind(voucher)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val viewBinding = LoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingViewHolder(viewBinding)
            }

            else -> {
                val view = parent.context.inflate(
                    LayoutResources.super_app_chip,
                    parent,
                    false
                )
                CategoryViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the flag, so rows are either all placeholders or all categories
        // at once.
        return when (loading) {
            false -> VIEW_TYPE_CATEGORY
            else -> VIEW_TYPE_LOADING
        }
    }

    override fun getItemCount(): Int {
        return when (loading) {
            false -> voucherCategories.size
            else -> loadingCount
        }
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // A click that lands while the holder has no adapter position is ignored, which
                // avoids an out-of-range list index.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                setSelectedItem(adapterPosition)
                // After setSelectedItem, selectedPosition equals the clicked position, so the
                // callback receives the new position.
                onSelectVoucherCategory(voucherCategories[adapterPosition].id, selectedPosition)
            }
        }

        fun bind(category: VoucherCategory) {
            with(itemView as Chip) {
                // Set on every bind so a recycled chip drops the checked state of its previous
                // row.
                isSelected = adapterPosition == selectedPosition
                isChecked = adapterPosition == selectedPosition
                text = category.titleToDisplay(categoryMode)
                setChipIconSizeResource(context.getResourceFromAttribute(Attr.iconSizeXSmall))
                // The tag records the bound category; if the chip is rebound before the icon load
                // finishes, the identity check drops the stale drawable.
                tag = category
                if (category.selectedIcon != null) {
                    isChipIconVisible = true
                    itemView.context.getDimenFromAttribute(Attr.iconSizeXSmall).let { size ->
                        itemView.context.glideLoad(category.selectedIcon!!, size, callback = { drawable ->
                            if (tag === category) chipIcon = drawable
                        })
                    }
                } else {
                    // Hidden explicitly because a recycled chip may still carry the icon of its
                    // previous category.
                    isChipIconVisible = false
                }
            }
        }
    }

    inner class LoadingViewHolder(viewBinding: LoadingItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    fun getSelectedCategoryId(): Long? {
        /**
         * Returns null when the list is empty or the stored index is past its end.
         */
        return voucherCategories.getOrNull(selectedPosition)?.id
    }

    /**
     * Programmatically set selected item from outside of the adapter. It doesn't call the [onSelectVoucherCategory]
     * [Long] is category id
     */
    fun setSelectedItem(categoryId: Long) {
        // Uses the first matching id; an unknown id leaves the selection and scroll position
        // unchanged.
        val position = voucherCategories.indexOfFirst { it.id == categoryId }
        if (position != -1) {
            setSelectedItem(position)
        }
    }

    /**
     * Selects the item at [position] and smooth-scrolls the list to it
     */
    fun setSelectedItem(position: Int) {
        // The old row is notified so its chip unchecks; reselecting the same position notifies
        // that row twice.
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(selectedPosition)

        val smoothScroller: RecyclerView.SmoothScroller = CategoryScroller(recyclerView.context)
        smoothScroller.targetPosition = selectedPosition
        // Posted so the scroll starts after the pending row updates; if there is no layout
        // manager, no scroll happens.
        recyclerView.post { recyclerView.layoutManager?.startSmoothScroll(smoothScroller) }
    }

    /**
     * Smooth scroller used to bring the selected category into view
     */
    class CategoryScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(distance: Int): Int {
            // Doubles the base duration, so a distance that would take 100 ms scrolls in 200 ms.
            return super.calculateTimeForScrolling(distance) * 2
        }

        override fun getHorizontalSnapPreference(): Int {
            // 1 is LinearSmoothScroller.SNAP_TO_END, so the target chip is aligned to the end edge
            // of the list.
            return 1
        }
    }

    companion object {
        private const val VIEW_TYPE_LOADING = 1
        private const val VIEW_TYPE_CATEGORY = 2
    }
}
