/*
 * Binds the hotel profile's header row from a HotelInfo, its HotelContact and an optional group
 * promotion, and wires three buttons to the callbacks given by the caller. Every value, including
 * the promotion's observable fields, is read once per bind and set directly on the views. A later
 * change to those fields therefore shows only after the row is bound again.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelContact
import com.fenmetor.hotel_module.data.network.model.response.HotelInfo
import com.fenmetor.hotel_module.databinding.ItemHotelProfileBinding
import com.fenmetor.hotel_module.units.hotel.booking.TallanoPromotionModel
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.utils.TextUtils

/**
 * The profile's first row: the hotel's name, stars and address, the group's deal while it is shown,
 * and the ways to its information, its reviews and (for a hotel with racks) its rack's terms.
 */
class HotelInfoItem(
    val info: HotelInfo,
    val contact: HotelContact,
    val tallanoPromotion: TallanoPromotionModel?,
    val onMoreInfo: () -> Unit,
    val onReviews: () -> Unit,
    val onRackInfo: () -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as HotelInfoHolder).binding
        val resources = binding.root.resources
        binding.itemProfileTitleTv.text = info.title
        // info.stars is both the plural selector and the number formatted into the text, so 4
        // picks the plural form for four and prints 4.
        binding.itemProfileStarsTv.text = resources.getQuantityString(R.plurals.hotel_filter_stars, info.stars, info.stars)
        // The hotel's own address wins; the contact's address is used only when info.address is
        // null.
        binding.itemProfileAddressTv.text = info.address ?: contact.address
        // The promotion counts only when its visibility flag reads exactly true. A null model, or
        // a flag that is false or unset, hides the promotion text.
        val promotion = tallanoPromotion?.takeIf { it.groupPromotionVisibility.get() == true }
        binding.itemProfilePromotionTv.visibility = if (promotion != null) View.VISIBLE else View.GONE
        // The text is set even when the promotion is hidden. In that case the price passed to
        // toPersianPrice is null.
        binding.itemProfilePromotionTv.text = TextUtils.toPersianPrice(promotion?.groupPromotionPrice?.get())
        binding.itemProfileMoreInfoBtn.setOnClickListener { onMoreInfo() }
        binding.itemProfileReviewsBtn.setOnClickListener { onReviews() }
        // The rack button shows only when the hotel has a rack. Its title and listener are set
        // either way, but a gone button cannot be tapped.
        binding.itemProfileRackBtn.visibility = if (info.extraData.rack != null) View.VISIBLE else View.GONE
        binding.itemProfileRackBtn.text = info.extraData.rack?.title
        binding.itemProfileRackBtn.setOnClickListener { onRackInfo() }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelProfileBinding::class.java

    override fun holderType(): Class<HotelInfoHolder> = HotelInfoHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_profile
}

class HotelInfoHolder(itemView: View, binding: ItemHotelProfileBinding) :
    BaseBindingViewHolder<ItemHotelProfileBinding>(itemView, binding)
