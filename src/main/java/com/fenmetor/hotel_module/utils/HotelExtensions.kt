/*
 * Small hotel helpers: one turns a category set into a set of id strings, the other formats a
 * DateTime through DateUtils.shortDate.
 */
package com.fenmetor.hotel_module.utils

import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.utils.DateUtils
import org.joda.time.DateTime

fun Set<HotelCategory>.justCategoryIds() = map { hotelCategory -> hotelCategory.id.toString() }.toSet()
fun DateTime.toShortDate(): String = DateUtils.shortDate(this)
