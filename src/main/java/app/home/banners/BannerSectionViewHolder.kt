/*
 * Hosts one horizontal banner row: the holder builds a single BannerAdapter with the click
 * listener and scroll-state map, wires it into the inner RecyclerView once at construction, and
 * each bind passes the section's HomeBanners to that same adapter.
 */
package app.home.banners

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.BannerItemEvents
import app.home.banners2.HomeBanners
import banners.RecyclerTouchInterceptor
import databinding.SectionBinding

class BannerSectionViewHolder(
    private val binding: SectionBinding,
    bannerSharedRecycledViewPool: RecyclerView.RecycledViewPool,
    clickListener: BannerItemEvents.CardClickListener,
    scrollStates : HashMap<String, Parcelable>
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = BannerAdapter(clickListener, scrollStates)

    init {
        val touchInterceptor = RecyclerTouchInterceptor()

        with(binding.recyclerViewBanners) {
            itemAnimator = null
            adapter = this@BannerSectionViewHolder.adapter
            removeOnItemTouchListener(touchInterceptor)
            addOnItemTouchListener(touchInterceptor)
            // Sections share this pool, so banner holders scrolled out of one row can be reused by
            // another.
            setRecycledViewPool(bannerSharedRecycledViewPool)
        }
    }

    fun addItemsDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.recyclerViewBanners.addItemDecoration(itemDecoration)
    }

    fun bind(serviceBanner: HomeBanners) {
        // currentItem is set before refreshBanners hands the new list to the differ.
        adapter.currentItem = serviceBanner
        adapter.refreshBanners(serviceBanner)
    }
}
