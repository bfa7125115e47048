package cab.tallano.snappuikit.superapp.ride_state.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.snappuikit.databinding.SuperappRideStateDriverInfoBinding

/**
 * ViewHolder that inflates the driver info ride-state layout into its parent
 * and holds references to its views.
 *
 * Exposes views and ViewBinding.
 */
class RideStateDriverInfoViewHolder(parent: ViewGroup) : BaseRideStateViewHolder() {
    val binding: SuperappRideStateDriverInfoBinding
    init {
        // attachToParent is true, so the layout is added to parent here; rootView must not be
        // added to a parent again.
        binding = SuperappRideStateDriverInfoBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        rootView = binding.root
        icon = binding.ivRideStateIcon
        title = binding.tvRideStateTitle
        btnCall = binding.icRideStateCall
        description = binding.tvRideStateDescription
        // This holder binds plateFrame and btnCall. btnCta stays null, so applyCta does nothing
        // and returns null.
        plateFrame = binding.frameRideStatePlateNumber
    }
}
