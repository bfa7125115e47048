/*
 * Binds a FaqItem into the FAQ section view. It sets the show-more flag, the header title and the
 * item itself. It then installs a listener that passes entry taps and view-all taps on to the
 * optional outer listener.
 */
package viewholder2

import base.WelreDorViewHolder
import databinding.FaqBinding
import app.home.items.FaqItem
import app.home.items.FaqListItem
import listeners.FaqClickListener
import app.superapp.model.WelreDorItem

class FaqViewHolder(
    private val binding: FaqBinding,
    private val clickListener: FaqClickListener? = null,
) : WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        (data as? FaqItem)?.let { item ->
            binding.root.apply {
                haveShowMore(showMore = item.haveShowMore)
                setupHeader(item.title)
                setFaqItem(item)
                // A new wrapper is created on each bind; with no outer listener, both kinds of tap
                // do nothing.
                setFaqOnCLickListener(object : FaqClickListener {
                    override fun onClickFaqItem(item: FaqListItem) {
                        clickListener?.onClickFaqItem(item)
                    }

                    override fun onClickViewAll() {
                        clickListener?.onClickViewAll()
                    }
                })

            }
        }
    }
}
