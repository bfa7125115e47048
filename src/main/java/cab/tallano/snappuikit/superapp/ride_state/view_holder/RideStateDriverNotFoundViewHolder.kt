package cab.tallano.snappuikit.superapp.ride_state.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.snappuikit.databinding.SuperappRideStateDriverNotFoundBinding

/**
 * ViewHolder that inflates the driver-not-found ride-state layout into its parent
 * and holds references to its views.
 *
 * Exposes views and ViewBinding.
 */
class RideStateDriverNotFoundViewHolder(parent: ViewGroup) : BaseRideStateViewHolder() {
    val binding: SuperappRideStateDriverNotFoundBinding
    init {
        // attachToParent is true, so the layout is added to parent here; adding rootView to a
        // parent again would throw.
        binding = SuperappRideStateDriverNotFoundBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        rootView = binding.root
        icon = binding.ivRideStateIcon
        title = binding.tvRideStateTitle
        description = binding.tvRideStateDescription
        // The retry button is exposed as the CTA. No call button or plate frame is bound, so those
        // calls do nothing.
        btnCta = binding.btnRideStateRetry
    }
}
