package listeners

import app.home.items.FaqListItem

/**
 * Hears the pro FAQ: a question tapped (`viewholder2.FaqItemViewHolder`) and its see-all link
 * (`FaqComponent`).
 */
interface FaqClickListener {
    fun onClickFaqItem(faqListItem: FaqListItem)
    fun onClickViewAll()
}
