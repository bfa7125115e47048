// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): a layer
// that draws an icon at each point of its source.
package com.mapbox.mapboxsdk.style.layers

class SymbolLayer(id: String, val sourceId: String) : Layer(id) {

    fun withProperties(vararg values: PropertyValue<*>): SymbolLayer = apply {
        values.forEach { properties[it.name] = it.value }
    }
}
