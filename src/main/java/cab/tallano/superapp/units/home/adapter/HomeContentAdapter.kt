/*
 * Renders the home screen as a RecyclerView built from a mutable list of HomeListItem sections,
 * followed by one footer row that is always present. getItemViewType maps each item's class to a
 * view-type constant, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts
 * the item at that position back to its class. Dynamic card and banner rows share recycled view
 * pools for their nested lists. The helper methods edit items in place and then send the matching
 * notify calls. A HomeSectionHeader placed directly before a dynamic card list is treated as part
 * of that list.
 */
package cab.tallano.superapp.units.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.superapp.R
import cab.tallano.superapp.data.models.home.HomeListItem
import cab.tallano.superapp.data.models.home.HomeRideState
import cab.tallano.superapp.data.models.home.HomeSectionHeader
import cab.tallano.superapp.data.models.home.HomeServices
import cab.tallano.superapp.data.models.home.banners.HomeBannerPager
import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards
import cab.tallano.superapp.data.models.home.banners.HomeSingleBanners
import cab.tallano.superapp.data.models.home.service.BannerService
import cab.tallano.superapp.data.models.home.service.DynamicService
import cab.tallano.superapp.data.models.home.service.HomeService
import cab.tallano.superapp.data.models.home.service.SingleService
import cab.snapp.superapp.databinding.SuperAppItemHomeBannerSectionBinding
import cab.snapp.superapp.databinding.SuperAppItemHomeDynamicCardSectionBinding
import cab.snapp.superapp.databinding.SuperAppItemHomeFooterBinding
import cab.snapp.superapp.databinding.SuperAppItemHomePagerSectionBinding
import cab.snapp.superapp.databinding.SuperAppItemHomeSectionHeaderBinding
import cab.snapp.superapp.databinding.SuperAppItemHomeSectionRideBinding
import cab.snapp.superapp.databinding.SuperAppItemHomeServicesSectionBinding
import cab.tallano.superapp.units.home.adapter.sections.SectionHeaderViewHolder
import cab.tallano.superapp.units.home.adapter.sections.banner.BannerSectionViewHolder
import cab.tallano.superapp.units.home.adapter.sections.banner_pager.BannerPagerSectionViewHolder
import cab.tallano.superapp.units.home.adapter.sections.dynamic_card.DynamicCardSectionViewHolder
import cab.snapp.superapp.units.home.adapter.sections.other.FooterSectionViewHolder
import cab.tallano.superapp.units.home.adapter.sections.other.UnsupportedSectionViewHolder
import cab.snapp.superapp.units.home.adapter.sections.ride_state.RideStateSectionViewHolder
import cab.tallano.superapp.units.home.adapter.sections.service.ServiceSectionViewHolder
import cab.tallano.superapp.util.recycler_view.HorizontalSpacesItemDecoration

/**
 * Every holder except the unsupported placeholder receives onClickItem, so all section clicks
 * reach this single listener.
 */
