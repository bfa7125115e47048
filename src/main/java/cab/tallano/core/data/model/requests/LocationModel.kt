package cab.tallano.core.data.model.requests

/**
 * The passenger's location as the config request sends it: latitude and longitude in their
 * decimal string form, the id of the location's source and the fix's age in milliseconds.
 */
data class LocationModel(
    val lat: String,
    val lng: String,
    val locationSourceId: Int,
    val waitingTime: Long,
)
