/*
 * Shows a single-choice list of cancellation reasons in which tapping a parent selects it,
 * deselects any earlier choice and inserts its child rows directly below it. The adapter keeps its
 * own mutable row list and keeps RecyclerView in step through explicit notify calls. Action
 * clicks, selection changes and description edits reach the owner as CancelReasonEvent values
 * through the callback.
 */
package cancelreasons

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.binding2.CancelActionRowBinding
import app.ui.binding2.CancelInputRowBinding
import app.ui.binding2.CancelParentRowBinding
import app.ui.extensions.afterTextChanged
import app.ui.extensions.gone
import app.ui.extensions.loadImage
import app.ui.extensions.visible
import app.view.ext.getColorFromAttribute

/**
 * Counts, view types and binding all read the private items list below rather than the list held
 * by ListAdapter.
 */
class CancelReasonsAdapter(private val callback: (CancelReasonEvent) -> Unit) : ListAdapter<CancelReasonItem, RecyclerView.ViewHolder>(CancelReasonDiffCallback()) {
    /**
     * Holds the parents plus the children of the expanded parent, placed right after it; the
     * ParentItem objects in it are mutated in place.
     */
    private val items = arrayListOf<CancelReasonItem>()
    /**
     * Null when no parent is selected; input rows read it each time they send an event.
     */
    var selectedParentId: Int? = null

