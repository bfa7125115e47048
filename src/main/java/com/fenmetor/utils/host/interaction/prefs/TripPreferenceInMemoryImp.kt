package com.fenmetor.utils.host.interaction.prefs

import com.fenmetor.utils.host.interaction.auth.TripUser

/**
 * The travel user of this run, held in memory only: set when the host hands its user over or the
 * user signs out, read by the screens that need a signed-in user.
 */
object TripPreferenceInMemoryImp {
    private var tripUser: TripUser? = null

    fun getTripUser(): TripUser? = tripUser

    fun setTripUser(user: TripUser?) {
        tripUser = user
    }
}
