// Stand-in for the map search, part of the replacement API server. It holds the places the operator set up
// (a name, an address, a type and a position) and answers the passenger's search (GET v2/passenger/search:
// input, location "lat,lng") with the places whose name or address holds what was typed, nearest first,
// each with its distance from the passenger and where the input stands in its name. A place's details
// (GET .../search/place/{id}) go into the passenger's search history (GET .../search/history, newest
// first), from which an entry is removed (DELETE .../search/history/{id}) or saved as a favourite place
// (POST .../search/history/{id}/favorite). The operator's cities (GET .../search/city: all of them, or those
// whose name holds the input) narrow a search to the places in the one sent (city_id).
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLDecoder

class SearchServer(private val saveFavorite: (token: String, name: String, lat: Double, lng: Double, address: String) -> Unit) {

    /** A place the search finds. */
    class Place(val id: String, val name: String, val address: String, val type: String, val lat: Double, val lng: Double, val cityId: Int? = null)

    /** A city a search may be narrowed to, with the point it is centred on. */
    class City(val id: Int, val name: String, val lat: Double, val lng: Double)

    /** The places the operator set up. */
    val places = mutableListOf<Place>()

    /** The operator's cities. */
    val cities = mutableListOf<City>()

    /** The ids of the places each passenger chose, newest first, by token. */
    val history = mutableMapOf<String, MutableList<String>>()

    fun route(method: String, path: String, query: String?, token: String?, reply: (Int, JsonElement) -> Unit): Boolean {
        if (path != BASE && !path.startsWith("$BASE/")) return false
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        val parameters = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val from = parameters["location"]?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 }
        val rest = path.removePrefix(BASE).trim('/').split('/')
        synchronized(places) {
            val chosen = history.getOrPut(token) { mutableListOf() }
            when {
                method == "GET" && rest == listOf("") -> {
                    val input = parameters["input"].orEmpty().trim()
                    val city = parameters["city_id"]?.toIntOrNull()
                    val found = places.filter { input.isNotEmpty() && (it.name.contains(input, true) || it.address.contains(input, true)) }
                        .filter { city == null || it.cityId == city }
                        .sortedBy { place -> from?.let { distance(it, place) } ?: 0 }
                    reply(200, success(JsonObject().apply {
                        add("predictions", JsonArray().apply { found.forEach { add(prediction(it, input, from, null)) } })
                    }))
                }
                method == "GET" && rest == listOf("city") -> {
                    val input = parameters["input"].orEmpty().trim()
                    reply(200, success(JsonObject().apply {
                        add("cities", JsonArray().apply {
                            cities.filter { it.name.contains(input, true) }.forEach { city ->
                                add(JsonObject().apply {
                                    addProperty("id", city.id)
                                    addProperty("name", city.name)
                                    add("center", JsonObject().apply {
                                        addProperty("lat", city.lat)
                                        addProperty("lng", city.lng)
                                    })
                                })
                            }
                        })
                    }))
                }
                method == "GET" && rest == listOf("history") -> reply(200, success(JsonObject().apply {
                    add("items", JsonArray().apply {
                        chosen.mapNotNull { id -> places.firstOrNull { it.id == id } }.forEach { add(prediction(it, "", from, "history")) }
                    })
                }))
                method == "GET" && rest.size == 2 && rest[0] == "place" -> {
                    val place = places.firstOrNull { it.id == rest[1] } ?: return reply(404, error(404, "No such place")).let { true }
                    chosen.remove(place.id)
                    chosen.add(0, place.id)
                    reply(200, success(JsonObject().apply {
                        addProperty("status", "OK")
                        add("result", JsonObject().apply {
                            addProperty("place_id", place.id)
                            addProperty("name", place.name)
                            addProperty("formatted_address", place.address)
                            add("geometry", JsonObject().apply {
                                add("location", JsonObject().apply {
                                    addProperty("lat", place.lat)
                                    addProperty("lng", place.lng)
                                })
                            })
                        })
                    }))
                }
                rest.size >= 2 && rest[0] == "history" && rest[1] in chosen -> {
                    val place = places.first { it.id == rest[1] }
                    when {
                        method == "DELETE" && rest.size == 2 -> chosen.remove(place.id)
                        method == "POST" && rest.size == 3 && rest[2] == "favorite" ->
                            saveFavorite(token, place.name, place.lat, place.lng, place.address)
                        else -> return false
                    }
                    reply(200, success(JsonObject()))
                }
                rest.size >= 2 && rest[0] == "history" -> reply(404, error(404, "Not in the search history"))
                else -> return false
            }
        }
        return true
    }

    /** Whole metres between [from] (lat, lng) and the place, on a sphere the Earth's size. */
    private fun distance(from: List<Double>, place: Place): Int {
        val (lat1, lng1) = from.map { Math.toRadians(it) }
        val lat2 = Math.toRadians(place.lat)
        val lng2 = Math.toRadians(place.lng)
        val a = Math.pow(Math.sin((lat2 - lat1) / 2), 2.0) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2.0)
        return (2 * 6_371_000 * Math.asin(Math.sqrt(a))).toInt()
    }

    private fun prediction(place: Place, input: String, from: List<Double>?, index: String?) = JsonObject().apply {
        addProperty("place_id", place.id)
        addProperty("name", place.name)
        addProperty("type", place.type)
        addProperty("description", place.address)
        add("structured_formatting", JsonObject().apply {
            addProperty("main_text", place.name)
            addProperty("secondary_text", place.address)
        })
        add("location", JsonObject().apply {
            addProperty("latitude", place.lat)
            addProperty("longitude", place.lng)
        })
        addProperty("distance", from?.let { distance(it, place) } ?: -1)
        index?.let { addProperty("index_name", it) }
        add("name_highlights", JsonArray().apply {
            val start = if (input.isEmpty()) -1 else place.name.indexOf(input, ignoreCase = true)
            if (start >= 0) add(JsonArray().apply { add(start); add(start + input.length) })
        })
    }

    private companion object {
        const val BASE = "/v2/passenger/search"
    }
}
