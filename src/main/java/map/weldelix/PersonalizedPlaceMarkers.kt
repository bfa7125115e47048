/*
 * Draws and removes markers for personalized places on the one map given by mapId, through a
 * MapModule instance fetched lazily on first use. Every marker is tagged with the place id, which
 * is the key later removals use. The two show methods choose a collapsed or expanded drawable by
 * place kind and, for favorites, by origin or destination, then add bitmap markers.
 * selectPersonalizedPlace instead removes the place's marker, recenters the map on it and passes
 * the chosen icon and label to the caller once the camera animation ends.
 */
package map.weldelix

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import app.command.MapCommand
import app.command.MapExtensions.addMarker
import app.command.MapExtensions.changeCenter
import app.command.MapExtensions.removeMarker
import app.drawables.DrawableIds
import app.label.LabelText
import app.label.PinIcon
import app.label.TextLabel
import app.map.MapModule
import app.map.model.MarkerContent
import app.map.model.ZoomInfo

import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace.SelectionType

import kotlin.NoWhenBranchMatchedException

class PersonalizedPlaceMarkers(
    private val context: Context,
    private val mapId: Int
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This resolves once per instance on the first `by` access, so every method then reads the
     * same MapModule.
     */
    private val mapLazy: Lazy<MapModule> = lazy { MapModule.getInstance() }

    fun removeWeldeLix(places: List<PersonalizedPlace>) {
        val map by mapLazy

        places.forEach { place ->
            map.removeMarker(mapId, place.id)
        }
    }

    fun selectPersonalizedPlace(
        place: PersonalizedPlace,
        type: SelectionType,
        onComplete: (PinIcon.WithIcon, TextLabel) -> Unit
    ) {
        val map by mapLazy

        // The marker is removed before recentering, so it is gone even if the animation is
        // cancelled and onComplete never runs.
        map.removeMarker(mapId, place.id)

        // Only ORIGIN and DESTINATION are handled, and any other type or place subtype throws
        // NoWhenBranchMatchedException.
        val pinIcon = PinIcon.WithIcon(
            when (place) {
                is PersonalizedPlace.Favorite -> when (type) {
                    SelectionType.ORIGIN -> DrawableIds.ic_collapsed_favorite_origin_on_map
                    SelectionType.DESTINATION -> DrawableIds.ic_collapsed_favorite_destination_on_map
                    else -> throw NoWhenBranchMatchedException()
                }

                is PersonalizedPlace.FrequentPoint -> when (type) {
                    SelectionType.ORIGIN -> DrawableIds.ic_origin
                    SelectionType.DESTINATION -> DrawableIds.ic_first_destination
                    else -> throw NoWhenBranchMatchedException()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        )

        // Only favorites get a text label; frequent points get WithoutLabel.
        val textLabel = when (place) {
            is PersonalizedPlace.Favorite -> {
                val label = place.displayLabel
                // Labels longer than 10 characters are cut and ellipsized.
                val labelText =
                    if (label.length > 10) {
                        // For example, a 14-character label keeps its first 10 characters plus one
                        // ellipsis character, 11 in all, while a label of exactly 10 stays as it
                        // is.
                        label.take(10) + "…"
                    } else {
                        label
                    }
                TextLabel.WithLabel(
                    LabelText.RawString(labelText)
                )
            }

            is PersonalizedPlace.FrequentPoint -> TextLabel.WithoutLabel
            else -> throw NoWhenBranchMatchedException()
        }

        // onComplete is called only from onAnimationEnd, so the caller gets the icon and label
        // only after the camera reaches the place.
        map.changeCenter(
            mapId = mapId,
            latitude = place.coordinates.lat,
            longitude = place.coordinates.lng,
            callback = object : MapCommand.AnimationCallback {
                override fun onAnimationEnd() {
                    onComplete(pinIcon, textLabel)
                }

                override fun onAnimationCancel() {

                }
            }
        )

    }

    /**
     * Adds one marker per place; frequent points use one icon whatever the type, but a favorite
     * with a type other than ORIGIN or DESTINATION throws.
     */
    fun showCollapsedWeldeLix(
        places: List<PersonalizedPlace>,
        type: SelectionType
    ) {

        val map by mapLazy

        places.forEach { place ->
            val icon = when (place) {
                is PersonalizedPlace.Favorite -> when (type) {
                    SelectionType.ORIGIN -> DrawableIds.ic_collapsed_favorite_origin_on_map
                    SelectionType.DESTINATION -> DrawableIds.ic_collapsed_favorite_destination_on_map
                    else -> throw NoWhenBranchMatchedException()
                }

                is PersonalizedPlace.FrequentPoint -> DrawableIds.ic_collapsed_frequent_on_map
                else -> throw NoWhenBranchMatchedException()
            }

            // This `return` leaves showCollapsedWeldeLix itself, not just this place, so places
            // after a missing drawable get no marker.
            val drawable = ContextCompat.getDrawable(context, icon) ?: return


            // The tag is place.id, the same key removeWeldeLix passes to removeMarker.
            map.addMarker(
                mapId = mapId,
                markerTag = place.id,
                markerPosition = place.coordinates,
                markerImage = MarkerContent.MarkerBitmap(drawable.toBitmap()),
                zoomInfo = ZoomInfo(10.0)
            )
        }
    }


    /**
     * Works like showCollapsedWeldeLix with the expanded drawables, and it removes no existing
     * markers first.
     */
    fun showExpandedWeldeLix(
        places: List<PersonalizedPlace>,
        selectionType: SelectionType
    ) {

        val map by mapLazy

        places.forEach { place ->
            val icon = when (place) {
                is PersonalizedPlace.Favorite -> when (selectionType) {
                    SelectionType.ORIGIN -> DrawableIds.ic_expanded_favorite_origin_on_map
                    SelectionType.DESTINATION -> DrawableIds.ic_expanded_favorite_destination_on_map
                    else -> throw NoWhenBranchMatchedException()
                }

                is PersonalizedPlace.FrequentPoint -> DrawableIds.ic_expanded_frequent_on_map
                else -> throw NoWhenBranchMatchedException()
            }

            // As in the collapsed case, a missing drawable ends the whole call.
            val drawable = ContextCompat.getDrawable(context, icon) ?: return


            map.addMarker(
                mapId = mapId,
                markerTag = place.id,
                markerPosition = place.coordinates,
                markerImage = MarkerContent.MarkerBitmap(drawable.toBitmap()),
                zoomInfo = ZoomInfo(10.0)
            )
        }
    }

}
