/*
 * Builds one marker's SymbolLayer, whose layer id and source id are both markerTag;
 * SymbolLayerConfigurer then sets the icon, the optional text and the minimum zoom.
 */
package app.map.mapview

import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent2
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo

object MarkerSymbolLayerFactory {
    /**
     * By default icons may overlap and do not block other symbols, so colliding markers all stay
     * visible.
     */
    fun of(
        markerTag: String,
        markerText: MarkerContent2,
        markerIcon: MarkerIcon,
        zoomInfo: ZoomInfo,
        allowOverlap: Boolean = true,
        ignorePlacement: Boolean = true,
        iconPadding: IconPadding = IconPadding(),
        markerAnchorIcon: MarkerAnchorIcon
    ): SymbolLayer = symbolLayer(markerTag, markerTag) {
        SymbolLayerConfigurer(
            markerTag, markerText, markerIcon, zoomInfo, allowOverlap, ignorePlacement, iconPadding, markerAnchorIcon
        ).invoke(this)
    }
}
