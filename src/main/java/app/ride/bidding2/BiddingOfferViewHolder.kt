/*
 * Fills one offer row from a SellaNorModel: car name, formatted ETA, thousand-separated price and
 * rating. It wires the accept and reject buttons and starts a progress runnable sized from the
 * offer's ttl, received time and maxTtl.
 */
package app.ride.bidding2

import androidx.recyclerview.widget.RecyclerView
import app.resources22.BiddingStrings
import app.ride.bidding2.databinding.BiddingOfferView
import app.ui.extensions.getString
import number.format.toThousandSeparatorFormat
import sellanor.SellaNorModel

class BiddingOfferViewHolder(
    val binding: BiddingOfferView,
    val onAcceptBidOfferBtnClicked: (String) -> Unit,
    val onRejectBidOfferBtnClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: SellaNorModel, maxTtl: Int) {
        binding.biddingOfferCarName.text=data.car
        binding.biddingOfferEta.text=binding.root.getString(BiddingStrings.ride_bid_offer_eta,data.eta)
        binding.biddingOfferPriceValue.text=data.price.toThousandSeparatorFormat()
        binding.biddingOfferRateTv.text=data.rating.toString()
        // Both buttons share ItemClickListener and differ only in the last argument, 0 for accept
        // and 1 for reject.
        binding.biddingOfferAcceptBtn.setOnClickListener(ItemClickListener(this, data, 0))
        binding.biddingOfferRejectBtn.setOnClickListener(ItemClickListener(this, data, 1))
        // post queues the runnable on the view's message queue, so it runs later on the UI thread
        // rather than inside bind.
        binding.biddingOfferAcceptBtn.post(
            BiddingOfferProgressRunnable(maxTtl,data.ttl,data.receivedTime,binding)
        )
    }
    companion object{
        const val defaultValue = 0
    }
}
