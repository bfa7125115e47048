/*
 * Binds one RateReview into a review row, showing the reviewer's full name, the overall rate as
 * plain text, the registration date and the comment. The date is first converted to a Persian date
 * and then put into its complete form.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.RateReview
import com.fenmetor.hotel_module.databinding.ItemHotelReviewBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.utils.DateUtils

/**
 * A guest's review on the reviews screen: the guest's name, the overall rate, the date it was
 * written and the comment.
 */
class ReviewItem(val review: RateReview) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as ReviewHolder).binding
        binding.itemReviewNameTv.text = review.fullName
        // The rate is shown through toString, with no rounding and no localised digits.
        binding.itemReviewRateTv.text = review.rateOverall.toString()
        // getPersianDate converts the stored registeredDate first, and completeDate then formats
        // that converted value for display.
        binding.itemReviewDateTv.text = DateUtils.completeDate(DateUtils.getPersianDate(review.registeredDate))
        binding.itemReviewCommentTv.text = review.comment
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelReviewBinding::class.java

    override fun holderType(): Class<ReviewHolder> = ReviewHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_review
}

class ReviewHolder(itemView: View, binding: ItemHotelReviewBinding) :
    BaseBindingViewHolder<ItemHotelReviewBinding>(itemView, binding)
