/*
 * Builds the home screen list from a mutable list of HomeItem sections, picking a view holder per
 * item subtype and passing clicks out through OnClickItem. The header and the ride-state entry sit
 * at fixed indices 0 and 1. The mutator methods edit items in place and then call the matching
 * notify method. scrollStates keeps each banner row's scroll or page position, keyed by adapter
 * position: it is saved on recycle, handed back on bind, and shifted on insert or remove so each
 * key follows its row. Pager holders start auto-scroll when attached to the window and stop it
 * when detached.
 */
package cab.snapp.passenger.units.super_app.home.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity
import cab.tallano.superapp.data.models.BannerPagerItem
import cab.tallano.superapp.data.models.BannersItem
import cab.tallano.superapp.data.models.CabRideStateItem
import cab.tallano.superapp.data.models.DynamicCard
import cab.tallano.superapp.data.models.DynamicCardItem
import cab.tallano.superapp.data.models.HomeItem
import cab.tallano.superapp.data.models.PromotionItem
import cab.tallano.superapp.data.models.SectionItem
import cab.tallano.superapp.data.models.ServiceBanner
import cab.tallano.superapp.data.models.ServiceIcon
import cab.tallano.superapp.data.models.ServiceItem
import cab.tallano.superapp.data.models.ServicesItem
import cab.tallano.passenger.play.R
import cab.snapp.passenger.units.super_app.home.adapter.view_holders.BannerPagerViewHolder
import cab.tallano.passenger.units.super_app.home.adapter.view_holders.BannerViewHolder
import cab.tallano.passenger.units.super_app.home.adapter.view_holders.HeaderPromotionViewHolder
import cab.tallano.passenger.units.super_app.home.adapter.view_holders.PlaceHolderViewHolder
import cab.tallano.passenger.units.super_app.home.adapter.view_holders.RideStateViewHolder
import cab.tallano.passenger.units.super_app.home.adapter.view_holders.ServicesViewHolder

