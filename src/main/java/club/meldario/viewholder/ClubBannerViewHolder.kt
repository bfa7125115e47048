/*
 * Binds a LuckyCardItem to a banner image in the same way as the advertising banner holder. It
 * loads through glideLoad with RGB_565 decoding and reports taps through onClickLuckyCardBanner. A
 * long press runs ClubClickListener type 1, which sets suppressClick and calls onLongPress.
 */
package club.meldario.viewholder

import android.annotation.SuppressLint
import android.view.MotionEvent
import app.club.items.LuckyCardItem
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import app.image.glideLoad
import club.databinding.ClubBannerBinding
import club.calralio.BannerClickListener
import com.bumptech.glide.load.DecodeFormat

internal class ClubBannerViewHolder(
    private val binding: ClubBannerBinding,
    private val clubHomeBannerListener: BannerClickListener,
    val onLongPress: (() -> Unit)? = null,
    private val onSelect: (() -> Unit)? = null
) : BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var suppressClick = false

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(data: ReceivedCodeItem) {
        val item = data as LuckyCardItem
        binding.image.run {
            // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory but
            // drops alpha and some colour depth.
            glideLoad(url = item.bannerImageUrl, decodeFormat = DecodeFormat.PREFER_RGB_565)
            setOnClickListener {
                if (suppressClick) {
                    // Clearing the flag here means only the first click after a long press is
                    // ignored.
                    suppressClick = false
                } else {
                    clubHomeBannerListener.onClickLuckyCardBanner(item)
                }
            }

            setOnLongClickListener(ClubClickListener(target = this@ClubBannerViewHolder, type = 1))
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    onSelect?.invoke()
                }
                false
            }
        }
    }
}
