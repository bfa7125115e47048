/*
 * Shows an order's pickup terminal and its list of drop-off terminals, taking the order from
 * navigation arguments or loading it by id. onViewCreated copies args.order into the view model.
 * If that order is present, the views are bound at once; otherwise a load is requested by orderId.
 * The orderResponse observer stores a successful result in the view model, rebuilds the views and
 * clears requestForRate. addReview sets requestForRate before navigating to rating, so the next
 * onViewCreated fetches the order again by its id.
 */
package com.valdetia.passenger.fragments.orderDetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.valdetia.passenger.R
import com.valdetia.passenger.binding.FragmentOrderDetailsBinding
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsBottomSheet
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.view.cell.TerminalView

class OrderDetailsFragment : BaseFragment<FragmentOrderDetailsBinding, OrderDetailsViewModel>() {

    // region Variables
    val args: OrderDetailsFragmentArgs by navArgs()
    // endregion

    // region Initialization
    override fun layout() = R.layout.box_fragment_order_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.order = args.order
        // While requestForRate is true, the order is fetched again by id, and the copy from the
        // arguments stays bound until the response arrives.
        if (viewModel.requestForRate) {
            // Reload the order so the rating state is refreshed
            val order = viewModel.order
            order?.id?.let { viewModel.getOrder(it) }
        }
        if (viewModel.order != null) {
            getRebindInterval()
        }
        if (viewModel.order == null) {
            args.orderId?.let { viewModel.getOrder(it) }
        }
    }

    private fun getRebindInterval() {
        val order = viewModel.order ?: return
        binding.order = viewModel.order
        binding.terminalViewPickup.callback = { showTerminalDetails(it) }
        binding.toolbar.setNavigationOnClickListener { handleNavigationClick(it) }
        // Clearing first keeps repeated rebinds, from onViewCreated and from each successful
        // response, from stacking duplicate terminal views.
        binding.llDropOffTerminalContainer.removeAllViews()
        order.getDropOffTerminals().forEachIndexed { index, terminalsItem ->
            val terminalView = TerminalView(requireActivity())
            binding.llDropOffTerminalContainer.addView(terminalView)
            // Only the final drop-off is marked last, and only when the order has no return; for
            // example, with three drop-offs and hasReturn false, index 2 is last.
            val isLastItem =
                if (index == order.getDropOffCount() - 1 && !order.hasReturn) true else false
            terminalView.callback = { showTerminalDetails(it) }
            TerminalView.setTerminal(
                terminalView,
                terminalsItem,
                isLastItem
            )
        }
    }

    private fun handleNavigationClick(view: View) {
        navigateUp()
    }
    // endregion

    // region Override
    override fun registerObservers() {
        observe(viewModel.orderResponse) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    viewModel.order = data
                    getRebindInterval()
                    viewModel.requestForRate = false
                }
            }
        }
    }
    // endregion

    // region Methods

    fun showTerminalDetails(model: TerminalsItem) {
        val dialog = TerminalDetailsBottomSheet()
        dialog.arguments = Bundle().apply { putParcelable("TERMINAL", model) }
        // The sheet is shown only while the fragment is added, so parentFragmentManager is not
        // used after the fragment detaches.
        if (isAdded)
            dialog.show(parentFragmentManager)
    }

    fun addReview() {
        viewModel.requestForRate = true
        val order = viewModel.order
        if (order != null) {
            findNavController()?.navigate(
                OrderDetailsFragmentDirections.navigateOrderDetailsToRating(order)
            )
        }
    }
    // endregion

}
