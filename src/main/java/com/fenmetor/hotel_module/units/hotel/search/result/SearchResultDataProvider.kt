package com.fenmetor.hotel_module.units.hotel.search.result

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.data.network.model.response.HotelSearch
import javax.inject.Inject

/**
 * A city's hotels for a stay, and the categories that the result screen filters them by.
 */
class SearchResultDataProvider @Inject constructor(val dataRepository: DHDataRepository) {

    suspend fun searchHotelByCity(cityId: String, options: HotelSearchOption): List<HotelSearch> =
        dataRepository.searchHotelByCity(cityId, options)

    suspend fun getHotelCategories(cityId: Int): List<HotelCategory> = dataRepository.getHotelCategories(intArrayOf(cityId))
}
