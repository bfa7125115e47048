package cab.tallano.snappuikit.superapp.ride_state.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.snappuikit.databinding.SuperappRideStateRequestedBinding

/**
 * ViewHolder that inflates the requested ride-state layout into its parent
 * and holds references to its views.
 *
 * Exposes views and ViewBinding.
 */
class RideStateRequestedViewHolder(parent: ViewGroup) : BaseRideStateViewHolder() {
    val binding: SuperappRideStateRequestedBinding
    init {
        // attachToParent is true, so the layout is added to parent here; rootView must not be
        // added again.
        binding = SuperappRideStateRequestedBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        rootView = binding.root
        icon = binding.ivRideStateIcon
        title = binding.tvRideStateTitle
        // No CTA, call button or plate frame is bound, so those apply methods return null and
        // change nothing.
        description = binding.tvRideStateDescription
    }
}
