// Stand-in for the ride side of the app's API server, part of the replacement API server: it answers
// the service types near the chosen points (POST /v2/passenger/servicetypes) and their prices for a
// trip through the points (POST /v2/passenger/newprice/s/{client}/{version}), as the ride data layer
// sends them. What it holds is what the operator has set up: the categories and their service types,
// each with a base fare and a fare per kilometre. A price is the base fare and the fare for the trip's
// great-circle length through the points, in order; a voucher the operator gave takes its discount off.
// A signed-in passenger's ride request (POST /v2/passenger/ride) is held as their ride, under a new id,
// when its service type is one the operator set up, it has an origin and a destination and its voucher
// (if any) is known; a passenger holds one ride at a time. The ride's payment status
// (GET /v2/passenger/ride/{id}/payment-status, the passenger's own ride only) is what the operator set for
// it: paid, with the payment's kind and title, or not yet (status 0).
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class RideServer {

    private class ServiceType(val category: Int, val type: Int, val name: String, val baseFare: Long, val perKm: Long)

    private val categories = linkedMapOf<Int, String>()
    private val serviceTypes = mutableListOf<ServiceType>()
    private val vouchers = mutableMapOf<String, Long>()

    /** A ride a passenger requested: its id, service type and points. */
    class Ride(val id: String, val serviceType: Int, val points: List<JsonObject>) {
        /** The payment the operator set for the ride: its kind (5: cash) and title; null while unpaid. */
        @Volatile
        var payment: Pair<Int, String>? = null
    }

    /** The rides the passengers requested and hold, by token. */
    val rides = mutableMapOf<String, Ride>()

    /** The passengers (by token) who have requested a ride before, and the last ride's number. */
    private val riders = mutableSetOf<String>()
    private var lastRide = 0

    /** The operator's side: service type [type] of [category] ([categoryName]) with its fares. */
    fun addServiceType(category: Int, categoryName: String, type: Int, name: String, baseFare: Long, perKm: Long) =
        synchronized(serviceTypes) {
            categories[category] = categoryName
            serviceTypes += ServiceType(category, type, name, baseFare, perKm)
        }

    /** The operator's side: a voucher code that takes [discount] off each price. */
    fun addVoucher(code: String, discount: Long) = synchronized(serviceTypes) { vouchers[code] = discount }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        Regex("/v2/passenger/ride/([^/]+)/payment-status").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            val ride = synchronized(serviceTypes) { token?.let { rides[it] } }?.takeIf { it.id == match.groupValues[1] }
            if (ride == null) return reply(404, error(404, "No such ride")).let { true }
            val payment = ride.payment
            reply(200, success(JsonObject().apply {
                addProperty("status", if (payment == null) 0 else 1)
                addProperty("text", payment?.second ?: "")
                payment?.let { (kind, title) ->
                    addProperty("payment_status", kind)
                    addProperty("payment_title", title)
                }
            }))
            return true
        }
        if (method != "POST") return false
        when {
            path == "/v2/passenger/ride" -> requestRide(token, JsonParser.parseString(body()).asJsonObject, reply)
            path == "/v2/passenger/servicetypes" -> {
                val points = JsonParser.parseString(body()).asJsonObject["points"]?.asJsonArray
                if (points == null || points.size() == 0) return reply(400, error(400, "No points")).let { true }
                reply(200, success(JsonObject().apply { add("categories", categoriesJson()) }))
            }
            Regex("/v2/passenger/newprice/s/\\d+/\\d+").matches(path) -> {
                val request = JsonParser.parseString(body()).asJsonObject
                val points = request["points"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                if (points.size < 2) return reply(400, error(400, "A price needs an origin and a destination")).let { true }
                val kilometres = points.zipWithNext { a, b -> distanceKm(a, b) }.sum()
                val voucher = request["voucher_code"]?.takeIf { !it.isJsonNull }?.asString
                val discount = voucher?.let { synchronized(serviceTypes) { vouchers[it] } }
                    ?: if (voucher != null) return reply(400, error(400, "Invalid voucher")).let { true } else 0L
                val asked = request["service_types"]?.asJsonArray?.map { it.asInt }.orEmpty()
                val prices = JsonArray()
                synchronized(serviceTypes) { serviceTypes.filter { it.type in asked } }.forEach { serviceType ->
                    val fare = serviceType.baseFare + (serviceType.perKm * kilometres).roundToLong()
                    prices.add(JsonObject().apply {
                        addProperty("type", serviceType.type)
                        addProperty("raw_fare", fare)
                        addProperty("final", (fare - discount).coerceAtLeast(0))
                        addProperty("is_discounted_price", discount > 0)
                        addProperty("is_surged", false)
                        addProperty("is_free_ride", fare - discount <= 0)
                        addProperty("voucher_type", 0)
                        addProperty("is_enabled", true)
                        addProperty("is_hurry_enable", false)
                    })
                }
                reply(200, success(JsonObject().apply {
                    add("prices", prices)
                    add("tag", request["tag"])
                    addProperty("confirm_before_ride", false)
                }))
            }
            else -> return false
        }
        return true
    }

    private fun requestRide(token: String?, request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val serviceType = request["service_type"]?.asInt
        val points = request["points"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val voucher = request["voucher_code"]?.takeIf { !it.isJsonNull }?.asString
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            serviceTypes.none { it.type == serviceType } -> reply(400, error(400, "Unknown service type"))
            points.size < 2 -> reply(400, error(400, "A ride needs an origin and a destination"))
            voucher != null && voucher !in vouchers -> reply(400, error(400, "Invalid voucher"))
            token in rides -> reply(400, error(400, "A ride is already requested"))
            else -> {
                val ride = Ride("ride-${++lastRide}", serviceType!!, points)
                rides[token] = ride
                reply(200, success(JsonObject().apply {
                    addProperty("ride_id", ride.id)
                    addProperty("is_first_ride", riders.add(token))
                }))
            }
        }
    }

    private fun categoriesJson() = JsonArray().apply {
        synchronized(serviceTypes) {
            categories.forEach { (id, name) ->
                add(JsonObject().apply {
                    addProperty("category_id", id)
                    addProperty("text", name)
                    add("services", JsonArray().apply {
                        serviceTypes.filter { it.category == id }.forEach { serviceType ->
                            add(JsonObject().apply {
                                addProperty("category", id)
                                addProperty("type", serviceType.type)
                                addProperty("name", serviceType.name)
                                addProperty("analytics_id", serviceType.name)
                                addProperty("description", "")
                                addProperty("can_use_voucher", true)
                            })
                        }
                    })
                })
            }
        }
    }

    /** The great-circle distance between two points of the request, in kilometres. */
    private fun distanceKm(a: JsonObject, b: JsonObject): Double {
        val lat1 = Math.toRadians(a["lat"].asDouble)
        val lat2 = Math.toRadians(b["lat"].asDouble)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(b["lng"].asDouble - a["lng"].asDouble)
        val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLng / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(h))
    }
}
