/*
 * Shows, removes and centers on pickup-suggestion markers on the map given by mapId. Each show
 * method renders one pin bitmap per suggestion and adds it under the suggestion's id, and
 * removeZenleRaMarkers later removes markers by those same ids. The collapsed style has only the
 * pickup icon. The expanded style adds the suggestion's label and a bottom line icon. The map
 * module is fetched lazily on first use.
 */
package app.map.pickup

import android.content.Context
import app.command.MapCommand.AnimationCallback
import app.command.MapExtensions.addMarker
import app.command.MapExtensions.changeCenter
import app.command.MapExtensions.removeMarker
import app.label.LabelText
import app.label.PinColor
import app.label.PinConfig
import app.label.PinCorner
import app.label.PinIcon
import app.label.TextLabel
import app.label.TextStyle
import app.map.MapModule
import app.map.model.IconPadding
import app.map.model.MarkerContent
import app.map.model.ZoomInfo
import app.pickup.ZenleRa
import app.snappdrawable.R
import app.ui.extensions.DimensionUtils
import app.ui.extensions.getColorAttribute

class ZenleRaMarkers(private val context: Context, private val mapId: Int) {

    /**
     * lazy defers MapModule.getInstance() until the first marker call, so building this class does
     * not touch the map module.
     */
    private val mapProvider = lazy { MapModule.getInstance() }

    companion object {
        private const val defaultValue = 0
    }

    fun removeZenleRaMarkers(pickupSuggestions: List<ZenleRa>) {
        // Removal uses only each suggestion's id, the same key the show methods pass to addMarker.
        pickupSuggestions.forEach {
            mapProvider.value.removeMarker(mapId, it.id)
        }
    }

    fun selectZenleRa(zenleRa: ZenleRa, callback: () -> Unit) {
        // The callback runs only when the camera animation ends; if the animation is cancelled,
        // AnimationEndCallback never calls it.
        mapProvider.value.changeCenter(
            mapId,
            zenleRa.coordinates.lat,
            zenleRa.coordinates.lng,
            callback = AnimationEndCallback(callback)
        )
    }

    fun showCollapsedZenleRaMarkers(
        pickupSuggestions: List<ZenleRa>,
        zoomLevel: Float?
    ) {
        pickupSuggestions.forEach { zenleRa ->
            val bitmap = PinConfig.Builder(
                context = context,
                label = TextLabel.WithoutLabel,
                startIcon = PinIcon.WithIcon(R.drawable.ic_pickup),
                bottomIcon = PinIcon.WithoutIcon,
                frameCornerRadius = PinCorner.Circular
            ).pinBackgroundColor(PinColor.WithColor(context.getColor(R.color.black_dark_2)))
                .style(TextStyle.WithStyle(R.attr.tallanoPinViewStyleSmall))
                .build()
                .bitmap
            // A null zoomLevel falls back to 14.0; for example, 15.5f becomes 15.5. The padding
            // here is the raw value 16.0, not converted from dp as it is for expanded markers.
            mapProvider.value.addMarker(
                mapId, zenleRa.id,
                zenleRa.coordinates,
                MarkerContent.MarkerBitmap(bitmap),
                ZoomInfo(zoomLevel?.toDouble() ?: 14.0),
                iconPadding = IconPadding(16.0)
            )
        }
    }

    fun showExpandedZenleRaMarkers(
        pickupSuggestions: List<ZenleRa>,
        zoomLevel: Float?
    ) {
        pickupSuggestions.forEach { zenleRa ->
            val bitmap = PinConfig.Builder(
                context = context,
                label = TextLabel.WithLabel(
                    text = LabelText.RawString(zenleRa.label),
                    textColor = PinColor.WithColor(
                        context.getColorAttribute(R.attr.colorOnPrimary)
                    )
                ),
                startIcon = PinIcon.WithIcon(R.drawable.ic_pickup),
                bottomIcon = PinIcon.WithIcon(R.drawable.ic_pin_line_pickup),
                frameCornerRadius = PinCorner.Circular
            ).pinBackgroundColor(PinColor.WithColor(context.getColor(R.color.black_dark_2)))
                .style(TextStyle.WithStyle(R.attr.tallanoPinViewStyleSmall))
                .build()
                .bitmap

            mapProvider.value.addMarker(
                mapId,
                zenleRa.id,
                zenleRa.coordinates,
                MarkerContent.MarkerBitmap(bitmap),
                ZoomInfo(zoomLevel?.toDouble() ?: 14.0),
                iconPadding = IconPadding(DimensionUtils.convertDpToPixel(16f).toDouble())
            )
        }
    }

    /**
     * Adapts a plain lambda to AnimationCallback. It calls the lambda when the animation ends and
     * does nothing when it is cancelled.
     */
    private class AnimationEndCallback(private val callback: () -> Unit) : AnimationCallback {
        override fun onAnimationEnd() {
            callback.invoke()
        }

        /**
         * Cancellation is ignored, so a caller waiting on selectZenleRa's callback never hears
         * back if the camera move is interrupted.
         */
        override fun onAnimationCancel() {
        }
    }
}
