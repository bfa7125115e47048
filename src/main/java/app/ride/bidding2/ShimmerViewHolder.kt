/*
 * Holds a shimmer placeholder row; it binds no data and only keeps the root view.
 */
package app.ride.bidding2

import androidx.recyclerview.widget.RecyclerView
import app.ride.bidding2.databinding.ShimmerOfferView

class ShimmerViewHolder(binding: ShimmerOfferView) :
    RecyclerView.ViewHolder(binding.root)
