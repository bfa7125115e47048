/*
 * Applies one marker's icon, optional text and minimum zoom to a SymbolLayerDsl. It runs as the
 * configuration block that MarkerSymbolLayerFactory passes to symbolLayer, and it returns Unit.
 */
package app.map.mapview

import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import mapping.IconAnchorMapper
import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent2
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo

class SymbolLayerConfigurer(
    private val markerTag: String,
    private val markerText: MarkerContent2,
    private val markerIcon: MarkerIcon,
    private val zoomInfo: ZoomInfo,
    private val allowOverlap: Boolean,
    private val ignorePlacement: Boolean,
    private val iconPadding: IconPadding,
    private val markerAnchorIcon: MarkerAnchorIcon
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The argument must be the DSL receiver; anything else throws ClassCastException.
        val symbolLayerDsl = value as SymbolLayerDsl

        symbolLayerDsl.iconRotate(markerIcon.rotation)

        symbolLayerDsl.iconAllowOverlap(allowOverlap)
        symbolLayerDsl.iconSize(markerIcon.iconSize)
        // The icon image is named by markerTag, the same string used for the layer and source ids.
        symbolLayerDsl.iconImage(markerTag)
        symbolLayerDsl.iconIgnorePlacement(ignorePlacement)
        symbolLayerDsl.iconOpacity(markerIcon.alpha)
        symbolLayerDsl.iconAnchor(IconAnchorMapper.of(markerAnchorIcon.anchorAlignment))
        symbolLayerDsl.iconPadding(iconPadding.value)

        // Only the WithText variant sets text properties; other MarkerContent2 values give an
        // icon-only marker.
        if (markerText is MarkerContent2.WithText) {
            symbolLayerDsl.textColor(markerText.textColor)
            symbolLayerDsl.iconTranslateAnchor()
            symbolLayerDsl.textField(markerText.text)
            symbolLayerDsl.textOffset(markerText.textOffset)
            // The font stack is tried in order, with the second font filling glyphs the first
            // lacks.
            symbolLayerDsl.textFont(listOf("IranSans Regular", "Arial Unicode Regular"))
            symbolLayerDsl.textSize(markerText.textSize)
        }

        symbolLayerDsl.minZoom(zoomInfo.minZoomLevel)

        return Unit
    }
}
