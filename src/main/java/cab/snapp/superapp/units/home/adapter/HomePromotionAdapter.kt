/*
 * Shows up to four ServiceIcon promotions, each as an icon, a title and an optional badge.
 * getItemCount caps the list at MAX_LENGTH, so entries past the fourth are never created or bound.
 * Each PromotionViewHolder reads its entry from items by adapterPosition during bind and forwards
 * row clicks to the shared OnClickItem callback.
 */
package cab.snapp.superapp.units.home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.gone
import cab.snapp.extensions.inflate
import app.ui.extensions.visible
import cab.tallano.passenger.play.R
import cab.snapp.superapp.BadgeHelper
import cab.tallano.superapp.data.models.ServiceIcon
import com.squareup.picasso.Picasso

/**
 * Adapter class used to inflate promotion item and support [items] to [RecyclerView].
 */
class HomePromotionAdapter(private val items: List<ServiceIcon>, private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.Adapter<HomePromotionAdapter.PromotionViewHolder>() {

    companion object {
        /**
         * Upper bound on displayed rows; for example, seven items still show four rows.
         */
        const val MAX_LENGTH = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(parent.context.inflate(R.layout.super_app_item_home_promotion, parent, false))
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return items.size.coerceAtMost(MAX_LENGTH)
    }

    inner class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val promotionIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.promotion_iv)
        private val promotionTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.promotion_tv)
        private val badgeTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.badge_tv)
        private val badgeView: View = itemView.findViewById(cab.tallano.passenger.R.id.badge_view)

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The entry is looked up at click time, so a recycled holder reports the item
                    // it currently displays.
                    onClickItem.onClickPromotionItem(items[adapterPosition])
                }
            })
        }

        /**
         * The entry comes from adapterPosition instead of a passed position, and the badge views
         * are reset on every call so a recycled row never keeps a badge from its previous item.
         */
        fun bind() {
            val item = items[adapterPosition]
            Picasso.get()
                    .load(item.icon)
                    .placeholder(R.drawable.super_app_home_service_placeholder)
                    .fit()
                    .into(promotionIv)

            promotionTv.text = item.title

            // With no badge, both badge views are hidden and the rest of the method is skipped.
            if (item.badge == null) {
                badgeView.gone()
                badgeTv.gone()
                return
            }

            when (item.badge!!.type) {
                // badge shown as a plain dot, without text
                2 -> {
                    badgeView.visible()
                    badgeView.background = BadgeHelper.getBadgeBackground(itemView.context, item.badge!!.backgroundColor)
                    badgeTv.gone()
                }
                else -> {
                    // Any type other than 2 shows a text badge. Its text color goes through
                    // Color.parseColor, which throws IllegalArgumentException on a string it
                    // cannot parse, and its background comes from the same helper as the dot.
                    badgeView.gone()
                    badgeTv.visible()
                    badgeTv.text = item.badge!!.text
                    badgeTv.setTextColor(Color.parseColor(item.badge!!.textColor))
                    badgeTv.background = BadgeHelper.getBadgeBackground(itemView.context, item.badge!!.backgroundColor)
                }
            }
        }
    }
}
