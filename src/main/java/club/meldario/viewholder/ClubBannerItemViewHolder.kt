/*
 * Binds an AdvertisingBannerItem to a banner image: it loads the picture with Glide, sends taps to
 * the BannerClickListener, and reports long presses and touch ends through optional callbacks. A
 * long press runs ClubClickListener type 0. That sets suppressClick, so the next click on the
 * image is ignored.
 */
package club.meldario.viewholder

import android.annotation.SuppressLint
import android.view.MotionEvent
import app.club.items.ReceivedCodeItem
import app.club.items.AdvertisingBannerItem
import app.connection.error.BaseViewHolder
import app.image.isAvailableForGlide
import club.databinding.ClubBannerItemBinding
import club.calralio.BannerClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade

internal class ClubBannerItemViewHolder(
    private val binding: ClubBannerItemBinding,
    private val clubHomeAdapterListener: BannerClickListener,
    val onLongPress: (() -> Unit)? = null,
    private val onSelect: (() -> Unit)? = null
) : BaseViewHolder(binding.root) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by ClubClickListener on a long press. The next click clears it instead of notifying the
     * listener, so each long press swallows at most one click.
     */
    var suppressClick = false

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(data: ReceivedCodeItem) {
        // Throws ClassCastException if the adapter passes any other item type.
        val item = data as AdvertisingBannerItem

        // Glide is skipped when it cannot use this context. A null URL clears the image.
        if (binding.root.context.isAvailableForGlide()) {
            item.bannerImageUrl?.let { url ->
                Glide.with(binding.image.context)
                    .load(url)
                    .transition(withCrossFade())
                    .into(binding.image)
            } ?: Glide.with(binding.image.context).clear(binding.image)
        } else {
            binding.image.setImageDrawable(null)
        }

        binding.image.setOnClickListener {
            if (suppressClick) {
                suppressClick = false
            } else {
                clubHomeAdapterListener.onClickAdvertisingBanner(item)
            }
        }

        binding.image.setOnLongClickListener(
            ClubClickListener(target = this, type = 0)
        )

        binding.image.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                onSelect?.invoke()
            }
            // Returning false leaves the event unconsumed, so the click and long-click listeners
            // still receive it.
            false
        }

    }
}
