/*
 * Shows one home dynamic-card section as a list of banners and reports which banner is fully on
 * screen. The init block wires the inner RecyclerView once: its own adapter, a shared recycled
 * view pool, a touch interceptor and a scroll listener. bind() then hands a section's data to that
 * adapter. After each bind and each scroll, the holder reports the track id of the first
 * completely visible banner through onClickItem.
 */
package home.dynamiccard.ui

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.HomeDynamicCards
import app.home.adapter.BannerItemEvents
import banners.RecyclerTouchInterceptor
import cab.snapp.superapp.databinding.SuperAppItemHomeDynamicCardSectionBinding as DynamicCardBinding

open class DynamicCardViewHolder(
    private val binding: DynamicCardBinding,
    dynamicCardSharedRecycledViewPool: RecyclerView.RecycledViewPool,
    private val onClickItem: BannerItemEvents.CardClickListener,
    scrollStates: HashMap<String, Parcelable>
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One adapter per holder, reused across bind() calls and given the shared scrollStates map.
     */
    private val adapter = HomeDynamicCardAdapter(onClickItem, scrollStates)

    fun addItemsDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.recyclerViewBanners.addItemDecoration(itemDecoration)
    }

    init {
        val touchInterceptor = RecyclerTouchInterceptor()
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                reportBannerVisible(recyclerView)
            }
        }
        with(binding.recyclerViewBanners) {
            itemAnimator = null
            adapter = this@DynamicCardViewHolder.adapter
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
            removeOnItemTouchListener(touchInterceptor)
            addOnItemTouchListener(touchInterceptor)
            // A pool shared between section holders lets card views be reused across sections
            // instead of being inflated again.
            setRecycledViewPool(dynamicCardSharedRecycledViewPool)
        }
    }

    fun bind(sectionItem: HomeDynamicCards): RecyclerView {
        val recyclerView = binding.recyclerViewBanners
        // Stops any running fling, so leftover scroll events from the previous section don't
        // report positions against the new items.
        recyclerView.stopScroll()
        adapter.currentItem = sectionItem
        adapter.refreshItems(sectionItem)

        // Reports right after binding, so the visible banner is tracked even if the user never
        // scrolls.
        reportBannerVisible(recyclerView)
        return recyclerView
    }

    // Reports the track id of the first completely visible banner, if any
    private fun reportBannerVisible(view: RecyclerView) {
        (view.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it > -1 }
            ?.let { position ->
                (binding.recyclerViewBanners.adapter as? HomeDynamicCardAdapter)
                    ?.dynamicCardItem
                    ?.banners
                    ?.takeIf { it.isNotEmpty() && position < it.size }
                    ?.let { banners -> banners[position]?.trackId }
                    ?.let(onClickItem::onDynamicCardVisible)
            }
    }
}
