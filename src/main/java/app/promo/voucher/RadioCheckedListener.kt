package app.promo.voucher

import android.view.ViewGroup
import android.widget.RadioGroup
import app.endpoint.DynamicEndpointDialog
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting
import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSortingView
import promotion.binding.VoucherSortingBinding

/**
 * Listener that reacts to a checked radio button.
 *
 * @param radioGroup the voucher sorting view (kind 0) or the access radio group of the endpoint dialog
 * @property kind 0 for voucher sorting selection, anything else for endpoint access levels
 * @property target the voucher sorting binding (kind 0) or the endpoint dialog
 */
internal class RadioCheckedListener(
    private val radioGroup: ViewGroup,
    private val kind: Int,
    private val target: Any,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            // The casts rely on kind and target being paired as documented. A mismatched pair
            // throws ClassCastException.
            0 -> {
                val binding = target as VoucherSortingBinding
                // Any id not matching a known button falls back to Default.
                val sorting = when (checkedId) {
                    binding.rbFewestDayLeft.id -> VoucherSorting.FewestDaysLeft
                    binding.rbLeastUsageNumber.id -> VoucherSorting.LeastUsageNumber
                    binding.rbNewestDiscount.id -> VoucherSorting.Newest
                    binding.rbHighestDiscount.id -> VoucherSorting.HighestValue
                    binding.rbDefault.id -> VoucherSorting.Default
                    else -> VoucherSorting.Default
                }
                (radioGroup as VoucherSortingView).presenter?.onSelectedSortingChanged(sorting)
            }
            else -> {
                val dialog = target as DynamicEndpointDialog
                // checkedId must equal the id of one of dialog.endpoints, or the !! throws.
                val endpoint = dialog.endpoints.firstOrNull { it.id == checkedId }!!
                // Fills the group with the access levels of the endpoint just checked.
                dialog.addAccessLevelsViewRadios(endpoint.accessLevels, radioGroup as RadioGroup)
            }
        }
    }
}
