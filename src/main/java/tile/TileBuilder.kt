package tile

import android.net.Uri
import cab.tallano.chat.impl.gallaro.data.statictile.Language
import cab.tallano.chat.impl.gallaro.data.statictile.TileStyle
import cab.tallano.map.latlng.TallanoLatLng

/**
 * Builds a static map tile's address on the tile server's [endpoint]: the image's size, either a
 * route (origin and destinations) or a centre, and the map's language and style as query
 * parameters. A point is written "lat,lng"; several destinations are joined with '|'.
 */
class TileBuilder(private val endpoint: Uri) {
    private val parameters = linkedMapOf<String, String>()

    fun width(width: Int) = set("width", width.toString())

    fun height(height: Int) = set("height", height.toString())

    fun origin(origin: TallanoLatLng) = set("origin", point(origin))

    fun destinations(destinations: List<TallanoLatLng>) =
        set("destinations", destinations.joinToString("|") { point(it) })

    fun center(center: TallanoLatLng) = set("center", point(center))

    fun language(language: Language) = set("language", language.value)

    fun style(style: TileStyle) = set("style", style.value)

    fun build(): Uri = endpoint.buildUpon().apply {
        parameters.forEach { (name, value) -> appendQueryParameter(name, value) }
    }.build()

    private fun set(name: String, value: String): TileBuilder {
        parameters[name] = value
        return this
    }

    private fun point(latLng: TallanoLatLng) = "${latLng.lat},${latLng.lng}"
}
