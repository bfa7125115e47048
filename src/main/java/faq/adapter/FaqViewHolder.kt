/*
 * Binds an FAQ entry to a reused IconCell whose caption acts as a collapsible answer. For
 * expandable items, bind sets the text and installs a click handler that flips the item's
 * isExpanded flag and redraws. It then applies the current flag, so the cell shows the state
 * stored on the item. Non-expandable items are always shown expanded, with no chevron and no click
 * handler. Because the flag lives on the FaqItem, not on the view, the state survives view
 * recycling.
 */
package faq.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.club.items.FaqItem
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.cell.IconCell
import faq.listener.FaqListener
import resources.AttributeIds
import app.res.drawable.DrawableRes

internal class FaqViewHolder(private val iconCell: IconCell, private val faqListener: FaqListener) :
    RecyclerView.ViewHolder(iconCell) {

    /**
     * Returns the same IconCell this holder was built with, after updating it in place.
     */
    fun bind(faqItem: FaqItem): IconCell {
        iconCell.setTitleText(faqItem.title)
        iconCell.setCaptionText(faqItem.description)
        if (faqItem.isExpandable) {
            iconCell.setOnClickListener {
                faqItem.isExpanded = !faqItem.isExpanded
                if (faqItem.isExpanded) {
                    expand()
                } else {
                    iconCell.setCaptionVisibility(View.GONE)
                    iconCell.setPadding(0, 0, 0, 0)
                    iconCell.setSecondaryIcon(DrawableRes.uikit_ic_chevron_arrow_down_24)
                }
            }
            // The state is applied at bind time as well as on click, because a recycled cell may
            // still look like the item it showed before.
            if (faqItem.isExpanded) expand() else {
                iconCell.setCaptionVisibility(View.GONE)
                iconCell.setPadding(0, 0, 0, 0)
                iconCell.setSecondaryIcon(DrawableRes.uikit_ic_chevron_arrow_down_24)
            }
            iconCell.setSecondaryIconVisibility(View.VISIBLE)
        } else {
            expand()
            iconCell.setSecondaryIconVisibility(View.GONE)
            // Clearing the listener stops a toggle left over from an earlier expandable item from
            // firing on this reused cell.
            iconCell.setOnClickListener(null)
        }
        return iconCell
    }

    /**
     * Shows the caption with large top padding and an up chevron. Collapsing reverses all three:
     * caption gone, zero padding and a down chevron.
     */
    fun expand() {
        iconCell.setCaptionVisibility(View.VISIBLE)
        iconCell.setPadding(0, iconCell.context.getDimenFromAttribute(AttributeIds.spaceLarge), 0, 0)
        iconCell.setSecondaryIcon(DrawableRes.uikit_ic_chevron_arrow_up_24)
    }
}