    /**
     * Replaces every row and redraws the whole list, so child rows show only if newItems already
     * contains them after their parent.
     */
    fun updateItems(newItems: List<CancelReasonItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getItemCount() = items.size

    /**
     * Inflates the binding that matches the view type from getItemViewType; any value other than
     * the three constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CancelReasonItem.VIEW_TYPE_PARENT -> {
                val itemBinding = CancelParentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ParentViewHolder(itemBinding)
            }

            CancelReasonItem.VIEW_TYPE_ACTION_ROW -> {
                val itemBinding = CancelActionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ActionViewHolder(itemBinding)
            }
            CancelReasonItem.VIEW_TYPE_INPUT_ROW -> {
                val itemBinding = CancelInputRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InputViewHolder(itemBinding)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder binds one item subtype, and the view type pairs each holder with that
        // subtype, so the unchecked cast passes bind a matching item.
        val item = items[position]
        (holder as? CancelReasonBinder<CancelReasonItem>)?.bind(item)
    }

    // Deselects (and collapses) the previously selected parent, then toggles the tapped one.
    private fun handleParentClick(item: CancelReasonItem.ParentItem) {
        // The old selection is handled first because collapsing its children can move the tapped
        // parent, which is why its index is looked up again below.
        selectedParentId?.let { previousId ->
            if (previousId != item.id) {
                val previousIndex = items.indexOfFirst { it is CancelReasonItem.ParentItem && it.id == previousId }
                if (previousIndex != -1) {
                    val previousItem = items[previousIndex] as CancelReasonItem.ParentItem
                    previousItem.isSelected = false
                    if (previousItem.isExpandable && previousItem.isExpanded) {
                        previousItem.isExpanded = false
                        collapseChildren(previousItem)
                    }
                    notifyItemChanged(previousIndex)
                }
            }
        }
        // For example, with P1 expanded at 0 with two children and P2 at 3, tapping P2 removes
        // rows 1 and 2, so P2 is then found at 1.
        val index = items.indexOfFirst { it is CancelReasonItem.ParentItem && it.id == item.id }
        if (index == -1) return
        // Tapping the selected parent clears the selection, and tapping another parent selects it;
        // a parent expands only if it has children.
        selectedParentId = if (item.isSelected) null else item.id
        item.isSelected = !item.isSelected
        item.isExpanded = item.isSelected && item.isExpandable
        callback(CancelReasonEvent.ParentSelected(selectedParentId))
        if (item.isExpanded) {
            val insertIndex = index + 1
            items.addAll(insertIndex, item.childItems)
            notifyItemRangeInserted(insertIndex, item.childItems.size)
        } else if (!item.isSelected) {
            collapseChildren(item)
        }
        notifyItemChanged(index)
    }

    /**
     * This expects the children to sit right after the parent. Removing at one index works because
     * each removal shifts the rest left: a parent at 2 with three children has index 3 removed
     * three times.
     */
    fun collapseChildren(parent: CancelReasonItem.ParentItem) {
        val parentIndex = items.indexOf(parent)
        val itemsCollapsed = parent.childItems.size
        val startIndex = parentIndex + 1
        repeat(itemsCollapsed) {
            items.removeAt(startIndex)
        }
        notifyItemRangeRemoved(startIndex, itemsCollapsed)
    }

    inner class ParentViewHolder(private val binding: CancelParentRowBinding) : RecyclerView.ViewHolder(binding.root),
        CancelReasonBinder<CancelReasonItem.ParentItem> {
        /**
         * The listener captures this item instance, so a tap mutates the same object that items
         * holds.
         */
        override fun bind(item: CancelReasonItem.ParentItem) {
            binding.apply {
                cancellationReasonTv.text = item.title
                cancellationReasonRadioBtn.isChecked = item.isSelected
                val listener = View.OnClickListener { handleParentClick(item) }

                root.setOnClickListener(listener)
                cancellationReasonRadioBtn.setOnClickListener(listener)
                if (item.isExpandable) {
                    // A parent with an input row among its children shows no arrow; other
                    // expandable parents turn the arrow 180 degrees while expanded.
                    val hasInputRow = item.childItems.any { child -> child is CancelReasonItem.ChildItem.InputRow }
                    if (hasInputRow) {
                        itemArrow.gone()
                    } else {
                        val rotation = if (item.isExpanded) 180f else 0f
                        itemArrow.visible()
                        itemArrow.rotation = rotation
                    }
                } else {
                    itemArrow.gone()
                }
            }
        }
    }

    inner class ActionViewHolder(private val binding: CancelActionRowBinding) : RecyclerView.ViewHolder(binding.root),
        CancelReasonBinder<CancelReasonItem.ChildItem.ActionRow> {
        /**
         * The theme colours are resolved once for each holder, not on every bind.
         */
        private val secondaryColor = binding.root.context.getColorFromAttribute(R.attr.colorSecondary)
        private val surfaceVariant = binding.root.context.getColorFromAttribute(R.attr.colorOnSurfaceVariantWeak)
        override fun bind(item: CancelReasonItem.ChildItem.ActionRow): Unit = with(binding) {
            cancellationReasonTv.run {
                text = item.actionTitle
                setTextColor(secondaryColor)
            }
            ImageViewCompat.setImageTintList(cancellationActionIcon, ColorStateList.valueOf(secondaryColor))
            cancellationActionIcon.loadImage(item.actionId.getIcon())
            rootView.setBackgroundColor(surfaceVariant)
            rootView.setOnClickListener { callback(CancelReasonEvent.ActionClicked(item.actionId)) }
        }
    }

    inner class InputViewHolder(private val binding: CancelInputRowBinding) : RecyclerView.ViewHolder(binding.root),
        CancelReasonBinder<CancelReasonItem.ChildItem.InputRow> {
        /**
         * The listener is added once per holder, so rebinding does not stack listeners; each edit
         * sends the text, its validity and the current selection.
         */
        init {
            binding.cancellationReasonDescEt.afterTextChanged {
                val isValid = validateDescription(it)
                callback(CancelReasonEvent.DescriptionChanged(selectedParentId = selectedParentId, description = it, isValid = isValid))
            }
        }

        override fun bind(item: CancelReasonItem.ChildItem.InputRow) {
            with(binding) {
                cancellationReasonDescEt.hint = item.hint
                // Sends the current text at once, so the callback learns its validity as soon as
                // the row is bound, before any typing.
                cancellationReasonDescEt.text.toString().run {
                    callback(
                        CancelReasonEvent.DescriptionChanged(selectedParentId = selectedParentId, description = this, isValid = validateDescription(this))
                    )
                }
                cancellationReasonDescEt.requestFocus()
            }
        }

        /**
         * Also sets or clears the field's error. For example, "  abc " trims to 3 characters,
         * which is below the limit of 5, so the error shows and false is returned; "hello" passes.
         */
        fun validateDescription(s: String): Boolean {
            val text = s.trim()
            return if (text.length < DESCRIPTION_MIN_CHARS_LIMIT) {
                binding.cancellationReasonDescTextInputLayout.error = binding.root.context.getString(R.string.label_entering_description_is_required)
                false
            } else {
                binding.cancellationReasonDescTextInputLayout.error = null
                binding.cancellationReasonDescTextInputLayout.isErrorEnabled = false
                true
            }
        }
    }

    companion object {
        const val DESCRIPTION_MIN_CHARS_LIMIT = 5
    }
}
