/*
 * Runs the flight search form: it inflates the data-bound layout, passes user picks (origin,
 * destination, swap, trip type, passengers, flight type) to the shared search values view model,
 * and reacts to LiveData emitted by FlightHomeViewModel. The search values and main-activity view
 * models are scoped to the flight_main_nav graph, so what is set here is shared with other
 * fragments of that graph that ask for the same types. A search click only asks homeViewModel to
 * validate; the inputsAreValid observer then branches on flightType, with 0 going to the domestic
 * result screen and any other value building an InternationalSearchRequest. Search events coming
 * back from homeViewModel are forwarded to analytics interfaces that the application object may
 * implement.
 */
package com.fenmetor.flight_module.units.flight.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.FlightEvent
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.international.request.InternationalSearchRequest
import com.fenmetor.flight_module.databinding.FragmentFlightHomeBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.home.passengers_sheet.PassengersSheet
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.units.flight.search.toGreg
import com.fenmetor.flight_module.units.flight.search.toSearchRequestBody
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.dialog.AlertSheetDialog
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.host.interaction.auth.TripAuth
import javax.inject.Inject

class FlightHomeFragment : FlightBaseFragment(){
    /**
     * Set only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentFlightHomeBinding
    /**
     * Assigned in initializeViewModel; onCreateView reads it, so initializeViewModel has to run
     * before the view is created or the lateinit access throws.
     */
    lateinit var homeViewModel : FlightHomeViewModel

    /**
     * Filled by inject(). The factory behind dagger.Lazy is built on the first get(), which
     * happens when a view model below is first resolved, so injection has to come before that.
     */
    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProviderFactory>
    /**
     * Resolved lazily on first access and tied to the flight_main_nav back stack entry, so it
     * lives as long as that graph stays on the back stack.
     */
    private val mainActivityViewModel by navGraphViewModels<FlightMainActivityViewModel>(R.id.flight_main_nav) { viewModelProvider.get() }
    val searchValuesViewModel by navGraphViewModels<FlightSearchValuesViewModel>(R.id.flight_main_nav) { viewModelProvider.get() }


    /**
     * The view model is stored in the owner returned by findHostLessParentViewModelStoreOwner, not
     * in this fragment's own store, so its lifetime follows that owner.
     */
    override fun initializeViewModel() {
        homeViewModel = ViewModelProvider(
            findHostLessParentViewModelStoreOwner(),
            viewModelProvider.get()
        ).get(FlightHomeViewModel::class.java)
    }

    /**
     * Populates viewModelProvider from the component obtained for this context.
     */
    override fun inject() { DaggerInjector.getComponent(requireContext()).inject(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentFlightHomeBinding.inflate(layoutInflater , container , false)

        // Lets LiveData expressions in the layout observe and refresh the bound views.
        binding.lifecycleOwner = this
        binding.homeViewModel = homeViewModel
        binding.searchValuesViewModel = searchValuesViewModel

        binding.flightHomeBack.setOnClickListener { requireActivity().onBackPressed() }

        // Validation result arrives later through inputsAreValid, where navigation happens.
        binding.flightHomeSearchBtn.setOnClickListener { homeViewModel.validateInputs(searchValuesViewModel.searchValues) }

        // The boolean argument to the city search screen is true for choosing the origin.
        binding.flightHomeOrgDest.setOnOriginClick {
            findNavController().navigate(
                FlightHomeFragmentDirections.actionFlightHomeFragmentToCitySearchFragment(
                    true
                )
            )
        }

        // Same destination as the origin click, but false marks it as the destination pick.
        binding.flightHomeOrgDest.setOnDestinationClick {
            findNavController().navigate(
                FlightHomeFragmentDirections.actionFlightHomeFragmentToCitySearchFragment(
                    false
                )
            )
        }

        binding.flightHomeOrgDest.setOnSwapClick { searchValuesViewModel.swap() }

        (binding.flightHomeWayRadio.getChildAt(searchValuesViewModel.tripTypeLiveData.value!!-1) as RadioButton).isChecked = true
        // The matching button was checked from tripTypeLiveData before this listener is attached
        // (tripType 1 checks child 0, tripType 2 checks child 1), so that initial check does not
        // write back; any other checked id leaves tripType as it is.
        binding.flightHomeWayRadio.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.flight_home_one_way_radio -> { searchValuesViewModel.tripType = 1 }
                R.id.flight_home_two_way_radio -> { searchValuesViewModel.tripType = 2 }
            }
        }

