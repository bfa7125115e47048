/*
 * Shows a see-more entry for a service item and sends taps on the whole row or its button to the
 * same callback. Callers switch between showing and hiding the banner image.
 */
package app.home.seemore

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.ServiceItem
import app.home.seemore.databinding.SeeMoreBinding
import app.resources13.DimenIds
import app.ui.extensions.ViewUtils

class SeeMoreViewHolder(private val binding: SeeMoreBinding, @JvmField val onClick: (ServiceItem) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Converts the dimension resource to pixels for the given context.
         */
        fun getMinimumFullHeight(context: Context): Int {
            return ViewUtils.getDimensionPixelSize(context, DimenIds._144rdp)
        }
    }

    fun bind(seeMoreItem: ServiceItem) {
        with(binding) {
            seeMoreBtn.text = seeMoreItem.title
            // Both listeners are replaced on every bind, so a reused holder reports the item it
            // last showed.
            root.setOnClickListener { onClick.invoke(seeMoreItem) }
            seeMoreBtn.setOnClickListener { onClick.invoke(seeMoreItem) }
        }
    }

    fun fullMode() {
        binding.bannerImage.visibility = View.VISIBLE
    }

    fun smallMode() {
        // GONE, unlike INVISIBLE, frees the image's space, so the row shrinks.
        binding.bannerImage.visibility = View.GONE
    }
}
