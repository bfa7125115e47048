/*
 * Shows the home screen's service icons in a RecyclerView. onCreateViewHolder inflates one item
 * layout per holder, and onBindViewHolder hands the ServiceIcon at that position to the holder's
 * bind. bind loads the icon, sets the title and decides which badge views are visible. A tap reads
 * the same services list at the holder's current adapter position and passes that item to
 * onClickItem.
 */
package cab.snapp.superapp.units.home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cab.snapp.extensions.inflate
import cab.tallano.passenger.play.R
import cab.snapp.superapp.BadgeHelper
import cab.tallano.superapp.data.models.ServiceIcon

import com.squareup.picasso.Picasso

internal class HomeServicesAdapter(
    private var services: List<ServiceIcon>,
    private var onClickItem: HomeContentAdapter.OnClickItem
) : RecyclerView.Adapter<HomeServicesAdapter.ServicesViewHolder>() {

    inner class ServicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val serviceIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.service_iv)
        private val serviceTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.service_tv)
        private val badgeTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.badge_tv)
        private val badgeView: View = itemView.findViewById(cab.tallano.passenger.R.id.badge_view)
        private val groupServiceBottomBadge: View = itemView.findViewById(cab.tallano.passenger.R.id.service_group_bottom_badge)

        init {
            itemView.setOnClickListener {
                // The item is looked up when the tap happens, not when the holder is created, so a
                // recycled holder reports the service it is showing now.
                onClickItem.onClickServiceItem(services[adapterPosition])
            }
        }

        fun bind(serviceIcon: ServiceIcon) {
            // Picasso shows the placeholder until the image loads, and fit() scales the image to
            // the ImageView's measured bounds.
            Picasso.get()
                .load(serviceIcon.icon)
                .placeholder(R.drawable.super_app_home_service_placeholder)
                .fit()
                .into(serviceIv)
            serviceTv.text = serviceIcon.title

            // Both badge views are hidden before each bind because holders are reused. Without
            // this, a service with no badge would keep the badge of the item the holder showed
            // before.
            badgeTv.visibility = View.GONE
            badgeView.visibility = View.GONE
            serviceIcon.badge?.let { badge ->
                val badgeBackground = BadgeHelper.getBadgeBackground(itemView.context, badge.backgroundColor)
                // Type 2 shows a plain badge view without text
                if (badge.type != 2) {
                    badgeTv.visibility = View.VISIBLE
                    badgeTv.background = badgeBackground
                    // parseColor needs a color string such as "#RRGGBB" and throws on text it
                    // cannot parse.
                    badgeTv.setTextColor(Color.parseColor(badge.textColor))
                    badgeTv.text = badge.text
                    badgeView.visibility = View.GONE
                } else {
                    badgeView.background = badgeBackground
                    badgeView.visibility = View.VISIBLE
                    badgeTv.visibility = View.GONE
                }
            }

            val tintColor = serviceIcon.tintColor
            // The bottom badge shows only when type is 9 and a tint color is present. For example,
            // type 9 with a null tint goes to the else branch, which also clears a badge left over
            // from an earlier bind.
            if (serviceIcon.type == 9 && tintColor != null) {
                groupServiceBottomBadge.visibility = View.VISIBLE
                groupServiceBottomBadge.background = BadgeHelper.getBadgeBackground(itemView.context, tintColor)
            } else {
                groupServiceBottomBadge.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesViewHolder {
        return ServicesViewHolder(parent.context.inflate(R.layout.super_app_item_home_service, parent, false))
    }

    override fun onBindViewHolder(holder: ServicesViewHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun getItemCount(): Int {
        return services.size
    }
}
