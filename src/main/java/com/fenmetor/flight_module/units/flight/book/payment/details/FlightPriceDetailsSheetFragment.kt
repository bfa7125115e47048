/*
 * Shows a bottom sheet with a flight's price breakdown. The constructor builds a
 * FlightPriceDetailsViewModel from the solution, pricing detail and passenger counts, hands it to
 * the inflated binding, and makes the close control dismiss the sheet.
 */
package com.fenmetor.flight_module.units.flight.book.payment.details

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.FlightPricingDetail
import com.fenmetor.flight_module.data.model.domestic.response.FlightSolution
import com.fenmetor.flight_module.databinding.FragmentFlightPriceDetailSheetBinding

class FlightPriceDetailsSheetFragment(
    context: Context,
    theme: Int = R.style.TripAppBottomSheetDialogTheme,
    flightSolution: FlightSolution,
    priceDetail: FlightPricingDetail,
    adults: Int,
    children: Int,
    infants: Int
) : BottomSheetDialog(context, theme) {

    /**
     * Inflated with no parent because setContentView in init attaches the root to the dialog.
     */
    private val binding = FragmentFlightPriceDetailSheetBinding.inflate(layoutInflater, null, false)

    val viewModel: FlightPriceDetailsViewModel =
        FlightPriceDetailsViewModel(
            flightSolution = flightSolution,
            adults = adults,
            children = children,
            infants = infants,
            priceDetail = priceDetail
        )

    init {
        setContentView(binding.root)
        with(binding) {
            // Assigned on the binding so the layout reads counts and totals from this model.
            this.viewModel = this@FlightPriceDetailsSheetFragment.viewModel

            priceDetailClose.setOnClickListener { this@FlightPriceDetailsSheetFragment.dismiss() }
        }

    }
}
