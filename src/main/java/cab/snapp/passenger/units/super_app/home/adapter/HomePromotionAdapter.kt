/*
 * Shows up to MAX_LENGTH promotion service icons from a fixed list, each with its icon, title and
 * an optional badge. onBindViewHolder records the position on the holder and then calls bind,
 * which reads the list entry at that recorded position, so these two steps must stay in that
 * order. Clicks look up the entry at the holder's current adapter position and pass it to the
 * shared OnClickItem callback.
 */
package cab.snapp.passenger.units.super_app.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.data.models.ServiceIcon
import cab.snapp.passenger.helpers.BadgeHelper
import cab.tallano.passenger.play.R

import com.squareup.picasso.Picasso

class HomePromotionAdapter(private val items: List<ServiceIcon>,
                           private val onClickItem: HomeContentAdapter.OnClickItem)
    : RecyclerView.Adapter<HomePromotionAdapter.PromotionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder =
            PromotionViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_promotion, parent, false))

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.boundPosition = position
        holder.bind()
    }

    /**
     * Longer lists are cut: 6 items yield 4 rows and 2 items yield 2, so bound and clicked
     * positions stay within 0..3.
     */
    override fun getItemCount(): Int = items.size.coerceAtMost(MAX_LENGTH)

    inner class PromotionViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        // Every view here is required: !! throws when the holder is created if the inflated layout
        // lacks one of these ids.
        private val promotionIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.promotion_iv)!!
        private val promotionTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.promotion_tv)!!
        private val badgeTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.badge_tv)!!
        private val badgeView: View = itemView.findViewById(cab.tallano.passenger.R.id.badge_view)!!
        // Starts as NO_POSITION, so bind must not run before onBindViewHolder assigns a real
        // index.
        var boundPosition: Int = RecyclerView.NO_POSITION

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClickItem.onClickPromotionItem(items[position])
                }
            }
        }

        // Reads boundPosition, which onBindViewHolder sets before calling bind.
        fun bind() {
            val item = items[boundPosition]
            Picasso.get()
                    .load(item.icon)
                    .placeholder(R.drawable.home_service_placeholder)
                    .fit()
                    .into(promotionIv)
            promotionTv.text = item.title
            // No badge hides both the dot view and the text view, so a recycled holder drops any
            // badge from its previous entry.
            if (item.badge == null) {
                badgeView.visibility = View.GONE
                badgeTv.visibility = View.GONE
            } else if (item.badge!!.type == 2) {
                // Badge type 2 is shown as a plain dot without text
                badgeView.visibility = View.VISIBLE
                badgeView.background = BadgeHelper.getBadgeBackground(itemView.context, item.badge!!.backgroundColor)
                badgeTv.visibility = View.GONE
            } else {
                // Any other type shows the text badge. Color.parseColor throws
                // IllegalArgumentException for a textColor string it cannot parse.
                badgeView.visibility = View.GONE
                badgeTv.visibility = View.VISIBLE
                badgeTv.text = item.badge!!.text
                badgeTv.setTextColor(Color.parseColor(item.badge!!.textColor))
                badgeTv.background = BadgeHelper.getBadgeBackground(itemView.context, item.badge!!.backgroundColor)
            }
        }
    }

    companion object {
        const val MAX_LENGTH = 4
    }

}
