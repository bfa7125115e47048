/*
 * Hosts the hotel search screen and turns its view-model events into navigation.
 * initializeViewModel creates fragment-scoped search and host view models and an activity-scoped
 * search-values view model. It also hands any "deep_link" intent extra to the host view model,
 * whose navDirectionsLiveData then drives the NavController. onCreateView observes the search view
 * model's menu, viewResult and backClicked events and reads the lateinit view models, so it
 * depends on initializeViewModel having run first. viewResult branches on the values view model's
 * destinationType to log analytics and open results, a hotel profile or a web view, behind a
 * shared 300 ms click gate.
 */
package com.fenmetor.hotel_module.units.hotel.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchHostViewModel
import com.fenmetor.hotel_module.utils.PWA
import com.fenmetor.utils.DateUtils
import javax.inject.Inject

class HotelSearchHostFragment : BaseFragment() {
    /**
     * Filled by inject() and read in initializeViewModel, so injection has to happen before the
     * view models are requested.
     */
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory

    /**
     * Scoped to the owner returned by findActivityViewModelStoreOwner, so its values are the ones
     * seen by anything else asking that same owner.
     */
    private lateinit var hotelSearchValuesViewModel: HotelSearchValuesViewModel
    private lateinit var searchViewModel: HotelSearchViewModel
    private lateinit var searchHostViewModel: HotelSearchHostViewModel

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun simpleClassName(): String = HotelSearchHostFragment::class.java.simpleName

