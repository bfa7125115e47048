package cab.snapp.superapp.units.home.adapter

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cab.snapp.extensions.inflate
import cab.tallano.passenger.play.R
import cab.tallano.superapp.data.models.ServiceBanner

import com.squareup.picasso.Picasso

/**
 * Pager over the banners that loops endlessly when there is more than one.
 */
class HomeBannerPagerAdapter(private val banners: List<ServiceBanner>, private val onClick: (ServiceBanner) -> Unit) :
    RecyclerView.Adapter<HomeBannerPagerAdapter.PagerViewHolder>() {

    /**
     * Item count used when there is more than one banner, so the pager can scroll endlessly.
     */
    companion object { const val INFINITE_PAGER_ADAPTER_MAX_SIZE = Int.MAX_VALUE }

    var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val viewHolder = parent.context.inflate(R.layout.super_app_item_home_pager_banner, parent, false) as AppCompatImageView
        return PagerViewHolder(viewHolder)
    }

    /**
     * No banners gives 0 pages and one banner gives exactly 1, with no looping.
     */
    override fun getItemCount(): Int {
        // Check the banners size if more than 1 banner are exist it shows infinite scroll but if there is only one banner we show one.
        return if (banners.size <= 1) banners.size else INFINITE_PAGER_ADAPTER_MAX_SIZE
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) = holder.bindView()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Maps a pager position onto the banner list. For example, with 3 banners, position 7 gives 7
     * % 3 = 1.
     */
    fun getRealPosition(position: Int): Int {
        /**
         * get real position because the index of recycler view is not the index of recycler view in items
         * we want to loop the positions on the banners and this returns the right index between banner lists range
         */
        return if (banners.size <= 1) position else position % banners.size
    }

    inner class PagerViewHolder(private val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView) {

        init {
            imageView.setOnClickListener {
                // Clicks resolve the banner through the same mapping that bind uses.
                onClick(banners[getRealPosition(adapterPosition)])
            }
        }

        fun bindView() {
            val imageUrl = banners[getRealPosition(adapterPosition)].imageUrl
            // With no image URL, any pending load is cancelled and the old image cleared.
            imageUrl?.also { Picasso.get().load(imageUrl).fit().centerCrop().into(imageView) } ?: run {
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
        }
    }
}
