/*
 * A banner row item. It binds one promotion's metadata into its layout and sends that promotion to
 * the callback on a tap.
 */
package com.fenmetor.hotel_module.units.hotel.search.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.BannerMetaData
import com.fenmetor.hotel_module.databinding.ItemHotelBannerBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * One promotion of the search's banner row, with its title: a tap opens its page.
 */
class HotelBannerItem(
    val banner: BannerMetaData,
    private val onClick: (BannerMetaData) -> Unit
) : BaseRecyclerItem() {

    /**
     * The cast relies on the adapter building HotelBannerHolder from holderType(). The listener is
     * reset on each bind, so recycled rows report their own banner.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as HotelBannerHolder).binding.data = banner
        holder.binding.root.setOnClickListener { onClick(banner) }
    }

    override fun bindingType(): Class<*> = ItemHotelBannerBinding::class.java

    override fun holderType(): Class<HotelBannerHolder> = HotelBannerHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_banner
}

/**
 * Carries the banner binding.
 */
class HotelBannerHolder(itemView: View, binding: ItemHotelBannerBinding) : BaseBindingViewHolder<ItemHotelBannerBinding>(itemView, binding)
