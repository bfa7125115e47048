package app.common.listener

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.RideRecommend
import cab.tallano.passenger.R
import cab.tallano.superapp.uikit.legacy.riderecommend.RideRecommendCard
import recommend.RecommendContent

/**
 * The home list's row of the ride recommendation (the first version's card): the recommended ride,
 * titled by the recommendation's type; see-details opens the card and not-confirm closes it
 * ([RideRecommendClickListener]), confirm hands the ride on. [listener] hears each.
 */
class MainInteractor(itemView: View, @JvmField val listener: RideRecommendListener) : RecyclerView.ViewHolder(itemView) {
    private val card = itemView as RideRecommendCard

    /** A row still loading (or holding the second version's content) shows no card. */
    fun bind(item: RideRecommend) {
        val recommend = item.state as? RecommendContent.RideRecommendItem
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

    companion object {
        /** The row's view type in the home list. */
        const val KEY = 9

        /** The recommendation's types: the passenger's ride again, or back the way they came. */
        private const val TYPE_REPEAT = "repeat"
        private const val TYPE_REVERSE = "reverse"
    }
}
