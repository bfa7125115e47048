/*
 * Feeds paged ReceivedCodeItem lists into a RecyclerView. Each item's viewType ordinal becomes the
 * row type, and ClubViewHolderFactory turns that int back into a matching holder, which then binds
 * the item. The companion diff callback matches rows by id and redraws only those whose data
 * changed.
 */
package app.club.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import androidx.paging.PagingDataAdapter
import cab.tallano.superapp.club.impl.units.model.ClubViewType

class ClubAdapter :
    PagingDataAdapter<ReceivedCodeItem, BaseViewHolder>(diffCallback) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, so a null item falls
        // back to the UNKNOWN ordinal and still gets a row type.
        return item?.viewType?.ordinal ?: ClubViewType.UNKNOWN.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Requires a loaded item at this position; a null placeholder here would throw
        // NullPointerException.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = ClubViewHolderFactory.create(parent, viewType)

    companion object {
        val diffCallback: DiffUtil.ItemCallback<ReceivedCodeItem> = object : DiffUtil.ItemCallback<ReceivedCodeItem>() {
            override fun areItemsTheSame(
                oldItem: ReceivedCodeItem,
                newItem: ReceivedCodeItem
            ): Boolean {
                // Identity is the id alone, so an item whose fields change but whose id stays the
                // same is treated as the same row and updated in place.
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ReceivedCodeItem,
                newItem: ReceivedCodeItem
            ): Boolean {
                // Content comparison relies on ReceivedCodeItem's equals, and the lint suppression
                // covers that check.
                return oldItem == newItem
            }
        }
    }
}
