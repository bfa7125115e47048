// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): a style's
// layer, by id, with the properties it is drawn with.
package com.mapbox.mapboxsdk.style.layers

abstract class Layer(val id: String) {
    val properties = mutableMapOf<String, Any?>()
}
