// Stand-in for the pin service, part of the replacement API server. For the point under the map's pin
// (POST v1/passenger/pin/service: lat, lng) it answers the area gateway the point lies in, one of the areas
// the operator set up (an outline of [lng, lat] points and its gates), found by whether the outline holds the
// point, with the area's name as the point's address. A point in no area gets an area without gates, which
// tells the app that no gateway applies there. The map's logs (POST v1/passenger/map/log: an event and its
// fields) are kept in the order they come.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class PinServer {

    /** An area with gates: its outline as [lng, lat] points, its gates by name at [lng, lat]. */
    class Area(val id: String, val name: String, val outline: List<List<Double>>, val gates: Map<String, List<Double>>)

    /** The areas the operator set up. */
    val areas = mutableListOf<Area>()

    /** The map's logs as they came: each event's name and fields. */
    val logs = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    fun route(method: String, path: String, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (method == "POST" && path == "/v1/passenger/map/log") {
            val log = JsonParser.parseString(body()).asJsonObject
            if (log["event"]?.asString.isNullOrEmpty()) return reply(400, error(400, "A log needs its event")).let { true }
            logs += log
            return reply(200, success(JsonObject())).let { true }
        }
        if (method != "POST" || path != "/v1/passenger/pin/service") return false
        val request = JsonParser.parseString(body()).asJsonObject
        val lat = request["lat"]?.asDouble
        val lng = request["lng"]?.asDouble
        if (lat == null || lng == null) return reply(400, error(400, "A pin needs a position")).let { true }
        val area = synchronized(areas) { areas.firstOrNull { holds(it.outline, lng, lat) } }
        reply(200, success(JsonObject().apply {
            if (area != null) {
                addProperty("formatted_address", area.name)
                add("area_gateway", json(area))
            } else {
                add("area_gateway", JsonObject().apply {
                    addProperty("id", "")
                    addProperty("name", "")
                    addProperty("type", "")
                    add("gates", JsonArray())
                })
            }
        }))
        return true
    }

    /** Whether the outline holds the point: a ray from it crosses the outline's edges an odd number of times. */
    private fun holds(outline: List<List<Double>>, x: Double, y: Double): Boolean {
        var inside = false
        for (i in outline.indices) {
            val (x1, y1) = outline[i]
            val (x2, y2) = outline[(i + 1) % outline.size]
            if ((y1 > y) != (y2 > y) && x < x1 + (y - y1) * (x2 - x1) / (y2 - y1)) inside = !inside
        }
        return inside
    }

    private fun json(area: Area) = JsonObject().apply {
        addProperty("id", area.id)
        addProperty("name", area.name)
        addProperty("type", "area")
        add("coordinates", JsonArray().apply { add(points(area.outline)) })
        add("gates", JsonArray().apply {
            area.gates.forEach { (name, at) ->
                add(JsonObject().apply {
                    addProperty("name", name)
                    addProperty("type", "gate")
                    add("coordinates", point(at))
                })
            }
        })
        add("centroid", point(listOf(area.outline.map { it[0] }.average(), area.outline.map { it[1] }.average())))
    }

    private fun points(points: List<List<Double>>) = JsonArray().apply { points.forEach { add(point(it)) } }

    private fun point(point: List<Double>) = JsonArray().apply { point.forEach { add(it) } }
}
