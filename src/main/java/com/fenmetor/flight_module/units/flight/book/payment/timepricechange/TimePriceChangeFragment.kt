/*
 * Shows a dialog-style screen comparing a booking's new data with the flights already selected,
 * and closes it after reverting. onViewCreated binds both view models, passes the optional
 * bookData argument to the local view model, and copies the selected flights' departure times and
 * pricing into it. Background taps, the close button and system back all reach one back-press
 * callback. That callback reverts the view model, waits briefly, then pops the fragment.
 */
package com.fenmetor.flight_module.units.flight.book.payment.timepricechange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.TimePriceChangeFragmentBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.ScreenUtil
import dagger.Lazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class TimePriceChangeFragment : FlightBaseFragment() {
    companion object {
        const val BOOK_DATA_KEY = "bookData"
    }
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>
    private lateinit var viewModel: TimePriceChangeViewModel
    private val sharedViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }
    private lateinit var binding: TimePriceChangeFragmentBinding
    /**
     * Set by the first back press so that repeated presses during the 180 ms wait don't launch
     * more reverts and pops.
     */
    private var closing = false

    /**
     * Goes through the activity's back dispatch rather than popping directly, so that taps run the
     * same revert-and-close path as the system back button.
     */
    val closeFunction = {
        requireActivity().onBackPressed()
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(TimePriceChangeViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TimePriceChangeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // When no bookData was passed, the view model is left as it is.
        TimePriceChangeFragmentArgs.fromBundle(requireArguments()).bookData?.let { viewModel.setNewBookData(it) }

        // Runs again on every change to the shared selection while the view exists, overwriting
        // the old-value fields each time.
        sharedViewModel.selectedFlights.observe(viewLifecycleOwner) { flightPair ->
            viewModel.outDepartureDate.value =
                DateUtils.shortDateTime(flightPair.flights.first!!.departure)
            // With no second flight, the inbound date becomes an empty string and the inbound
            // price detail becomes null.
            viewModel.inDepartureDate.value =
                flightPair.flights.second?.departure?.let { DateUtils.shortDateTime(it) } ?: ""
            viewModel.oldOutboundPriceDetail.value = flightPair.flights.first?.pricingDetails
            viewModel.oldInboundPriceDetail.value = flightPair.flights.second?.pricingDetails
        }

        // Available height in dp is the window height minus the status bar height minus 16; for
        // example, 800 minus 24 minus 16 gives 760.
        viewModel.windowHeight =
            ScreenUtil.getWindowHeightDP(requireContext()) - ScreenUtil.getStatusBarHeightDP(
                requireContext()
            ).toInt() - 16

        binding.root.setOnClickListener {
            closeFunction()
        }
        binding.flightTimePriceChangeClose.setOnClickListener {
            closeFunction()
        }
        // Registered with this fragment as lifecycle owner, so it stops intercepting back once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (closing) return@addCallback
            closing = true
            lifecycleScope.launch {
                viewModel.revert()
                // revert runs before the 180 ms wait, and the pop happens only after that wait.
                delay(180L)
                parentFragmentManager.popBackStack()
            }
        }
    }
}
