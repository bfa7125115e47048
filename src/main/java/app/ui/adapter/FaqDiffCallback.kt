/*
 * Compares two FaqListItem lists for DiffUtil: rows match by id, and a matched row counts as
 * unchanged only when equals holds.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.home.items.FaqListItem

class FaqDiffCallback(
    var oldList: List<FaqListItem>,
    var newList: List<FaqListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Same id but unequal items produce a change event rather than a remove and insert.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
