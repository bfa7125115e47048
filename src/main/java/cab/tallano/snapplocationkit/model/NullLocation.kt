package cab.tallano.snapplocationkit.model

import android.location.Location

/**
 * The location kit's answer when no location can be had: a Location that stands for none, and
 * whether that is because the location permission was denied, for good or not.
 */
open class NullLocation(
    provider: String?,
    val isBecauseDenyPermission: Boolean = false,
    val isPermanentlyDeniedPermission: Boolean = false
) : Location(provider)
