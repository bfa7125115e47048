package cab.tallano.snapplocationkit.model

import android.location.Location

/**
 * The location kit's answer when no location can be had: a Location that stands for none, and
 * whether that is because the location permission was denied, for good or not, or the exception
 * that the location settings gave (the GPS is off).
 */
open class NullLocation(
    provider: String?,
    val isBecauseDenyPermission: Boolean = false,
    val isPermanentlyDeniedPermission: Boolean = false,
    val exception: Exception? = null
) : Location(provider) {
    constructor(provider: String?, exception: Exception?) : this(provider, false, false, exception)
}
