/*
 * Screen for picking an origin or destination airport, branching on whether the shared search
 * values describe a domestic or international flight. Search values and main activity state come
 * from view models scoped to the flight_main_nav graph, so they are shared across that graph; the
 * home view model comes from a parent store owner, and the city search view model is scoped to
 * this fragment. onCreateView binds the layout and routes view model exceptions to the activity's
 * error message. onViewCreated reads the isOrigin navigation argument, then attaches exactly one
 * result observer and, for domestic flights, loads or reuses the airport list.
 */
package com.fenmetor.flight_module.units.flight.home.city_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentCitySearchBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.utils.exception.FenmeTorException
import dagger.Lazy
import javax.inject.Inject

class CitySearchFragment : FlightBaseFragment() {
    /**
     * The lambda runs on first access, so viewModelProvider must already be injected by then.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }
    val searchValuesViewModel: FlightSearchValuesViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    lateinit var citySearchViewModel: CitySearchViewModel
    lateinit var homeViewModel: FlightHomeViewModel
    lateinit var binding: FragmentCitySearchBinding

    val adapter = GeneralBindableAdapter()

    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        citySearchViewModel = ViewModelProvider(this, viewModelProvider.get()).get(CitySearchViewModel::class.java)
        // Using a parent owner lets the airport cache and international selections outlive this
        // screen.
        homeViewModel = ViewModelProvider(findHostLessParentViewModelStoreOwner(), viewModelProvider.get()).get(FlightHomeViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCitySearchBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = citySearchViewModel

        citySearchViewModel.exception.observe(viewLifecycleOwner, Observer<FenmeTorException> {
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        })

        binding.cityFragmentResultRcv.layoutManager = LinearLayoutManager(context)
        binding.cityFragmentResultRcv.adapter = adapter

        // Closing acts like the back key, so it leaves this screen the same way a selection does.
        binding.citySearchCloseBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navArgs = CitySearchFragmentArgs.fromBundle(requireArguments())
        // Both flags are assigned before the next two calls and before any observer is attached.
        citySearchViewModel.isOrigin = navArgs.isOrigin
        // flight type 0 means a domestic search
        citySearchViewModel.isDomestic = (searchValuesViewModel.searchValues.flightType == 0)
        citySearchViewModel.setOriginDestinationTexts()
        citySearchViewModel.loadStaticList()

        // Only one result stream is observed; for example, a flightType of 1 attaches the
        // international observer.
        if (citySearchViewModel.isDomestic) {
            citySearchViewModel.domesticResult.observe(viewLifecycleOwner, DomesticResultObserver(this))

        } else {
            citySearchViewModel.internationalResult.observe(viewLifecycleOwner, InternationalResultObserver(this))
        }

        if (citySearchViewModel.isDomestic) {
            // A null or empty cached list triggers a fetch; otherwise the cached list is copied,
            // and the check above ensures it is non-null.
            if (homeViewModel.listOfDomesticAirports.value.isNullOrEmpty()) {
                citySearchViewModel.getDomesticAirports()
            } else {
                citySearchViewModel.domesticAirports.value = homeViewModel.listOfDomesticAirports.value!!
            }

            // LiveData hands its current value to a newly active observer, so a list assigned
            // above still reaches this observer.
            citySearchViewModel.domesticAirports.observe(viewLifecycleOwner, DomesticAirportsObserver(this))
        }
    }
}
