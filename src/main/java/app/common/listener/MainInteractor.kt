package app.common.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.RideRecommend
import cab.tallano.passenger.R
import cab.tallano.superapp.uikit.legacy.riderecommend.RideRecommendCard
import cab.tallano.superapp.uikit.legacy.riderecommend.RideRecommendCardV2
import com.google.android.material.chip.Chip
import recommend.RecommendContent

/**
 * The home list's row of the ride recommendation, on the card of the row's version. The first
 * version's card: the recommended ride, titled by the recommendation's type; see-details opens the
 * card and not-confirm closes it ([RideRecommendClickListener]), confirm hands the ride on. The
 * second version's card: the passenger's recent destinations as chips; choosing one opens the card
 * on it (choosing it again closes it), close and see-fare are [RideDestinationClickListener]'s.
 * [listener] hears each.
 */
class MainInteractor(itemView: View, @JvmField val listener: RideRecommendListener) : RecyclerView.ViewHolder(itemView) {

    /** A row still loading (or holding the other version's content) shows no card. */
    fun bind(item: RideRecommend) {
        when (val card = itemView) {
            is RideRecommendCard -> bindRide(card, item.state as? RecommendContent.RideRecommendItem)
            is RideRecommendCardV2 -> bindDestinations(card, item.state as? RecommendContent.RideDestinationItem)
        }
    }

    private fun bindRide(card: RideRecommendCard, recommend: RecommendContent.RideRecommendItem?) {
        card.isVisible = recommend != null
        if (recommend == null) return
        val context = card.context
        val ride = recommend.response.ride
        card.title.text = context.getString(
            when (recommend.response.type) {
                TYPE_REPEAT -> R.string.superapp_ride_recommend_repeat_ride_title
                TYPE_REVERSE -> R.string.superapp_ride_recommend_reverse_ride_title
                else -> R.string.superapp_ride_recommend_recommended_ride_title
            },
        )
        card.origin.text = "${context.getString(R.string.superapp_ride_recommend_origin_prefix)} ${ride?.originAddress.orEmpty()}"
        card.destination.text = "${context.getString(R.string.superapp_ride_recommend_destination_prefix)} ${ride?.destinationAddress.orEmpty()}"
        if (recommend.isExpanded) card.expand() else card.collapse()
        card.seeDetails.setOnClickListener(RideRecommendClickListener(card, this, recommend, 0))
        card.notConfirm.setOnClickListener(RideRecommendClickListener(card, this, recommend, 1))
        card.confirm.setOnClickListener { listener.onRideRecommendConfirmClicked(recommend) }
    }

    private fun bindDestinations(card: RideRecommendCardV2, recommend: RecommendContent.RideDestinationItem?) {
        card.isVisible = recommend != null
        if (recommend == null) return
        val adapter = DestinationAdapter(recommend)
        adapter.onClick = { destination ->
            // choosing the chosen destination again clears the choice; the listener hears both
            recommend.selectedRideId = destination.rideId.takeIf { it != recommend.selectedRideId }
            showChosen(card, recommend)
            if (recommend.selectedRideId != null) card.expand() else card.collapse()
            adapter.notifyDataSetChanged()
            listener.onRideDestinationClicked(adapter.getSelectedIndex(), recommend)
        }
        card.destinations.adapter = adapter
        val chosen = showChosen(card, recommend)
        if (recommend.isExpanded && chosen != null) card.expand() else card.collapse()
        card.close.setOnClickListener(RideDestinationClickListener(this, recommend, 0))
        card.confirm.setOnClickListener(RideDestinationClickListener(this, recommend, 1))
    }

    private fun showChosen(card: RideRecommendCardV2, recommend: RecommendContent.RideDestinationItem): RecommendContent.Destination? {
        val chosen = recommend.destinations.firstOrNull { it.rideId == recommend.selectedRideId }
        card.destination.text = "${card.context.getString(R.string.superapp_ride_recommendV2_destination_prefix)} ${chosen?.address.orEmpty()}"
        return chosen
    }

    /** The second version's destinations, one chip each, the chosen one checked. */
    private class DestinationAdapter(private val recommend: RecommendContent.RideDestinationItem) : RecyclerView.Adapter<DestinationAdapter.Holder>() {
        var onClick: (RecommendContent.Destination) -> Unit = {}

        class Holder(val chip: Chip) : RecyclerView.ViewHolder(chip)

        fun getSelectedIndex(): Int = recommend.destinations.indexOfFirst { it.rideId == recommend.selectedRideId }

        override fun getItemCount(): Int = recommend.destinations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.super_app_ride_recommender_v2_destination_item, parent, false) as Chip)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val destination = recommend.destinations[position]
            holder.chip.text = destination.address
            holder.chip.isChecked = destination.rideId == recommend.selectedRideId
            holder.chip.setOnClickListener { onClick(destination) }
        }
    }

    companion object {
        /** The rows' view types in the home list: the first version's card and the second's. */
        const val KEY = 9
        const val KEY_V2 = 10

        /** The recommendation's types: the passenger's ride again, or back the way they came. */
        private const val TYPE_REPEAT = "repeat"
        private const val TYPE_REVERSE = "reverse"
    }
}
