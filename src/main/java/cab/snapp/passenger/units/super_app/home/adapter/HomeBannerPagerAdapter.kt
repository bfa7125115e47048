/*
 * Supplies banner images to a RecyclerView-backed pager and makes it loop when there is more than
 * one banner. For two or more banners, getItemCount reports Int.MAX_VALUE positions, and
 * getRealPosition folds any position back to a banner index with modulo. Binding and clicks both
 * go through getRealPosition, so they always resolve to the same banner. Each holder loads its
 * image with Picasso and passes clicks to onClick.
 */
package cab.snapp.passenger.units.super_app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.data.models.ServiceBanner
import cab.tallano.passenger.play.R
import com.squareup.picasso.Picasso

class HomeBannerPagerAdapter(
    private val banners: List<ServiceBanner>,
    private val onClick: (ServiceBanner) -> Unit
) : RecyclerView.Adapter<HomeBannerPagerAdapter.PagerViewHolder>() {

    /**
     * Assigned in onAttachedToRecyclerView and stays null until the adapter is attached.
     */
    var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_home_pager_banner, parent, false)
        .let { it as AppCompatImageView }
        .let { PagerViewHolder(it) }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bindView()
    }

    /**
     * Zero or one banner gives the exact count, so the pager does not loop; three banners report
     * Int.MAX_VALUE positions.
     */
    override fun getItemCount(): Int = when {
        banners.size <= 1 -> banners.size
        else -> INFINITE_PAGER_ADAPTER_MAX_SIZE
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * With 3 banners, position 7 maps to 7 % 3 = 1; with one banner or none, the position is
     * returned unchanged.
     */
    fun getRealPosition(position: Int): Int = if (banners.size > 1) position % banners.size else position

    inner class PagerViewHolder(private val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView) {
        init {
            imageView.setOnClickListener {
                // If the holder has no position, adapterPosition is -1, and -1 % 3 = -1, so
                // getOrNull returns null and the click is ignored.
                banners.getOrNull(getRealPosition(adapterPosition))?.let(onClick)
            }
        }

        fun bindView() {
            imageView.run {
                // A banner with a null imageUrl loads nothing, and the holder's earlier image goes.
                banners[getRealPosition(adapterPosition)].imageUrl?.let {
                    Picasso.get().load(it).fit().centerCrop().into(this)
                } ?: run {
                    Picasso.get().cancelRequest(this)
                    setImageDrawable(null)
                }
            }
        }
    }

    companion object {
        const val INFINITE_PAGER_ADAPTER_MAX_SIZE = Int.MAX_VALUE
    }
}
