/*
 * Shows the user's saved passengers in a list that works in one of two modes, chosen by a
 * navigation argument. In booking mode, rows can be toggled into a selection. Otherwise, rows can
 * be opened in the editor or deleted. onCreateView copies the searched passenger counts and the
 * chosen flights into PassengersListViewModel, loads passengers once the fragment is resumed, and
 * rebuilds the adapter on every change to currentPassengers. A passenger handed back by the editor
 * is selected. A valid selection is copied to the main activity view model before moving on to the
 * selector screen.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.data.model.domestic.response.ageGroup
import com.fenmetor.flight_module.databinding.FragmentPassengersListBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.book.passenger.PassengersViewModel
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.items.PassengerItem
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.items.PassengerEditableItem
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.bindingadapter.hideKeyboard
import com.fenmetor.ui.dialog.AlertSheetDialog
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.utils.DateUtils
import dagger.Lazy
import kotlinx.coroutines.launch
import java.text.ParseException
import java.util.Date
import javax.inject.Inject

class FlightPassengersListFragment : FlightBaseFragment() {
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    /**
     * Scoped to the flight_main_nav graph, so the same instance is shared with the search and
     * flight screens, which is where selectedFlights and selectedPassengers are read and written.
     */
    val mainActivityViewModel by navGraphViewModels<FlightMainActivityViewModel>(R.id.flight_main_nav) { viewModelProvider.get() }
    /**
     * Scoped to the smaller passengers graph, so the list and the editor share it: the editor's
     * result arrives through changedPassenger, and this screen publishes the full passenger list
     * into it.
     */
    private val passengersViewModel by navGraphViewModels<PassengersViewModel>(R.id.flight_passengers_nav) { viewModelProvider.get() }

    private val searchValuesViewModel by navGraphViewModels<FlightSearchValuesViewModel>(R.id.flight_main_nav) { viewModelProvider.get() }

    /**
     * onCreateView reads the lateinit viewModel, so this must have run before the view is created,
     * or that access throws.
     */
    override fun initializeViewModel() {
        viewModel = viewModelProvider.get().let {
            ViewModelProvider(this, it)
        }.get(PassengersListViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    private lateinit var viewModel: PassengersListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPassengersListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        viewModel.exception.observe(viewLifecycleOwner) {
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        }



        // These inputs are set before the load below is launched, so the view model already has
        // the requested counts and flights when it loads and validates.
        viewModel.originalPassengersRequest = searchValuesViewModel.searchValues.passengers


        viewModel.selectedFlights = mainActivityViewModel.selectedFlights.value


        // This flag decides which kind of row the observer below builds.
        viewModel.isBookingProcess.value =
            FlightPassengersListFragmentArgs.fromBundle(requireArguments()).bookingProcess




        binding.passengerListAddPassenger.setOnClickListener {
            binding.passengerListSearchEditor.hideKeyboard()
            findNavController().navigate(
                FlightPassengersListFragmentDirections
                    .actionPassengersListFragmentToPassengerEditorFragment()
            )
        }


        // This is launched on each view creation and only runs once the fragment is resumed, so
        // the list is reloaded every time the view is built again.
        lifecycleScope.launchWhenResumed {
            viewModel.loadAllPassengers()
        }


        binding.passengersRecycler.layoutManager = LinearLayoutManager(requireContext())
        val adapter = GeneralBindableAdapter()
        binding.passengersRecycler.adapter = adapter

        viewModel.currentPassengers.observe(viewLifecycleOwner) {
            // A null or empty list clears the adapter instead of keeping old rows.
            if (it?.isNotEmpty() == true) {
                adapter.setItems(
                    if (viewModel.isBookingProcess.value == true) {
                        generateBookingPassengerItem(it)
                    } else {
                        generatePassengerManagerItem(it, adapter)
                    }.toMutableList()
                )
                adapter.notifyDataSetChanged()
            } else {
                adapter.setItems(mutableListOf())
                adapter.notifyDataSetChanged()
            }
        }



        // A passenger saved in the editor is rebuilt as a Passenger and marked selected. The
        // editor's copy must carry an id, because the !! throws on null.
        passengersViewModel.changedPassenger.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.togglePassengerSelection(
                    Passenger(
                        it.id!!,
                        it.passengerType,
                        it.firstName,
                        it.lastName,
                        it.farsiFirstName,
                        it.farsiLastName,
                        it.title,
                        it.documentType,
                        it.documentNumber,
                        it.birthDate,
                        it.birthPlace,
                        it.issuePlace,
                        it.documentExpiryDate
                    ), true
                )

                // Clearing the value stops LiveData from delivering the same passenger again when
                // the observer is attached to a new view, which would select it a second time.
                passengersViewModel.changedPassenger.value = null
            }
        }


        // The error value supplies a string resource that is shown under the passenger-count
        // title.
        viewModel.passengerGroupError.observe(viewLifecycleOwner) {
            val errorDialog = AlertSheetDialog(
                requireContext(),
                getString(R.string.flight_passengers_count),
                getString(it.errorMessage())
            ) {}
            errorDialog.show()
        }

        // The selection is copied before navigating so the selector screen reads it from the
        // shared view model. A false value does nothing.
        viewModel.passengersAreValid.observe(viewLifecycleOwner) {
            if (it)
                mainActivityViewModel.selectedPassengers.value = viewModel.selectedPassengers.value

            if (it)
                findNavController().navigate(
                    FlightPassengersListFragmentDirections
                        .actionPassengersListFragmentToPassengerSelectorFragment()
                )

        }






        binding.passengerListBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The loaded list is mirrored into the passengers-graph view model so other screens in
        // that graph can read it.
        viewModel.allPassengersList.observe(viewLifecycleOwner) {
            passengersViewModel.allPassengers.value = it
        }


        return binding.root
    }


    /**
     * Booking rows get their passengerType recomputed from the birth date at a reference time: the
     * return flight's departure, else the outbound one, else now. For example, with a one-way trip
     * there is no second flight, so the outbound departure date is used. A ParseException leaves
     * the old type and still builds the row.
     */
    private fun generateBookingPassengerItem(list: List<Passenger>): MutableList<PassengerItem> {

        return list.map { passenger ->
            try {

                // Age group is computed at the return flight's departure, else the outbound one, else now
                passenger.passengerType = ageGroup(
                    passenger,
                    (mainActivityViewModel.selectedFlights.value?.flights?.second?.departure?.let { DateUtils.dateLongNoTime(it) }
                        ?: mainActivityViewModel.selectedFlights.value?.flights?.first?.departure?.let { DateUtils.dateLongNoTime(it) }
                        ?: Date().time)
                )


            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // selectedPassengers must be non-null here. The row's checked state comes from
            // Passenger equality with the selection.
            val selected = viewModel.selectedPassengers.value!!.contains(passenger)
            PassengerItem(passenger, selected, {
                findNavController().navigate(
                    FlightPassengersListFragmentDirections
                        .actionPassengersListFragmentToPassengerEditorFragment(it)
                )
            }) { _, isSelected ->
                viewModel.togglePassengerSelection(passenger, isSelected)
            }
        }
            .toMutableList()
    }

    /**
     * Manager rows open the editor on tap and can be deleted.
     */
    private fun generatePassengerManagerItem(
        it: List<Passenger>,
        adapter: GeneralBindableAdapter
    ) = it.map { passenger ->

        PassengerEditableItem(passenger, {
            findNavController().navigate(
                FlightPassengersListFragmentDirections
                    .actionPassengersListFragmentToPassengerEditorFragment(it)
            )
        })
            .apply {

                // The row's position is looked up when the delete happens, because earlier
                // removals shift indexes. The row is removed only when the view model reports the
                // delete succeeded, and only from the adapter; currentPassengers is not updated.
                delete = {
                    lifecycleScope.launch {
                        if (viewModel.delete(it) == true) {
                            val index = adapter.items.indexOf(this@apply)
                            adapter.items.removeAt(index)
                            adapter.notifyItemRemoved(index)
                        }
                    }

                }

            }

    }.toMutableList()


}
