/*
 * Shows a grid or list of service icons, one item_home_service row per ServiceIcon, and reports
 * row taps through HomeContentAdapter.OnClickItem. Each row loads its icon with Picasso, sets the
 * title, and then shows one of two badge forms, or neither. The tap listener is attached once per
 * holder. On each tap it reads the holder's current adapter position and looks it up in the same
 * services list that binding uses. One constructor takes a bottom sheet and a plain list. The
 * other takes a ServicesItem section and also keeps its title.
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
import cab.tallano.superapp.data.models.ServicesItem
import cab.snapp.passenger.helpers.BadgeHelper
import cab.tallano.passenger.play.R
import cab.snapp.passenger.units.super_app.home.SuperAppServicesBottomSheet

import com.squareup.picasso.Picasso

class HomeServicesAdapter : RecyclerView.Adapter<HomeServicesAdapter.ServicesViewHolder> {
    /**
     * Nullable, but getItemCount maps null to 0, so no rows are bound or clicked while it is
     * unset.
     */
    private var services: List<ServiceIcon>? = null
    private lateinit var onClickItem: HomeContentAdapter.OnClickItem
    private var title: String? = null
    private var recyclerView: RecyclerView? = null
    private var superAppServicesBottomSheet: SuperAppServicesBottomSheet? = null

    /**
     * With this constructor, title stays null.
     */
    constructor(
        superAppServicesBottomSheet: SuperAppServicesBottomSheet?,
        services: List<ServiceIcon>,
        onClickItem: HomeContentAdapter.OnClickItem
    ) {
        this.superAppServicesBottomSheet = superAppServicesBottomSheet
        this.services = services
        this.onClickItem = onClickItem
    }

    /**
     * With this constructor, superAppServicesBottomSheet stays null, and both title and icons come
     * from the one section object.
     */
    constructor(serviceSection: ServicesItem, onClickItem: HomeContentAdapter.OnClickItem) {
        title = serviceSection.title
        services = serviceSection.items
        this.onClickItem = onClickItem
    }

    /**
     * The reference is stored before super is called and is kept after the adapter is detached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ServicesViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return ServicesViewHolder(layoutInflater.inflate(R.layout.item_home_service, viewGroup, false))
    }

    override fun onBindViewHolder(servicesViewHolder: ServicesViewHolder, position: Int) {
        // RecyclerView only binds positions from 0 up to getItemCount() minus 1, so the index lies
        // within services.
        servicesViewHolder.bind(services!![position])
    }

    override fun getItemCount(): Int {
        return services?.size ?: 0
    }

    /**
     * Declared inner so the holder can read the adapter's services and onClickItem directly.
     */
    inner class ServicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val serviceIv: ImageView = itemView.findViewById(cab.tallano.passenger.R.id.service_iv)!!
        private val serviceTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.service_tv)!!
        private val badgeTv: TextView = itemView.findViewById(cab.tallano.passenger.R.id.badge_tv)!!
        private val badgeView: View = itemView.findViewById(cab.tallano.passenger.R.id.badge_view)!!

        init {
            // adapterPosition is read at click time, not at bind time, so a recycled holder
            // reports its current row. getOrNull turns NO_POSITION (-1) or a stale index into
            // null, and such a tap is then ignored.
            itemView.setOnClickListener {
                services?.getOrNull(adapterPosition)?.let { onClickItem.onClickServiceItem(it) }
            }
        }

        fun bind(serviceIcon: ServiceIcon) {
            Picasso
                .get()
                .load(serviceIcon.icon)
                .placeholder(R.drawable.home_service_placeholder)
                .fit()
                .into(serviceIv)
            serviceTv.text = serviceIcon.title

            // Every branch sets the visibility of both badge views, because a recycled holder may
            // still show the previous row's badge.
            if (serviceIcon.badge != null) {
                serviceIcon.badge?.let { badge ->
                    if (badge.type == 2) {
                        badgeView.visibility = View.VISIBLE
                        badgeView.background =
                            BadgeHelper.getBadgeBackground(itemView.context, badge.backgroundColor)
                        badgeTv.visibility = View.GONE
                    } else {
                        badgeView.visibility = View.GONE
                        badgeTv.visibility = View.VISIBLE
                        badgeTv.text = badge.text
                        badgeTv.setTextColor(Color.parseColor(badge.textColor))
                        badgeTv.background =
                            BadgeHelper.getBadgeBackground(itemView.context, badge.backgroundColor)
                    }
                }
            } else {
                badgeView.visibility = View.GONE
                badgeTv.visibility = View.GONE
            }
        }
    }
}
