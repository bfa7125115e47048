/*
 * Shows the banners of a single BannersItem as RecyclerView cards, one card per entry in its items
 * list. The adapter keeps the RecyclerView it is attached to, so a lone banner can take that
 * view's width. Otherwise card width comes from bannerWidth, and height always comes from
 * sectionSize, through dimension resources. Each bind loads the image with Picasso, shows or hides
 * the bottom bar with its title, call to action and icon, and applies a dark or light theme.
 * Clicks look up the item at the holder's current position and pass it to onClickItem.
 */
package cab.snapp.passenger.units.super_app.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.data.models.BannersItem
import cab.snapp.passenger.helpers.RoundedCornersTransformation
import cab.tallano.passenger.play.R
import com.squareup.picasso.Picasso

class HomeBannerAdapter(private val bannersItem: BannersItem, private val onClickItem: HomeContentAdapter.OnClickItem) : RecyclerView.Adapter<HomeBannerAdapter.BannerViewHolder>() {

    /**
     * This is set in onAttachedToRecyclerView, before any holder binds, and setFullWidthBanner
     * dereferences it with !!.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // A null items list shows no cards, so bind() is never reached in that case.
        return bannersItem.items?.size ?: 0
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val bottomBarBackground: View = itemView.findViewById(cab.tallano.passenger.R.id.bottom_bar_background)!!
        private val bannerImageIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.banner_image_iv)!!
        private val bannerIconIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.banner_icon_iv)!!
        private val bannerTitleTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.banner_title_tv)!!
        private val bannerCta: TextView = itemView.findViewById(cab.tallano.passenger.R.id.banner_cta)!!

        init {
            itemView.setOnClickListener {
                // getOrNull ignores clicks while the holder has no valid position (-1) or after
                // the list has shrunk.
                bannersItem.items?.getOrNull(adapterPosition)?.let { onClickItem.onClickBannerItem(it) }
            }
        }

        private fun shouldFullWidthBanner(): Boolean {
            // A list with zero or one banner counts as full width. items is non-null here, because
            // bind() only runs when getItemCount() is positive.
            return bannersItem.items!!.size <= 1
        }

        private fun setFullWidthBanner() {
            // The RecyclerView's width param is copied as it stands, so a MATCH_PARENT or
            // WRAP_CONTENT constant carries over rather than a measured pixel width.
            itemView.layoutParams.width = recyclerView!!.layoutParams.width
        }

        private fun setBannerWidth() {
            // A bannerWidth of 1 maps to small and 2 to medium; any other value, including a
            // missing one, maps to large.
            val widthInPixels = when (bannersItem.bannerWidth) {
                1 -> itemView.context.resources.getDimension(R.dimen.home_banner_small_width)
                2 -> itemView.context.resources.getDimension(R.dimen.home_banner_medium_width)
                else -> itemView.context.resources.getDimension(R.dimen.home_banner_large_width)
            }
            itemView.layoutParams.width = widthInPixels.toInt()
        }

        private fun setBannerHeight() {
            // The default here is medium rather than large: a sectionSize of 1 is small, 3 is
            // large, and everything else is medium.
            val heightInPixels = when (bannersItem.sectionSize) {
                1 -> itemView.context.resources.getDimension(R.dimen.home_banner_small_height)
                3 -> itemView.context.resources.getDimension(R.dimen.home_banner_large_height)
                else -> itemView.context.resources.getDimension(R.dimen.home_banner_medium_height)
            }
            itemView.layoutParams.height = heightInPixels.toInt()
        }

        fun bind() {
            // The item is looked up by adapterPosition, the holder's current position, rather than
            // by the position argument of onBindViewHolder.
            val bannerItem = bannersItem.items!![adapterPosition]
            if (shouldFullWidthBanner()) {
                setFullWidthBanner()
            } else {
                setBannerWidth()
            }
            setBannerHeight()
            // The corner radius comes from a dimension resource, truncated to whole pixels for
            // RoundedCornersTransformation.
            bannerItem.imageUrl?.let {
                Picasso
                    .get()
                    .load(it)
                    .fit()
                    .centerCrop()
                    .transform(RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.home_banner_corner_radius).toInt(), 0))
                    .into(bannerImageIv)
            } ?: run {
                // Cancelling the pending load and clearing the drawable stops a recycled holder
                // from showing, or later receiving, the previous banner's image.
                Picasso.get().cancelRequest(bannerImageIv)
                bannerImageIv.setImageDrawable(null)
            }
            // Small sections (sectionSize 1) never show the bottom bar, even when the item has
            // one.
            if (bannerItem.hasBottomBar() && bannersItem.sectionSize != 1) {
                bottomBarBackground.visibility = View.VISIBLE
                bannerTitleTv.visibility = View.VISIBLE
                bannerTitleTv.text = bannerItem.description
                if (bannerItem.hasCta()) {
                    bannerCta.visibility = View.VISIBLE
                    bannerCta.text = bannerItem.actionTitle
                } else {
                    bannerCta.visibility = View.GONE
                }
                // The icon is shown only when its URL is non-null.
                if (!(bannerItem.icon == null)) {
                    bannerIconIv.visibility = View.VISIBLE
                    Picasso
                        .get()
                        .load(bannerItem.icon)
                        .fit()
                        .centerCrop()
                        .transform(RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.home_banner_icon_corner_radius).toInt(), 0))
                        .into(bannerIconIv)
                } else {
                    bannerIconIv.visibility = View.GONE
                }
            } else {
                // Holders are recycled, so every branch sets each view's visibility explicitly;
                // otherwise an earlier banner's bar could remain visible.
                bottomBarBackground.visibility = View.GONE
                bannerTitleTv.visibility = View.GONE
                bannerCta.visibility = View.GONE
                bannerIconIv.visibility = View.GONE
            }
            // The theme is also applied on every bind, so a light card never keeps the dark
            // background or white text of a recycled dark card.
            if (bannerItem.isDark) {
                itemView.setBackgroundResource(R.drawable.layer_list_dark_home_card_view)
                bottomBarBackground.setBackgroundResource(R.drawable.bg_home_banner_bottom_bar_dark)
                bannerTitleTv.setTextColor(Color.WHITE)
                bannerCta.setTextColor(Color.WHITE)
            } else {
                itemView.setBackgroundResource(R.drawable.layer_list_light_home_card_view)
                bottomBarBackground.setBackgroundResource(R.drawable.bg_home_banner_bottom_bar_light)
                bannerTitleTv.setTextColor(Color.BLACK)
                bannerCta.setTextColor(Color.BLACK)
            }
        }
    }
}
