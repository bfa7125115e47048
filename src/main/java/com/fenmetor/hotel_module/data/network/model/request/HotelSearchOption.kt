package com.fenmetor.hotel_module.data.network.model.request

import com.fenmetor.hotel_module.data.network.model.response.HotelCategory

/**
 * The options of a hotel search: the stay's dates (yyyy-MM-dd), the filters the result screen sets, its sort order and page.
 */
data class HotelSearchOption(
    var dateFrom: String? = null,
    var dateTo: String? = null,
    var priceFrom: Int? = null,
    var priceTo: Int? = null,
    var stars: Set<Int>? = null,
    var accommodation: Set<String>? = null,
    var categories: Set<HotelCategory>? = null,
    var tags: Set<String>? = null,
    var orderBy: String? = null,
    var page: Int? = null
)
