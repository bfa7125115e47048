/*
 * Backs an endless banner pager: with two or more banners it reports Int.MAX_VALUE pages and maps
 * each page back to a banner by modulo. refreshBanners stores the list, which item count and
 * binding read, and also pushes it to the diff list. Each holder gets the click function and the
 * image-failure callback.
 */
package bannerpager

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.home.banners2.BannerItem
import banners.ItemIdDiffCallback
import home.R
import app.home.adapter.ScrollStateAdapter
import app.coachmark.ServiceItem
import kotlin.reflect.KFunction

class HomeBannerPagerAdapter(
    private val onClick: KFunction<Unit>,
    private val onImageLoadFailed: ((String?, String?, String) -> Unit)? = null,
    override val scrollStates: HashMap<String, Parcelable>,
) : ScrollStateAdapter<BannerViewHolder>() {

    var banners: List<BannerItem>? = null

    /**
     * Zero or one banner gives its real count (0 or 1). Two or more give Int.MAX_VALUE pages, so
     * the pager never reaches an end.
     */
    override fun getItemCount() = if ((banners?.size ?: 0) <= 1) (banners?.size ?: 0) else INFINITE_PAGER_ADAPTER_MAX_SIZE

    override val asyncListDiffer: AsyncListDiffer<ServiceItem> by lazy { AsyncListDiffer(this, ItemIdDiffCallback()) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.setHasFixedSize(true)
    }

    fun refreshBanners(banners: List<BannerItem>) {
        this.banners = banners
        // The diff list is updated too, but item count and binding read the banners field set
        // above.
        updateListItems(banners as List<ServiceItem>)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        banners?.get(getRealPosition(position))?.let { banner ->
            holder.bind(banner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.super_app_item_home_single_pager, parent, false)
        // The layout's root must be an AppCompatImageView, or this cast throws.
        val appCompatImageView = view as AppCompatImageView
        @Suppress("UNCHECKED_CAST")
        val clickListener = onClick as (BannerItem) -> Unit
        return BannerViewHolder(appCompatImageView, clickListener, onImageLoadFailed)
    }

    fun getRealPosition(position: Int): Int {
        // For example, 3 banners and page 7 give 7 % 3 = 1. With 0 or 1 banner the page index is
        // used as is.
        return if ((banners?.size ?: 0) <= 1) position else position % (banners?.size ?: 1)
    }

    companion object {
        const val INFINITE_PAGER_ADAPTER_MAX_SIZE = Int.MAX_VALUE
    }
}
