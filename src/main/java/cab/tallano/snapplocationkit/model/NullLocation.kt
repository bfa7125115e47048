package cab.tallano.snapplocationkit.model

import android.location.Location

/**
 * The location kit's answer when no location can be had: a Location that stands for none.
 */
open class NullLocation(provider: String?) : Location(provider)
