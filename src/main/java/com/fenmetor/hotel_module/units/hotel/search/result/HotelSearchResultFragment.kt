/*
 * Shows hotel search results in a vertical list that asks for more pages as the user scrolls, with
 * a horizontal row of sort options above it. The result view model belongs to the result
 * navigation graph, and the search values view model belongs to the activity. Each new set of
 * search values is passed to the result view model and sent as a city-visited analytics event.
 * onCreateView binds the view and sets up both lists, then onViewCreated sets the arguments,
 * starts the first search and wires view model events to re-searching, going back and opening the
 * filter and date screens.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelSearchResultBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchFragmentDirections
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel
import com.fenmetor.hotel_module.units.hotel.search.SearchValues
import com.fenmetor.hotel_module.units.hotel.search.result.items.SearchHotelItem
import com.fenmetor.hotel_module.utils.toShortDate
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.EndlessScrollListener
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.ui.widgets.item.sort.SortDetailLoookup
import com.fenmetor.ui.widgets.item.sort.SortItem
import com.fenmetor.ui.widgets.item.sort.SortItemKeyProvider
import com.fenmetor.ui.widgets.item.sort.SortSelectionPredicate
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelSearchResultFragment : BaseFragment() {

    /**
     * Filled by inject() and read in initializeViewModel, so injection has to happen before the
     * view models are fetched.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private lateinit var searchResultViewModel: HotelSearchResultViewModel
    private lateinit var searchValuesViewModel: HotelSearchValuesViewModel
    private lateinit var binding: FragmentHotelSearchResultBinding

    /**
     * Each time the listener asks for more, its page number goes straight to search; reset() is
     * called before a fresh query so its paging state does not carry over.
     */
    private val endlessScrollListener = object : EndlessScrollListener(5, 1) {
        override fun onLoadMore(page: Int, totalItemsCountL: Int): Boolean {
            searchResultViewModel.search(page)
            return true
        }
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        // Taking the store owner of the result nav graph keeps this view model alive while the
        // user stays in that graph, for example across a trip to the change-date screen and back.
        searchResultViewModel = ViewModelProvider(
            findNavController().getViewModelStoreOwner(R.id.hotel_search_result_nav_graph),
            viewModelProviderFactory
        ).get(HotelSearchResultViewModel::class.java)

        // Activity scope lets any fragment of the same activity get this same search values
        // instance.
        searchValuesViewModel = ViewModelProvider(
            findActivityViewModelStoreOwner(),
            viewModelProviderFactory
        ).get(HotelSearchValuesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The lifecycle owner lets LiveData used in the layout's bindings update the views.
        binding = FragmentHotelSearchResultBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@HotelSearchResultFragment
        }
        // initializeViewModel must already have run, or this lateinit read throws.
        binding.viewModel = searchResultViewModel


        val hotelAdapter = GeneralBindableAdapter()
        val gridLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.recyclerSearchResult.apply {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = hotelAdapter
            addOnScrollListener(endlessScrollListener)
        }

        // Each emission rebuilds every item and replaces the whole adapter content, then
        // notifyDataSetChanged redraws all rows; tapping a hotel navigates with its id.
        searchResultViewModel.searchHotels.observe(viewLifecycleOwner, Observer {
            val items: List<BaseRecyclerItem> = it.map { search ->
                SearchHotelItem(
                    search,
                    { hotelId ->
                        findNavController().navigate(
                            HotelSearchFragmentDirections.actionToHotelProfileNavGraph(hotelId)
                        )
                    }
                )
            }
            hotelAdapter.setItems(items.toMutableList())
            hotelAdapter.notifyDataSetChanged()
        })

        // Stable ids are turned on for the sort list, which the selection tracker below works
        // with.
        val sortAdapter = GeneralBindableAdapter().apply {
            setHasStableIds(true)
        }

        // Order matters: the selection observer uses the selected key as an index into this list,
        // so key 2 picks the minimum-price item.
        val list = mutableListOf(
            SortItem(
                getString(R.string.hotel_selling),
                getString(R.string.hotel_fenmetor_suggestion)
            ),
            SortItem(
                getString(R.string.hotel_max_sum_local_price_off),
                getString(R.string.hotel_max_price)
            ),
            SortItem(
                getString(R.string.hotel_min_sum_local_price_off),
                getString(R.string.hotel_min_price)
            )
        )

        // The adapter gets this same list object, so adapter positions and list indexes line up.
        sortAdapter.setItems(list as MutableList<BaseRecyclerItem>)
        val recyclerSort = binding.recyclerSearchSort

        recyclerSort.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        recyclerSort.adapter = sortAdapter
        // Keys are Long values kept with long storage, and the predicate decides which sort items
        // may be selected.
        val tracker = SelectionTracker.Builder<Long>(
            "selectionID",
            recyclerSort,
            SortItemKeyProvider(recyclerSort),
            SortDetailLoookup(recyclerSort),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SortSelectionPredicate()
        ).build()

        sortAdapter.selectionTracker = tracker

        // The stored sort type is selected before the observer is added, so this initial selection
        // does not call onSearchByOrder; with selectedSortType 0 it selects key 0L.
        tracker.setItemsSelected(listOf(searchResultViewModel.selectedSortType.toLong()), true)
        // Selection keys are positions in the sort list; a newly selected item triggers a search in its order
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            // Deselection events are ignored; only the newly selected item starts a search in its
            // order.
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                super.onItemStateChanged(key, selected)
                if (selected) {
                    searchResultViewModel.onSearchByOrder(list[key.toInt()].key)
                }
            }
        })

        // The date button and the small date text both open the same change-date screen.
        binding.changeDateBtn.setOnClickListener {
            findNavController().navigate(
                HotelSearchResultFragmentDirections.actionSearchResultFragmentToHotelChangeDateFragment()
            )
        }
        binding.textSearchDateSmall.setOnClickListener {
            findNavController().navigate(
                HotelSearchResultFragmentDirections.actionSearchResultFragmentToHotelChangeDateFragment()
            )
        }

        binding.searchResultBackBtn.setOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Empties the category set in the activity-scoped view model whenever this view is
        // destroyed, so the selection does not stay there.
        this.searchValuesViewModel.setCategories(emptySet())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchResultViewModel.apply {
            // setArgs runs first so the arguments are in place when clearAndSearch starts the
            // first search.
            setArgs(requireArguments())
            clearAndSearch()
            fetchHotelCategories()

            // Only FenmeTorException carries a user message to show; any other exception is not
            // shown here.
            exception.observe(viewLifecycleOwner, Observer {
                if (it is FenmeTorException) {
                    showMessage(it.userMessage, requireContext(), view as ViewGroup)
                }
            })
            // When a new query is ready, paging is reset before searching again from scratch.
            searchQueryReady.observe(viewLifecycleOwner, Observer {
                if (it) {
                    endlessScrollListener.reset()
                    clearAndSearch()
                }
            })
            changeSearch.observe(viewLifecycleOwner, Observer {
                // changeSearch true sends the user back, leaving the result screen.
                if (it) requireActivity().onBackPressed()
            })
            filterEvent.observe(viewLifecycleOwner, Observer {
                // The filter screen opens only when the event value is true.
                if (it) findNavController().navigate(
                    HotelSearchResultFragmentDirections.actionSearchResultFragmentToHotelSearchFilterFragment()
                )
            })
        }
        // Null values are skipped; every non-null value updates the result view model before the
        // analytics event is sent.
        searchValuesViewModel.searchValuesLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { searchValues ->
                searchResultViewModel.setSearchValues(searchValues)

                // Tracking only happens when the application implements FenmeTorHotelContract.
                // With no cityDest, the title is sent as "" and the id as "null", because
                // toString() on a null Int? returns "null".
                requireContext().applicationContext.let { appContext ->
                    ( appContext as? FenmeTorHotelContract)?.trackHotelEvent(
                        HotelEvent.cityVisitedEvent(
                            searchValues.cityDest?.fa_title ?: "",
                            searchValues.cityDest?.id.toString(),
                            searchValues.checkInDate.toShortDate(),
                            searchValues.checkOutDate.toShortDate())
                    )
                }

            }
        })

    }

    /**
     * Returns "HotelSearchResultFragment".
     */
    override fun simpleClassName(): String {
        return HotelSearchResultFragment::class.java.simpleName
    }

}
