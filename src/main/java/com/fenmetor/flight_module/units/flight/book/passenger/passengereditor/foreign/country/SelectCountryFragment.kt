/*
 * Shows a searchable country list and writes the picked country back into the shared passenger
 * state as either the birth country or the passport issue-place country. The country list is
 * cached in PassengersViewModel, which is scoped to the passengers navigation graph, and is copied
 * into this screen's own SelectCountryViewModel. Each emission of countriesResult rebuilds the
 * adapter items with click handlers. A click stores the country, hides the keyboard and pops back
 * to the editor. The navigation argument picks the target field and is applied in onViewCreated.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.domestic.response.Country
import com.fenmetor.flight_module.databinding.FragmentFlightSelectCountryBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.book.passenger.PassengersViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.bindingadapter.hideKeyboard
import com.fenmetor.ui.bindingadapter.showKeyboard
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.utils.exception.FenmeTorException

import dagger.Lazy

import javax.inject.Inject

class SelectCountryFragment : FlightBaseFragment() {
    private lateinit var binding: FragmentFlightSelectCountryBinding
    private lateinit var selectCountryViewModel: SelectCountryViewModel
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    /**
     * Scoped to the main navigation graph, so it is shared with the other screens in that graph;
     * errors raised here surface through its errorMessage.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    /**
     * Scoped to the passengers graph, so the country cache and the chosen countries outlive this
     * screen and the passenger editor can read them after popBackStack.
     */
    val passengersViewModel:PassengersViewModel by navGraphViewModels(R.id.flight_passengers_nav) { viewModelProvider.get() }
    private val adapter = GeneralBindableAdapter()

    override fun initializeViewModel() {
        // Scoped to this fragment alone; it must be set before onCreateView, which binds and
        // observes it.
        selectCountryViewModel = ViewModelProvider(this, viewModelProvider.get()).get(SelectCountryViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFlightSelectCountryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = selectCountryViewModel


        // userMessage is passed to getString, so it is a string resource id; the resolved text is
        // shown through the main activity's error channel.
        selectCountryViewModel.exception.observe(viewLifecycleOwner, object : Observer<FenmeTorException> {
            override fun onChanged(e: FenmeTorException) {
                mainActivityViewModel.errorMessage.value = getString(e.userMessage)
            }

        })

        // Fetches only when no countries are cached yet; otherwise the cached list is copied
        // directly, so reopening the picker makes no new request.
        if (passengersViewModel.listOfCountries.value.isNullOrEmpty()) {
            passengersViewModel.getCountries()
        } else {
            selectCountryViewModel.countries.value = passengersViewModel.listOfCountries.value
        }

        // Empty lists are ignored, so an empty emission never wipes a list that is already shown.
        passengersViewModel.listOfCountries.observe(viewLifecycleOwner, object : Observer<List<Country>> {
            override fun onChanged(list: List<Country>) {
                if (list.isNotEmpty()) {
                    selectCountryViewModel.countries.value = list
                }
            }
        })

        binding.countryFragmentRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.countryFragmentRcv.adapter = adapter
        // Each emission replaces all adapter items, and every item gets a fresh click handler that
        // captures the current isBirthCountry.
        selectCountryViewModel.countriesResult.observe(viewLifecycleOwner, Observer { countries ->
            adapter.setItems(countries.map { item ->
                CountryBindableItem(item).apply {
                    // Stores the picked country as birth or issue-place country and closes the picker
                    onClick = { country: Country ->
                        binding.countrySearchEt.hideKeyboard()
                        if (selectCountryViewModel.isBirthCountry) {
                            passengersViewModel.passengerBirthCountry.value = country
                        } else {
                            passengersViewModel.passengerIssuePlaceCountry.value = country
                        }
                        findNavController().popBackStack()
                    }
                }
            })
        })
        // Closing leaves both passenger country values unchanged.
        binding.countrySearchCloseBtn.setOnClickListener {
            binding.countrySearchEt.hideKeyboard()
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isBirthCountry is only read when an item is clicked, so setting it here, after the
        // observers are attached, is still in time; setHintText runs only after it is assigned.
        val args = SelectCountryFragmentArgs.fromBundle(requireArguments())
        selectCountryViewModel.isBirthCountry = args.isBirthCountry
        selectCountryViewModel.setHintText()
        binding.countrySearchEt.showKeyboard()
    }

}
