/*
 * Shows a bottom sheet with the details of one flight taken from the navigation arguments. The
 * flight, its state and any PIN promotion info go into DetailSheetViewModel for data binding, and
 * the refund rules are listed in a recycler. Confirming the sheet calls selectFlight on a
 * FlightSearchResultViewModel shared with the host-less parent owner. That view model's
 * selectedFlights observer copies the pair, search ids, offsets and PIN flag into the
 * nav-graph-scoped main view model, then navigates onward when validToProceed allows it. The
 * injected factory must be set before initializeViewModel runs or mainActivityViewModel is read.
 */
package com.fenmetor.flight_module.units.flight.search.result.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.base.FlightBaseBottomSheet
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.databinding.FragmentSheetFlightDetailBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel
import com.fenmetor.flight_module.units.flight.search.result.detail.items.RefundPolicyItem
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.utils.ScreenUtil
import dagger.Lazy
import javax.inject.Inject

class FlightDetailFragment : FlightBaseBottomSheet() {

    /**
     * Wrapped in dagger Lazy, so the factory is created on the first get(); both lookups in
     * initializeViewModel and the navGraphViewModels delegate share it.
     */
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    lateinit var resultViewModel: FlightSearchResultViewModel
    /**
     * Scoped to the flight_main_nav graph, so destinations in that graph get the same instance; it
     * is resolved lazily the first time the observer below reads it.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(
        R.id.flight_main_nav
    ) { viewModelProvider.get() }
    lateinit var viewModel: DetailSheetViewModel
    lateinit var binding: FragmentSheetFlightDetailBinding
    lateinit var flight: Flight
    /**
     * Holds 0 until onCreateView reads the value from the arguments.
     */
    var state: Int = 0

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelProvider.get()).get(DetailSheetViewModel::class.java)
        // Uses the host-less parent store owner, so this sheet shares the
        // FlightSearchResultViewModel kept by that owner instead of creating its own.
        resultViewModel = ViewModelProvider(
            findHostLessParentViewModelStoreOwner(),
            viewModelProvider.get()
        ).get(FlightSearchResultViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen-view event is sent only when the application implements
        // FenmeTorFlightContract; otherwise nothing is reported.
        if (requireContext().applicationContext is FenmeTorFlightContract) {
            (requireContext().applicationContext as FenmeTorFlightContract).flightScreenViewEvent(
                requireActivity(),
                FlightDetailFragment::class.java.simpleName
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        flight = FlightDetailFragmentArgs.fromBundle(requireArguments()).flight
        state = FlightDetailFragmentArgs.fromBundle(requireArguments()).state

        if (::flight.isInitialized) {
            viewModel.flight.value = flight
            viewModel.state.value = state
            // Only the first tag whose promotionType is "PIN" is used; with no such tag,
            // promotionExtraInfo is left unchanged.
            flight.tags.firstOrNull { it.promotionType == "PIN" }
                ?.let { viewModel.promotionExtraInfo.value = it.extraInfo }
        }
        binding = FragmentSheetFlightDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Runs after flight and state have been pushed into the view model.
        viewModel.setup()

        // Registered with this fragment as owner, so the back callback is removed when the
        // fragment's lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            dismiss()
        }
        binding.flightDetailClose.setOnClickListener { dismiss() }
        binding.flightDetailOk.setOnClickListener {
            // The sheet is dismissed before the selection is made; the selectedFlights observer
            // below reacts to it.
            dismiss()
            resultViewModel.selectFlight(flight)
        }

        // searchIdOutbound must be non-null whenever a pair arrives, because it is read with !!.
        resultViewModel.selectedFlights.observe(viewLifecycleOwner, { selectedFlightPair ->
            mainActivityViewModel.selectedFlights.value =
                SelectedFlights(
                    flights = selectedFlightPair,
                    outboundSearchId = resultViewModel.searchIdOutbound.value!!,
                    inboundSearchId = resultViewModel.searchIdInbound.value,
                    outboundOffset = resultViewModel.outboundSelectedPosition,
                    inboundOffset = resultViewModel.inboundSelectedPosition,
                    hadPinSolution = resultViewModel.hasPinSolution
                )
            // Navigation follows only when validToProceed returns true; otherwise only the main
            // view model's selection is updated.
            if (resultViewModel.validToProceed(selectedFlightPair, couldRaiseLogin = true)) {
                proceed(selectedFlightPair)
            }
        })
        // Example: a 800dp window with a 24dp status bar gives 800 - 24 - 16 = 760; toInt drops
        // the status bar height's fraction.
        viewModel.setWindowHeight(ScreenUtil.getWindowHeightDP(requireContext()) - ScreenUtil.getStatusBarHeightDP(requireContext()).toInt() - 16)

        binding.flightDetailRefundPolicyItems.layoutManager = LinearLayoutManager(context)

        val adapter = GeneralBindableAdapter()
        binding.flightDetailRefundPolicyItems.adapter = adapter
        if (::flight.isInitialized) {
            // A non-empty support text takes the place of the rule list: it goes to
            // doesNotHaveRules and the adapter stays empty. With null or empty support, one
            // RefundPolicyItem is added per rule.
            if (!flight.refundPolicy2.support.isNullOrEmpty())
                viewModel.doesNotHaveRules(flight.refundPolicy2.support!!)
            else {
                flight.refundPolicy2.rules.forEach {
                    adapter.items.add(RefundPolicyItem(it))
                }
            }
        }

        return binding.root
    }

    // One-way selection goes to passenger info; otherwise continue to the return-flight selection
    private fun proceed(selectedFlightPair: Pair<Flight, Flight?>) {
        if (selectedFlightPair.second == null) {
            findNavController().navigate(FlightDetailFragmentDirections.actionFlightDetailFragmentToFlightUserBaseInfoFragment())
        } else {
            // Only the round-trip branch dismisses the sheet before navigating.
            dismiss()
            findNavController().navigate(FlightDetailFragmentDirections.actionFlightDetailFragmentToFlightRoundTripSelectionFragment())
        }
    }

}
