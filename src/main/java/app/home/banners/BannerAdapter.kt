package app.home.banners

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.BannerItemEvents
import app.home.adapter.ScrollStateAdapter
import app.home.banners2.BannerItem
import app.home.banners2.HomeBanners
import app.home.seemore.SeeMoreViewHolder
import banners.BannerImageSizer
import databinding.BannerListBinding
import app.home.seemore.databinding.SeeMoreBinding

/**
 * Adapter for one horizontal banner row. When seeMoreItem is set, it adds a trailing "see more"
 * card after the banners.
 */
class BannerAdapter(
    private val clickListener: BannerItemEvents.CardClickListener,
    override val scrollStates: HashMap<String, Parcelable>
) : ScrollStateAdapter<RecyclerView.ViewHolder>() {

    private var serviceBanners: HomeBanners? = null
    private var fullModeCache: Boolean? = null

    /**
     * The items are the list the differ has shown so far: the banners, then the see-more card if
     * there is one, for example 3 banners give 4 items. Nothing has been refreshed yet when it is
     * empty, so the count is 0.
     */
    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The see-more card is the one item that is not a banner, just past the last banner. With
        // 3 banners (positions 0 to 2), it is at position 3.
        return if (asyncListDiffer.currentList[position] !is BannerItem) {
            // view type of the trailing "see more" card
            1008
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        serviceBanners?.let { serviceBanner ->
            when (holder) {
                is BannerViewHolder -> {
                    holder.bind(
                        asyncListDiffer.currentList[position] as BannerItem,
                        serviceBanner.bannerSize,
                        serviceBanner.bannerWidth
                    )
                }

                is SeeMoreViewHolder -> {

                    asyncListDiffer.currentList[position].let { seeMore ->
                        holder.bind(seeMore)

                        val context = holder.itemView.context
                        // The mode is worked out once and then cached. The first banner's partial
                        // card height is measured, and full mode is used when that height is at
                        // least the see-more card's minimum full height.
                        if (null == fullModeCache) {
                            val fullHeight =
                                SeeMoreViewHolder.getMinimumFullHeight(context)

                            // If there are no banners, the cache stays null and the check below
                            // falls back to full mode.
                            serviceBanner.banners.firstOrNull()?.also { index ->
                                fullModeCache = BannerImageSizer
                                    .computePartialBannerCardHeight(
                                        context,
                                        index,
                                        serviceBanner.bannerSize,
                                        serviceBanner.bannerWidth
                                    ).let {
                                        it >= fullHeight
                                    }
                            }
                        }

                        // without a banner to measure, the card stays in full mode
                        if (fullModeCache ?: true) {
                            holder.fullMode()
                        } else {
                            holder.smallMode()
                        }
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1008 -> {
                // The see-more card sends its clicks through the same onHomeServiceClicked
                // callback as the banners.
                SeeMoreViewHolder(
                    SeeMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    clickListener::onHomeServiceClicked
                )
            }

            else -> {
                BannerViewHolder(
                    BannerListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                    clickListener::onHomeServiceClicked,
                    clickListener::onBannerListImageLoadFailed
                )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // Recycling any holder clears the cached mode, so the next see-more bind measures it
        // again.
        fullModeCache = null
    }

    @Suppress("NotifyDataSetChanged")
    fun refreshBanners(banners: HomeBanners) {
        // The items change only as the differ dispatches them; onBindViewHolder reads the row's
        // sizes from serviceBanners.
        serviceBanners = banners
        updateListItems(banners.banners + listOfNotNull(banners.seeMoreItem))
    }

    companion object {
    }
}
