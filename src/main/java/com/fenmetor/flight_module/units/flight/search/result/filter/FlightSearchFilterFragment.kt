/*
 * Drives the flight-search filter screen, which combines a filter view model owned by this
 * fragment with a result view model shared with the parent that shows the results. On view
 * creation it fills five recycler lists, seeds the price bounds and the airline and promotion data
 * from the result model, and copies the chosen price bounds into the filter model. Leaving through
 * the show-results button either clears the shared filters or publishes a new filter option, then
 * pops back. Earlier selections are restored once the airline data has been posted.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightSearchFilterBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel
import com.fenmetor.flight_module.units.flight.search.result.filter.item.FilterPromotionItem
import com.fenmetor.flight_module.units.flight.search.result.filter.item.FilterSelectableItem
import com.fenmetor.flight_module.units.flight.search.result.filter.item.FilterTimeItem
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import javax.inject.Inject

class FlightSearchFilterFragment : FlightBaseFragment() {

    @Inject
    lateinit var viewModelProvider: ViewModelProviderFactory

    private lateinit var binding: FragmentFlightSearchFilterBinding
    private lateinit var filterViewModel: FlightSearchFilterViwModel
    private lateinit var resultViewModel: FlightSearchResultViewModel

    /**
     * The filter view model is scoped to this fragment, so its selections are dropped when the
     * screen is popped; only what is written into the result view model outlives it.
     */
    override fun initializeViewModel() {
        filterViewModel =
            ViewModelProvider(this, viewModelProvider).get(FlightSearchFilterViwModel::class.java)

        // The result view model is shared with the parent that hosts the search results
        resultViewModel = ViewModelProvider(
            findHostLessParentViewModelStoreOwner(), viewModelProvider
        ).get(FlightSearchResultViewModel::class.java)
    }

    /**
     * The factory must be injected before initializeViewModel runs, since both view models are
     * built from it.
     */
    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFlightSearchFilterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.filterViewModel = filterViewModel
        binding.resultViewModel = resultViewModel

        // Time slots are shown two per row.
        binding.flightSearchFilterTimeRcv.layoutManager = GridLayoutManager(context, 2)
        GeneralBindableAdapter().also {
            binding.flightSearchFilterTimeRcv.adapter = it
            it.setItems(filterViewModel.timeModels().map { FilterTimeItem(it) }.toMutableList())
        }

        // The range comes from the result model's pair; toInt drops any fraction, so a bound of
        // 149.9 becomes 149.
        filterViewModel.minPrice.value = resultViewModel.minMaxPrice.first.toInt()
        filterViewModel.maxPrice.value = resultViewModel.minMaxPrice.second.toInt()

        binding.flightSearchFilterFlightTypeRcv.layoutManager = LinearLayoutManager(context)
        GeneralBindableAdapter().also {
            binding.flightSearchFilterFlightTypeRcv.adapter = it
            it.setItems(filterViewModel.flightTypeModels().map { FilterSelectableItem(it) }.toMutableList())
        }

        binding.flightSearchFilterFlightClassRcv.layoutManager = LinearLayoutManager(context)
        GeneralBindableAdapter().also {
            binding.flightSearchFilterFlightClassRcv.adapter = it
            it.setItems(filterViewModel.flightClassModels().map { FilterSelectableItem(it) }.toMutableList())
        }

        binding.flightSearchFilterAirlineRcv.layoutManager = LinearLayoutManager(context)
        GeneralBindableAdapter().also {
            binding.flightSearchFilterAirlineRcv.adapter = it
            // The airline data is copied from the results before observing airlines, so the list
            // refills each time the filter model emits a new airline list.
            filterViewModel.flightsByAirlines.value = resultViewModel.airlinePrices
            filterViewModel.airlines.observe(viewLifecycleOwner, Observer { airlineList ->
                it.setItems(airlineList.map { FilterSelectableItem(it) }.toMutableList())
            })
        }

        binding.flightSearchFilterPromotionRcv.layoutManager = LinearLayoutManager(context)
        GeneralBindableAdapter().also {
            binding.flightSearchFilterPromotionRcv.adapter = it
            // As with airlines, promotion data is posted first and the tag list is rebuilt on
            // every emission of promotionTags.
            filterViewModel.flightsWithPromotions.value = resultViewModel.flightsWithPromotions
            filterViewModel.promotionTags.observe(viewLifecycleOwner, Observer { tagList ->
                it.setItems(tagList.map { FilterPromotionItem(it) }.toMutableList())
            })
        }

        // A cleared "from" price is stored as 0 rather than null, so selectedPrices always holds
        // an integer lower bound.
        filterViewModel.priceFromReal.observe(viewLifecycleOwner, Observer {
            if (it != null)
                filterViewModel.selectedPrices.min = it
            else filterViewModel.selectedPrices.min = 0
        })
        // Same rule for the upper bound: a null "to" price becomes 0.
        filterViewModel.priceToReal.observe(viewLifecycleOwner, Observer {
            if (it != null)
                filterViewModel.selectedPrices.max = it
            else filterViewModel.selectedPrices.max = 0
        })

        binding.flightSearchFilterShowResultBtn.setOnClickListener {
            // When checkSelection returns true, the shared filters are reset instead of applying
            // an option; otherwise the built option is published to the result model. Either way
            // the screen closes.
            if (filterViewModel.checkSelection()) {
                resultViewModel.resetFilters()
            } else {
                resultViewModel.filterOption.value = filterViewModel.filterOption()
            }
            findNavController().popBackStack()
        }

        // Clears the shared filters whatever is currently selected here.
        binding.flightSearchFilterClearFiltersTv.setOnClickListener {
            resultViewModel.resetFilters()
            findNavController().popBackStack()
        }

        // Going back writes nothing, so the previously applied filter stays in effect.
        binding.flightSearchFilterBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring is tied to the airline data, so the restore runs after the airline data is
        // present; flightsByAirlines was set in onCreateView, so this fires once the view starts.
        // Nothing is restored when no filter option has been applied yet.
        filterViewModel.flightsByAirlines.observe(viewLifecycleOwner, Observer {
            resultViewModel.filterOption.value?.let {
                filterViewModel.restore(it)
            }
        })
    }
}
