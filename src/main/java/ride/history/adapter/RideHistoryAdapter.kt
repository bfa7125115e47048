/*
 * Creates the view holders for the ride history list, which can hold shimmer loading rows, header
 * rows and ride rows. getViewHolder chooses the holder from the view type that the base adapter
 * reads from each item. Only ride rows get the three constructor flags and the four callbacks,
 * while headers and shimmers get just their inflated binding.
 */
package ride.history.adapter

import app.ridehistory.databinding.TalviTecItemBinding
import app.ridehistory.databinding.RideHistoryHeaderBinding
import app.ridehistory.databinding.ShimmerItemBinding
import app.ridehistory.recycler.ItemViewHolder
import app.ridehistory.recycler.RideHistoryHeaderItem
import app.ridehistory.recycler.RideHistoryHeaderViewHolder
import app.ridehistory.recycler.RideHistoryItem
import app.ridehistory.recycler.RowTalviTecItemViewHolder
import app.ridehistory.recycler.ShimmerItem
import app.ridehistory.recycler.ShimmerViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.core.data.model.RideHistoryInfo
import coachmark.CoachMarkConfig
import java.security.InvalidParameterException

class RideHistoryAdapter(
    private val isReorderAllowed: Boolean,
    private val isReverseAllowed: Boolean,
    private val isCoachMarkShown: Boolean
) : BaseRideHistoryAdapter() {

    /**
     * All four callbacks are read in getViewHolder when a ride row is created, so they must be set
     * before the first one appears or lateinit access throws. A holder keeps the function it was
     * given, so reassigning a callback later does not reach holders already built.
     */
    lateinit var onReorderRideBtnClick: (RideHistoryInfo) -> Unit
    lateinit var onReverseRideBtnClick: (RideHistoryInfo) -> Unit
    lateinit var onRideHistoryRowClick: (RideHistoryInfo, Boolean) -> Unit
    lateinit var showReverseRideCoachMark: (CoachMarkConfig?) -> Unit

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        // Any other view type, including the -1 given to unloaded positions, throws
        // InvalidParameterException, and the message includes the value.
        return when (viewType) {
            ShimmerItem.VIEW_TYPE -> ShimmerViewHolder(
                ShimmerItemBinding.inflate(inflater, parent, false)
            )
            RideHistoryHeaderItem.VIEW_TYPE -> RideHistoryHeaderViewHolder(
                RideHistoryHeaderBinding.inflate(inflater, parent, false)
            )
            RideHistoryItem.VIEW_TYPE -> RowTalviTecItemViewHolder(
                isReorderAllowed,
                isReverseAllowed,
                isCoachMarkShown,
                TalviTecItemBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onRideHistoryRowClick,
                onReorderRideBtnClick, onReverseRideBtnClick,
                showReverseRideCoachMark
            )
            else -> throw InvalidParameterException("viewType is :$viewType")
        }
    }
}
