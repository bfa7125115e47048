package viewholder2

import base.WelreDorViewHolder
import databinding.ContentBinding
import app.home.items.ContentItem
import listeners.PackageListListener
import app.superapp.model.WelreDorItem

class ContentViewHolder(
    private val binding: ContentBinding,
    private val clickListener: PackageListListener? = null
) :
    WelreDorViewHolder(binding.root) {
    /**
     * The CTA tap forwards the bound item; with no listener the button still shows but taps
     * do nothing.
     */
    override fun bind(data: WelreDorItem) {
        (data as? ContentItem)?.let { item ->
            binding.content.setupContent(
                content = item.description,
                ctaText = item.cta.text,
                ctaAction = { clickListener?.onClickContentCtaItem(item) }
            )
        }
    }

}
