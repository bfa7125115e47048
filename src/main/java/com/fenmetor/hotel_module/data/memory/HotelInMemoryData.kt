package com.fenmetor.hotel_module.data.memory

import com.fenmetor.utils.host.interaction.auth.TripUser

/**
 * What the hotel module holds for this run: the host's token, the module's own auth token that
 * its requests carry, the host app's version and the signed-in user.
 */
object HotelInMemoryData {
    var hostToken: String? = null
    var authToken: String? = null
    var appVersion: String = ""
    var userData: TripUser? = null
}
