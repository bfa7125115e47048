// Stand-in: Mapbox common's location exception (the Mapbox SDKs are served by no registry here).
// What a map command may throw when the device's Play services location is of a version the
// location engine can't use; nothing here throws it.
package com.mapbox.common.location

class IncompatibleGooglePlayServicesLocationVersion(message: String? = null) : Exception(message)
