package cab.tallano.snappuikit.superapp.ride_state.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.snappuikit.databinding.SuperappRideStatePaymentBinding

/**
 * ViewHolder that inflates the payment ride-state layout into its parent
 * and holds references to its views.
 *
 * Exposes views and ViewBinding.
 */
class RideStatePaymentViewHolder(parent: ViewGroup) : BaseRideStateViewHolder() {
    val binding: SuperappRideStatePaymentBinding
    init {
        // attachToParent is true, so the layout is added to parent here; adding rootView to a
        // parent again would throw.
        binding = SuperappRideStatePaymentBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        rootView = binding.root
        icon = binding.ivRideStateIcon
        title = binding.tvRideStateTitle
        description = binding.tvRideStateDescription
        // The payment button is the CTA. No call button or plate frame is bound, so those methods
        // do nothing.
        btnCta = binding.btnPayment
    }
}
