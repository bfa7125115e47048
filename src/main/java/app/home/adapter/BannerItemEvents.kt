/*
 * Renders the home sections held in items, plus one go-to-top row after them. getItemViewType
 * picks a view type from each item's class, onCreateViewHolder turns that type into a holder, and
 * onBindViewHolder casts the item at the position to the type its holder expects. update replaces
 * the list and applies a diff computed elsewhere. The sideways rows share the adapter's
 * scrollStates map and their recycled pools, and banner pagers start and stop auto scroll as they
 * attach and detach.
 */
package app.home.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.ListItem
import app.dynamic.HomeDynamicCards
import app.coachmark.RideRecommend
import app.coachmark.RideState
import app.coachmark.SectionHeader
import app.coachmark.ServiceItem
import app.coachmark.ServicesSection
import app.common.listener.MainInteractor
import app.common.listener.RideRecommendListener
import app.home.banners.BannerSectionViewHolder
import app.home.banners.SingleBannerViewHolder
import app.home.banners2.BannerPager
import app.home.banners2.HomeBanners
import app.home.banners2.SingleBanner
import app.resources13.AttrResources
import bannerpager.HomeBannerViewHolder
import cab.snapp.superapp.databinding.SuperAppItemHomeDynamicCardSectionBinding
import cab.tallano.passenger.R
import cab.snapp.superapp.databinding.SuperAppItemHomePagerSectionBinding
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.superapp.util.recycler_view.HorizontalSpacesItemDecoration
import databinding.SectionBinding
import databinding.SingleBannerBinding
import app.home.seemore.GenericViewHolder
import app.home.seemore.GoToTopViewHolder
import app.home.seemore.databinding.GoToTopBinding
import cab.snapp.superapp.util.recycler_view.AdapterUpdateCallback
import club.meldario.sectionheader.SectionHeaderViewHolder
import club.meldario.sectionheader.databinding.SectionHeaderBinding
import databinding.home.ServicesBinding
import dto.CardTypes
import home.dynamiccard.ui.DynamicCardViewHolder
import ridestate.databinding.ItemRideStateBinding
import recommend.RecommendLoading
import ridestate.ui.RideStateViewHolder
import ui.home.sections.ServicesViewHolder

/**
 * The home tab's section list.
 */