class HomeContentAdapter(private val onClickItem: OnClickItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the adapter is attached, so the scroll in updateRideItem is skipped before
     * then.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Position i shows items[i]. Callers that replace or change this list directly must send their
     * own notify calls.
     */
    var items = arrayListOf<HomeListItem>()
    /**
     * Pools are shared across rows of the same kind, so the nested lists in different section rows
     * can reuse each other's item views.
     */
    private val dynamicCardSharedRecycledViewPool = RecyclerView.RecycledViewPool()
    private val bannerSharedRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The extra row is the footer. An empty list still yields a count of 1, so only the footer is
     * shown.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With 3 items, positions 0 to 2 map to item types and position 3 maps to the footer.
            // An item class not listed here gets type 0, which onCreateViewHolder turns into an
            // empty UnsupportedSectionViewHolder.
            items.isNotEmpty() && position in 0 until items.size -> {
                when (items[position]) {
                    is HomeRideState -> ITEM_TYPE_RIDE_STATE_SECTION
                    is HomeServices -> ITEM_TYPE_SERVICES_SECTION
                    is HomeDynamicCards -> ITEM_TYPE_DYNAMIC_CARD_SECTION
                    is HomeSingleBanners -> ITEM_TYPE_BANNER_SECTION
                    is HomeSectionHeader -> ITEM_TYPE_SECTION_HEADER
                    is HomeBannerPager -> ITEM_TYPE_BANNER_PAGER_SECTION
                    else -> 0
                }
            }
            position == items.size -> ITEM_TYPE_FOOTER_SECTION
            else -> 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept for updateRideItem, which scrolls back to the top after inserting a ride card.
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer and type 0 have no branch here, so nothing is bound for them. The type is
        // computed from the same item that is cast below, so each item cast matches the branch it
        // sits in.
        when (getItemViewType(position)) {
            ITEM_TYPE_RIDE_STATE_SECTION -> (holder as? RideStateSectionViewHolder)?.bind(items[position] as HomeRideState)
            ITEM_TYPE_SERVICES_SECTION -> (holder as? ServiceSectionViewHolder)?.bind(items[position] as HomeServices)
            ITEM_TYPE_DYNAMIC_CARD_SECTION -> (holder as? DynamicCardSectionViewHolder)?.bind(items[position] as HomeDynamicCards)
            ITEM_TYPE_BANNER_SECTION -> (holder as? BannerSectionViewHolder)?.bind(items[position] as HomeSingleBanners)
            ITEM_TYPE_BANNER_PAGER_SECTION -> (holder as? BannerPagerSectionViewHolder)?.bind(items[position] as HomeBannerPager)
            ITEM_TYPE_SECTION_HEADER -> (holder as? SectionHeaderViewHolder)?.bind(items[position] as HomeSectionHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_RIDE_STATE_SECTION -> RideStateSectionViewHolder(SuperAppItemHomeSectionRideBinding.inflate(inflater, parent, false), onClickItem)
            ITEM_TYPE_SERVICES_SECTION -> ServiceSectionViewHolder(SuperAppItemHomeServicesSectionBinding.inflate(inflater, parent, false), onClickItem)
            ITEM_TYPE_DYNAMIC_CARD_SECTION -> {
                // Each new holder gets its own decoration built from two theme spacing attributes,
                // which are resolved from the parent's context.
                val horizontalSpacesDecoration = HorizontalSpacesItemDecoration(
                    parent.context.getDimenFromAttribute(R.attr.spaceXLarge),
                    parent.context.getDimenFromAttribute(R.attr.spaceLarge)
                )
                DynamicCardSectionViewHolder(SuperAppItemHomeDynamicCardSectionBinding.inflate(inflater, parent, false), dynamicCardSharedRecycledViewPool, onClickItem).apply {
                    addItemsDecoration(horizontalSpacesDecoration)
                }
            }
            ITEM_TYPE_BANNER_SECTION -> {
                val horizontalSpacesDecoration = HorizontalSpacesItemDecoration(
                    parent.context.getDimenFromAttribute(R.attr.spaceXLarge),
                    parent.context.getDimenFromAttribute(R.attr.spaceLarge)
                )
                // Banner rows use their own pool, separate from the dynamic card pool.
                BannerSectionViewHolder(SuperAppItemHomeBannerSectionBinding.inflate(inflater, parent, false), bannerSharedRecycledViewPool, onClickItem).apply {
                    addItemsDecoration(horizontalSpacesDecoration)
                }
            }
            ITEM_TYPE_BANNER_PAGER_SECTION -> BannerPagerSectionViewHolder(SuperAppItemHomePagerSectionBinding.inflate(inflater, parent, false), onClickItem)
            ITEM_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(SuperAppItemHomeSectionHeaderBinding.inflate(inflater, parent, false), onClickItem)
            ITEM_TYPE_FOOTER_SECTION -> FooterSectionViewHolder(SuperAppItemHomeFooterBinding.inflate(inflater, parent, false), onClickItem)
            else -> UnsupportedSectionViewHolder(View(parent.context))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Auto-scroll runs only while the pager row is attached to the window. It stops on detach,
        // so pagers that scroll off screen do not keep scrolling.
        if (holder is BannerPagerSectionViewHolder) {
            holder.startAutoScroll()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BannerPagerSectionViewHolder) {
            holder.stopAutoScroll()
        }
    }

    fun removeDynamicCardItem(homeDynamicCards: HomeDynamicCards) {
        // If no dynamic card list has this id, the method does nothing.
        val removeItemIndex: Int = findDynamicCardItemPosition(homeDynamicCards.id) ?: return
        items.removeAt(removeItemIndex)
        // Removing the card does not shift earlier entries, so index minus one still points to the
        // element that came before it. A card at index 0 gives -1, which fails the range check.
        val headerIndex = removeItemIndex - 1
        val hasHeaderBeforeCardList = headerIndex in 0 until items.size && items[headerIndex] is HomeSectionHeader
        if (hasHeaderBeforeCardList) {
            items.removeAt(headerIndex)
            // Example: a header at 4 and cards at 5. Removing 5 and then 4 reports positions 4 and
            // 5 as removed in one call.
            notifyItemRangeRemoved(headerIndex, 2)
        } else {
            notifyItemRemoved(removeItemIndex)
        }
    }

    fun updateDynamicCardItem(homeDynamicCards: HomeDynamicCards) {
        val removeItemIndex: Int = findDynamicCardItemPosition(homeDynamicCards.id) ?: return
        // The existing object's state and banners are overwritten rather than replaced, so any
        // other holder of that reference sees the change.
        val currentItem = items[removeItemIndex] as? HomeDynamicCards
        currentItem?.let {
            it.state = homeDynamicCards.state
            it.banners = homeDynamicCards.banners
        }
        val headerIndex = removeItemIndex - 1
        val hasHeaderBeforeCardList = headerIndex in 0 until items.size && items[headerIndex] is HomeSectionHeader
        if (hasHeaderBeforeCardList) {
            // A header directly before the list is rebound together with the cards.
            notifyItemRangeChanged(headerIndex, 2)
        } else {
            notifyItemChanged(removeItemIndex)
        }
    }

    /**
     * This method will be called to update the ride state item
     * It will check the ride state and update the item accordingly
     * @param homeRideState [HomeRideState] ride state item
     * */
    fun updateRideItem(homeRideState: HomeRideState) {
        val rideState = homeRideState.rideState
        // An empty list returns early, so no ride card is ever added when only the footer exists.
        if (items.size <= 0) return
        // ride state 7: no ride item is shown
        if (items.first() is HomeRideState && rideState == 7) {
            items.removeAt(0)
            notifyItemRemoved(0)
        } else if (items.first() !is HomeRideState && rideState != 7) {
            items.add(0, homeRideState)
            notifyItemInserted(0)
            // Scrolls so the newly inserted card at the top is visible.
            recyclerView?.scrollToPosition(0)
        } else if (items.first() is HomeRideState) {
            (items.first() as? HomeRideState)?.let {
                // The existing item is updated in place rather than replaced.
                it.rideSummary = homeRideState.rideSummary
                it.rideState = rideState
                notifyItemChanged(0)
            }
        }
    }

    /**
     * Interface to handle the click events on the items
     * */
    interface OnClickItem {
        fun onClickServiceItem(singleService: SingleService?)
        fun onClickBannerItem(bannerService: BannerService?)
        fun onClickDynamicCardItem(dynamicService: DynamicService?)
        fun onRideStateCardClicked()
        fun onRideStateActionButtonClicked()
        fun onClickBannerSeeMoreItem(homeService: HomeService?)
        fun onGoToTopClicked()
    }

    /**
     * Zero is not used here and stands for unsupported items. Only the dynamic card type is
     * visible outside this adapter.
     */
    companion object {
        private const val ITEM_TYPE_RIDE_STATE_SECTION = 1
        private const val ITEM_TYPE_SERVICES_SECTION = 2
        private const val ITEM_TYPE_BANNER_SECTION = 3
        private const val ITEM_TYPE_SECTION_HEADER = 4
        const val ITEM_TYPE_DYNAMIC_CARD_SECTION = 5
        private const val ITEM_TYPE_BANNER_PAGER_SECTION = 6
        private const val ITEM_TYPE_FOOTER_SECTION = 7
    }

    /**
     * Scans in order and returns the first index whose HomeDynamicCards id equals the argument, or
     * null if there is none. A null id matches an item whose id is also null.
     */
    fun findDynamicCardItemPosition(id: String?): Int? {
        items.forEachIndexed { index, item ->
            if (item is HomeDynamicCards && id == item.id) {
                return index
            }
        }
        return null
    }
}
