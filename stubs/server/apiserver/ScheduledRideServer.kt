// Stand-in for the ride-scheduling service, part of the replacement API server: it holds the passengers'
// scheduled rides (the operator's side, [schedule]: a ride's service type, points, start time and voucher) and
// answers the app's scheduled-ride calls under /ride_scheduling/v2/passenger/:
// the times a ride may be set to (GET ride/available_times[?excluded_scheduled_ride_id=N]): the days from now on
// for [DAYS] days, each hour with its minutes in [STEP_MINUTES]-minute steps, from [LEAD_MINUTES] after now; a minute
// within [GAP_MINUTES] of another of the passenger's scheduled rides (the excluded one aside) is in conflict, with a message;
// the price of a trip at a time (POST ride/price_estimation): the ride server's fare for the service type and the points,
// and that fare raised by the operator's scheduling share ([sharePercent]) as its upper bound;
// a new scheduled ride (POST ride/schedule): its service type, points with their addresses, start time and voucher, at a time that is free and
// with a voucher the ride server knows; answered with its id and price range;
// the passenger's scheduled rides (GET ride/upcoming_rides?page=N: soonest first, [PAGE] a page, from 1);
// a scheduled ride's cancel (POST ride/cancel/{id}: the passenger's own ride, dropped);
// a scheduled ride's change (POST ride/update/{id}): the passenger's own ride only, to a start time that is free
// (on the grid, not in conflict) and a voucher the ride server knows; answered with the new price range;
// the scheduling rules (GET rules/passenger): the operator's texts and version;
// a scheduled ride's details for the ride history (GET ride/upcoming_rides/{id}): its service type, points with their
// addresses, start time ([formattedTime]), state (0 ready) and price range.
// Timestamps are in seconds.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.ZoneOffset

class ScheduledRideServer(private val rides: RideServer, private val clock: () -> Long) {

    /** A passenger's scheduled ride. */
    class ScheduledRide(val id: Long, val serviceType: Int, val points: List<JsonObject>) {
        @Volatile var startTimestamp = 0L
        @Volatile var voucher: String? = null
    }

    /** The scheduled rides, by the passenger's token. */
    val scheduled = mutableMapOf<String, MutableList<ScheduledRide>>()

    /** The operator's share over the fare for a scheduled ride's upper bound, in percent. */
    @Volatile var sharePercent = 20

    /** The operator's price tip and its "learn more" texts. */
    @Volatile var tip = ""
    @Volatile var moreInfoTitle = ""
    @Volatile var moreInfoText = ""

    /** The operator's scheduling rules. */
    @Volatile var generalRules = ""
    @Volatile var cancellationRules = ""
    @Volatile var rulesVersion = 1

    /** The operator's side: [token]'s passenger holds scheduled ride [id] of [serviceType] through [points], at [startTimestamp]. */
    fun schedule(token: String, id: Long, serviceType: Int, points: List<JsonObject>, startTimestamp: Long, voucher: String? = null) =
        synchronized(scheduled) {
            scheduled.getOrPut(token) { mutableListOf() } += ScheduledRide(id, serviceType, points).also {
                it.startTimestamp = startTimestamp
                it.voucher = voucher
            }
        }

    fun ride(token: String, id: Long): ScheduledRide? = synchronized(scheduled) { scheduled[token]?.firstOrNull { it.id == id } }

    /** The first time of the grid: [LEAD_MINUTES] from now, up to the next step. */
    private fun firstSlot(): Long {
        val step = STEP_MINUTES * 60L
        return (clock() / 1000 + LEAD_MINUTES * 60L + step - 1) / step * step
    }

    /** The grid's times, [DAYS] days from the first. */
    private fun slots(): List<Long> {
        val first = firstSlot()
        return generateSequence(first) { it + STEP_MINUTES * 60L }.takeWhile { it < first + DAYS * 86_400L }.toList()
    }

    private fun conflicts(token: String, excluded: Long?, time: Long): Boolean = synchronized(scheduled) {
        scheduled[token].orEmpty().any { it.id != excluded && kotlin.math.abs(it.startTimestamp - time) < GAP_MINUTES * 60L }
    }

    private fun availableTimes(token: String, excluded: Long?): JsonObject {
        val days = slots().groupBy { Instant.ofEpochSecond(it).atOffset(ZoneOffset.UTC).toLocalDate() }
        return JsonObject().apply {
            add("available_days", JsonArray().apply {
                days.entries.forEachIndexed { index, (day, times) ->
                    add(JsonObject().apply {
                        addProperty("display_text", day.toString())
                        addProperty("offset_value", index)
                        addProperty("timestamp", day.atStartOfDay().toEpochSecond(ZoneOffset.UTC))
                        add("available_hours", JsonArray().apply {
                            times.groupBy { Instant.ofEpochSecond(it).atOffset(ZoneOffset.UTC).hour }.forEach { (hour, minutes) ->
                                add(JsonObject().apply {
                                    addProperty("display_text", "%02d".format(hour))
                                    addProperty("value", hour)
                                    add("available_minutes", JsonArray().apply {
                                        minutes.forEach { time ->
                                            val minute = Instant.ofEpochSecond(time).atOffset(ZoneOffset.UTC).minute
                                            val conflict = conflicts(token, excluded, time)
                                            add(JsonObject().apply {
                                                addProperty("display_text", "%02d".format(minute))
                                                addProperty("value", minute)
                                                addProperty("timestamp", time)
                                                addProperty("has_conflict", conflict)
                                                if (conflict) addProperty("message", "Another scheduled ride is within $GAP_MINUTES minutes")
                                            })
                                        }
                                    })
                                })
                            }
                        })
                    })
                }
            })
        }
    }