class BannerItemEvents(private val listener: CardClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions in this list are what getItemViewType and onBindViewHolder read; changing it
     * without the matching notify calls, as update does through its diff, leaves the RecyclerView
     * out of step with it.
     */
    val items: MutableList<ListItem> = mutableListOf()

    /**
     * The saved scroll positions of the rows that scroll sideways, by their item's id.
     */
    private val scrollStates = HashMap<String, Parcelable>()

    /** The banner rows share their banners' views. */
    private val bannerSharedRecycledViewPool = RecyclerView.RecycledViewPool()

    /** The dynamic card rows share their cards' views. */
    private val dynamicCardSharedRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The sections, then the go-to-top row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * A section type that has no row here gets the empty placeholder row (0).
     */
    override fun getItemViewType(position: Int): Int = when {
        // The go-to-top check must come first: with 3 sections the count is 4, and position 3
        // would make items[3] throw IndexOutOfBoundsException.
        position == items.size -> ITEM_TYPE_GO_TO_TOP
        items[position] is ServicesSection -> ITEM_TYPE_SERVICES
        items[position] is SectionHeader -> ITEM_TYPE_SECTION_HEADER
        items[position] is HomeBanners -> ITEM_TYPE_BANNER_SECTION
        items[position] is SingleBanner -> ITEM_TYPE_SINGLE_BANNER
        items[position] is BannerPager -> ITEM_TYPE_BANNER_PAGER
        items[position] is RideState -> ITEM_TYPE_RIDE_STATE
        items[position] is HomeDynamicCards -> ITEM_TYPE_DYNAMIC_CARD
        // A RideRecommend maps to one of three view types, according to its state and card type.
        items[position] is RideRecommend -> rideRecommendViewType(items[position] as RideRecommend)
        else -> 0
    }

    /**
     * An unknown view type, including the placeholder 0, gets an empty View in a
     * GenericViewHolder, so an unsupported section takes up a row but shows nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_SERVICES -> ServicesViewHolder(ServicesBinding.inflate(inflater, parent, false), listener)
            ITEM_TYPE_GO_TO_TOP -> GoToTopViewHolder(GoToTopBinding.inflate(inflater, parent, false), listener)
            ITEM_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent, false))
            // the decoration is added once, as the row is made; on each bind it would stack
            ITEM_TYPE_BANNER_SECTION -> BannerSectionViewHolder(SectionBinding.inflate(inflater, parent, false), bannerSharedRecycledViewPool, listener, scrollStates).apply {
                addItemsDecoration(
                    HorizontalSpacesItemDecoration(
                        parent.context.getDimenFromAttribute(AttrResources.spaceXLarge),
                        parent.context.getDimenFromAttribute(AttrResources.spaceLarge),
                    ),
                )
            }
            ITEM_TYPE_SINGLE_BANNER -> SingleBannerViewHolder(SingleBannerBinding.inflate(inflater, parent, false), listener)
            ITEM_TYPE_RIDE_STATE -> RideStateViewHolder(ItemRideStateBinding.inflate(inflater, parent, false), listener)
            // Like the banner section, the dynamic card row gets its own shared pool, the shared
            // scrollStates, and the decoration added once at creation.
            ITEM_TYPE_DYNAMIC_CARD -> DynamicCardViewHolder(SuperAppItemHomeDynamicCardSectionBinding.inflate(inflater, parent, false), dynamicCardSharedRecycledViewPool, listener, scrollStates).apply {
                addItemsDecoration(
                    HorizontalSpacesItemDecoration(
                        parent.context.getDimenFromAttribute(AttrResources.spaceXLarge),
                        parent.context.getDimenFromAttribute(AttrResources.spaceLarge),
                    ),
                )
            }
            // The pager row shares scrollStates but not a recycled pool.
            ITEM_TYPE_BANNER_PAGER -> HomeBannerViewHolder(SuperAppItemHomePagerSectionBinding.inflate(inflater, parent, false), listener, scrollStates)
            // MainInteractor.KEY and KEY_V2 serve as view types, so they must not equal any
            // ITEM_TYPE_ constant: the when takes the first branch that matches.
            MainInteractor.KEY -> MainInteractor(inflater.inflate(R.layout.super_app_item_ride_recommend, parent, false), listener)
            MainInteractor.KEY_V2 -> MainInteractor(inflater.inflate(R.layout.super_app_item_ride_recommend_v2, parent, false), listener)
            // The loader and placeholder rows have no bind branch, so they show only what their
            // layout inflates.
            ITEM_TYPE_RIDE_RECOMMEND_LOADER -> GenericViewHolder(inflater.inflate(R.layout.super_app_item_home_ride_recommend_loader, parent, false))
            else -> GenericViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having paired that holder with that item class.
        // Go-to-top and generic holders match no branch and are never bound, which the go-to-top
        // row needs, since its position has no item.
        when (holder) {
            is ServicesViewHolder -> holder.bind(items[position] as ServicesSection)
            is BannerSectionViewHolder -> holder.bind(items[position] as HomeBanners)
            is SingleBannerViewHolder -> holder.bind(items[position] as SingleBanner)
            is HomeBannerViewHolder -> holder.bind(items[position] as BannerPager)
            is RideStateViewHolder -> holder.bind(items[position] as RideState)
            is DynamicCardViewHolder -> holder.bind(items[position] as HomeDynamicCards)
            is MainInteractor -> holder.bind(items[position] as RideRecommend)
            // a header whose time is over hands its section on to be taken off the list
            is SectionHeaderViewHolder -> holder.bind(items[position] as SectionHeader) { expiredPosition ->
                (items.getOrNull(expiredPosition) as? SectionHeader)?.let { listener.onExpireSection(it.id) }
            }
        }
    }

    /** The recommendation's loading row while it is fetched, then the card of the section's version. */
    private fun rideRecommendViewType(item: RideRecommend): Int = when {
        // The loading state is checked before the card type, so a V2 recommendation still shows
        // the loader while it is loading.
        item.state == RecommendLoading -> ITEM_TYPE_RIDE_RECOMMEND_LOADER
        // The card type is matched against the V2 key's string; any other value, null included,
        // falls back to MainInteractor.KEY.
        item.cardType == CardTypes.SimpleCardType.RIDE_RECOMMEND_V2.key -> MainInteractor.KEY_V2
        else -> MainInteractor.KEY
    }

    /** A banner pager turns its pages while it is on screen. */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The superclass call comes first, and only HomeBannerViewHolder rows react; other holders
        // are ignored.
        super.onViewAttachedToWindow(holder)
        (holder as? HomeBannerViewHolder)?.startAutoScroll()
    }

    /**
     * Stopping here keeps a pager that has scrolled off screen, or been recycled, from turning its
     * pages.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? HomeBannerViewHolder)?.stopAutoScroll()
    }

    /**
     * The ride recommender's saved scroll position, null when there is no recommender or none is
     * saved.
     */
    fun getRecommenderV2State(): Parcelable? = rideRecommendId()?.let { scrollStates[it] }

    /**
     * Drops the saved position kept under the first RideRecommend's id; when no recommendation is
     * in items, nothing is removed.
     */
    fun removeRideRecommenderScrollState() {
        rideRecommendId()?.let { scrollStates.remove(it) }
    }

    /**
     * Only the first RideRecommend counts; the whole list is scanned on each call.
     */
    private fun rideRecommendId(): String? = items.filterIsInstance<RideRecommend>().firstOrNull()?.id

    /**
     * Puts the update's list in place and hands its diff on; [onTopInserted] runs when a section
     * came in at the top of the list.
     */
    fun update(update: HomeAdapterUpdate, onTopInserted: () -> Unit) {
        // The list is replaced before the diff is dispatched, because the notify calls it triggers
        // make the RecyclerView read getItemCount and bind from items at once; update.diff must
        // therefore be computed from the old list to update.items.
        items.clear()
        items.addAll(update.items)
        // A new callback is bound to this adapter for each update, so its firstInsert reflects
        // only this diff.
        val callback = AdapterUpdateCallback()
        callback.bind(this)
        update.diff.dispatchUpdatesTo(callback)
        // An insertion reported at position 0, for example a new section before the current first
        // one, triggers onTopInserted; inserts lower down do not.
        if (callback.firstInsert == 0) {
            onTopInserted()
        }
    }

    /**
     * A new section list with its diff against the list the adapter shows.
     */
    class HomeAdapterUpdate(val items: List<ListItem>, val diff: DiffUtil.DiffResult)

    /**
     * View types: 0 is kept for the empty placeholder row, and the recommendation's card types
     * come from MainInteractor rather than from here.
     */
    companion object {
        private const val ITEM_TYPE_SERVICES = 1
        private const val ITEM_TYPE_GO_TO_TOP = 2
        private const val ITEM_TYPE_SECTION_HEADER = 3
        private const val ITEM_TYPE_BANNER_SECTION = 4
        private const val ITEM_TYPE_SINGLE_BANNER = 5
        private const val ITEM_TYPE_BANNER_PAGER = 6
        private const val ITEM_TYPE_RIDE_STATE = 7
        private const val ITEM_TYPE_DYNAMIC_CARD = 8
        private const val ITEM_TYPE_RIDE_RECOMMEND_LOADER = 11
    }

    /**
     * What the home list's rows hand on: their clicks, the cards seen and the images that failed;
     * the ride recommender's card hands on its own.
     */
    interface CardClickListener : RideRecommendListener {
        fun onHomeServiceClicked(service: ServiceItem)
        fun onGoToTopClicked()
        fun onDynamicCardVisible(trackId: String)
        /**
         * Each image failure callback gets the image's url and id, either of which may be null,
         * and the exception as text.
         */
        fun onSmallDynamicCardImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onDynamicCardImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onRideStateActionButtonClicked()
        fun onRideStateCardClicked()
        /**
         * It gets the header's id only after getOrNull and the SectionHeader check at the expired
         * position succeed, so a position that is out of range or holds another item sends
         * nothing.
         */
        fun onExpireSection(headerItemId: String)
        fun onClickBannerSeeMoreItem(service: ServiceItem)
        fun onServiceIconSectionImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onSingleBannerImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onSliderImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onBannerListImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
    }
}
