/*
 * Displays the hotel search filter screen and writes each filter change straight into the
 * search-result view model that is shared across the result navigation graph. The filter view
 * model is first restored from the current search options. Its price, residence-type and star
 * LiveData are then observed and forwarded to the result view model. Because edits are applied as
 * they happen, every exit path only pops the back stack.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchFilterBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel
import com.fenmetor.hotel_module.units.hotel.search.result.filter.item.FilterStarItem
import com.fenmetor.hotel_module.units.hotel.search.result.filter.item.HotelTagItem
import com.fenmetor.hotel_module.units.hotel.search.result.filter.item.ResidenceTypeItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import javax.inject.Inject

class HotelSearchFilterFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    lateinit var binding: FragmentHotelSearchFilterBinding

    lateinit var searchResultViewModel: HotelSearchResultViewModel

    /**
     * ViewModelProvider is scoped to this fragment, so repeated calls return the same instance for
     * as long as the fragment is alive, and every caller below works on one shared filter state.
     */
    fun getSearchFilterViewModel(): HotelSearchFilterViewModel = ViewModelProvider(this , viewModelProviderFactory).get(HotelSearchFilterViewModel::class.java)

    override fun initializeViewModel() {
        // Scoping to the nav graph's ViewModelStoreOwner means the result view model is shared
        // with other destinations in that graph and outlives this fragment, so filters written
        // here remain after popBackStack.
        val parentNavGraphViewModelStoreOwner: ViewModelStoreOwner = findNavController().getViewModelStoreOwner(R.id.hotel_search_result_nav_graph)
        searchResultViewModel = ViewModelProvider(parentNavGraphViewModelStoreOwner, viewModelProviderFactory).get(HotelSearchResultViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // searchResultViewModel must already be assigned by initializeViewModel before this runs,
        // or the lateinit read on the binding line throws.
        binding = FragmentHotelSearchFilterBinding.inflate(inflater , container , false)
        binding.viewModel = getSearchFilterViewModel()
        binding.searchResultViewModel = searchResultViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        binding.imageClose.setOnClickListener {
            goBack()
        }
        binding.buttonShowResult.setOnClickListener {
            goBack()
        }
        binding.textRemoveFilters.setOnClickListener {
            // Filters are reset on the shared view model before popping, so the previous screen
            // sees the cleared state.
            searchResultViewModel.resetFilters()
            goBack()
        }
        binding.buttonShowResult.setOnClickListener {
            goBack()
        }

        return binding.root
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` requires hotelSearchOptionsLiveData to already hold a value; if it is null,
        // opening the screen throws.
        getSearchFilterViewModel().restore(searchResultViewModel.hotelSearchOptionsLiveData.value!!)

        //set price range
        getSearchFilterViewModel().priceFromReal.observe(viewLifecycleOwner, Observer {
            // Each emitted price is forwarded immediately; there is no separate apply step.
            searchResultViewModel.setPriceFrom(it)
        })

        getSearchFilterViewModel().priceToReal.observe(viewLifecycleOwner, Observer {
            searchResultViewModel.setPriceTo(it)
        })

        // Registering with this fragment as owner ties the callback to its lifecycle, and back
        // presses become a plain nav pop.
        requireActivity().onBackPressedDispatcher.addCallback(this , object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })

        val residenceTypeAdapter = GeneralBindableAdapter()
        binding.recyclerResidenceType.adapter = residenceTypeAdapter
        binding.recyclerResidenceType.layoutManager = LinearLayoutManager(context)

        // The item list is built once; when the show-full-list flag changes, the adapter is only
        // told to rebind and is not given new items.
        residenceTypeAdapter.setItems(getSearchFilterViewModel().hotelTypeModels().map { ResidenceTypeItem(it) }.toMutableList())

        getSearchFilterViewModel().getShowFullTypesList().observe(viewLifecycleOwner , Observer {
            residenceTypeAdapter.notifyDataSetChanged()
        })
        getSearchFilterViewModel().getSelectedResidenceTypeAsList().observe(viewLifecycleOwner , Observer {
            searchResultViewModel.setAccommodation(it)
        })



        val starsAdapter = GeneralBindableAdapter()
        binding.recyclerStarsFilter.adapter = starsAdapter
        // Stars are laid out two per row.
        binding.recyclerStarsFilter.layoutManager = GridLayoutManager(context , 2)

        starsAdapter.setItems(getSearchFilterViewModel().filterStarsModels().map { FilterStarItem(it) }.toMutableList())

        getSearchFilterViewModel().getSelectedStarsAsList().observe(viewLifecycleOwner, Observer {
            searchResultViewModel.setStars(it)
        })


        val tagsAdapter = GeneralBindableAdapter()
        binding.hotelTagsRv.adapter = tagsAdapter
        binding.hotelTagsRv.layoutManager = LinearLayoutManager(context)
        // Tag items are rebuilt on every categories emission, and each item receives the result
        // view model directly.
        searchResultViewModel.hotelCategories.observe(viewLifecycleOwner , Observer { categories ->
            tagsAdapter.setItems(categories.map { HotelTagItem(it, searchResultViewModel) }.toMutableList())
        })

    }

    override fun simpleClassName(): String  = HotelSearchFilterFragment::class.java.simpleName
}
