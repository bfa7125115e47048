/*
 * Feeds a nullable list of banner items to a RecyclerView, building each row's holder around an
 * inflated picture banner and giving it the list's combined start and end padding for sizing
 * images.
 */
package home.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.banners2.BannerItem
import databinding.BannerListBinding

class BannerAdapter(
    private val onClickItem: (banner: BannerItem) -> Unit,
    private val onButtonClick: ((id: String, link: String, title: String) -> Unit)? = null
) : RecyclerView.Adapter<BannerViewHolder>() {

    /**
     * Null counts as an empty list, and assigning it triggers no notify, so set it before the
     * adapter is attached.
     */
    var banners: List<BannerItem>? = null
    private var bannerHorizontalPadding: Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Read on attach, before any holder is built: 16 px start plus 16 px end gives 32.
        bannerHorizontalPadding = (
            recyclerView.paddingStart +
                recyclerView.paddingEnd
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            bannerHorizontalPadding,
            BannerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .root, onClickItem, onButtonClick
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        banners?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = banners?.size ?: 0
}
