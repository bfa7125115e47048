/*
 * Shows badges as RecyclerView rows: a rounded background image, an icon loaded by Glide into a
 * custom target, and a name button that reports the tapped badge through onMoreItemClick. Each
 * view holder keeps its current icon target, so a recycled row cancels the earlier load before it
 * starts a new one. After the icon loads, the button's listener is replaced with one that stores
 * the drawable on the badge before calling back, so the receiver can reuse the icon without
 * loading it again.
 */
package profile

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.side.data.profile.Badge
import cab.tallano.common.helper.glide.loadRoundCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import databinding.BadgeItemBinding
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import app.resources16.AttrResources
import app.resources16.DrawableResources

internal class BadgeAdapter(
    private val items: List<Badge>,
    private val onMoreItemClick: (badge: Badge) -> Unit
) : RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = BadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeViewHolder(binding, onMoreItemClick)
    }

    internal class BadgeViewHolder(val binding: BadgeItemBinding, private val onItemClick: (badge: Badge) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; afterwards it holds the target of the last icon request, so
         * the next bind can clear it.
         */
        private var iconTarget: CustomTarget<Drawable>? = null

        fun bind(item: Badge) {
            binding.badgeBackgroundImg.loadRoundCorners(
                item.background,
                itemView.context.getDimenFromAttribute(AttrResources.cornerRadiusMedium),
                placeholder = DrawableResources.bg_badge_error
            )

            // Without this clear, a slow load for the badge this row showed before could finish
            // late and put that icon in the row now showing another badge.
            iconTarget?.let { Glide.with(itemView.context).clear(it) }
            // Lets taps work while the icon is still loading; one of the callbacks below replaces
            // this listener when the load ends.
            binding.badgeNameBtn.setOnClickListener { onItemClick(item) }
            iconTarget = Glide.with(itemView.context)
                .load(item.icon)
                .centerInside()
                .error(DrawableResources.ic_place_holder2)
                .into(
                    object : CustomTarget<Drawable>() {
                        // Runs when Glide clears the request, for example on the next bind; no
                        // placeholder is set on this request, so the view may get null here.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.badgeIconImg.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.badgeIconImg.setImageDrawable(errorDrawable)
                            // A failed load leaves iconDrawable on the badge untouched, so the
                            // callback gets the item as it came in.
                            binding.badgeNameBtn.setOnClickListener { onItemClick(item) }
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.badgeIconImg.setImageDrawable(resource)
                            binding.badgeNameBtn.setOnClickListener {
                                // This changes the shared Badge object in items, so the drawable
                                // stays on it after this row is recycled.
                                item.iconDrawable = resource
                                onItemClick(item)
                            }
                        }
                    }
                )
            binding.badgeNameBtn.text = item.name
        }
    }
}