    override fun initializeViewModel() {
        searchHostViewModel = ViewModelProvider(this, viewModelProviderFactory).get(HotelSearchHostViewModel::class.java)
        searchViewModel = ViewModelProvider(this, viewModelProviderFactory).get(HotelSearchViewModel::class.java)
        hotelSearchValuesViewModel = ViewModelProvider(findActivityViewModelStoreOwner(),
            viewModelProviderFactory).get(HotelSearchValuesViewModel::class.java)

        // A null extra means no deep link was supplied, and nothing is forwarded.
        val deepLink = requireActivity().intent.getStringExtra("deep_link")
        if(deepLink != null) {
            searchHostViewModel.navigateTo(deepLink)
        }

        // Uses the fragment itself as lifecycle owner, so directions are delivered once it is
        // started; null values are ignored.
        searchHostViewModel.navDirectionsLiveData.observe(this, Observer {
            it?.let { findNavController().navigate(it) }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The emitted value is unused; any emission opens the menu.
        searchViewModel.menu.observe(viewLifecycleOwner, Observer {
            val action = HotelSearchHostFragmentDirections.actionHotelSearchHostFragmentToMenuHostFragment()
            findNavController().navigate(action)
        })
        searchViewModel.viewResult.observe(viewLifecycleOwner, Observer {
            when(hotelSearchValuesViewModel.destinationType) {
                DestinationType.IRAN -> {
                    // A missing destination name becomes "", and dates toGregorianDate cannot
                    // convert also become "" and are passed unchanged to both analytics and the
                    // navigation arguments.
                    val destName = hotelSearchValuesViewModel.destLiveData.value ?: ""
                    val checkIn = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkInDate) ?: ""
                    val checkOut = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkOutDate) ?: ""

                    // Analytics only runs when the application implements FenmeTorHotelContract;
                    // otherwise it is skipped and navigation still proceeds.
                    if(requireContext().applicationContext is FenmeTorHotelContract)
                        (requireContext().applicationContext as FenmeTorHotelContract).trackHotelEvent(HotelEvent
                            .searchButtonClickedEvent(destName,
                            null,
                            checkIn,
                            checkOut))

                    // The gate is checked after tracking, so an event is logged even for a click
                    // that the gate then rejects.
                    if(!limitTimeToClick()) {
                        try {
                            // NavController.navigate throws IllegalArgumentException when the
                            // current destination lacks this action, for example after a
                            // navigation has already happened; catching it keeps repeated events
                            // from crashing.
                            findNavController().navigate(HotelSearchHostFragmentDirections
                                .actionHotelSearchFragmentToSearchResultHostFragment(checkIn,
                                    checkOut,
                                    hotelSearchValuesViewModel.cityId.toString(),
                                    hotelSearchValuesViewModel.cityName))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                DestinationType.HOTEL -> {
                    // Here the analytics name is the hotel's city, with the hotel name in the
                    // second slot that the Iran branch leaves null.
                    val cityName = hotelSearchValuesViewModel.cityName
                    val hotelName = hotelSearchValuesViewModel.hotelName
                    val checkIn = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkInDate) ?: ""
                    val checkOut = DateUtils.toGregorianDate(hotelSearchValuesViewModel.searchValues.checkOutDate) ?: ""

                    if(requireContext().applicationContext is FenmeTorHotelContract)
                        (requireContext().applicationContext as FenmeTorHotelContract).trackHotelEvent(HotelEvent
                            .searchButtonClickedEvent(cityName,
                            hotelName,
                            checkIn,
                            checkOut))

                    if(!limitTimeToClick()) {
                        try {
                            findNavController().navigate(HotelSearchHostFragmentDirections.
                                actionHotelSearchHostFragmentToHotelProfileHostFragment(checkIn,
                                    checkOut,
                                    hotelSearchValuesViewModel.hotelId))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                DestinationType.ABROAD_CITY -> {
                    val ihSearchValues = hotelSearchValuesViewModel.ihSearchValues
                    // The international search values are used here instead of searchValues; a
                    // null ihCityDest yields "" for both title and id.
                    if(requireContext().applicationContext is FenmeTorHotelContract) {
                        val ihCityDest = ihSearchValues.ihCityDest
                        val name = ihCityDest?.title ?: ""
                        val id = ihCityDest?.id ?: ""
                        val checkIn = DateUtils.toGregorianDate(ihSearchValues.checkInDate) ?: ""
                        val checkOut = DateUtils.toGregorianDate(ihSearchValues.checkOutDate) ?: ""
                        (requireContext().applicationContext as FenmeTorHotelContract).trackHotelEvent(HotelEvent
                            .ihSearchEvent(name, id, checkIn, checkOut))
                    }

                    // The link is built with the token and app version from searchViewModel even
                    // when the click gate then rejects the click.
                    val destination = PWA
                        .getIHCityLink(hotelSearchValuesViewModel.ihSearchValues, searchViewModel.getToken(),
                            searchViewModel.getAppVersion())
                    if(!limitTimeToClick()) {
                        try {
                            findNavController().navigate(HotelSearchHostFragmentDirections
                                .actionHotelSearchHostFragmentToHotelWebViewFragment(destination))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // This branch logs no analytics event before opening the web view.
                DestinationType.ABROAD_HOTEL -> {
                    val destination = PWA
                        .getIHHotelLink(hotelSearchValuesViewModel.ihSearchValues, searchViewModel.getToken(),
                            searchViewModel.getAppVersion())
                    if(!limitTimeToClick()) {
                        try {
                            findNavController().navigate(HotelSearchHostFragmentDirections
                                .actionHotelSearchHostFragmentToHotelWebViewFragment(destination))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        searchViewModel.backClicked.observe(viewLifecycleOwner, Observer {
            // Back handling is delegated to the activity.
            requireActivity().onBackPressed()
        })
        // The observers are registered before inflation; attachToRoot is false because the
        // container attaches the returned view.
        return inflater.inflate(R.layout.fragment_hotel_search_host, container, false)
    }

    companion object {
        /**
         * Lives in the companion, so one timestamp is shared by every instance of this fragment;
         * starting at 0 means the first click passes.
         */
        private var previousClickTimeMillis: Long = 0

        // Returns true while a click falls within 300 ms of the last accepted one
        private fun limitTimeToClick(): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // With a previous value of 1000, a click at 1200 is blocked (1200 < 1300) and leaves
            // the timestamp at 1000, so rejected clicks do not extend the window; a click at 1300
            // passes and stores 1300.
            if (currentTimeMillis >= previousClickTimeMillis + 300L) {
                previousClickTimeMillis = currentTimeMillis
                return false
            }
            return true
        }
    }

}
