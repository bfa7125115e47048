/*
 * Shows a promotional item's name, cost and image in one row and reports taps on the row to the
 * venture listener.
 */
package ui.club.venture

import app.club.items.PromotionalItem
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import app.image.glideLoad
import app.venture.VentureItemListener
import databinding.club.ClubVentureBinding

/**
 * A holder class for the club venture page
 */
internal class ClubVentureViewHolder(private val binding: ClubVentureBinding, private val ventureListener: VentureItemListener) :
    BaseViewHolder(binding.root) {

    override fun bind(data: ReceivedCodeItem) {
        (data as PromotionalItem).apply {
            binding.tvClubVentureTitle.text = name
            binding.tvClubVentureSubtitle.text = cost
            binding.ivClubVentureIcon.glideLoad(imageUrl)
            // Rebinding replaces the previous listener, so recycled rows report their current
            // item.
            binding.root.setOnClickListener {
                ventureListener.onClickVentureItem(data)
            }
        }
    }
}
