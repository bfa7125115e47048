/*
 * Stand-in: the Mapbox Maps SDK v10's layer property values (see com.mapbox.maps.MapView).
 */
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility { VISIBLE, NONE }

enum class IconAnchor { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

enum class IconTranslateAnchor { MAP, VIEWPORT }
