/*
 * Supplies banner image views to the pager and makes it loop. With two or more banners it reports
 * Int.MAX_VALUE items and maps each position back into the list by remainder. With zero or one
 * banner it reports the plain list size. Each holder is a single inflated image view.
 */
package cab.tallano.superapp.units.home.adapter.sections.banner_pager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.R
import cab.tallano.superapp.data.models.home.service.BannerService

import kotlin.reflect.KFunction

internal class HomeBannerPagerAdapter(
    private val onClick: KFunction<Unit>,
) : RecyclerView.Adapter<BannerPagerViewHolder>() {

    var banners: List<BannerService>? = null

    var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = if ((banners?.size ?: 0) > 1) {
        INFINITE_PAGER_ADAPTER_MAX_SIZE
    } else {
        banners?.size ?: 0
    }

    /**
     * The pager loops by exposing Integer.MAX_VALUE items in the adapter,
     * so a pager position is mapped back to an index in [banners].
     */
    fun getRealPosition(position: Int): Int {
        if ((banners?.size ?: 0) > 1) {
            // Example: 3 banners and position 7 give 7 % 3 = 1. With one banner or none, the
            // position is returned unchanged, which stays in range because the item count is then
            // the list size.
            return position % (banners?.size ?: 1)
        } else {
            return position
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.setHasFixedSize(true)
    }

    override fun onBindViewHolder(holder: BannerPagerViewHolder, position: Int) {
        banners?.let { banners ->
            val realPosition = getRealPosition(position)
            val bannerService = banners[realPosition]
            bannerService?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerPagerViewHolder {
        // The stored KFunction is cast to a one-argument function type, so the reference given to
        // the constructor must take a BannerService.
        return BannerPagerViewHolder(imageView = LayoutInflater.from(parent.context).inflate(R.layout.super_app_item_home_single_pager, parent, false) as AppCompatImageView, onClick = onClick as (BannerService) -> Unit)
    }

    companion object {
        const val INFINITE_PAGER_ADAPTER_MAX_SIZE = Int.MAX_VALUE
    }
}
