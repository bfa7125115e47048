/*
 * Shows a go-to-top button and passes each tap on it to the listener's go-to-top callback. The
 * listener is wired once at creation because there is no bind step.
 */
package app.home.seemore

import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.BannerItemEvents
import app.home.seemore.databinding.GoToTopBinding

class GoToTopViewHolder(
    val binding: GoToTopBinding,
    onClickItem: BannerItemEvents.CardClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        with(binding) {
            btnGoToTop.setOnClickListener {
                onClickItem.onGoToTopClicked()
            }
        }
    }
}
