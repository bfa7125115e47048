/*
 * Stand-in: the Mapbox Maps SDK v10's style sources (see com.mapbox.maps.MapView): a source is its
 * id and its data, kept in the style.
 */
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String) {
    abstract fun getType(): String
}

fun Style.addSource(source: Source) = addStyleSource(source)

fun Style.getSource(sourceId: String): Source? = getStyleSource(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getStyleSource(sourceId) as? T

object SourceUtils {
    @JvmStatic
    fun getSource(style: Style, sourceId: String): Source? = style.getStyleSource(sourceId)
}
