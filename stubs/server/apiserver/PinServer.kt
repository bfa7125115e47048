// Stand-in for the pin service, part of the replacement API server. For the point under the map's pin
// (POST v1/passenger/pin/service: lat, lng) it answers the area gateway the point lies in, one of the areas
// the operator set up (an outline of [lng, lat] points and its gates), found by whether the outline holds the
// point, with the area's name as the point's address. A point in no area gets an area without gates, which
// tells the app that no gateway applies there, and as its address that of the nearest of the operator's places
// (those the map search finds) within ADDRESS_METRES, when one is. Outside a gated area the point snaps to the nearest of the
// operator's roads within SNAP_METRES (its nearest point on them), and when asked the operator's pickup points
// within SUGGESTION_METRES are suggested, nearest first. The operator's map campaigns within CAMPAIGN_METRES
// of the point come with it, each with its tile (icon, name and zoom range). A driver's route (GET route/v1/driving/LNG,LAT;LNG,LAT)
// is the straight line between the two points, as a precision-6 polyline, with its length and its time at
// ROUTE_SPEED. The map's logs (POST v1/passenger/map/log: an event and its
// fields) are kept in the order they come.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class PinServer(private val places: () -> List<SearchServer.Place> = { emptyList() }) {

    /** An area with gates: its outline as [lng, lat] points, its gates by name at [lng, lat]. */
    class Area(val id: String, val name: String, val outline: List<List<Double>>, val gates: Map<String, List<Double>>)

    /** The areas the operator set up. */
    val areas = mutableListOf<Area>()

    /** The operator's roads, each a line of [lng, lat] points. */
    val roads = mutableListOf<List<List<Double>>>()

    /** The operator's pickup points: a tag and its [lng, lat]. */
    val pickups = mutableMapOf<String, List<Double>>()

    /** A map campaign: at [lng, lat], its tile's icon (a URL or a file path) and name, shown from zoom [minZoom] to [maxZoom]. */
    class Campaign(val id: String, val name: String, val at: List<Double>, val iconName: String, val iconUrl: String,
        val minZoom: Int, val maxZoom: Int, val suggested: Boolean = false)

    /** The operator's map campaigns. */
    val campaigns = java.util.concurrent.CopyOnWriteArrayList<Campaign>()

    /** The map's logs as they came: each event's name and fields. */
    val logs = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    fun route(method: String, path: String, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (method == "POST" && path == "/v1/passenger/map/log") {
            val log = JsonParser.parseString(body()).asJsonObject
            if (log["event"]?.asString.isNullOrEmpty()) return reply(400, error(400, "A log needs its event")).let { true }
            logs += log
            return reply(200, success(JsonObject())).let { true }
        }
        if (method == "GET" && path.startsWith("/route/v1/driving/")) {
            val ends = path.removePrefix("/route/v1/driving/").split(';').map { end -> end.split(',').mapNotNull { it.toDoubleOrNull() } }
            if (ends.size != 2 || ends.any { it.size != 2 }) return reply(400, error(400, "A route needs two points")).let { true }
            val (from, to) = ends
            val distance = metres(from[0], from[1], to[0], to[1])
            return reply(200, success(JsonObject().apply {
                addProperty("code", "Ok")
                addProperty("uuid", java.util.UUID.randomUUID().toString())
                add("waypoints", JsonArray())
                add("routes", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("distance", distance)
                        addProperty("duration", (distance / ROUTE_SPEED).toInt())
                        addProperty("geometry", polyline(listOf(from, to)))
                        add("legs", JsonArray())
                        addProperty("weight", (distance / ROUTE_SPEED).toInt())
                        addProperty("weight_name", "duration")
                    })
                })
            })).let { true }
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
                places().minByOrNull { metres(lng, lat, it.lng, it.lat) }?.takeIf { metres(lng, lat, it.lng, it.lat) <= ADDRESS_METRES }
                    ?.let { addProperty("formatted_address", it.address) }
                add("area_gateway", JsonObject().apply {
                    addProperty("id", "")
                    addProperty("name", "")
                    addProperty("type", "")
                    add("gates", JsonArray())
                })
            }
            if (area == null || area.gates.isEmpty()) snap(lng, lat)?.let { (x, y) ->
                add("snap_to_roads", JsonArray().apply {
                    add(JsonObject().apply {
                        add("input", latLon(lng, lat))
                        add("snapped_points", JsonArray().apply { add(JsonObject().apply { add("point", latLon(x, y)) }) })
                    })
                })
            }
            add("campaigns", JsonArray().apply {
                campaigns.filter { metres(lng, lat, it.at[0], it.at[1]) <= CAMPAIGN_METRES }.forEach { campaign ->
                    add(JsonObject().apply {
                        addProperty("unique_id", campaign.id)
                        add("center", JsonObject().apply {
                            addProperty("latitude", campaign.at[1])
                            addProperty("longitude", campaign.at[0])
                        })
                        addProperty("is_suggested", campaign.suggested)
                        addProperty("campaign_name", campaign.name)
                        add("tile_info", JsonObject().apply {
                            addProperty("icon_name", campaign.iconName)
                            addProperty("icon_url", campaign.iconUrl)
                            add("active_zoom", JsonObject().apply {
                                addProperty("min_zoom", campaign.minZoom)
                                addProperty("max_zoom", campaign.maxZoom)
                            })
                        })
                    })
                }
            })
            if (request["pickup_suggestions"]?.asInt == 1) add("pickup_suggestions", JsonObject().apply {
                add("input", latLon(lng, lat))
                add("suggestions", JsonArray().apply {
                    synchronized(pickups) { pickups.entries.map { it to metres(lng, lat, it.value[0], it.value[1]) } }
                        .filter { it.second <= SUGGESTION_METRES }.sortedBy { it.second }
                        .forEach { (pickup, _) -> add(latLon(pickup.value[0], pickup.value[1]).apply { addProperty("tag", pickup.key) }) }
                })
            })
        }))
        return true
    }

    /** The nearest point of the nearest road within SNAP_METRES, as [lng, lat]; null when none is that near. */
    private fun snap(x: Double, y: Double): Pair<Double, Double>? = synchronized(roads) {
        roads.flatMap { road -> road.zipWithNext { a, b -> nearest(x, y, a, b) } }
            .map { it to metres(x, y, it.first, it.second) }.filter { it.second <= SNAP_METRES }
            .minByOrNull { it.second }?.first
    }

    /** The point of the segment a-b nearest to (x, y), on a plane scaled for the latitude. */
    private fun nearest(x: Double, y: Double, a: List<Double>, b: List<Double>): Pair<Double, Double> {
        val k = Math.cos(Math.toRadians(y))
        val dx = (b[0] - a[0]) * k
        val dy = b[1] - a[1]
        val length = dx * dx + dy * dy
        val t = if (length == 0.0) 0.0 else (((x - a[0]) * k * dx + (y - a[1]) * dy) / length).coerceIn(0.0, 1.0)
        return (a[0] + t * (b[0] - a[0])) to (a[1] + t * dy)
    }

    /** [lng, lat] points as a polyline of precision 6 (each latitude, then longitude, as the change from the last). */
    private fun polyline(points: List<List<Double>>): String = buildString {
        var last = listOf(0L, 0L)
        points.forEach { point ->
            val next = listOf(Math.round(point[1] * 1e6), Math.round(point[0] * 1e6))
            for (i in 0..1) {
                var value = (next[i] - last[i]).let { if (it < 0) (it shl 1).inv() else it shl 1 }
                while (value >= 0x20) {
                    append(((0x20 or (value and 0x1f).toInt()) + 63).toChar())
                    value = value shr 5
                }
                append((value + 63).toInt().toChar())
            }
            last = next
        }
    }

    /** The distance in metres between two [lng, lat] points (haversine). */
    private fun metres(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        val dLat = Math.toRadians(y2 - y1)
        val dLng = Math.toRadians(x2 - x1)
        val h = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(y1)) * Math.cos(Math.toRadians(y2)) * Math.sin(dLng / 2).let { it * it }
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h))
    }

    private fun latLon(lng: Double, lat: Double) = JsonObject().apply {
        addProperty("lat", lat)
        addProperty("lon", lng)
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
                    addProperty("id", "${area.id}/$name")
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

    companion object {
        const val SNAP_METRES = 50.0
        const val ADDRESS_METRES = 50.0
        const val SUGGESTION_METRES = 150.0
        const val CAMPAIGN_METRES = 3000.0
        /** A driver's speed along a route, in metres a second (about 30 km/h). */
        const val ROUTE_SPEED = 8.3
    }
}
