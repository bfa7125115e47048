// Stand-in for the passenger's saved places, part of the replacement API server. A signed-in passenger's
// places (GET v2/passenger/place) are the ones they saved (PUT v2/passenger/place: a name, a position and the
// address's details, kept under a new id), renamed (POST .../place/{id}), removed (DELETE .../place/{id}) or
// put in their own order (PUT .../place/order), each in the order the passenger set, then the newest first.
// With frequents=1 the answer also holds the passenger's frequent points: the destinations of their finished
// rides, one a position, scored by how often they went there.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class PlaceServer(private val history: (token: String, page: Int) -> JsonObject?) {

    /** A place a passenger saved. */
    class Place(val id: Int, var name: String, val lat: Double, val lng: Double, var details: String?) {
        var order: Int? = null
    }

    /** The saved places by token, oldest first. */
    val places = mutableMapOf<String, MutableList<Place>>()
    private var lastPlace = 0

    fun route(method: String, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (path != BASE && !path.startsWith("$BASE/")) return false
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        val rest = path.removePrefix(BASE).trim('/')
        synchronized(places) {
            val saved = places.getOrPut(token) { mutableListOf() }
            when {
                method == "GET" && rest.isEmpty() -> reply(200, success(JsonObject().apply {
                    add("places", JsonArray().apply {
                        saved.sortedWith(compareBy<Place> { it.order == null }.thenBy { it.order }.thenByDescending { it.id })
                            .forEach { add(json(it)) }
                    })
                    if (query.orEmpty().split('&').contains("frequents=1")) add("frequents", frequents(token))
                }))
                method == "PUT" && rest.isEmpty() -> {
                    val request = JsonParser.parseString(body()).asJsonObject
                    val name = request.text("name")?.takeIf { it.isNotBlank() }
                        ?: return reply(400, error(400, "A place needs a name")).let { true }
                    val lat = request.text("lat")?.toDoubleOrNull()
                    val lng = request.text("lng")?.toDoubleOrNull()
                    if (lat == null || lng == null) return reply(400, error(400, "A place needs a position")).let { true }
                    val place = save(token, name, lat, lng, request.text("detailed_address"))
                    reply(200, success(JsonObject().apply {
                        addProperty("id", place.id)
                        addProperty("message", "Saved")
                    }))
                }
                method == "PUT" && rest == "order" -> {
                    val ordering = JsonParser.parseString(body()).asJsonObject["places_ordering"]?.asJsonArray
                        ?.map { it.asJsonObject } ?: return reply(400, error(400, "No order")).let { true }
                    if (ordering.any { item -> saved.none { it.id == item["id"].asInt } }) {
                        return reply(404, error(404, "No such place")).let { true }
                    }
                    ordering.forEach { item -> saved.first { it.id == item["id"].asInt }.order = item["order"]?.takeIf { !it.isJsonNull }?.asInt }
                    reply(200, success(JsonObject()))
                }
                method in setOf("POST", "DELETE") && rest.toIntOrNull() != null -> {
                    val place = saved.firstOrNull { it.id == rest.toInt() } ?: return reply(404, error(404, "No such place")).let { true }
                    if (method == "DELETE") {
                        saved -= place
                    } else {
                        val request = JsonParser.parseString(body()).asJsonObject
                        request.text("name")?.let { place.name = it }
                        request.text("detailed_address")?.let { place.details = it }
                    }
                    reply(200, success(JsonObject()))
                }
                else -> return false
            }
        }
        return true
    }

    /** Keeps a new place of [token]'s under a new id. */
    fun save(token: String, name: String, lat: Double, lng: Double, details: String?): Place = synchronized(places) {
        Place(++lastPlace, name, lat, lng, details).also { places.getOrPut(token) { mutableListOf() } += it }
    }

    /** The destinations of [token]'s finished rides, each position once, the most visited first. */
    private fun frequents(token: String): JsonArray {
        val destinations = generateSequence(1) { it + 1 }
            .map { history(token, it)?.getAsJsonArray("rides") ?: JsonArray() }
            .takeWhile { it.size() > 0 }
            .flatMap { it.map { ride -> ride.asJsonObject } }
            .filter { !it["is_canceled"].asBoolean }
            .toList()
        return JsonArray().apply {
            destinations.groupBy { it["destination"].asJsonObject.let { point -> point["lat"].asDouble to point["lng"].asDouble } }
                .entries.sortedByDescending { it.value.size }
                .forEachIndexed { index, (position, rides) ->
                    add(JsonObject().apply {
                        addProperty("lat", position.first)
                        addProperty("lng", position.second)
                        addProperty("address", rides.first()["destination_formatted_address"].asString)
                        addProperty("score", rides.size)
                        addProperty("order", index)
                    })
                }
        }
    }

    private fun json(place: Place) = JsonObject().apply {
        addProperty("id", place.id)
        addProperty("name", place.name)
        add("formatted_address", JsonObject().apply {
            addProperty("lat", place.lat)
            addProperty("lng", place.lng)
            addProperty("formatted_address", place.details ?: "${place.lat}, ${place.lng}")
        })
        addProperty("detailed_address", place.details)
        addProperty("order", place.order)
    }

    private fun JsonObject.text(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString

    private companion object {
        const val BASE = "/v2/passenger/place"
    }
}
