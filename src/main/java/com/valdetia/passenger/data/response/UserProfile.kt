package com.valdetia.passenger.data.response

/** The profile rows show is the config's [Profile]. */
typealias UserProfile = Profile