class HomeContentAdapter(private val onClickItem: OnClickItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; the header helpers below index items[0] directly, so calling them on an
     * empty list throws IndexOutOfBoundsException.
     */
    val items = ArrayList<HomeItem>()
    /**
     * Values are a LayoutManager Parcelable for banner and dynamic-card rows, or an Int page index
     * for pager rows; onSaveInstanceState may store null.
     */
    private val scrollStates = mutableMapOf<Int, Any?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_HEADER_PROMOTION_SECTION -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_header_group, parent, false)
                .let { HeaderPromotionViewHolder(it, onClickItem) }
        }

        ITEM_TYPE_CAB_RIDE_STATE_SECTION -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_ride_state, parent, false)
                .let { RideStateViewHolder(it, onClickItem) }
        }

        ITEM_TYPE_SERVICES_SECTION -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_services_group, parent, false)
                .let { ServicesViewHolder(it, onClickItem) }
        }

        // Banner and dynamic-card sections share one layout and one holder class.
        ITEM_TYPE_BANNER_SECTION, ITEM_TYPE_DYNAMIC_CARD_SECTION -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_banners_group, parent, false)
                .let { BannerViewHolder(it, onClickItem) }
        }

        ITEM_TYPE_BANNER_PAGER_SECTION -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_banners_pager_group, parent, false)
                .let { BannerPagerViewHolder(it, onClickItem) }
        }

        else -> {
            // Any unknown view type gets an empty View as a placeholder holder.
            View(parent.context).run(::PlaceHolderViewHolder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is derived again from items, so the item casts match it; the holder casts
        // are nullable and skip binding if the holder class differs.
        when (getItemViewType(position)) {
            ITEM_TYPE_HEADER_PROMOTION_SECTION -> (holder as? HeaderPromotionViewHolder)?.bind(items[position] as PromotionItem)
            ITEM_TYPE_CAB_RIDE_STATE_SECTION -> (holder as? RideStateViewHolder)?.bind(items[position] as CabRideStateItem)
            ITEM_TYPE_SERVICES_SECTION -> (holder as? ServicesViewHolder)?.bind(items[position] as ServicesItem)
            ITEM_TYPE_BANNER_SECTION, ITEM_TYPE_DYNAMIC_CARD_SECTION -> {
                (holder as? BannerViewHolder)?.bind(items[position] as SectionItem, scrollStates[position] as? Parcelable)
            }

            ITEM_TYPE_BANNER_PAGER_SECTION -> {
                (holder as? BannerPagerViewHolder)?.bind(items[position] as BannerPagerItem, scrollStates[position] as? Int)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // An empty list or an out-of-range position falls back to the header type instead of
        // throwing. Kotlin requires this when to be exhaustive, so adding a HomeItem subtype needs
        // a branch here.
        return when (if (items.isEmpty() || position < 0 || items.size <= position) null else items[position]) {
            null -> ITEM_TYPE_HEADER_PROMOTION_SECTION
            is PromotionItem -> ITEM_TYPE_HEADER_PROMOTION_SECTION
            is CabRideStateItem -> ITEM_TYPE_CAB_RIDE_STATE_SECTION
            is ServicesItem -> ITEM_TYPE_SERVICES_SECTION
            is BannersItem -> ITEM_TYPE_BANNER_SECTION
            is DynamicCardItem -> ITEM_TYPE_DYNAMIC_CARD_SECTION
            is BannerPagerItem -> ITEM_TYPE_BANNER_PAGER_SECTION
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The state is saved under the holder's last layout position, which is the key that
        // onBindViewHolder reads back.
        val position = holder.layoutPosition
        when (holder) {
            is BannerViewHolder -> scrollStates[position] = holder.bannersRecyclerView.layoutManager?.onSaveInstanceState()
            is BannerPagerViewHolder -> scrollStates[position] = holder.bannersViewPager.currentItem
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Auto-scroll runs only while the pager is on screen and is stopped in
        // onViewDetachedFromWindow.
        when (holder) {
            is BannerPagerViewHolder -> holder.autoScrollViewPagerCallback.startAutoScroll()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is BannerPagerViewHolder -> holder.autoScrollViewPagerCallback.stopAutoScroll()
        }
    }

    /**
     * If the header is not a PromotionItem, nothing changes and showAddCreditLayout sends no
     * notification.
     */
    fun setCreditText(walletInfoText: String?) {
        (items[HEADER_POSITION] as? PromotionItem)?.walletAmount = walletInfoText
        showAddCreditLayout()
    }

    /**
     * Notifies only when a wallet amount is set, which is why hideAddCreditLayout calls
     * notifyItemChanged itself.
     */
    fun showAddCreditLayout() {
        if ((items[HEADER_POSITION] as? PromotionItem)?.walletAmount != null) {
            notifyItemChanged(HEADER_POSITION)
        }
    }

    fun hideAddCreditLayout() {
        (items[HEADER_POSITION] as? PromotionItem)?.walletAmount = null
        notifyItemChanged(HEADER_POSITION)
    }

    /**
     * Null text is ignored and the previous point value stays.
     */
    fun setPointText(text: String?) {
        if (text == null) {
            return
        }
        (items[HEADER_POSITION] as? PromotionItem)?.point = text
        notifyItemChanged(HEADER_POSITION)
    }

    /**
     * rideState 7 with a ride item at index 1 removes it; any other state with no ride item
     * inserts one; any other state with an existing item updates it in place. State 7 with no ride
     * item does nothing.
     */
    fun updateRideItem(rideSummaryEntity: RideSummaryEntity?, rideState: Int) {
        // Needs at least two items, so a list holding only the header ignores every ride update,
        // including an insert.
        if (items.size <= CAB_RIDE_ITEM_POSITION) {
            return
        }
        if (items[CAB_RIDE_ITEM_POSITION] is CabRideStateItem && rideState == 7) {
            items.removeAt(CAB_RIDE_ITEM_POSITION)
            scrollStates.remove(CAB_RIDE_ITEM_POSITION)
            // For example, saved states under keys 2 and 3 move to 1 and 2 after the ride row is
            // removed.
            shiftScrollStates(CAB_RIDE_ITEM_POSITION + 1, -1)
            notifyItemRemoved(CAB_RIDE_ITEM_POSITION)
        } else if (items[CAB_RIDE_ITEM_POSITION] !is CabRideStateItem && rideState != 7) {
            items.add(CAB_RIDE_ITEM_POSITION, CabRideStateItem(rideSummaryEntity, rideState))
            shiftScrollStates(CAB_RIDE_ITEM_POSITION, 1)
            notifyItemInserted(CAB_RIDE_ITEM_POSITION)
        } else if (items[CAB_RIDE_ITEM_POSITION] is CabRideStateItem) {
            (items[CAB_RIDE_ITEM_POSITION] as? CabRideStateItem)?.run {
                rideSummary = rideSummaryEntity
                this.rideState = rideState
            }
            notifyItemChanged(CAB_RIDE_ITEM_POSITION)
        }
    }

    /**
     * loadingState 4 removes the section's row; any other value updates its state and cards. An
     * unknown section name changes nothing.
     */
    fun updateDynamicCardItem(sectionName: String, loadingState: Int, dynamicCardItem: List<DynamicCard>?) {
        val position = findDynamicCardItemPosition(sectionName)
        position?.let { cardPosition ->
            if (loadingState == 4) {
                items.removeAt(cardPosition)
                scrollStates.remove(cardPosition)
                shiftScrollStates(cardPosition + 1, -1)
                notifyItemRemoved(cardPosition)
            } else {
                (items[cardPosition] as? DynamicCardItem)?.apply {
                    state = loadingState
                    // Inside apply, items resolves to the DynamicCardItem's own property, not to
                    // the adapter's list.
                    items = dynamicCardItem
                }
                notifyItemChanged(cardPosition)
            }
        }
    }

    /**
     * Returns the index of the first DynamicCardItem whose id equals sectionName, or null if there
     * is none.
     */
    private fun findDynamicCardItemPosition(sectionName: String): Int? {
        for (index in items.indices) {
            val item = (items[index] as? DynamicCardItem)
            if (sectionName == item?.id) return index
        }
        return null
    }

    /**
     * Copies, removes, then reinserts so that no move overwrites an entry. With from 1 and delta
     * +1, keys 1 and 2 become 2 and 3; writing 2 in place would first clobber the old 2.
     */
    private fun shiftScrollStates(from: Int, delta: Int) {
        val moved = scrollStates.filterKeys { it >= from }
        moved.keys.forEach { scrollStates.remove(it) }
        moved.forEach { (key, value) -> scrollStates[key + delta] = value }
    }

    /**
     * Each view type value must stay distinct, because it drives both holder creation and binding.
     */
    companion object {
        const val ITEM_TYPE_BANNER_SECTION = 3
        const val ITEM_TYPE_DYNAMIC_CARD_SECTION = 4
        private const val ITEM_TYPE_HEADER_PROMOTION_SECTION = 0
        private const val ITEM_TYPE_CAB_RIDE_STATE_SECTION = 1
        private const val ITEM_TYPE_SERVICES_SECTION = 2
        private const val ITEM_TYPE_BANNER_PAGER_SECTION = 5
        private const val HEADER_POSITION = 0
        private const val CAB_RIDE_ITEM_POSITION = 1
    }

    /**
     * One implementation is passed to every section holder; each method handles the click for one
     * kind of home element.
     */
    interface OnClickItem {
        fun onClickAddCredit()
        fun onClickPointItem()
        fun onClickServiceItem(service: ServiceIcon)
        fun onClickPromotionItem(promotion: ServiceIcon)
        fun onRideStateActionButtonClicked()
        fun onRideStateCardClicked()
        fun onClickBannerItem(superAppBannerEntity: ServiceBanner)
        fun onClickBannerSeeMoreItem(superAppSeeMoreModel: ServiceItem)
        fun onClickDynamicCardItem(dynamicCard: DynamicCard)
    }
}
