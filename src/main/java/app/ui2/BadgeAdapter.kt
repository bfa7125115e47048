/*
 * Displays a list of badges in a RecyclerView, each row showing a title and, when the badge has a
 * usable URL, a Lottie animation. A new list passed to submitList is diffed with the companion
 * callback, and each view holder keeps its inflated binding and is rebound for every position it
 * is reused at.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BadgeItemBinding
import cab.tallano.core.data.model.responses.Badge

/**
 * The companion object is the DiffUtil callback, so ListAdapter diffs submitted lists itself and
 * only changed rows are rebound.
 */
class BadgeAdapter : ListAdapter<Badge, BadgeAdapter.BadgeViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = BadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class BadgeViewHolder(val binding: BadgeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(badge: Badge) {
            val lottieUrl = badge.lottieUrl
            // Lottie is only loaded from a well-formed URL ending in ".json". A null or other URL
            // clears the animation view.
            if (lottieUrl != null && URLUtil.isValidUrl(lottieUrl) && lottieUrl.endsWith(".json")) {
                binding.badgeLottie.setAnimationFromUrl(badge.lottieUrl)
            } else {
                binding.badgeLottie.cancelAnimation()
                // Holders are recycled, so a row without a usable URL must stop and clear the
                // animation left by the previous badge it displayed.
                binding.badgeLottie.setImageDrawable(null)
            }
            binding.badgeTitle.text = badge.title
        }
    }

    companion object : DiffUtil.ItemCallback<Badge>() {
        /**
         * Rows match by id, so a badge whose title changes is updated in place rather than removed
         * and reinserted.
         */
        override fun areItemsTheSame(oldItem: Badge, newItem: Badge): Boolean = oldItem.id == newItem.id
        /**
         * Contents compare with equals, and any difference triggers onBindViewHolder for that row.
         */
        override fun areContentsTheSame(oldItem: Badge, newItem: Badge): Boolean = oldItem == newItem
    }
}
