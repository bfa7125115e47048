package listeners

import app.home.items.CtaItem

/**
 * Hears the call to action of a pro content row (`viewholder2.ContentViewHolder`).
 */
interface ContentClickListener {
    fun onClickCta(cta: CtaItem)
}
