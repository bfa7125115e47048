/*
 * Stand-in: the Mapbox Maps SDK v10's load-error kinds and tile ids (see com.mapbox.maps.MapView).
 */
package com.mapbox.maps.extension.observable.model

enum class MapLoadErrorType { STYLE, SPRITE, SOURCE, TILE, GLYPHS }

class TileID(val zoom: Long, val x: Long, val y: Long)
