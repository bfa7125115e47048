/*
 * Lists the destinations that match what the user types, either in Iran or abroad, and makes the
 * tapped one the search's destination. The view model decides which list to fill from the
 * hotelType argument. Each of its two lists replaces all of the adapter's rows when it emits. A
 * tap goes through choose, which writes the destination into the shared search values and then
 * pops this screen. Errors are shown as a message.
 */
package com.fenmetor.hotel_module.units.hotel.search.autocomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchAutocompleteBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel
import com.fenmetor.hotel_module.units.hotel.search.items.AutoCompleteCityItem
import com.fenmetor.hotel_module.units.hotel.search.items.AutoCompleteHotelItem
import com.fenmetor.hotel_module.units.hotel.search.items.IHAutoCompleteCityItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import javax.inject.Inject

/**
 * The search form's destination search: the cities (and, as the user types, the hotels) that match, in Iran or
 * abroad as the form's tab says; the one tapped becomes the search's destination and the form comes back.
 */
class HotelSearchAutoCompleteFragment : BaseFragment() {

    /**
     * Filled by inject(); initializeViewModel reads it, so injection has to run first.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private lateinit var viewModel: HotelSearchAutoCompleteViewModel
    private lateinit var searchValuesViewModel: HotelSearchValuesViewModel
    private lateinit var binding: FragmentHotelSearchAutocompleteBinding
    /**
     * Kept for the fragment's whole life, so it outlives each view. Both observers below replace
     * its items wholesale, so whichever list emits last is the one shown.
     */
    private val adapter = GeneralBindableAdapter()

    override fun simpleClassName(): String = HotelSearchAutoCompleteFragment::class.java.simpleName

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(HotelSearchAutoCompleteViewModel::class.java)
        // requireArguments throws if the fragment was opened without arguments; the view model
        // reads hotelType from them.
        viewModel.setArgs(requireArguments())
        // Taken from the activity-level owner, so the destination set in choose lands in the same
        // instance that the search form reads.
        searchValuesViewModel = ViewModelProvider(findActivityViewModelStoreOwner(), viewModelProviderFactory)
            .get(HotelSearchValuesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHotelSearchAutocompleteBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSearchResult.adapter = adapter
        // Closing pops back without touching the destination.
        binding.imageClose.setOnClickListener { findNavController().popBackStack() }
        viewModel.setHint()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mapNotNull drops any result that is neither a city nor a hotel, so unknown kinds never
        // become rows.
        viewModel.result.observe(viewLifecycleOwner, Observer { result ->
            adapter.setItems(result.mapNotNull {
                when (it) {
                    is AutoCompleteCity -> AutoCompleteCityItem(it, ::choose)
                    is AutoCompleteHotel -> AutoCompleteHotelItem(it, ::choose)
                    else -> null
                }
            })
        })
        // Search abroad: every matching city becomes a row; there are no hotel rows here.
        viewModel.ihAutoCompleteCities.observe(viewLifecycleOwner, Observer { cities ->
            adapter.setItems(cities.map { IHAutoCompleteCityItem(it, ::choose) })
        })
        viewModel.exception.observe(viewLifecycleOwner, Observer {
            // userMessage is a string resource id, resolved here and shown over the activity's
            // root view.
            showMessage(getString(it.userMessage), requireContext(), requireActivity().window.decorView.rootView as ViewGroup)
        })
        // Called after the observers are attached, so the first list reaches the adapter.
        viewModel.loadStaticCities()
    }

    /**
     * Takes a city or a hotel in Iran, or a city abroad. The destination is set before popping, so
     * the form already has it when it returns.
     */
    private fun choose(destination: Any) {
        searchValuesViewModel.setDestination(destination)
        findNavController().popBackStack()
    }
}
