/*
 * Feeds a RecyclerView with bidding offers and shimmer placeholders, both PromotionItem types.
 * Each item's viewType picks the holder to inflate. DiffUtil compares items first by itemId, then
 * by contentData. Only offer rows get data bound to them. Both click callbacks must be assigned
 * before any offer row is created.
 */
package app.ride.bidding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ride.bidding2.databinding.BiddingOfferView
import app.ride.bidding2.databinding.ShimmerOfferView
import java.security.InvalidParameterException

class BiddingOfferAdapter : ListAdapter<PromotionItem, RecyclerView.ViewHolder>(Companion) {
    /**
     * Both callbacks are lateinit and are read in onCreateViewHolder, so creating an offer row
     * before they are set throws UninitializedPropertyAccessException.
     */
    lateinit var onAcceptBidOfferBtnClicked: (String) -> Unit
    lateinit var onRejectBidOfferBtnClicked: (String) -> Unit

    companion object : DiffUtil.ItemCallback<PromotionItem>() {
        override fun areItemsTheSame(oldItem: PromotionItem, newItem: PromotionItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: PromotionItem, newItem: PromotionItem): Boolean {
            return oldItem.contentData == newItem.contentData
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A -1 fallback matches neither known view type, so it would end in the exception thrown
        // by onCreateViewHolder.
        return (getItem(position)?.viewType) ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BiddingOfferItem.VIEW_TYPE -> {
                val binding = BiddingOfferView.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BiddingOfferViewHolder(
                    binding,
                    onAcceptBidOfferBtnClicked,
                    onRejectBidOfferBtnClicked
                )
            }
            ShimmerItem.VIEW_TYPE -> {
                val binding = ShimmerOfferView.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The shimmer holder receives no callbacks, because placeholder rows have no
                // buttons to wire.
                ShimmerViewHolder(binding)
            }
            else -> throw InvalidParameterException("viewType is :$viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val getItem = getItem(position)
        // The safe casts make shimmer rows and any mismatched holder a no-op; only an offer item
        // placed in an offer holder is bound.
        val item = getItem as? BiddingOfferItem
        item?.let {
            (holder as? BiddingOfferViewHolder)?.bind(it.data,it.maxTtl)
        }
    }

}
