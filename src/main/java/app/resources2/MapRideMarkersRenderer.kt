/*
 * Turns a MapRideMarkersState into map markers for the origin, destination and second destination.
 * Each of the three slots is handled separately on every call. A Visible slot builds a pin bitmap
 * with PinConfig.Builder from a label, a main icon, a line icon, a corner shape and optional info
 * text, then places it under that slot's tag. A Gone slot only removes the marker under its tag.
 * Every map change goes through markerManager, keyed by mapId plus a tag, so the tag is what links
 * each update to the marker it replaces.
 */
package app.resources2

import android.content.Context
import app.command.MapExtensions.addMarker
import app.command.MapExtensions.removeMarker
import app.label.LabelText
import app.label.PinConfig
import app.label.PinCorner
import app.label.PinIcon
import app.label.PinInfo
import app.label.TextLabel
import app.map.model.MarkerContent
import app.provider.LazyProvider

/**
 * Holds the context used to build pin bitmaps and the id of the map that receives the markers; it
 * keeps no list of shown markers and finds them again only by tag.
 */
class MapRideMarkersRenderer(
    private val context: Context,
    internal val mapId: Int,
) {
    /**
     * Kotlin's lazy delegate runs the LazyProvider initializer on first access, so nothing is
     * created until a marker is first added or removed.
     */
    private val markerManagerLazy = lazy(LazyProvider())

    val markerManager by markerManagerLazy

    /**
     * Tags naming each ride marker on the map; removal and replacement find a marker only by its
     * tag, so each slot needs its own distinct value.
     */
    private object Tags {
        const val MARKER_TAG_ORIGIN = "MARKER_TAG_ORIGIN"
        const val MARKER_TAG_DESTINATION = "MARKER_TAG_DESTINATION"
        const val MARKER_TAG_SECOND_DESTINATION = "MARKER_TAG_SECOND_DESTINATION"
    }

    /**
     * Applies the whole state at once: passing MapRideMarkersState() with its Gone defaults
     * removes all three markers, and passing the same Visible state again rebuilds and redraws
     * each pin.
     */
    fun updateMapRideMarkers(mapRideMarkersState: MapRideMarkersState) {
        when (val originMarkerState = mapRideMarkersState.origin) {
            is MarkerState.Visible -> {
                (originMarkerState.info to originMarkerState.coordinates).apply {
                    val labelText = LabelText.StringResource(
                        StringResources.pin_origin,
                    )
                    val textLabel = TextLabel.WithLabel(labelText = labelText)
                    val originIcon = PinIcon.WithIcon(DrawableRes.ic_pin_origin)
                    val lineIcon = PinIcon.WithIcon(DrawableRes.ic_pin_line)
                    // The origin pin uses a circular main shape, and the info bubble reuses that
                    // same shape, unlike the rectangular destination pins.
                    val mainCorner = PinCorner.Circular

                    val pinBuilder = PinConfig.Builder(
                        context = context,
                        textLabel = textLabel,
                        mainIcon = originIcon,
                        lineIcon = lineIcon,
                        mainCorner = mainCorner,
                    )

                    // A non-null info string becomes raw text in a bubble, and null leaves the pin
                    // without one; for example, info "3 min" yields PinInfo.WithInfo holding
                    // RawString("3 min"), while null yields PinInfo.WithoutInfo.
                    val pin = pinBuilder.info(
                        originIcon = first?.let { LabelText.RawString(it) }?.let {
                            PinInfo.WithInfo(
                                info = it,
                                cornerRadius = mainCorner,
                            )
                        } ?: PinInfo.WithoutInfo,
                    ).build()

                    // The origin tag is removed before the new pin is added, so this call's bitmap
                    // replaces any origin pin from an earlier update.
                    markerManager.removeMarker(
                        mapId = mapId,
                        tag = Tags.MARKER_TAG_ORIGIN,
                    )
                    markerManager.addMarker(
                        mapId = mapId,
                        tag = Tags.MARKER_TAG_ORIGIN,
                        coordinates = second,
                        markerContent = MarkerContent.MarkerBitmap(pin.bitmap),
                    )
                }
            }

            // Gone only clears the origin tag, and no pin is built.
            MarkerState.Gone -> {
                markerManager.removeMarker(
                    mapId = mapId,
                    tag = Tags.MARKER_TAG_ORIGIN,
                )
            }
        }

        when (val destinationMarkerState = mapRideMarkersState.destination) {
            is MarkerState.Visible -> {
                (destinationMarkerState.info to destinationMarkerState.coordinates).apply {
                    val labelText = LabelText.StringResource(
                        StringResources.pin_destination,
                    )
                    val textLabel = TextLabel.WithLabel(labelText = labelText)
                    val destinationIcon = PinIcon.WithIcon(DrawableRes.ic_pin_destination)
                    val lineIcon = PinIcon.WithIcon(DrawableRes.ic_pin_line)
                    // Destination pins use a rectangle with the small radius for the main shape
                    // and the extra-small radius for the info bubble.
                    val mainCorner =
                        PinCorner.Rectangular(cornerRadius = AboutUsRouter.cornerRadiusSmall)

                    val pinBuilder = PinConfig.Builder(
                        context = context,
                        textLabel = textLabel,
                        mainIcon = destinationIcon,
                        lineIcon = lineIcon,
                        mainCorner = mainCorner,
                    )

                    val pin = pinBuilder.info(
                        originIcon = first
                            ?.let { LabelText.RawString(it) }
                            ?.let {
                                PinInfo.WithInfo(
                                    info = it,
                                    cornerRadius = PinCorner.Rectangular(
                                        cornerRadius = AboutUsRouter.cornerRadiusXSmall,
                                    ),
                                )
                            } ?: PinInfo.WithoutInfo,
                    ).build()

                    // Uses the same remove-then-add sequence as the origin, under the destination
                    // tag and at the new coordinates.
                    markerManager.removeMarker(
                        mapId = mapId,
                        tag = Tags.MARKER_TAG_DESTINATION,
                    )
                    markerManager.addMarker(
                        mapId = mapId,
                        tag = Tags.MARKER_TAG_DESTINATION,
                        coordinates = second,
                        markerContent = MarkerContent.MarkerBitmap(pin.bitmap),
                    )
                }
            }

            MarkerState.Gone -> {
                markerManager.removeMarker(
                    mapId = mapId,
                    tag = Tags.MARKER_TAG_DESTINATION,
                )
            }
        }

        // The second destination repeats the destination steps with its own label, icon and tag,
        // so it is shown or hidden independently of the first destination.
        when (val secondDestinationMarkerState = mapRideMarkersState.secondDestination) {
            is MarkerState.Visible -> {
                (secondDestinationMarkerState.info to secondDestinationMarkerState.coordinates)
                    .apply {
                        val labelText = LabelText.StringResource(
                            StringResources.pin_second_destination,
                        )
                        val textLabel = TextLabel.WithLabel(labelText = labelText)
                        val secondDestinationIcon = PinIcon.WithIcon(
                            DrawableRes.ic_pin_second_destination,
                        )
                        val lineIcon = PinIcon.WithIcon(DrawableRes.ic_pin_line)
                        val mainCorner =
                            PinCorner.Rectangular(cornerRadius = AboutUsRouter.cornerRadiusSmall)

                        val pinBuilder = PinConfig.Builder(
                            context = context,
                            textLabel = textLabel,
                            mainIcon = secondDestinationIcon,
                            lineIcon = lineIcon,
                            mainCorner = mainCorner,
                        )

                        // The info bubble gets the extra-small rectangular corners, matching the
                        // destination pin.
                        val pin = pinBuilder.info(
                            originIcon = first
                                ?.let { LabelText.RawString(it) }
                                ?.let {
                                    PinInfo.WithInfo(
                                        info = it,
                                        cornerRadius = PinCorner.Rectangular(
                                            cornerRadius = AboutUsRouter.cornerRadiusXSmall,
                                        ),
                                    )
                                } ?: PinInfo.WithoutInfo,
                        ).build()

                        // Removing and then adding under MARKER_TAG_SECOND_DESTINATION keeps this
                        // pin separate from the destination pin drawn above.
                        markerManager.removeMarker(
                            mapId = mapId,
                            tag = Tags.MARKER_TAG_SECOND_DESTINATION,
                        )
                        markerManager.addMarker(
                            mapId = mapId,
                            tag = Tags.MARKER_TAG_SECOND_DESTINATION,
                            coordinates = second,
                            markerContent = MarkerContent.MarkerBitmap(pin.bitmap),
                        )
                    }
            }

            MarkerState.Gone -> {
                markerManager.removeMarker(
                    mapId = mapId,
                    tag = Tags.MARKER_TAG_SECOND_DESTINATION,
                )
            }
        }
    }
}
