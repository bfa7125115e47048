package viewholder2

import base.WelreDorViewHolder
import databinding.ContentBinding
import app.home.items.ContentItem
import listeners.ContentClickListener
import app.superapp.model.WelreDorItem

class ContentViewHolder(
    private val binding: ContentBinding,
    private val clickListener: ContentClickListener? = null
) :
    WelreDorViewHolder(binding.root) {
    /**
     * The CTA tap forwards the bound item's cta; with no listener the button still shows but taps
     * do nothing.
     */
    override fun bind(data: WelreDorItem) {
        (data as? ContentItem)?.let { item ->
            binding.content.setupContent(
                content = item.description,
                ctaText = item.cta.text,
                ctaAction = { clickListener?.onClickCta(item.cta) }
            )
        }
    }

}
