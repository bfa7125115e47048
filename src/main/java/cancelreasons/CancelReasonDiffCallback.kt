/*
 * Tells DiffUtil how to compare cancel reason rows: rows of different kinds never match, and rows
 * of the same kind match on the parent id, action id or input hint.
 */
package cancelreasons

import androidx.recyclerview.widget.DiffUtil

class CancelReasonDiffCallback : DiffUtil.ItemCallback<CancelReasonItem>() {
    override fun areItemsTheSame(oldItem: CancelReasonItem, newItem: CancelReasonItem): Boolean {
        return when {
            oldItem is CancelReasonItem.ParentItem && newItem is CancelReasonItem.ParentItem -> oldItem.id == newItem.id
            oldItem is CancelReasonItem.ChildItem.ActionRow && newItem is CancelReasonItem.ChildItem.ActionRow -> oldItem.actionId == newItem.actionId
            oldItem is CancelReasonItem.ChildItem.InputRow && newItem is CancelReasonItem.ChildItem.InputRow -> oldItem.hint == newItem.hint
            else -> false
        }
    }

    /**
     * Data class equality is used here, so a change to a parent's isExpanded or isSelected flag
     * counts as a content change.
     */
    override fun areContentsTheSame(oldItem: CancelReasonItem, newItem: CancelReasonItem) = oldItem == newItem
}
