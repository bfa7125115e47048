/*
 * Lists the passengers chosen for a flight booking, pads the list with numbered placeholder rows
 * up to the passenger count of the search, and moves on to payment. The selected passengers live
 * in a view model shared across the main flight nav graph, and their changes rebuild the rows and
 * write the filled and empty counts into this screen's own view model. Passenger edits published
 * by the passengers graph flow back into that shared selection. Every view model here is built
 * from the injected factory, so inject must run before initializeViewModel or any nav graph
 * delegate is first read.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.domestic.request.size
import com.fenmetor.flight_module.databinding.FragmentPassengerSelectorBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.book.passenger.PassengersViewModel
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.alert.PassengerCountConfirmSheet
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.items.PassengerEditableItem
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.items.PassengerEmptyItem
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import dagger.Lazy
import javax.inject.Inject

class FlightPassengerSelectorFragment : FlightBaseFragment() {

    /**
     * Scoped to this fragment alone, unlike the nav graph view models below, so its counts reset
     * when the fragment is destroyed.
     */
    private lateinit var viewModel: PassengerSelectorViewModel

    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    /**
     * Nav graph scoped delegates resolve the graph's back stack entry on first read, so the graph
     * must be on the back stack when they are used.
     */
    private val mainActivityViewModel by navGraphViewModels<FlightMainActivityViewModel>(R.id.flight_main_nav) { viewModelProvider.get() }
    private val passengersViewModel by navGraphViewModels<PassengersViewModel>(R.id.flight_passengers_nav) { viewModelProvider.get() }

    private val searchValuesViewModel by navGraphViewModels<FlightSearchValuesViewModel>(R.id.flight_main_nav) {
      viewModelProvider.get()
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelProvider.get())[PassengerSelectorViewModel::class.java]
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentPassengerSelectorBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.sharedViewModel = mainActivityViewModel

        val fragmentAdapter = GeneralBindableAdapter()
        binding.passengersRecycler.adapter = fragmentAdapter
        binding.passengersRecycler.layoutManager = LinearLayoutManager(requireContext())

        binding.passengerSelectorBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The observer is registered only once the fragment first reaches the resumed state.
        lifecycleScope.launchWhenResumed {

            mainActivityViewModel.selectedPassengers.observe(viewLifecycleOwner, {
                val passengers = mainActivityViewModel.selectedPassengers.value
                if (!passengers.isNullOrEmpty()) {

                    // Each emission replaces the adapter list with one editable row per selected
                    // passenger.
                    fragmentAdapter.items =
                        it.map { passenger ->
                            PassengerEditableItem(
                                passenger = passenger,
                                editClickListener = passengerEditListener(passenger, this@FlightPassengerSelectorFragment),
                                removeClickListener = {
                                    mainActivityViewModel.selectedPassengers.value?.remove(passenger)
                                    mainActivityViewModel.selectedPassengers.value =
                                        mainActivityViewModel.selectedPassengers.value
                                }
                            )
                        }.toMutableList()
                } else {
                    // A null or empty selection sends the user back to the previous screen.
                    findNavController().popBackStack()
                }

                val items = searchValuesViewModel.searchValues.passengers.size()

                // Placeholders for passengers of the search that are not selected yet
                val emptyItems = items - fragmentAdapter.items.size

                (1..emptyItems).forEach { _ ->
                    fragmentAdapter.items.add(PassengerEmptyItem(fragmentAdapter.items.size + 1) {
                        // Tapping a placeholder returns to the previous screen to pick another
                        // passenger.
                        findNavController().popBackStack()
                    })
                }

                // The list was replaced wholesale, so a full refresh is used.
                fragmentAdapter.notifyDataSetChanged()

                // These counts are read later by the confirmation sheet, whose total is their sum.
                viewModel.filledPassengers.value =
                    fragmentAdapter.items.count { rec ->
                        rec is PassengerEditableItem
                    }
                viewModel.emptyPassengers.value =
                    fragmentAdapter.items.count { rec ->
                        rec is PassengerEmptyItem
                    }
            })
        }

        // Non-null edits update the shared selection, which in turn triggers the observer above.
        passengersViewModel.changedPassenger.observe(viewLifecycleOwner, {
            if (it != null) {
                mainActivityViewModel.updateSelectedPassenger(it)
            }
        })

        // A true result sends analytics events and goes straight to payment. The safe casts skip
        // an event when the application does not implement that contract.
        viewModel.passengersConfirmed.observe(viewLifecycleOwner, { result ->

            if (result) {
                (requireContext().applicationContext as? FenmeTorFlightContract)?.trackTripFlightEvent(
                    TripEvent.generalConfirmInfoEvent()
                )
                (requireContext().applicationContext as? TripContract)?.sendTripFirstEvents(
                    TripEvent.generalFirstEvent(
                        TripEvent.FirstEvent.FLIGHT_FIRST_CONFIRM_INFO
                    )
                )
                findNavController().navigate(R.id.action_global_paymentInfoFragment)
            } else {
                // Otherwise the sheet shows filled against total counts; both values must already
                // have been set by the observer, and OK still proceeds to payment.
                PassengerCountConfirmSheet(
                    context = requireContext(),
                    totalPassengers = viewModel.filledPassengers.value!! + viewModel.emptyPassengers.value!!,
                    filledPassengers = viewModel.filledPassengers.value!!,
                    okClickListener = {
                        dismiss()

                        findNavController().navigate(R.id.action_global_paymentInfoFragment)
                    }
                ).show()
            }
        })
        return binding.root
    }
}
