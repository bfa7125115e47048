/*
 * Paged adapter for club home rows. Each row's view type is its item's ClubViewType ordinal,
 * ClubViewHolderFactory turns that type into a holder, and each attach event reports the holder's
 * adapter position to an optional callback.
 */
package app.club.ui

import android.view.ViewGroup
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import androidx.paging.PagingDataAdapter
import cab.tallano.superapp.club.impl.units.model.ClubViewType
import club.calralio.ClubListener

class ClubHomeAdapter(
    private val clubHomeAdapterListener: ClubListener,
) : PagingDataAdapter<ReceivedCodeItem, BaseViewHolder>(CLUB_ITEM_DIFF_CALLBACK) {
    var onAttachView: ((Int) -> Unit)? = null
    /**
     * A null item, such as a paging placeholder, maps to UNKNOWN's ordinal.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType?.ordinal ?: ClubViewType.UNKNOWN.ordinal

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(getItem(position)!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ClubViewHolderFactory.create(parent, viewType, clubHomeAdapterListener)

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound to this adapter.
        onAttachView?.invoke(holder.bindingAdapterPosition)
    }
}
