// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): a layer's
// property values, by their style names.
package com.mapbox.mapboxsdk.style.layers

class PropertyValue<T>(val name: String, val value: T)

object PropertyFactory {
    @JvmStatic
    fun iconImage(value: String) = PropertyValue("icon-image", value)

    @JvmStatic
    fun iconAllowOverlap(value: Boolean) = PropertyValue("icon-allow-overlap", value)
}
