/*
 * Holds state shared by the hotel search result screens: the destination, a single mutable
 * HotelSearchOption object, a filtered flag, and SingleEventLiveData holders for a ready query and
 * an Int for a hotel profile.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject

class HotelSearchResultHostViewModel @Inject constructor() : ViewModel() {

  val destinationCity = MutableLiveData<String>()

  val destinationCityTitle = MutableLiveData<String>()

  val hotelSearchOptions = MutableLiveData(HotelSearchOption())

  val searchQueryReady = SingleEventLiveData<Boolean>()

  val filtered = MutableLiveData<Boolean>()

  val wantedHotelProfile = SingleEventLiveData<Int>()

  /**
   * Clears the filter fields on the existing option object in place, so observers of
   * hotelSearchOptions are not notified; only filtered changes observably, and it is set even when
   * the options value is null.
   */
  fun resetFilters() {
    hotelSearchOptions.value?.let {
      it.priceFrom = null
      it.priceTo = null
      it.stars = null
      it.accommodation = null
      it.tags = null
      it.priceFrom = null
      it.priceTo = null
    }
    filtered.value = false
  }
}
