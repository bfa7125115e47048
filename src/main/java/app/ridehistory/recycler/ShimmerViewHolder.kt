/*
 * Holds the shimmer row; binding does nothing since the layout takes no data.
 */
package app.ridehistory.recycler

import app.ridehistory.databinding.ShimmerItemBinding

class ShimmerViewHolder(binding: ShimmerItemBinding) : ItemViewHolder<ShimmerItem>(binding.root) {

    override fun onBindView(data: ShimmerItem) {
        // Do Nothing!
    }
}