        // The sheet starts from the current settings (the !! throws if settingsLiveData holds
        // null) and the current flightType; its callback stores the chosen settings back.
        binding.flightHomePassengerSelector.setOnClickListener {
            PassengersSheet(
                requireContext(),
                searchValuesViewModel.settingsLiveData.value!!,
                searchValuesViewModel.searchValues.flightType){
                newSettings -> searchValuesViewModel.settings = newSettings
            }.show()
        }

        // The emitted value is not read; each emission opens the calendar. With pre-selected dates
        // it passes the trip type and dates converted by toGreg, where the return date stays null
        // if none is set; otherwise it passes only the trip type. hasPreSelectedDates must hold a
        // value or the !! throws.
        homeViewModel.dateSelector.observe(viewLifecycleOwner , {
            if (homeViewModel.hasPreSelectedDates.value!!) {
                findNavController().navigate(
                    FlightHomeFragmentDirections.actionFlightHomeFragmentToFlightCalendarFragment(
                        searchValuesViewModel.searchValues.tripType,
                        searchValuesViewModel.searchValues.departureDate.toGreg(),
                        searchValuesViewModel.searchValues.returnDate?.toGreg()
                    )
                )
            } else {
                findNavController().navigate(
                    FlightHomeFragmentDirections.actionFlightHomeFragmentToFlightCalendarFragment(
                        searchValuesViewModel.tripTypeLiveData.value!!,
                        null,
                        null
                    )
                )
            }
        })