    /** The price range of [serviceType] through [points]; null for a service type the ride server lacks. */
    private fun priceRange(serviceType: Int, points: List<JsonObject>, voucher: String?): Pair<Long, Long>? {
        val fare = rides.tripFare(serviceType, points) ?: return null
        val discounted = (fare - (voucher?.let { rides.voucherDiscount(it) } ?: 0)).coerceAtLeast(0)
        return discounted to discounted + discounted * sharePercent / 100
    }

    fun route(method: String, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.startsWith(PREFIX)) return false
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        val excluded = query?.let { Regex("excluded_scheduled_ride_id=(\\d+)").find(it)?.groupValues?.get(1)?.toLong() }
        val rest = path.removePrefix(PREFIX)
        when {
            method == "GET" && rest == "ride/available_times" -> reply(200, success(availableTimes(token, excluded)))
            method == "GET" && rest == "rules/passenger" -> reply(200, success(JsonObject().apply {
                addProperty("general_rules", generalRules)
                addProperty("cancellation_rules", cancellationRules)
                add("version", JsonObject().apply {
                    addProperty("display_text", rulesVersion.toString())
                    addProperty("value", rulesVersion)
                })
            }))
            method == "POST" && rest == "ride/schedule" -> {
                val request = JsonParser.parseString(body()).asJsonObject
                val start = request["start_timestamp"].asLong
                val voucher = request["voucher_code"]?.takeIf { !it.isJsonNull }?.asString
                val points = listOf("origin", "destination").map { end ->
                    JsonObject().apply { add("lat", request["${end}_lat"]); add("lng", request["${end}_lng"]); add("formatted_address", request["${end}_formatted_address"]) }
                }
                val serviceType = request["service_type"].asInt
                val range = priceRange(serviceType, points, voucher)
                when {
                    range == null -> reply(400, error(400, "No such service type"))
                    start !in slots() || conflicts(token, null, start) -> reply(400, error(400, "That time is not available"))
                    voucher != null && rides.voucherDiscount(voucher) == null -> reply(400, error(400, "No such voucher"))
                    else -> {
                        val id = synchronized(scheduled) { (scheduled.values.flatten().maxOfOrNull { it.id } ?: 0L) + 1 }
                        schedule(token, id, serviceType, points, start, voucher)
                        reply(200, success(JsonObject().apply {
                            addProperty("id", id)
                            addProperty("service_type", serviceType)
                            addProperty("start_timestamp", start)
                            addProperty("accept_rules", true)
                            voucher?.let { addProperty("voucher_code", it) }
                            add("estimated_price", JsonObject().apply {
                                addProperty("min", range.first)
                                addProperty("max", range.second)
                            })
                        }))
                    }
                }
            }
            method == "GET" && rest == "ride/upcoming_rides" -> {
                val page = query?.let { Regex("page=(\\d+)").find(it)?.groupValues?.get(1)?.toInt() } ?: 1
                val rides = synchronized(scheduled) { scheduled[token].orEmpty().sortedBy { it.startTimestamp } }
                    .drop((page - 1).coerceAtLeast(0) * PAGE).take(PAGE)
                reply(200, success(JsonObject().apply {
                    add("rides", JsonArray().apply {
                        rides.forEach { ride ->
                            val range = priceRange(ride.serviceType, ride.points, ride.voucher)
                            add(JsonObject().apply {
                                addProperty("id", ride.id)
                                listOf("origin" to ride.points.first(), "destination" to ride.points.last()).forEach { (end, point) ->
                                    addProperty("${end}_formatted_address", address(point))
                                    add("${end}_lat", point["lat"])
                                    add("${end}_lng", point["lng"])
                                }
                                addProperty("title", this@ScheduledRideServer.rides.serviceTypeData(ride.serviceType)?.get("name")?.asString.orEmpty())
                                addProperty("estimated_price_lower_bound", range?.first ?: 0)
                                addProperty("estimated_price_upper_bound", range?.second ?: 0)
                                addProperty("price_estimation_failure_text", "")
                                addProperty("map_url", "")
                                addProperty("state", 0)
                                addProperty("formatted_start_time", formattedTime(ride.startTimestamp))
                                addProperty("start_timestamp", ride.startTimestamp)
                                add("service_type", this@ScheduledRideServer.rides.serviceTypeData(ride.serviceType))
                            })
                        }
                    })
                }))
            }
            method == "GET" && rest.startsWith("ride/upcoming_rides/") -> {
                val ride = rest.removePrefix("ride/upcoming_rides/").toLongOrNull()?.let { ride(token, it) }
                    ?: return reply(404, error(404, "No such scheduled ride")).let { true }
                val serviceType = rides.serviceTypeData(ride.serviceType)
                val range = priceRange(ride.serviceType, ride.points, ride.voucher)
                reply(200, success(JsonObject().apply {
                    addProperty("id", ride.id)
                    addProperty("state", 0)
                    addProperty("title", serviceType?.get("name")?.asString.orEmpty())
                    addProperty("start_timestamp", ride.startTimestamp)
                    addProperty("formatted_start_time", formattedTime(ride.startTimestamp))
                    add("origin", withAddress(ride.points.first()))
                    add("destination", withAddress(ride.points.last()))
                    add("service_type", serviceType)
                    addProperty("estimated_price_lower_bound", range?.first ?: 0)
                    addProperty("estimated_price_upper_bound", range?.second ?: 0)
                    addProperty("price_estimation_failure_text", "")
                    addProperty("map_url", "")
                    addProperty("is_for_friend", false)
                }))
            }
            method == "POST" && rest == "ride/price_estimation" -> {
                val request = JsonParser.parseString(body()).asJsonObject
                val points = request["coordinates"].asJsonArray.map { it.asJsonObject }
                val range = priceRange(request["service_type"].asInt, points, null)
                    ?: return reply(400, error(400, "No such service type")).let { true }
                reply(200, success(JsonObject().apply {
                    add("price_estimation", JsonObject().apply {
                        addProperty("lower_bound", range.first)
                        addProperty("upper_bound", range.second)
                    })
                    add("tooltip", JsonObject().apply { addProperty("body", tip) })
                    add("additional_information", JsonObject().apply {
                        addProperty("title", moreInfoTitle)
                        addProperty("body", moreInfoText)
                        addProperty("image_url", "")
                    })
                    addProperty("mean", (range.first + range.second) / 2)
                    addProperty("success", true)
                }))
            }
            method == "POST" && rest.startsWith("ride/cancel/") -> {
                val ride = rest.removePrefix("ride/cancel/").toLongOrNull()?.let { ride(token, it) }
                    ?: return reply(404, error(404, "No such scheduled ride")).let { true }
                synchronized(scheduled) { scheduled[token]?.remove(ride) }
                reply(200, success(JsonObject().apply { addProperty("message", "Your scheduled ride is cancelled") }))
            }
            method == "POST" && rest.startsWith("ride/update/") -> {
                val ride = rest.removePrefix("ride/update/").toLongOrNull()?.let { ride(token, it) }
                    ?: return reply(404, error(404, "No such scheduled ride")).let { true }
                val request = JsonParser.parseString(body()).asJsonObject
                val start = request["start_timestamp"].asLong
                val voucher = request["voucher_code"]?.takeIf { !it.isJsonNull }?.asString
                when {
                    start !in slots() || conflicts(token, ride.id, start) -> reply(400, error(400, "That time is not available"))
                    voucher != null && rides.voucherDiscount(voucher) == null -> reply(400, error(400, "No such voucher"))
                    else -> {
                        ride.startTimestamp = start
                        ride.voucher = voucher
                        val range = priceRange(ride.serviceType, ride.points, voucher) ?: (0L to 0L)
                        reply(200, success(JsonObject().apply {
                            addProperty("message", "Your scheduled ride is updated")
                            add("estimated_price", JsonObject().apply {
                                addProperty("lower_bound", range.first)
                                addProperty("upper_bound", range.second)
                            })
                        }))
                    }
                }
            }
            else -> return false
        }
        return true
    }

    companion object {
        const val PREFIX = "/ride_scheduling/v2/passenger/"
        const val DAYS = 2
        const val STEP_MINUTES = 15
        const val LEAD_MINUTES = 30
        const val GAP_MINUTES = 60
        const val PAGE = 10

        /** A point's address as the scheduled rides give it: its formatted address as sent, else its coordinates. */
        private fun address(point: JsonObject) = point["formatted_address"]?.takeIf { !it.isJsonNull }?.asString
            ?: "${point["lat"].asDouble}, ${point["lng"].asDouble}"

        /** The point with its [address] as its formatted_address. */
        private fun withAddress(point: JsonObject) = point.deepCopy().apply { addProperty("formatted_address", address(point)) }

        /** A ride's start time as the details give it: its day and time, in UTC. */
        fun formattedTime(seconds: Long): String =
            Instant.ofEpochSecond(seconds).atOffset(ZoneOffset.UTC).let { "%s %02d:%02d".format(it.toLocalDate(), it.hour, it.minute) }
    }
}
