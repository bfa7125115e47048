/*
 * Shows a section of dynamic cards as a nested RecyclerView and keeps its contents current across
 * rebinds. The init block sets up the inner list once: no item animator, the touch handler
 * registered, and a RecycledViewPool shared with other sections. On the first bind, bind creates a
 * HomeDynamicCardAdapter. Later binds diff the old banners against the new ones, dispatch the
 * changes to the existing adapter, then scroll to a position read from an AdapterUpdateCallback.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards
import cab.snapp.superapp.databinding.SuperAppItemHomeDynamicCardSectionBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.snapp.superapp.util.recycler_view.AdapterUpdateCallback
import banners.RecyclerTouchInterceptor as HomeBannerItemTouchHandler
import cab.tallano.superapp.util.recycler_view.ServicesDiffCallback

internal class DynamicCardSectionViewHolder(
    private val binding: SuperAppItemHomeDynamicCardSectionBinding,
    private var dynamicCardSharedRecycledViewPool: RecyclerView.RecycledViewPool,
    private val onClickItem: HomeContentAdapter.OnClickItem,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept in a field so that init removes and adds the same instance.
     */
    private var bannerItemTouchHandler: HomeBannerItemTouchHandler = HomeBannerItemTouchHandler()

    init {
        with(binding.recyclerViewBanners) {
            this.itemAnimator = null
            // Removing before adding means this listener is never registered twice on the inner
            // list.
            this.removeOnItemTouchListener(bannerItemTouchHandler)
            this.addOnItemTouchListener(bannerItemTouchHandler)
            // The pool is shared, so card views can be reused between separate section holders
            // instead of being inflated again for each one.
            setRecycledViewPool(dynamicCardSharedRecycledViewPool)
        }
    }

    /**
     * Each call adds one more decoration, so calling it on every bind would stack copies of it.
     */
    fun addItemsDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.recyclerViewBanners.addItemDecoration(itemDecoration)
    }

    /**
     * Returns the inner RecyclerView so the caller can work with the list directly.
     */
    fun bind(sectionItem: HomeDynamicCards): RecyclerView {
        val dynamicCardList = binding.recyclerViewBanners
        // Stops any running scroll before the data changes, so a fling does not continue over
        // changed contents.
        dynamicCardList.stopScroll()
        if (dynamicCardList.adapter == null) {
            val dynamicCardItemAdapter = HomeDynamicCardAdapter(onClickItem = onClickItem)
            dynamicCardItemAdapter.dynamicCardItem = sectionItem
            dynamicCardList.adapter = dynamicCardItemAdapter
        } else {
            (dynamicCardList.adapter as? HomeDynamicCardAdapter)?.let { dynamicCardItemAdapter ->
                val diff =
                    ServicesDiffCallback(
                        dynamicCardItemAdapter.dynamicCardItem?.banners,
                        sectionItem.banners,
                    )
                // The diff is computed before the new item is assigned, because the callback reads
                // the old banners from the adapter; assigning first would diff the new list
                // against itself.
                val diffResult = DiffUtil.calculateDiff(diff)
                dynamicCardItemAdapter.dynamicCardItem = sectionItem
                val updateCallback = AdapterUpdateCallback()
                updateCallback.bind(dynamicCardList.adapter)
                diffResult.dispatchUpdatesTo(dynamicCardItemAdapter)
                // Scrolls to the firstInsert value held by updateCallback.
                dynamicCardList.scrollToPosition(updateCallback.firstInsert)
            }
        }
        return dynamicCardList
    }
}
