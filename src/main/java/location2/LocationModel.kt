package location2

import android.location.Location
import cab.tallano.snapplocationkit.model.NullLocation

/**
 * What the location kit's client hands to getLocation: the fix it has, or, as
 * LocationModelWithError, why it has none (its location is then a NullLocation).
 */
open class LocationModel(val location: Location)

class LocationModelWithError(val error: Throwable) : LocationModel(NullLocation(null))
