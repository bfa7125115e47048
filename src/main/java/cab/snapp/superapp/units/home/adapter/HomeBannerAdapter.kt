/*
 * A RecyclerView adapter that shows each item of one BannersItem as a card. Each card is sized
 * from bannerWidth and sectionSize, its images are loaded with Picasso, and a bottom bar with
 * title, call-to-action and icon is shown or hidden. Clicks pass the tapped item to
 * HomeContentAdapter.OnClickItem. The RecyclerView captured in onAttachedToRecyclerView is needed
 * by bind when there is only one banner, so attaching must happen before that bind.
 */
package cab.snapp.superapp.units.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.gone
import cab.snapp.extensions.inflate
import app.ui.extensions.visible
import cab.snapp.passenger.helpers.RoundedCornersTransformation
import cab.tallano.passenger.play.R
import cab.tallano.superapp.data.models.BannersItem

import com.squareup.picasso.Picasso

class HomeBannerAdapter(private val bannersItem: BannersItem, private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.Adapter<HomeBannerAdapter.BannerViewHolder>() {

    /**
     * Stays null until the adapter is attached, and bind dereferences it with !! for a single
     * banner.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BannerViewHolder {
        val view = viewGroup.context.inflate(R.layout.super_app_item_home_banner, viewGroup, false)
        return BannerViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * The holder reads its item through adapterPosition rather than the position argument.
     */
    override fun onBindViewHolder(viewHolder: BannerViewHolder, position: Int) = viewHolder.bind()

    override fun getItemCount(): Int {
        return bannersItem.items.size
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val bottomBarBackground: View = itemView.findViewById(cab.tallano.passenger.R.id.bottom_bar_background)
        private val bannerImageIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.banner_image_iv)
        private val bannerIconIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.banner_icon_iv)
        private val bannerTitleTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.banner_title_tv)
        private val bannerCta: TextView = itemView.findViewById(cab.tallano.passenger.R.id.banner_cta)

        init {
            // The listener is set once per holder and reads adapterPosition at click time, so it
            // follows whichever item the holder was last bound to.
            itemView.setOnClickListener { onClickItem.onClickBannerItem(bannersItem.items[adapterPosition]) }
        }

        fun bind() = with(bannersItem.items[adapterPosition]) {
            if (bannersItem.items.size <= 1) {
                // A lone banner copies the list's layout width, so a MATCH_PARENT list (-1) makes
                // the card match its parent as well.
                itemView.layoutParams.width = recyclerView!!.layoutParams.width
            } else {
                // Banner width: 1 = small, 2 = medium, otherwise large
                itemView.layoutParams.width = when (bannersItem.bannerWidth) {
                    1 -> itemView.context.resources.getDimension(R.dimen.super_app_banner_small_width)
                    2 -> itemView.context.resources.getDimension(R.dimen.super_app_banner_medium_width)
                    else -> itemView.context.resources.getDimension(R.dimen.super_app_banner_large_width)
                }.toInt()
            }
            // Section size: 1 = small, 3 = large, otherwise medium
            itemView.layoutParams.height = when (bannersItem.sectionSize) {
                1 -> itemView.context.resources.getDimension(R.dimen.super_app_banner_small_height)
                3 -> itemView.context.resources.getDimension(R.dimen.super_app_banner_large_height)
                else -> itemView.context.resources.getDimension(R.dimen.super_app_banner_medium_height)
            }.toInt()
            if (imageUrl != null) Picasso.get().load(imageUrl).fit().centerCrop()
                .transform(RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.super_app_banner_corner_radius).toInt(), 0))
                .into(bannerImageIv)
            else {
                // Cancelling the pending load keeps a recycled holder from later showing the image
                // of the banner it held before.
                Picasso.get().cancelRequest(bannerImageIv)
                bannerImageIv.setImageDrawable(null)
            }

            // A small section (sectionSize 1) hides the title, call-to-action, icon and bar even
            // when the item has a bottom bar.
            if (hasBottomBar() && bannersItem.sectionSize != 1) {
                bottomBarBackground.visible()
                bannerTitleTv.visible()
                bannerTitleTv.text = description
                // Each view is set both visible and gone because holders are reused across items
                // with different content.
                if (hasCta()) {
                    bannerCta.visible()
                    bannerCta.text = actionTitle
                } else {
                    bannerCta.gone()
                }
                if (icon != null) {
                    bannerIconIv.visible()
                    Picasso.get().load(icon).fit().centerCrop()
                        .transform(RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.super_app_banner_icon_corner_radius).toInt(), 0))
                        .into(bannerIconIv)
                } else {
                    bannerIconIv.gone()
                }
            } else {
                bottomBarBackground.gone()
                bannerTitleTv.gone()
                bannerCta.gone()
                bannerIconIv.gone()
            }
            // isDark picks the dark surface with light text, otherwise the light surface with dark
            // text; the surface is applied to the bar and card even when the bar is hidden.
            val backgroundColor = ContextCompat.getColor(itemView.context, if (isDark) R.color.super_app_home_banner_surface_dark else R.color.super_app_home_banner_surface_light)
            bottomBarBackground.setBackgroundColor(backgroundColor)
            (itemView as? CardView)?.run { this.setCardBackgroundColor(backgroundColor) }

            val textColor = ContextCompat.getColor(itemView.context, if (isDark) R.color.super_app_home_banner_text_color_light else R.color.super_app_home_banner_text_color_dark)
            bannerTitleTv.setTextColor(textColor)
            bannerCta.setTextColor(textColor)
        }

    }
}