        // A false emission does nothing, leaving the user on the form.
        homeViewModel.inputsAreValid.observe(viewLifecycleOwner, { areValid ->
            if (areValid) {
                if (searchValuesViewModel.searchValues.flightType == 0) {

                    // Set before navigating; all six navigation arguments are null, so none of the
                    // search data travels through the arguments.
                    mainActivityViewModel.needToUpdateResult = true
                    homeViewModel.sendDomesticSearchEvent(searchValuesViewModel.searchValues.toSearchRequestBody())
                    findNavController().navigate(
                        FlightHomeFragmentDirections.actionFlightHomeFragmentToFlightSearchResultFragment(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )


                } else {

                    // departureDate falls back to an empty string when DateUtils cannot convert
                    // the date, and classType to an empty string when no class is chosen.
                    val airportRequest = InternationalSearchRequest(
                        originIATACode = searchValuesViewModel.searchValues.origin.iataCode,
                        destinationIATACode =  searchValuesViewModel.searchValues.destination.iataCode,
                        originCityName = searchValuesViewModel.searchValues.origin.enCityName,
                        destinationCityName = searchValuesViewModel.searchValues.destination.enCityName,
                        isError = homeViewModel.selectedInternationalOrigin.value?.isCity
                            ?: false,
                        isReturn = homeViewModel.selectedInternationalDestination.value?.isCity ?: false,
                        departureDate = DateUtils.toGregorianDate(searchValuesViewModel.searchValues.departureDate) ?: "",
                        classType = searchValuesViewModel.searchValues.classType?.enTitle ?: "",
                        passengers = searchValuesViewModel.searchValues.passengers
                    )

                    // Trip type 1 gives an empty returnDate; any other value, null included, takes
                    // the converted return date, which itself is null when no return date is set.
                    when (searchValuesViewModel.tripTypeLiveData.value) {
                        1 -> airportRequest.returnDate = ""
                        else -> airportRequest.returnDate = searchValuesViewModel.searchValues.returnDate?.toGreg()
                    }

                    // Stored on the shared main-activity view model before navigating, so the
                    // value is already set when the international search screen opens.
                    mainActivityViewModel.internationalSearchOption.value = airportRequest
                    homeViewModel.sendInternationalSearchEvent(airportRequest)
                    findNavController().navigate(
                        FlightHomeFragmentDirections.actionFlightHomeFragmentToInternationalFlightSearchFragment()
                    )
                }
            }
        })

        // The new flight type is stored first, then clearFields runs on the search values.
        binding.flightHomeStSwitcher.setSelectionChanged {
            searchValuesViewModel.flightType = it
            searchValuesViewModel.clearFields()
        }

        // A true value starts login only if the hosting activity implements TripAuth; otherwise
        // the request is dropped without feedback.
        homeViewModel.needLogin.observe(viewLifecycleOwner, {
            if (it && requireActivity() is TripAuth) {
                val tripAuth = requireActivity() as TripAuth
                tripAuth.login()
            }
        })

        // Only a true emission navigates; false is ignored.
        homeViewModel.openPurchaseHistory.observe(viewLifecycleOwner , {
            if (it){
                // Host app check, fixed at build time
                if ("snappjek" == "fenmetor"){
                    findNavController().navigate(
                        FlightHomeFragmentDirections.actionFlightHomeFragmentToFlightPurchasesHostFragment()
                    )
                }
                else {
                    findNavController().navigate(
                        FlightHomeFragmentDirections.actionFlightHomeFragmentToFlightMenuNav()
                    )
                }
            }
        })

        // Each emission shows an alert with a fixed title and the message resource returned by
        // errorType.errorMessage(); the callback passed to the dialog does nothing.
        homeViewModel.passengerGroupError.observe(viewLifecycleOwner, { errorType ->
            AlertSheetDialog(
                requireContext(),
                getString(R.string.flight_passengers_count),
                getString(errorType.errorMessage())
            ) {}.show()
        })

        // The transformed pair goes to the WebEngage, AppMetrica and Firebase senders.
        // trackTripFlightEvent gets the untransformed event plus a general search event. Every
        // call is skipped unless the application context implements FenmeTorFlightContract.
        homeViewModel.domesticSearchEvent.observe(viewLifecycleOwner,{searchEvent->
            searchEvent?.let {
                // transformEvent yields a pair whose first and second parts are passed as the two
                // arguments to each sender below.
                val event =  FlightEvent.transformEvent(
                    FlightEvent.searchForDomesticFlightsEvent(
                        searchEvent.origin,
                        searchEvent.destination,
                        searchEvent.searchOption))
                // The application context is fetched and cast again for each sender call.
                if (requireContext().applicationContext is FenmeTorFlightContract){
                    (requireContext().applicationContext as FenmeTorFlightContract).sendWebEngageEvent(
                        event.first,
                        event.second
                    )
                    (requireContext().applicationContext as FenmeTorFlightContract).sendAppMetricaEvent(
                        event.first,
                        event.second
                    )
                    (requireContext().applicationContext as FenmeTorFlightContract).sendFirebaseEvent(
                        event.first,
                        event.second
                    )
                    (requireContext().applicationContext as FenmeTorFlightContract).trackTripFlightEvent(
                        FlightEvent.searchForDomesticFlightsEvent(
                            searchEvent.origin,
                            searchEvent.destination,
                            searchEvent.searchOption))
                    (requireContext().applicationContext as FenmeTorFlightContract).trackTripFlightEvent(TripEvent.generalSearchEvent())
                }
                // Checked separately from FenmeTorFlightContract, so an application implementing
                // only TripContract still receives the FLIGHT_FIRST_SEARCH event.
                if (requireContext().applicationContext is TripContract){
                    (requireContext().applicationContext as TripContract).sendTripFirstEvents(
                        TripEvent.generalFirstEvent(
                            TripEvent.FirstEvent.FLIGHT_FIRST_SEARCH)
                    )
                }
            }
        })

        // Mirrors the domestic observer, but sends no general search event and no TripContract
        // first-search event.
        homeViewModel.internationalSearchEvent.observe(viewLifecycleOwner,{searchEvent->
            searchEvent?.let {
                // Built from the searchOptions field, which the domestic event calls searchOption.
                val event =  FlightEvent.transformEvent(
                    FlightEvent.searchForInternationalFlightsEvent(
                        searchEvent.origin,
                        searchEvent.destination,
                        searchEvent.searchOptions))
                if (requireContext().applicationContext is FenmeTorFlightContract){
                    (requireContext().applicationContext as FenmeTorFlightContract).sendWebEngageEvent(
                        event.first,
                        event.second
                    )
                    (requireContext().applicationContext as FenmeTorFlightContract).sendAppMetricaEvent(
                        event.first,
                        event.second
                    )
                    (requireContext().applicationContext as FenmeTorFlightContract).sendFirebaseEvent(
                        event.first,
                        event.second
                    )
                    (requireContext().applicationContext as FenmeTorFlightContract).trackTripFlightEvent(
                        FlightEvent.searchForInternationalFlightsEvent(
                               searchEvent.origin,
                               searchEvent.destination,
                               searchEvent.searchOptions))
                }
            }
        })
        // The returned root is the view the fragment displays; every listener and observer above
        // is registered before it is returned.
        return binding.root
    }



}
