/*
 * Creates the view holders for a paged list that mixes shimmer loading rows with MimeTroItem rows.
 * getViewHolder maps each view type to an inflated binding, and MimeTroItem rows also get the
 * schedule flag and both click callbacks.
 */
package ride.history.adapter

import app.ridehistory.databinding.TalviTecItemBinding
import app.ridehistory.databinding.ShimmerItemBinding
import app.ridehistory.recycler.ItemViewHolder
import app.ridehistory.recycler.MimeTroItem
import app.ridehistory.recycler.MimeTroViewHolder
import app.ridehistory.recycler.ShimmerItem
import app.ridehistory.recycler.ShimmerViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem
import java.security.InvalidParameterException

class MimeTroAdapter(
    private val isScheduleEnabled: Boolean
) : BaseRideHistoryAdapter() {

    /**
     * Both callbacks are read when a MimeTroItem holder is created, so they must be assigned
     * before such a row appears or lateinit access throws.
     */
    lateinit var onRideHistoryRowClick: (MimeTroResponseItem) -> Unit
    lateinit var onScheduleBtnClick: (MimeTroResponseItem) -> Unit

    /**
     * Any other view type, including the -1 given to unloaded positions, throws
     * InvalidParameterException.
     */
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return when (viewType) {
            // Bindings inflate with attachToParent false because RecyclerView adds the row itself.
            ShimmerItem.VIEW_TYPE -> ShimmerViewHolder(
                ShimmerItemBinding.inflate(inflater, parent, false)
            )

            MimeTroItem.VIEW_TYPE -> MimeTroViewHolder(
                isScheduleEnabled,
                TalviTecItemBinding.inflate(inflater, parent, false),
                onRideHistoryRowClick,
                onScheduleBtnClick
            )
            else -> throw InvalidParameterException("viewType is :$viewType")
        }
    }
}
