/*
 * Turns a view-type int back into a ClubViewType and inflates the matching holder for
 * ClubHomeAdapter. The listener goes only to the holders that take one, footer and code.
 */
package app.club.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import club.meldario.viewholder.ClubFooterViewHolder
import club.meldario.viewholder.ClubImageTitleViewHolder
import club.meldario.viewholder.ClubTicketViewHolder
import app.connection.error.BaseViewHolder
import cab.tallano.superapp.club.impl.units.model.ClubViewType
import club.calralio.ClubListener
import club.databinding.ClubFooterBinding
import club.databinding.ClubImageTitleBinding
import club.databinding.ClubSearchItemBinding
import viewholder.SpacerViewHolder

object ClubViewHolderFactory {
    fun create(
        parent: ViewGroup,
        viewType: Int,
        clubHomeAdapterListener: ClubListener,
    ): BaseViewHolder {

        // EMPTY reuses the image-and-title layout and CODE uses the search item layout; any other
        // value, such as UNKNOWN, gets a spacer holder instead of a layout.
        return when (ClubViewType.getSafeValue(viewType)) {
            ClubViewType.EMPTY -> ClubImageTitleViewHolder(ClubImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ClubViewType.FOOTER -> ClubFooterViewHolder(ClubFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false), clubHomeAdapterListener)
            ClubViewType.CODE -> ClubTicketViewHolder(ClubSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), clubHomeAdapterListener)
            else -> SpacerViewHolder(parent.context)
        }
    }
}
