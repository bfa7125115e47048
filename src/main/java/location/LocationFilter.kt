package location

import cab.tallano.core.data.model.LocationInfo

/**
 * Helper class for filtering locations. Used by `LocationBuffer` to determine
 * whether the incoming `LocationInfo` object should be added to the internal
 * buffer or not
 */
internal object LocationFilter {

    fun LocationInfo.isNewerThan(target: LocationInfo): Boolean {
        // Strictly greater, so a location with the same timestamp counts as not newer and
        // LocationBuffer drops it.
        return timeStamp > target.timeStamp
    }

    /**
     * Check the Location if it's enhanced or not
     */
    fun isEnhanced(location: LocationInfo): Boolean {
        return location.accuracy == 15
    }
}
