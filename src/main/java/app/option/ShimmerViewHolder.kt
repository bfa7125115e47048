/*
 * View holder for the shimmer placeholder row; its binding step leaves the view untouched.
 */
package app.option

import app.databinding.ItemRalviRenWarningShimmerBinding

class ShimmerViewHolder(binding: ItemRalviRenWarningShimmerBinding) : RalviRenViewHolder<ShimmerOptionItem>(binding.getRoot()) {
    override fun onBindView(data: ShimmerOptionItem) {
    }
}
