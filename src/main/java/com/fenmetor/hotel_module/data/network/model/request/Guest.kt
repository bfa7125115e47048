package com.fenmetor.hotel_module.data.network.model.request

/**
 * One guest of a booked room: an adult with a name, a child with an age, or an extra bed.
 */
data class Guest(
    var firstName: String? = null,
    var lastName: String? = null,
    var nationality: Int? = null,
    var age: Int? = null,
    var extraBed: Boolean? = null
)
