/*
 * Binds a FlatPackageItem into the card package view with a title, benefits and a priced call to
 * action. Tapping the call to action passes the item to the optional subscribe listener.
 */
package viewholder2

import base.WelreDorViewHolder
import databinding.CardPackageBinding
import listeners.CardListener
import app.superapp.model.WelreDorItem
import io.FlatPackageItem

class MultiPackageViewHolder(
    private val binding: CardPackageBinding,
    private val subscribeListener: CardListener?
) : WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        (data as? FlatPackageItem)?.let { item ->
            binding.packageView.apply {
                setTitle(item.title)
                setBenefitItems(item.benefitItems)
                // The click lambda captures the item from this bind, so a rebound holder
                // subscribes to the new item.
                setPrice(
                    price = item.price,
                    ctaItem = item.cta,
                    duration = item.duration,
                    onClick = { subscribeListener?.subscribe(item) }
                )
            }
        }
    }
}
