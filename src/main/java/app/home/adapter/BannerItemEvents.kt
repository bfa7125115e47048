package app.home.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.ListItem
import app.coachmark.RideRecommend
import app.coachmark.SectionHeader
import app.coachmark.ServiceItem
import app.coachmark.ServicesSection
import app.common.listener.RideRecommendListener
import app.home.seemore.GenericViewHolder
import app.home.seemore.GoToTopViewHolder
import app.home.seemore.databinding.GoToTopBinding
import cab.snapp.superapp.util.recycler_view.AdapterUpdateCallback
import club.meldario.sectionheader.SectionHeaderViewHolder
import club.meldario.sectionheader.databinding.SectionHeaderBinding
import databinding.home.ServicesBinding
import ui.home.sections.ServicesViewHolder

/**
 * The home tab's section list.
 */
class BannerItemEvents(private val listener: CardClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<ListItem> = mutableListOf()

    /**
     * The saved scroll positions of the rows that scroll sideways, by their item's id.
     */
    private val scrollStates = HashMap<String, Parcelable>()

    /**
     * The sections, then the go-to-top row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * A section type that has no row here gets the empty placeholder row (0).
     */
    override fun getItemViewType(position: Int): Int = when {
        position == items.size -> ITEM_TYPE_GO_TO_TOP
        items[position] is ServicesSection -> ITEM_TYPE_SERVICES
        items[position] is SectionHeader -> ITEM_TYPE_SECTION_HEADER
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_SERVICES -> ServicesViewHolder(ServicesBinding.inflate(inflater, parent, false), listener)
            ITEM_TYPE_GO_TO_TOP -> GoToTopViewHolder(GoToTopBinding.inflate(inflater, parent, false), listener)
            ITEM_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent, false))
            else -> GenericViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServicesViewHolder -> holder.bind(items[position] as ServicesSection)
            // a header whose time is over hands its section on to be taken off the list
            is SectionHeaderViewHolder -> holder.bind(items[position] as SectionHeader) { expiredPosition ->
                (items.getOrNull(expiredPosition) as? SectionHeader)?.let { listener.onExpireSection(it.id) }
            }
        }
    }

    /**
     * The ride recommender's saved scroll position, null when there is no recommender or none is
     * saved.
     */
    fun getRecommenderV2State(): Parcelable? = rideRecommendId()?.let { scrollStates[it] }

    fun removeRideRecommenderScrollState() {
        rideRecommendId()?.let { scrollStates.remove(it) }
    }

    private fun rideRecommendId(): String? = items.filterIsInstance<RideRecommend>().firstOrNull()?.id

    /**
     * Puts the update's list in place and hands its diff on; [onTopInserted] runs when a section
     * came in at the top of the list.
     */
    fun update(update: HomeAdapterUpdate, onTopInserted: () -> Unit) {
        items.clear()
        items.addAll(update.items)
        val callback = AdapterUpdateCallback()
        callback.bind(this)
        update.diff.dispatchUpdatesTo(callback)
        if (callback.firstInsert == 0) {
            onTopInserted()
        }
    }

    /**
     * A new section list with its diff against the list the adapter shows.
     */
    class HomeAdapterUpdate(val items: List<ListItem>, val diff: DiffUtil.DiffResult)

    companion object {
        private const val ITEM_TYPE_SERVICES = 1
        private const val ITEM_TYPE_GO_TO_TOP = 2
        private const val ITEM_TYPE_SECTION_HEADER = 3
    }

    /**
     * What the home list's rows hand on: their clicks, the cards seen and the images that failed;
     * the ride recommender's card hands on its own.
     */
    interface CardClickListener : RideRecommendListener {
        fun onHomeServiceClicked(service: ServiceItem)
        fun onGoToTopClicked()
        fun onDynamicCardVisible(trackId: String)
        fun onSmallDynamicCardImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onDynamicCardImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onRideStateActionButtonClicked()
        fun onRideStateCardClicked()
        fun onExpireSection(headerItemId: String)
        fun onClickBannerSeeMoreItem(service: ServiceItem)
        fun onServiceIconSectionImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onSingleBannerImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onSliderImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
        fun onBannerListImageLoadFailed(imageUrl: String?, imageId: String?, exception: String)
    }
}
