/*
 * Paged adapter that shows every club item with the image-and-title holder, whatever its view
 * type. The view type is still taken from the item's ClubViewType ordinal, and null items map to
 * UNKNOWN.
 */
package app.club.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import club.meldario.viewholder.ClubImageTitleViewHolder
import app.club.items.ReceivedCodeItem
import androidx.paging.PagingDataAdapter
import cab.tallano.superapp.club.impl.units.model.ClubViewType
import club.databinding.ClubImageTitleBinding

class ClubItemAdapter : PagingDataAdapter<ReceivedCodeItem, ClubImageTitleViewHolder>(CLUB_ITEM_DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType?.ordinal ?: ClubViewType.UNKNOWN.ordinal

    /**
     * Binding expects the item at this position to be loaded.
     */
    override fun onBindViewHolder(holder: ClubImageTitleViewHolder, position: Int) = holder.bind(getItem(position)!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubImageTitleViewHolder =
        ClubImageTitleViewHolder(ClubImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
