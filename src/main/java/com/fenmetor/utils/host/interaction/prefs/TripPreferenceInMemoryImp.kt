package com.fenmetor.utils.host.interaction.prefs

import android.content.Context
import cab.tallano.passenger.BaseApplication
import com.fenmetor.utils.host.interaction.auth.TripUser

/**
 * The travel user of this run, held in memory only: set when the host hands its user over or the
 * user signs out, read by the screens that need a signed-in user.
 */
object TripPreferenceInMemoryImp {
    private var tripUser: TripUser? = null

    fun getTripUser(): TripUser? = tripUser

    /**
     * The travel user: the one handed over already, else the host's signed-in passenger (the name split at its first
     * space) with the host's [token]; none while the host holds no profile.
     */
    fun getTripUser(context: Context, token: String): TripUser? = tripUser
        ?: BaseApplication.get(context).profileDataManager().profile?.let { profile ->
            TripUser(profile.name.substringBefore(' '), profile.name.substringAfter(' ', ""), profile.phoneNumber,
                profile.phoneNumber, profile.email, token)
        }

    fun setTripUser(user: TripUser?) {
        tripUser = user
    }
}
