/*
 * Hosts the hotel search results: it copies navigation arguments into
 * HotelSearchResultHostViewModel and opens a hotel profile when that view model reports a selected
 * hotel. BaseFragment's inject and initializeViewModel hooks must have run before onCreateView,
 * because onCreateView reads the lateinit view model to register the observer. onViewCreated then
 * fills in the city and the stay dates that the observer reads.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.utils.DateUtils
import javax.inject.Inject

class HotelSearchResultHostFragment : BaseFragment() {

  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory

  private lateinit var searchResultHostViewModel: HotelSearchResultHostViewModel

  override fun inject() {
    DaggerInjector.getComponent(requireContext()).inject(this)
  }

  override fun simpleClassName(): String {
    return HotelSearchResultHostFragment::class.java.simpleName
  }

  override fun initializeViewModel() {
    searchResultHostViewModel = ViewModelProvider(this, viewModelProviderFactory)
      .get(HotelSearchResultHostViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    searchResultHostViewModel.wantedHotelProfile.observe(viewLifecycleOwner) { selectHotel ->
      if (limitTimeToClick()) return@observe
      // The !! dates depend on onViewCreated having set hotelSearchOptions. LiveData delivers only
      // once the view lifecycle is started, and that happens after onViewCreated.
      findNavController().navigate(
        HotelSearchResultHostFragmentDirections.actionSearchResultHostFragmentToHotelProfileHostFragment(
          searchResultHostViewModel.hotelSearchOptions.value?.dateFrom!!,
          searchResultHostViewModel.hotelSearchOptions.value?.dateTo!!,
          selectHotel
        )
      )
    }
    return inflater.inflate(R.layout.fragment_search_result_host, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val arg = HotelSearchResultHostFragmentArgs.fromBundle(requireArguments())

    searchResultHostViewModel.apply {
      destinationCity.value = arg.destinationCity
      destinationCityTitle.value = arg.destinationCityTitle
      hotelSearchOptions.value = HotelSearchOption(
        dateFrom = arg.residenceStartDate ?: run {
          // For daysAfter = 2 with no dates passed, the stay runs from today + 2 to today + 3.
          // Each date is defaulted on its own.
          DateUtils.toGregorianDate(DateUtils.getToday().plusDays(arg.daysAfter))
        },
        dateTo = arg.residenceEndDate ?: run {
          DateUtils.toGregorianDate(DateUtils.getToday().plusDays(arg.daysAfter + 1))
        }
      )
    }
  }

  companion object {
    /**
     * Lives in the companion, so every instance of this fragment shares one timestamp. Starting at
     * 0 lets the first click through.
     */
    private var previousClickTimeMillis = 0L

    // Ignores clicks that follow the previous accepted one within 300 ms
    private fun limitTimeToClick(): Boolean {
      val currentClickTimeMillis = System.currentTimeMillis()
      val elapsedTimeMillis = currentClickTimeMillis - previousClickTimeMillis

      // If a click was accepted at 1000 ms, one at 1250 gives 250 and is dropped without moving
      // the timestamp, while one at 1310 gives 310 and is accepted.
      if (elapsedTimeMillis < 300) {
        return true
      }

      previousClickTimeMillis = currentClickTimeMillis
      return false
    }
  }
}
