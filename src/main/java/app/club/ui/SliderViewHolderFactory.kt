/*
 * Creates banner holders for InfinitePagerAdapter from a view-type int. It passes the click
 * listener and both long-press callbacks through to each holder it builds.
 */
package app.club.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import club.meldario.viewholder.ClubBannerItemViewHolder
import club.meldario.viewholder.ClubBannerViewHolder
import app.connection.error.BaseViewHolder
import cab.tallano.superapp.club.impl.units.model.ClubViewType
import club.calralio.BannerClickListener
import club.databinding.ClubBannerBinding
import club.databinding.ClubBannerItemBinding

object SliderViewHolderFactory {
    fun create(
        parent: ViewGroup,
        viewType: Int,
        clubHomeAdapterListener: BannerClickListener,
        onLongPressed: (() -> Unit)? = null,
        onLongPressedReleased: (() -> Unit)? = null
    ): BaseViewHolder? {

        // Only LUCKY_CARD and ADVERTISING_BANNER get holders; any other type returns null, which
        // InfinitePagerAdapter replaces with a spacer holder.
        return when (ClubViewType.getSafeValue(viewType)) {
            ClubViewType.LUCKY_CARD -> ClubBannerViewHolder(ClubBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), clubHomeAdapterListener, onLongPressed, onLongPressedReleased)
            ClubViewType.ADVERTISING_BANNER -> ClubBannerItemViewHolder(ClubBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), clubHomeAdapterListener, onLongPressed, onLongPressedReleased)
            else -> null
        }
    }
}
