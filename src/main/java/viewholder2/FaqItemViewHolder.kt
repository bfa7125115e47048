/*
 * Binds one FAQ entry as a collapsible row. Title, caption and divider are always set. The adapter
 * position and the item's expanded flag then choose one of three states: fixed open, open with an
 * up chevron, or closed with a down chevron. Taps on rows that can toggle pass the item to the
 * optional listener.
 */
package viewholder2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.FaqItemBinding
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import app.home.items.FaqListItem
import listeners.FaqClickListener
import app.res.DrawableResources
import app.res.ThemeAttr

class FaqItemViewHolder(
    val binding: FaqItemBinding,
    private val clickListener: FaqClickListener? = null,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FaqListItem) {
        binding.root.apply {
            setTitleText(item.title)
            setCaptionText(item.description)
            setDividerVisibility(if (item.showDivider) View.VISIBLE else View.GONE)
        }
        // The first item is always shown expanded and can't be toggled.
        if (bindingAdapterPosition == 0) {
            binding.root.apply {
                setSecondaryIconDrawable(null)
                // The holder is recycled, so the listener must be cleared here; a view last bound
                // at another position would otherwise keep its old tap handler.
                setOnClickListener(null)
               showCaption()
            }
        } else if (item.expanded) {
            binding.root.apply {
                setSecondaryIcon(DrawableResources.uikit_ic_chevron_arrow_up_24)
               showCaption()
                binding.root.setOnClickListener { clickListener?.onClickFaqItem(item) }
            }

        } else {
            binding.root.apply {
                setSecondaryIcon(DrawableResources.uikit_ic_chevron_arrow_down_24)
                setCaptionVisibility(View.GONE)
                // Top padding goes back to zero, undoing the padding that showCaption adds, so a
                // recycled row that was expanded collapses flush.
                setPaddingRelative(0, 0, 0, 0)
            }
            binding.root.setOnClickListener { clickListener?.onClickFaqItem(item) }
        }
    }

   /**
    * Shows the caption and sets top padding to the theme's spaceLarge dimension, which is resolved
    * from the view's context on each call.
    */
   private fun showCaption() {
        binding.root.apply {
            setCaptionVisibility(View.VISIBLE)
            setPaddingRelative(
                0,
                context.getDimenFromAttribute(ThemeAttr.spaceLarge),
                0,
                0
            )
        }
    }
}
