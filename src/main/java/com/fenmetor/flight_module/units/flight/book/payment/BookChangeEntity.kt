/*
 * Describes a booking change: alert text resource, change type, and optional new times and price.
 */
package com.fenmetor.flight_module.units.flight.book.payment

import androidx.annotation.StringRes

data class BookChangeEntity(
    @StringRes val alertTextResourceId: Int,
    val type: BookChangeType,
    val newOutTime: String = "",
    val newInTime: String = "",
    val newPrice: String = "",
)
