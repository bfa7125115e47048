package cab.tallano.mapmodule.models.events

import cab.tallano.mapmodule.models.markers.MapMarker

/**
 * What a map view tells the app, by [type]: 2012 the map is ready, 2002 its camera starts moving,
 * 2003 the camera has stopped; with the id of the map view and where its camera's centre then is.
 */
class MapViewEvent(type: Int, val mapViewId: Int, val latitude: Double, val longitude: Double) : MapMarker(type)
