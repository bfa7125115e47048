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
// The passenger's unseen vouchers (GET /v2/passenger/user/voucher/unseen) are the operator's voucher codes, as discounts;
// the active vouchers (GET /v2/passenger/user/voucher/active) are those codes with their titles, each good on every
// service type, under the page title the operator set; the promotions list (GET /v2/passenger/user/voucher?page=N)
// pages those codes with their titles.
// A voucher for the passenger's ride that took none (POST /v2/passenger/ride/{id}/voucher) is one of those codes, or refused.
// The ride as the passenger's refresh asks for it (GET /v2/passenger/ride): the held ride with its step, its
// points, its price and, once accepted, its driver (with the car's colour) and where the driver last reported being
// ([driverAt]), whether its chat is open (a driver has it) and whether it may still take a voucher (asked for with
// none); a finished ride is answered once, at its finished step and as the ride to rate. The drivers'
// side is the server's own functions ([acceptRide], [driverArrived], [passengerBoarded], [finishRide]), each a
// step forward from the one before, raised as a ride event for the passenger; a driver who has the ride may
// cancel it before the boarding ([cancelByDriver], the event ride_cancelled). The passenger's cancel
// (POST /v2/passenger/ride/{id}/cancel/waiting while no driver has it, .../cancel/gallaro after) ends it,
// keeping the reason the passenger gave (cancellation_reason_id, cancellation_description) with the past ride.
// The reasons a passenger may give (GET /v2/passenger/ride/{id}/cancellation-reasons) are the operator's, the
// same list for each of the ride's steps (before_accept, accepted, arrived).
// A finished or cancelled ride goes into the passenger's ride history (GET /v2/passenger/ride/history?page=N:
// newest first, 15 a page), with its service type's name, its points, its price for the trip and when it was made,
// its driver, and the count of finished rides, their kilometres and their minutes from boarding to the end.
// One past ride's details: GET /v2/passenger/ride/history/{id} (that ride as the history gives it; 404 for another).
// The club points a finished ride of the passenger's earns (GET /v2/passenger/loyalty/point/{id}): by the club's rule for
// a purchase (HotelServer.clubPoints) on its price for the trip, with a description that holds them as `$point`.
// A new destination once a driver has the ride (POST /v2/passenger/ride/{id}/change-destination/price/{preview}):
// priced from the origin, and unless a preview, held on the ride for the driver; whether one may be asked now
// (GET /v2/passenger/ride/change-destination/validate): a driver has the ride and no change waits for them.
// The rating's reasons (GET /v2/passenger/rating-reasons, or .../ride/{id}/rating-reasons for a past ride of the
// passenger's): the operator's, as strengths (positive) and faults (negative). A rating (POST /v2/passenger/rating)
// keeps its stars, its reasons (each one the operator offers) and its comment on the finished ride, once.
// The ride options the operator offers (POST /v1/ride-options, for the asked service type): their sections, each option
// with its kind, title and whether it changes the price; a price asked with an option on adds that option's surcharge.
// The options each service type of a trip takes (POST /v2/passenger/service-options, for the asked service types):
// by service type, the names of the options the operator offers on it.
// The ride recommended on the super-app home (GET /v1/ride-recommend?lat=..&long=..): the passenger's last finished
// ride, again or, from near its destination, back to its origin. The second version's (GET /v2/ride-recommend): the
// passenger's recent destinations, newest first, each once, leaving out the ones within a kilometre of the place sent.
// Once a driver has the ride, its service type says whether it takes options; whether options may change now
// (GET /v2/passenger/ride/{id}/ride-option/validate: no change of destination waits); the ride priced with the
// options asked (POST /v2/passenger/ride/{id}/price/service), and applied (.../price/update/service): held on the
// ride and answered with the new price and the options on; the options fetched then give those as on.
// A waiting ride's flexible prices (POST /v2/passenger/flexi, for the asked service types and the request's points):
// for each service type the operator offers them on, its texts and a price a step, the trip's fare raised by the
// operator's share for each step (step 0 is the fare itself); the passenger's choice (POST /v2/passenger/flexiprice/{id},
// its step) is held on their ride while no driver has it. The service types say which offer them, and their prices carry them.
// A trip's prices ask the passenger to confirm them before the request when the operator gives a message for it.
// The hurry offer on a waiting ride: the service types the operator offers it on say so, and their prices carry it with
// its button's text.
// Whether a scheduled ride has started (GET /ride_scheduling/v2/passenger/web_engage_validation/scheduled_ride_started/{n},
// the ride screen's check after the scheduled ride's push): valid while the passenger holds ride "ride-{n}".
// Intercity service types ([addIntercity]) take a ride request only from a passenger whose national code the server
// has confirmed; others are refused with status 1110. The passenger's code (POST /v2/passenger/national_code/verify)
// is confirmed when it is the one the registry holds for them ([addNationalCode]): status 1, else 2 (not theirs); the
// third wrong code in a row locks the check for two minutes: status 0 with the time left and a 30 s interval to ask again.
// The prices of service types that hold an intercity one carry its terms' flag (intercity_tcv): 1 when the operator
// gave that type terms to accept before a request ([addIntercity] with terms), else 0; none for other trips.
// A price holds for the operator's time to live (ttl, in seconds) when one is set.
// The prices carry the passenger's debt while they owe anything (the payment side's notice). Options made permanent (POST /v2/passenger/permanent-preferences) are kept for the
// passenger and answered with the operator's message.
// Drivers bid on a waiting intercity ride ([offerBid], [withdrawBid]: raised as the ride's events "intercity_new_bid" and
// "intercity_bid_canceled"); an offer stands for the operator's [bidSeconds]. The passenger's ride with the standing
// offers, its cities (the operator's nearest to its origin and destination, [addCity]) and fare:
// GET /v1/passenger/intercity/bid; PUT .../bid/{id} takes an offer (its driver has the ride at its price, the other
// offers end); DELETE .../bid/{id} turns one down.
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

class RideServer(private val raiseEvent: (token: String, type: String, data: JsonObject) -> Unit = { _, _, _ -> }) {

    private class ServiceType(val category: Int, val type: Int, val name: String, val baseFare: Long, val perKm: Long, val description: String) {
        /** The fare for a trip of [kilometres]: the base fare and the price per kilometre. */
        fun fare(kilometres: Double): Long = baseFare + (perKm * kilometres).roundToLong()
    }

    private val categories = linkedMapOf<Int, String>()
    private val serviceTypes = mutableListOf<ServiceType>()
    private val vouchers = mutableMapOf<String, Long>()

    /** A ride option; [serviceTypes] are those it is offered on, every one when null. */
    private class RideOption(val section: String, val name: String, val type: String, val title: String, val surcharge: Long, val serviceTypes: Set<Int>?)

    private val rideOptions = mutableListOf<RideOption>()

    /** The flexible prices the operator offers on a service type: its dialog's texts, its steps and each step's share of the fare in percent. */
    private class Flexi(val title: String, val description: String, val confirm: String, val steps: Int, val percentPerStep: Int)

    private val flexis = mutableMapOf<Int, Flexi>()

    /** The hurry offer's button text, by the service type the operator offers it on. */
    private val hurries = mutableMapOf<Int, String>()

    /** The message with which the operator asks passengers to confirm a trip's price before the request; null for none. */
    @Volatile
    var confirmBeforeRide: String? = null

    /** A ride a passenger requested: its id, service type and points. */
    class Ride(val id: String, val serviceType: Int, val points: List<JsonObject>) {
        /** The payment the operator set for the ride: its kind (5: cash) and title; null while unpaid. */
        @Volatile
        var payment: Pair<Int, String>? = null

        /** The voucher the passenger asked for the ride with; null for none. */
        @Volatile
        var voucher: String? = null

        /** The ride's step: 3 requested, 4 accepted, 5 driver arrived, 6 passenger boarded, 7 finished. */
        @Volatile
        var state = REQUESTED

        /** The driver who accepted the ride, as the refresh gives it; null while nobody has. */
        @Volatile
        var driver: JsonObject? = null

        /** Where the driver last reported being, as the refresh gives it; null before a report. */
        @Volatile
        var driverLocation: JsonObject? = null

        /** The new destination the passenger submitted, waiting for the driver; null for none. */
        @Volatile
        var pendingDestination: JsonObject? = null

        /** The price of the driver's offer the passenger took on an intercity ride; null for none. */
        @Volatile
        var bidPrice: Long? = null

        /** The flexible price step the passenger applied while waiting; 0 for the fare itself. */
        @Volatile
        var flexiStep = 0

        /** The names of the ride options the passenger applied once a driver had the ride. */
        val options = mutableSetOf<String>()

        /** When the passenger boarded, as the ride's information gives it (start_time); null before. */
        @Volatile
        var startTime: String? = null

        /** When the passenger asked for the ride, as the ride history gives it. */
        val createdAt: String = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
    }

    /** The passengers' past rides (finished or cancelled), newest last, by token. */
    private val pastRides = mutableMapOf<String, MutableList<JsonObject>>()

    /** The kilometres of each passenger's finished rides, by token. */
    private val mileage = mutableMapOf<String, Double>()

    /** The minutes of each passenger's finished rides, from boarding to the end, by token. */
    private val minutes = mutableMapOf<String, Long>()

    /** Page [page] (from 1) of the passenger's ride history, newest first; null for no passenger. */
    fun history(token: String?, page: Int): JsonObject? = synchronized(serviceTypes) {
        token ?: return@synchronized null
        val rides = pastRides[token].orEmpty().asReversed().drop((page - 1).coerceAtLeast(0) * HISTORY_PAGE).take(HISTORY_PAGE)
        val finished = pastRides[token].orEmpty().filter { !it["is_canceled"].asBoolean }
        JsonObject().apply {
            add("rides", JsonArray().apply { rides.forEach { add(it) } })
            addProperty("successful_rides", finished.size.toString())
            addProperty("mileage", (mileage[token] ?: 0.0).roundToLong().toString())
            addProperty("duration", (minutes[token] ?: 0L).toString())
        }
    }

    /** [token]'s past rides as the history gives them, oldest first. */
    fun pastRides(token: String): List<JsonObject> = synchronized(serviceTypes) { pastRides[token].orEmpty().toList() }

    /**
     * The ride recommended to [token]'s passenger at [lat], [lng] (GET /v1/ride-recommend): their last finished
     * ride, back from its destination to its origin ("reverse") when they are within a kilometre of its
     * destination, else the same ride again ("repeat"); no items before a finished ride.
     */
    fun recommendation(token: String, lat: Double, lng: Double): JsonObject = synchronized(serviceTypes) {
        val last = pastRides[token].orEmpty().lastOrNull { !it["is_canceled"].asBoolean }
        JsonObject().apply {
            add("items", JsonArray().apply {
                if (last == null) return@apply
                val here = JsonObject().apply { addProperty("lat", lat); addProperty("lng", lng) }
                val reverse = distanceKm(here, last["destination"].asJsonObject) <= 1.0
                val (from, to) = if (reverse) "destination" to "origin" else "origin" to "destination"
                val type = if (reverse) "reverse" else "repeat"
                add(JsonObject().apply {
                    addProperty("id", "${last["human_readable_id"].asString}-$type")
                    addProperty("type", type)
                    addProperty("ride_type", last["service_type"].asJsonObject["type"].asString)
                    add("ride", JsonObject().apply {
                        addProperty("ride_id", last["human_readable_id"].asString)
                        addProperty("origin_address", last["${from}_formatted_address"].asString)
                        addProperty("destination_address", last["${to}_formatted_address"].asString)
                        addProperty("origin_lat", last[from].asJsonObject["lat"].asString)
                        addProperty("origin_long", last[from].asJsonObject["lng"].asString)
                        addProperty("destination_lat", last[to].asJsonObject["lat"].asString)
                        addProperty("destination_long", last[to].asJsonObject["lng"].asString)
                    })
                })
            })
        }
    }

    /**
     * The recent destinations recommended to [token]'s passenger at [lat], [lng] (GET /v2/ride-recommend): the
     * destinations of their last [RECENT_RIDES] finished rides, newest first, each address once, leaving out the ones
     * within a kilometre of where they are; no items when none is left.
     */
    fun recentDestinations(token: String, lat: Double, lng: Double): JsonObject = synchronized(serviceTypes) {
        val here = JsonObject().apply { addProperty("lat", lat); addProperty("lng", lng) }
        val recent = pastRides[token].orEmpty().filter { !it["is_canceled"].asBoolean }.takeLast(RECENT_RIDES).reversed()
            .distinctBy { it["destination_formatted_address"].asString }
            .filter { distanceKm(here, it["destination"].asJsonObject) > 1.0 }
        JsonObject().apply {
            add("items", JsonArray().apply {
                if (recent.isEmpty()) return@apply
                add(JsonObject().apply {
                    addProperty("id", "destinations-${recent.first()["human_readable_id"].asString}")
                    addProperty("type", "destinations")
                    add("rides", JsonArray().apply {
                        recent.forEach { ride ->
                            add(JsonObject().apply {
                                addProperty("ride_id", ride["human_readable_id"].asString)
                                addProperty("ride_type", ride["service_type"].asJsonObject["type"].asString)
                                addProperty("destination_address", ride["destination_formatted_address"].asString)
                                addProperty("destination_lat", ride["destination"].asJsonObject["lat"].asString)
                                addProperty("destination_long", ride["destination"].asJsonObject["lng"].asString)
                            })
                        }
                    })
                })
            })
        }
    }

    /** Keeps [ride] in [token]'s history as ended with [status] (5 finished, 6 cancelled). */
    /** The passenger's current ride, if its id is [rideId]. */
    private fun passengersRide(token: String?, rideId: String) = synchronized(serviceTypes) { token?.let { rides[it] } }?.takeIf { it.id == rideId }

    /** A point's address as the passenger sent it, else its coordinates. */
    private fun address(point: JsonObject) = point["formatted_address"]?.takeIf { !it.isJsonNull }?.asString
        ?: "${point["lat"].asDouble}, ${point["lng"].asDouble}"

    /** The point with its [address] as its formatted_address. */
    private fun withAddress(point: JsonObject) = point.deepCopy().apply { addProperty("formatted_address", address(point)) }

    private fun keepInHistory(token: String, ride: Ride, status: Int) {
        val serviceType = serviceTypes.firstOrNull { it.type == ride.serviceType }
        val kilometres = ride.points.zipWithNext { a, b -> distanceKm(a, b) }.sum()
        val fare = if (status == 6) 0L else serviceType?.fare(kilometres) ?: 0
        if (status == 5) mileage[token] = (mileage[token] ?: 0.0) + kilometres
        if (status == 5) ride.startTime?.let { start ->
            minutes[token] = (minutes[token] ?: 0L) +
                java.time.Duration.between(java.time.LocalDateTime.parse(start.replace(' ', 'T')), java.time.LocalDateTime.now()).toMinutes()
        }
        pastRides.getOrPut(token) { mutableListOf() } += JsonObject().apply {
            addProperty("human_readable_id", ride.id)
            addProperty("title", serviceType?.name)
            addProperty("origin_formatted_address", address(ride.points.first()))
            addProperty("destination_formatted_address", address(ride.points.last()))
            addProperty("latest_ride_status", status)
            addProperty("is_canceled", status == 6)
            addProperty("final_price", fare)
            addProperty("formatted_final_price", fare.toString())
            addProperty("created_at", ride.createdAt)
            add("origin", ride.points.first())
            add("destination", ride.points.last())
            add("service_type", JsonObject().apply {
                addProperty("type", ride.serviceType)
                addProperty("name", serviceType?.name ?: "")
            })
            ride.driver?.let { addProperty("driver_name", it["driver_name"].asString) }
            ride.driver?.get("vehicle_model")?.let { add("vehicle_model", it) }
            // a finished ride's driver may be tipped, as the payment server keeps it
            if (status == 5) add("tips_status", JsonObject().apply {
                addProperty("amount", 0)
                addProperty("is_eligible", true)
                addProperty("status", 0)
            })
        }
    }

    /** The rides the passengers requested and hold, by token. */
    val rides = mutableMapOf<String, Ride>()

    /** The passengers (by token) who have requested a ride before, and the last ride's number. */
    private val riders = mutableSetOf<String>()
    private var lastRide = 0

    /** The intercity service types, the registry's national code of each passenger and whose codes are confirmed, by token. */
    private val intercity = mutableSetOf<Int>()
    private val intercityTerms = mutableSetOf<Int>()
    private val nationalCodes = mutableMapOf<String, String>()
    private val confirmedNationalCodes = mutableSetOf<String>()
    private val wrongNationalCodes = mutableMapOf<String, Int>()
    private val nationalCodeLockedUntil = mutableMapOf<String, Long>()

    /** The operator's side: service type [type] is intercity, with [terms] for the passenger to accept before a request. */
    fun addIntercity(type: Int, terms: Boolean = false) = synchronized(serviceTypes) {
        intercity += type
        if (terms) intercityTerms += type
    }

    /** The registry's side: [code] is the national code of the passenger of [token]. */
    fun addNationalCode(token: String, code: String) = synchronized(serviceTypes) { nationalCodes[token] = code }

    /** The passenger's debt as the prices carry it (set by the payment side); null while nothing is owed. */
    @Volatile var debtDetails: (token: String) -> JsonObject? = { null }

    /** The ride options each passenger made permanent (POST /v2/passenger/permanent-preferences): the dialog options by name. */
    val permanentOptions = mutableMapOf<String, JsonObject>()

    /** The operator's answer to options made permanent. */
    @Volatile var permanentOptionsMessage = ""

    /** How long, in seconds, a price the operator gives holds (the prices' `ttl`); null for no limit. */
    @Volatile var priceTtl: Int? = null

    /** The operator's side: service type [type] of [category] ([categoryName]) with its fares and [description]; a type set up again takes the new ones. */
    fun addServiceType(category: Int, categoryName: String, type: Int, name: String, baseFare: Long, perKm: Long, description: String = "") =
        synchronized(serviceTypes) {
            categories[category] = categoryName
            serviceTypes.removeAll { it.type == type }
            serviceTypes += ServiceType(category, type, name, baseFare, perKm, description)
        }

    /** The fare of [token]'s held ride: its service type's base fare and its fare for the trip; null for none. */
    fun fare(token: String): Long? = synchronized(serviceTypes) {
        val ride = rides[token] ?: return@synchronized null
        val serviceType = serviceTypes.firstOrNull { it.type == ride.serviceType } ?: return@synchronized null
        serviceType.fare(ride.points.zipWithNext { a, b -> distanceKm(a, b) }.sum())
    }

    /** The fare of service type [serviceType] for a trip through [points]; null for a service type the operator lacks. */
    fun tripFare(serviceType: Int, points: List<JsonObject>): Long? = synchronized(serviceTypes) {
        serviceTypes.firstOrNull { it.type == serviceType }?.fare(points.zipWithNext { a, b -> distanceKm(a, b) }.sum())
    }

    /** Service type [type] as a ride's details name it: its type, name and category's name; null for one the operator lacks. */
    fun serviceTypeData(type: Int): JsonObject? = synchronized(serviceTypes) {
        serviceTypes.firstOrNull { it.type == type }?.let {
            JsonObject().apply {
                addProperty("type", it.type)
                addProperty("name", it.name)
                addProperty("category", categories[it.category])
            }
        }
    }

    /** The discount of voucher [code]; null for a code the operator didn't give. */
    fun voucherDiscount(code: String): Long? = synchronized(serviceTypes) { vouchers[code] }

    /**
     * The operator's side: a ride option in [section], of kind [type] ("boolean" or "checkbox"), that adds [surcharge] to a price
     * asked with it on, offered on [onServiceTypes] (every service type when null).
     */
    fun addRideOption(section: String, name: String, title: String, surcharge: Long, type: String = "boolean", onServiceTypes: Set<Int>? = null) =
        synchronized(serviceTypes) { rideOptions += RideOption(section, name, type, title, surcharge, onServiceTypes) }

    /** The operator's side: flexible prices on service type [type], [steps] steps above the fare, each [percentPerStep] percent of it. */
    fun addFlexi(type: Int, title: String, description: String, confirm: String, steps: Int, percentPerStep: Int) =
        synchronized(serviceTypes) { flexis[type] = Flexi(title, description, confirm, steps, percentPerStep) }

    /** The operator's side: the hurry offer on service type [type], its button saying [button]. */
    fun addHurry(type: Int, button: String) = synchronized(serviceTypes) { hurries[type] = button }

    /** The operator's reasons to cancel a ride, in order. */
    private val cancellationReasons = JsonArray()

    /** The operator's side: a reason [id] a passenger may give for a cancel, with its text; [described]: the passenger describes it. */
    fun addCancellationReason(id: Int, reason: String, described: Boolean = false) = synchronized(serviceTypes) {
        cancellationReasons.add(JsonObject().apply {
            addProperty("id", id)
            addProperty("reason", reason)
            addProperty("des_enable", described)
        })
    }

    private val voucherTitles = mutableMapOf<String, String>()

    /** The title of the passenger's active vouchers' page, as the operator sets it. */
    @Volatile var activeVouchersTitle = ""

    /** The operator's side: a voucher code that takes [discount] off each price, shown to passengers as [title]. */
    fun addVoucher(code: String, discount: Long, title: String = code) = synchronized(serviceTypes) {
        vouchers[code] = discount
        voucherTitles[code] = title
    }

    /** Page [page] (from 1, 10 a page) of the operator's vouchers as the passenger's promotions list shows them. */
    fun promotions(page: Int): JsonObject = synchronized(serviceTypes) {
        JsonObject().apply {
            add("vouchers", JsonArray().apply {
                vouchers.keys.drop((page - 1).coerceAtLeast(0) * 10).take(10).forEach { code ->
                    add(JsonObject().apply {
                        addProperty("title", voucherTitles[code])
                        addProperty("body", voucherTitles[code])
                        addProperty("promotion_code", code)
                    })
                }
            })
        }
    }

    /** The reasons a rating may give, by code: their message and whether they tell of a fault. */
    private val ratingReasons = linkedMapOf<Int, Pair<String, Boolean>>()

    /** The operator's side: a reason [code] a rating may give, [negative] for a fault, else for a strength. */
    fun addRatingReason(code: Int, message: String, negative: Boolean) =
        synchronized(serviceTypes) { ratingReasons[code] = message to negative }

    private fun ratingReasonsJson() = JsonObject().apply {
        listOf("positive" to false, "negative" to true).forEach { (key, negative) ->
            add(key, JsonArray().apply {
                ratingReasons.filterValues { it.second == negative }.forEach { (code, reason) ->
                    add(JsonObject().apply {
                        addProperty("code", code)
                        addProperty("message", reason.first)
                    })
                }
            })
        }
    }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        Regex("/v1/passenger/intercity/bid(?:/([^/]+))?").matchEntire(path)?.let { match ->
            val bidId = match.groupValues[1]
            when {
                method == "GET" && bidId.isEmpty() -> biddingOffers(token, reply)
                method == "PUT" && bidId.isNotEmpty() -> acceptBid(token, bidId, reply)
                method == "DELETE" && bidId.isNotEmpty() -> rejectBid(token, bidId, reply)
                else -> return false
            }
            return true
        }
        Regex("/v2/passenger/(?:ride/([^/]+)/)?rating-reasons").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
            val rideId = match.groupValues[1]
            if (rideId.isNotEmpty() && pastRides(token).none { it["human_readable_id"].asString == rideId }) {
                return reply(404, error(404, "No such ride")).let { true }
            }
            reply(200, success(synchronized(serviceTypes) { ratingReasonsJson() }))
            return true
        }
        if (method == "GET" && path.startsWith("/v2/passenger/ride/history/")) {
            if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
            val id = path.removePrefix("/v2/passenger/ride/history/")
            val ride = pastRides(token).lastOrNull { it["human_readable_id"].asString == id }
            if (ride == null) reply(404, error(404, "No such ride")) else reply(200, success(JsonObject().apply { add("ride", ride) }))
            return true
        }
        Regex("/v2/passenger/loyalty/point/([^/]+)").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            val ride = token?.let { pastRides(it) }.orEmpty()
                .lastOrNull { it["human_readable_id"].asString == match.groupValues[1] && !it["is_canceled"].asBoolean } ?: return false
            reply(200, success(JsonObject().apply {
                addProperty("point", HotelServer.clubPoints(ride["final_price"].asLong))
                addProperty("description", "\$point club points earned on this ride")
            }))
            return true
        }
        if (method == "GET" && path.endsWith("/v2/passenger/user/voucher/unseen")) {
            if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
            val discounts = synchronized(serviceTypes) { vouchers.size }
            reply(200, success(JsonObject().apply {
                addProperty("count", 0)
                addProperty("reward_count", 0)
                addProperty("discount_count", discounts)
                addProperty("compound_count", 0)
            }))
            return true
        }
        if (method == "GET" && path.endsWith("/v2/passenger/user/voucher/active")) {
            if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
            reply(200, success(synchronized(serviceTypes) {
                JsonObject().apply {
                    addProperty("page_title", activeVouchersTitle)
                    add("regulars", JsonArray().apply {
                        vouchers.keys.forEachIndexed { index, code ->
                            add(JsonObject().apply {
                                addProperty("id", index + 1)
                                addProperty("code", code)
                                addProperty("title", voucherTitles[code])
                                addProperty("content", voucherTitles[code])
                                add("supported_service_types_id", JsonArray().apply { serviceTypes.forEach { add(it.type) } })
                            })
                        }
                    })
                }
            }))
            return true
        }
        Regex("/v2/passenger/ride/([^/]+)/payment-status").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            val ride = passengersRide(token, match.groupValues[1])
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
        Regex("/ride_scheduling/v2/passenger/web_engage_validation/scheduled_ride_started/(\\d+)").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
            reply(200, success(JsonObject().apply { addProperty("is_valid", passengersRide(token, "ride-${match.groupValues[1]}") != null) }))
            return true
        }
        // The cancel's heads-up for the passenger's ride: this server charges no cancellation fee, so it has
        // nothing to warn of (no display) and the app cancels at once.
        Regex("/v2/passenger/ride/([^/]+)/cancellation-headsup").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            val ride = passengersRide(token, match.groupValues[1])
            if (ride == null) return reply(404, error(404, "No such ride")).let { true }
            reply(200, success(JsonObject()))
            return true
        }
        Regex("/v2/passenger/ride/([^/]+)/ride-option/validate").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            val ride = passengersRide(token, match.groupValues[1])
            if (ride == null) return reply(404, error(404, "No such ride")).let { true }
            reply(200, success(JsonObject().apply { addProperty("change_destination_status", if (ride.pendingDestination == null) 0 else 1) }))
            return true
        }
        Regex("/v2/passenger/ride/([^/]+)/cancellation-reasons").matchEntire(path)?.takeIf { method == "GET" }?.let { match ->
            val ride = passengersRide(token, match.groupValues[1])
            if (ride == null) return reply(404, error(404, "No such ride")).let { true }
            val reasons = synchronized(serviceTypes) { cancellationReasons.deepCopy() }
            reply(200, success(JsonObject().apply { listOf("before_accept", "accepted", "arrived").forEach { add(it, reasons) } }))
            return true
        }
        // Whether the passenger's ride may change its destination now: a driver has it and no change waits for them.
        if (method == "GET" && path == "/v2/passenger/ride/change-destination/validate") {
            val ride = synchronized(serviceTypes) { token?.let { rides[it] } }
            when {
                ride == null -> reply(404, error(404, "No such ride"))
                ride.state !in ACCEPTED..BOARDED -> reply(400, error(400, "The ride has no driver"))
                ride.pendingDestination != null -> reply(400, error(400, "A change is already waiting for the driver"))
                else -> reply(200, success(JsonObject()))
            }
            return true
        }
        if (path == "/v2/passenger/ride" && method == "GET") {
            if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
            reply(200, success(refreshed(token)))
            return true
        }
        if (method != "POST") return false
        Regex("/v2/passenger/ride/([^/]+)/cancel/(waiting|gallaro)").matchEntire(path)?.let { match ->
            cancelRide(token, match.groupValues[1], match.groupValues[2] == "waiting", body().takeIf { it.isNotBlank() }
                ?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject, reply)
            return true
        }
        Regex("/v2/passenger/ride/([^/]+)/change-destination/price/(true|false)").matchEntire(path)?.let { match ->
            changeDestination(token, match.groupValues[1], match.groupValues[2] == "true", JsonParser.parseString(body()).asJsonObject, reply)
            return true
        }
        Regex("/v2/passenger/ride/([^/]+)/voucher").matchEntire(path)?.let { match ->
            applyRideVoucher(token, match.groupValues[1], JsonParser.parseString(body()).asJsonObject, reply)
            return true
        }
        Regex("/v2/passenger/ride/([^/]+)/price/(update/)?service").matchEntire(path)?.let { match ->
            changeOptions(token, match.groupValues[1], match.groupValues[2].isNotEmpty(), JsonParser.parseString(body()).asJsonObject, reply)
            return true
        }
        Regex("/v2/passenger/flexiprice/([^/]+)").matchEntire(path)?.let { match ->
            applyFlexi(token, match.groupValues[1], JsonParser.parseString(body()).asJsonObject, reply)
            return true
        }
        when {
            path == "/v2/passenger/flexi" -> flexiPrices(JsonParser.parseString(body()).asJsonObject, reply)
            path == "/v2/passenger/ride" -> requestRide(token, JsonParser.parseString(body()).asJsonObject, reply)
            path == "/v2/passenger/permanent-preferences" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                synchronized(serviceTypes) { permanentOptions[token] = JsonParser.parseString(body()).asJsonObject }
                reply(200, success(JsonObject().apply { addProperty("message", permanentOptionsMessage) }))
            }
            path == "/v2/passenger/national_code/verify" -> verifyNationalCode(token, JsonParser.parseString(body()).asJsonObject, reply)
            path == "/v2/passenger/rating" -> rateRide(token, JsonParser.parseString(body()).asJsonObject, reply)
            path == "/v2/passenger/service-options" -> {
                val asked = JsonParser.parseString(body()).asJsonObject["service_types"]?.asJsonArray?.map { it.asInt }.orEmpty()
                reply(200, success(JsonObject().apply {
                    asked.distinct().forEach { type ->
                        add(type.toString(), JsonArray().apply {
                            synchronized(serviceTypes) { rideOptions.filter { it.serviceTypes?.contains(type) ?: true } }.forEach { add(it.name) }
                        })
                    }
                }))
            }
            path == "/v1/ride-options" -> {
                val sections = JsonArray()
                val applied = synchronized(serviceTypes) { token?.let { rides[it] }?.options?.toSet().orEmpty() }
                synchronized(serviceTypes) { rideOptions.groupBy { it.section } }.forEach { (section, options) ->
                    sections.add(JsonObject().apply {
                        addProperty("name", section)
                        addProperty("title", section)
                        add("options", JsonArray().apply {
                            options.forEach { option ->
                                add(JsonObject().apply {
                                    addProperty("name", option.name)
                                    addProperty("type", option.type)
                                    addProperty("title", option.title)
                                    addProperty("has_price", option.surcharge > 0)
                                    if (option.name in applied) addProperty("value", "true")
                                })
                            }
                        })
                    })
                }
                reply(200, success(JsonObject().apply { add("sections", sections) }))
            }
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
                val surcharge = synchronized(serviceTypes) { rideOptions.filter { request[it.name]?.takeIf { v -> v.isJsonPrimitive }?.asString == "true" } }
                    .sumOf { it.surcharge }
                val prices = JsonArray()
                synchronized(serviceTypes) { serviceTypes.filter { it.type in asked } }.forEach { serviceType ->
                    val fare = serviceType.fare(kilometres) + surcharge
                    prices.add(JsonObject().apply {
                        addProperty("type", serviceType.type)
                        // the fare before the discount, sent only when a discount is taken off it
                        if (discount > 0) addProperty("raw_fare", fare)
                        addProperty("final", (fare - discount).coerceAtLeast(0))
                        addProperty("is_discounted_price", discount > 0)
                        addProperty("is_surged", false)
                        addProperty("is_free_ride", fare - discount <= 0)
                        addProperty("voucher_type", 0)
                        addProperty("is_enabled", true)
                        addProperty("is_hurry_enable", serviceType.type in hurries)
                        hurries[serviceType.type]?.let { button -> add("texts", JsonObject().apply { addProperty("priority_offer_button", button) }) }
                        flexis[serviceType.type]?.let { add("flexi", flexiJson(it, fare)) }
                    })
                }
                val intercityAsked = synchronized(serviceTypes) { asked.filter { it in intercity } }
                reply(200, success(JsonObject().apply {
                    add("prices", prices)
                    add("tag", request["tag"])
                    addProperty("confirm_before_ride", confirmBeforeRide != null)
                    addProperty("confirm_before_ride_message", confirmBeforeRide.orEmpty())
                    if (intercityAsked.isNotEmpty()) addProperty("intercity_tcv", if (intercityAsked.any { it in intercityTerms }) 1 else 0)
                    token?.let(debtDetails)?.let { add("details", it) }
                    priceTtl?.let { addProperty("ttl", it) }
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
            serviceType in intercity && token !in confirmedNationalCodes -> reply(400, error(1110, "The national code is not confirmed"))
            else -> {
                val ride = Ride("ride-${++lastRide}", serviceType!!, points)
                ride.voucher = voucher
                rides[token] = ride
                reply(200, success(JsonObject().apply {
                    addProperty("ride_id", ride.id)
                    addProperty("is_first_ride", riders.add(token))
                }))
            }
        }
    }

    /** The passenger's national code: confirmed (1) when it is the registry's for them, else not theirs (2). */
    private fun verifyNationalCode(token: String?, request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        if (token == null) return@synchronized reply(401, error(401, "Unauthorized"))
        val retry = { secondsLeft: Long ->
            reply(200, success(JsonObject().apply {
                addProperty("status", 0)
                add("retry_config", JsonObject().apply { addProperty("duration", "${secondsLeft}s"); addProperty("interval", "30s") })
            }))
        }
        val lockedFor = ((nationalCodeLockedUntil[token] ?: 0L) - System.currentTimeMillis()) / 1000
        if (lockedFor > 0) return@synchronized retry(lockedFor)
        val theirs = nationalCodes[token] != null && nationalCodes[token] == request["national_code"]?.asString
        if (theirs) {
            confirmedNationalCodes += token
            wrongNationalCodes.remove(token)
        } else if (wrongNationalCodes.merge(token, 1, Int::plus)!! >= 3) {
            wrongNationalCodes.remove(token)
            nationalCodeLockedUntil[token] = System.currentTimeMillis() + 120_000
            return@synchronized retry(120)
        }
        reply(200, success(JsonObject().apply { addProperty("status", if (theirs) 1 else 2) }))
    }

    /** The flexible prices of the service types asked in [request] that the operator offers them on, for the trip through its points. */
    private fun flexiPrices(request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val points = request["points"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        if (points.size < 2) return@synchronized reply(400, error(400, "A price needs an origin and a destination"))
        val kilometres = points.zipWithNext { a, b -> distanceKm(a, b) }.sum()
        val asked = request["service_types"]?.asJsonArray?.map { it.asInt }.orEmpty()
        val prices = JsonArray()
        serviceTypes.filter { it.type in asked && it.type in flexis }.forEach { serviceType ->
            val flexi = flexis.getValue(serviceType.type)
            val fare = serviceType.fare(kilometres)
            prices.add(JsonObject().apply {
                addProperty("service_type", serviceType.type)
                add("flexi", flexiJson(flexi, fare))
            })
        }
        reply(200, success(JsonObject().apply { add("prices", prices) }))
    }

    /** A service type's flexible prices on [fare]: the dialog's texts and the fare raised a step at a time. */
    private fun flexiJson(flexi: Flexi, fare: Long) = JsonObject().apply {
        addProperty("is_enabled", true)
        add("config", JsonObject().apply {
            addProperty("open_dialogue_button", flexi.title)
            addProperty("title", flexi.title)
            addProperty("description", flexi.description)
            addProperty("confirm_button", flexi.confirm)
            addProperty("warning_message", "")
        })
        add("prices", JsonArray().apply {
            (0..flexi.steps).forEach { step ->
                add(JsonObject().apply {
                    if (step > 0) addProperty("raw", fare)
                    addProperty("final", fare + fare * flexi.percentPerStep * step / 100)
                    addProperty("step", step)
                })
            }
        })
    }

    /** The passenger's chosen flexible price step for their ride while no driver has it, one of its service type's steps. */
    private fun applyFlexi(token: String?, rideId: String, request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val ride = passengersRide(token, rideId)
        val step = request["step"]?.asInt
        when {
            ride == null -> reply(404, error(404, "Ride not found"))
            ride.state != REQUESTED -> reply(400, error(400, "A driver has the ride"))
            step == null || step !in 1..(flexis[ride.serviceType]?.steps ?: 0) -> reply(400, error(400, "Unknown step"))
            else -> {
                ride.flexiStep = step
                reply(200, success(JsonObject()))
            }
        }
    }

    /**
     * The options asked in [request] for the passenger's ride once a driver has it: the ride's fare with the
     * surcharges of the options on; when [apply], they are held on the ride and answered as its options.
     */
    /** A voucher for the passenger's ride that took none: a code the operator gave takes its discount off the trip's fare. */
    private fun applyRideVoucher(token: String?, rideId: String, request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val ride = token?.let { rides[it] }?.takeIf { it.id == rideId }
        val serviceType = ride?.let { r -> serviceTypes.firstOrNull { it.type == r.serviceType } }
        val code = request["voucher"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val discount = vouchers[code]
        when {
            ride == null || serviceType == null -> reply(404, error(404, "No such ride"))
            ride.voucher != null -> reply(400, error(400, "The ride has a voucher"))
            discount == null -> reply(400, error(400, "Invalid voucher"))
            else -> {
                ride.voucher = code
                val fare = serviceType.fare(ride.points.zipWithNext { a, b -> distanceKm(a, b) }.sum())
                reply(200, success(JsonObject().apply {
                    addProperty("ride_price", (fare - discount).coerceAtLeast(0))
                    addProperty("current_credit", 0)
                }))
            }
        }
    }

    private fun changeOptions(token: String?, rideId: String, apply: Boolean, request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val ride = token?.let { rides[it] }?.takeIf { it.id == rideId }
        val serviceType = ride?.let { r -> serviceTypes.firstOrNull { it.type == r.serviceType } }
        when {
            ride == null || serviceType == null -> reply(404, error(404, "No such ride"))
            ride.state !in ACCEPTED..BOARDED -> reply(400, error(400, "The ride has no driver"))
            else -> {
                val on = rideOptions.filter { request[it.name]?.takeIf { v -> v.isJsonPrimitive }?.asString == "true" }
                val fare = serviceType.fare(ride.points.zipWithNext { a, b -> distanceKm(a, b) }.sum()) + on.sumOf { it.surcharge }
                if (apply) ride.options.run { clear(); addAll(on.map { it.name }) }
                reply(200, success(JsonObject().apply {
                    addProperty("final", fare)
                    if (apply) add("options", JsonObject().apply {
                        add("options", JsonObject().apply {
                            addProperty("name", serviceType.name)
                            add("widgets", JsonArray().apply {
                                on.forEach { option ->
                                    add(JsonObject().apply {
                                        addProperty("title", option.name)
                                        addProperty("text", option.title)
                                        addProperty("value", "true")
                                    })
                                }
                            })
                        })
                    })
                }))
            }
        }
    }

    /**
     * The passenger's new destination for their ride once a driver has it: its price is the service type's
     * fare from the origin to the new destination, good for [CHANGE_TIMEOUT] seconds. A preview only prices
     * it; otherwise the change is held on the ride, waiting for the driver ([pendingDestination]); one at a time.
     */
    private fun changeDestination(token: String?, rideId: String, preview: Boolean, request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val ride = token?.let { rides[it] }?.takeIf { it.id == rideId }
        val serviceType = ride?.let { r -> serviceTypes.firstOrNull { it.type == r.serviceType } }
        val destination = JsonObject().apply {
            add("lat", request["destination_lat"])
            add("lng", request["destination_lng"])
        }
        when {
            ride == null || serviceType == null -> reply(404, error(404, "No such ride"))
            ride.state !in ACCEPTED..BOARDED -> reply(400, error(400, "The ride has no driver"))
            destination["lat"] == null || destination["lng"] == null -> reply(400, error(400, "No destination"))
            ride.pendingDestination != null -> reply(400, error(400, "A change is already waiting for the driver"))
            else -> {
                val fare = serviceType.fare(distanceKm(ride.points.first(), destination))
                if (!preview) ride.pendingDestination = destination
                reply(200, success(JsonObject().apply {
                    addProperty("final", fare)
                    addProperty("timeout", CHANGE_TIMEOUT)
                }))
            }
        }
    }

    /**
     * The passenger rates a finished ride of theirs with 1 to 5 stars, once, with reasons among those the
     * operator offers and a comment; the rating is kept on the ride in their history.
     */
    private fun rateRide(token: String?, request: JsonObject, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val rideId = request["ride_id"]?.takeIf { !it.isJsonNull }?.asString
        val rate = request["rate"]?.asInt ?: 0
        val reasons = request["reasons"]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        val ride = token?.let { pastRides[it] }?.lastOrNull { it["human_readable_id"].asString == rideId }
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            ride == null || ride["latest_ride_status"].asInt != 5 -> reply(404, error(404, "No finished ride to rate"))
            rate !in 1..5 -> reply(400, error(400, "A rating is 1 to 5 stars"))
            ride["has_rated"]?.asBoolean == true -> reply(400, error(400, "The ride is already rated"))
            reasons.any { it.asInt !in ratingReasons } -> reply(400, error(400, "No such rating reason"))
            else -> {
                ride.addProperty("has_rated", true)
                ride.addProperty("rate", rate)
                ride.add("rating_reasons", reasons)
                request["comment"]?.takeIf { !it.isJsonNull }?.let { ride.addProperty("rating_comment", it.asString) }
                reply(200, success(JsonObject()))
            }
        }
    }

    /**
     * The passenger's ride as the refresh gives it: the held ride with its step, once finished also as the
     * ride to rate (then no longer held); nothing when the passenger holds none.
     */
    private fun refreshed(token: String) = synchronized(serviceTypes) {
        val ride = rides[token] ?: return@synchronized JsonObject()
        JsonObject().apply {
            if (ride.state == FINISHED) {
                rides.remove(token)
                add("need_rate", JsonObject().apply { add("ride_information", rideInformation(ride)) })
            }
            add("ride", JsonObject().apply {
                add("ride_information", rideInformation(ride))
                ride.driver?.let { add("driver_info", it) }
                ride.driverLocation?.let { add("driver_location_info", it) }
                add("service_type", JsonObject().apply {
                    addProperty("type", ride.serviceType)
                    addProperty("name", serviceTypes.firstOrNull { it.type == ride.serviceType }?.name)
                    addProperty("is_ride_options_enabled", rideOptions.isNotEmpty())
                })
                addProperty("state", ride.state)
            })
        }
    }

    private fun rideInformation(ride: Ride) = JsonObject().apply {
        addProperty("ride_id", ride.id)
        addProperty("service_type", ride.serviceType)
        // the ride's price: the driver's offer it was taken at, else its service type's fare for the trip
        addProperty("final_price", ride.bidPrice ?: serviceTypes.firstOrNull { it.type == ride.serviceType }?.fare(ride.points.zipWithNext { a, b -> distanceKm(a, b) }.sum()))
        add("origin", withAddress(ride.points.first()))
        add("destination", withAddress(ride.points.last()))
        ride.startTime?.let { addProperty("start_time", it) }
        // the ride's link to share, the one the safety service makes for it
        addProperty("share_url", "https://share.example/ride/${ride.id}")
        addProperty("current_state", ride.state)
        // the chat is open while a driver has the ride; a ride asked for with no voucher may still take one
        addProperty("is_chat_enable", ride.state in ACCEPTED..BOARDED)
        addProperty("can_use_ride_voucher", ride.voucher == null)
    }

    /**
     * The passenger cancels their ride [rideId]: a request no driver has taken yet by [waiting], one that a
     * driver accepted otherwise; a finished ride can't be cancelled.
     */
    private fun cancelRide(token: String?, rideId: String, waiting: Boolean, request: JsonObject?, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val ride = token?.let { rides[it] }?.takeIf { it.id == rideId }
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            ride == null -> reply(404, error(1018, "The ride is cancelled"))
            waiting != (ride.state == REQUESTED) || ride.state == FINISHED ->
                reply(400, error(400, "The ride can't be cancelled at its step"))
            else -> {
                rides.remove(token)
                keepInHistory(token, ride, 6)
                listOf("cancellation_reason_id", "cancellation_description").forEach { key ->
                    request?.get(key)?.let { pastRides.getValue(token).last().add(key, it) }
                }
                reply(200, success(JsonObject().apply { add("ride_information", rideInformation(ride)) }))
            }
        }
    }

    /**
     * A driver accepts [passengerToken]'s requested ride: [name], [cellphone], [plate], the car's [color]
     * (a hex code without '#') and its [vehicleModel] as the passenger sees them. A plate written as a car's
     * plate ("11A111-22") is also sent in its parts.
     */
    fun acceptRide(passengerToken: String, name: String, cellphone: String, plate: String, color: String? = null,
                   vehicleModel: String? = null) =
        step(passengerToken, REQUESTED, ACCEPTED, "ride_accepted") { driver = driverJson(name, cellphone, plate, color, vehicleModel) }

    /**
     * The driver [name] as the passenger sees them: [cellphone], [plate], the car's [color] and [vehicleModel]. A plate
     * written as a car's plate ("11A111-22") is also sent in its parts.
     */
    private fun driverJson(name: String, cellphone: String, plate: String, color: String?, vehicleModel: String?) =
        JsonObject().apply {
            addProperty("driver_name", name)
            addProperty("cellphone", cellphone)
            add("plate", JsonObject().apply {
                addProperty("plate_number", plate)
                Regex("""(\d{2})(\D+)(\d{3})-(\d{2})""").matchEntire(plate)?.destructured?.let { (a, character, b, iranId) ->
                    addProperty("part_a", a)
                    addProperty("character", character)
                    addProperty("part_b", b)
                    addProperty("iran_id", iranId)
                }
            })
            color?.let { addProperty("vehicle_color_hex", it) }
            vehicleModel?.let { addProperty("vehicle_model", it) }
        }

    /** A driver's offer on a waiting intercity ride: the car, the price, the driver's rating, minutes away, the driver. */
    private class Bid(val id: String, val car: String, val price: Long, val rating: Float, val eta: Int, val driver: JsonObject) {
        val madeAt = System.currentTimeMillis()
    }

    /** The offers on each waiting ride (by the ride's id), oldest first, and the operator's cities with their centres. */
    private val bids = mutableMapOf<String, MutableList<Bid>>()
    private var lastBid = 0
    private val cities = mutableMapOf<String, JsonObject>()

    /** How long a driver's offer stands, in seconds, as the operator set it. */
    @Volatile
    var bidSeconds = 40

    /** The operator's side: the city [name] around [lat], [lng]; a ride's point is in the nearest city. */
    fun addCity(name: String, lat: Double, lng: Double) = synchronized(serviceTypes) {
        cities[name] = JsonObject().apply { addProperty("lat", lat); addProperty("lng", lng) }
    }

    private fun cityOf(point: JsonObject) = cities.minByOrNull { distanceKm(point, it.value) }?.key.orEmpty()

    /** The offers still standing on the passenger's waiting intercity ride; null for no such ride. */
    private fun standingBids(token: String): MutableList<Bid>? {
        val ride = rides[token]?.takeIf { it.state == REQUESTED && it.serviceType in intercity } ?: return null
        return bids.getOrPut(ride.id) { mutableListOf() }.apply {
            removeAll { System.currentTimeMillis() - it.madeAt >= bidSeconds * 1000L }
        }
    }

    private fun bidJson(bid: Bid) = JsonObject().apply {
        addProperty("id", bid.id)
        addProperty("ttl", (bidSeconds - (System.currentTimeMillis() - bid.madeAt) / 1000).toInt())
        addProperty("price", bid.price)
        addProperty("rating", bid.rating)
        addProperty("eta", bid.eta)
        addProperty("car", bid.car)
    }

    /**
     * A driver [name] ([cellphone], car [car] with [plate]) offers [price] on [passengerToken]'s waiting intercity ride,
     * [eta] minutes away, rated [rating]; raised as the ride's new-bid event. The offer's id; null for no such ride.
     */
    fun offerBid(passengerToken: String, name: String, cellphone: String, plate: String, car: String, price: Long,
                 rating: Float, eta: Int): String? {
        val (event, bid) = synchronized(serviceTypes) {
            val standing = standingBids(passengerToken) ?: return null
            val ride = rides.getValue(passengerToken)
            val bid = Bid("bid-${++lastBid}", car, price, rating, eta, driverJson(name, cellphone, plate, null, car))
            standing += bid
            JsonObject().apply {
                addProperty("originCity", cityOf(ride.points.first()))
                addProperty("destinationCity", cityOf(ride.points.last()))
                addProperty("basePrice", fare(passengerToken))
                addProperty("isFirst", standing.size == 1)
                addProperty("hri", ride.id)
                add("bid", bidJson(bid))
            } to bid
        }
        raiseEvent(passengerToken, "intercity_new_bid", event)
        return bid.id
    }

    /** The driver takes back offer [bidId] on [passengerToken]'s ride, raised as the ride's event; false for no such offer. */
    fun withdrawBid(passengerToken: String, bidId: String): Boolean {
        val rideId = synchronized(serviceTypes) {
            if (standingBids(passengerToken)?.removeAll { it.id == bidId } != true) return false
            rides.getValue(passengerToken).id
        }
        raiseEvent(passengerToken, "intercity_bid_canceled", JsonObject().apply {
            addProperty("hri", rideId)
            addProperty("bidId", bidId)
        })
        return true
    }

    /** The passenger's waiting intercity ride with the offers standing on it (GET /v1/passenger/intercity/bid). */
    private fun biddingOffers(token: String?, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        val standing = token?.let { standingBids(it) }
        if (token == null) return@synchronized reply(401, error(401, "Unauthorized"))
        if (standing == null) return@synchronized reply(404, error(404, "No ride waiting for offers"))
        val ride = rides.getValue(token)
        reply(200, success(JsonObject().apply {
            addProperty("originCity", cityOf(ride.points.first()))
            addProperty("destinationCity", cityOf(ride.points.last()))
            addProperty("basePrice", fare(token))
            addProperty("maxTTL", bidSeconds)
            addProperty("updateInterval", 5)
            add("bids", JsonArray().apply { standing.forEach { add(bidJson(it)) } })
            addProperty("notEmptyStateMessage", "Drivers' offers for your trip")
            addProperty("emptyStateMessage", "No driver has offered a price yet")
        }))
    }

    /** The passenger takes offer [bidId]: its driver has the ride at the offer's price, the other offers end. */
    private fun acceptBid(token: String?, bidId: String, reply: (Int, JsonElement) -> Unit) {
        val bid = synchronized(serviceTypes) { token?.let { standingBids(it) }?.firstOrNull { it.id == bidId } }
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            bid == null -> reply(400, error(400, "The offer is no longer available"))
            !step(token, REQUESTED, ACCEPTED, "ride_accepted") { driver = bid.driver; bidPrice = bid.price } ->
                reply(400, error(400, "The offer is no longer available"))
            else -> {
                synchronized(serviceTypes) { bids.remove(rides[token]?.id) }
                reply(200, success(JsonObject()))
            }
        }
    }

    /** The passenger turns offer [bidId] down. */
    private fun rejectBid(token: String?, bidId: String, reply: (Int, JsonElement) -> Unit) = synchronized(serviceTypes) {
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            token.let { standingBids(it) }?.removeAll { it.id == bidId } != true -> reply(404, error(404, "No such offer"))
            else -> reply(200, success(JsonObject()))
        }
    }

    /** The driver of [passengerToken]'s ride reports being at [lat], [lng] heading [bearing]; false without a driver. */
    fun driverAt(passengerToken: String, lat: Double, lng: Double, bearing: Int) = synchronized(serviceTypes) {
        val ride = rides[passengerToken]?.takeIf { it.driver != null } ?: return@synchronized false
        ride.driverLocation = JsonObject().apply {
            addProperty("lat", lat)
            addProperty("lng", lng)
            addProperty("bearing", bearing)
            addProperty("timestamp", System.currentTimeMillis())
        }
        true
    }

    /** The driver is at the origin of [passengerToken]'s accepted ride. */
    fun driverArrived(passengerToken: String) = step(passengerToken, ACCEPTED, DRIVER_ARRIVED, "driver_arrived")

    /** The passenger is on board. */
    fun passengerBoarded(passengerToken: String) = step(passengerToken, DRIVER_ARRIVED, BOARDED, "passenger_boarded") {
        startTime = java.time.LocalDateTime.now().withSecond(0).withNano(0).toString().replace('T', ' ')
    }

    /** The driver who has [passengerToken]'s ride cancels it before the boarding: it ends as cancelled, and the passenger hears of it. */
    fun cancelByDriver(passengerToken: String): Boolean {
        val ride = synchronized(serviceTypes) {
            rides[passengerToken]?.takeIf { it.state == ACCEPTED || it.state == DRIVER_ARRIVED }
                ?.also { rides.remove(passengerToken); keepInHistory(passengerToken, it, 6) }
        } ?: return false
        raiseEvent(passengerToken, "ride_cancelled", JsonObject().apply { addProperty("ride_id", ride.id) })
        return true
    }

    /** The driver ends the ride at its destination. */
    fun finishRide(passengerToken: String) = step(passengerToken, BOARDED, FINISHED, "ride_finished")

    /** Moves the passenger's ride from [from] to [to]; false (nothing changes) for no ride or another step. */
    private fun step(passengerToken: String, from: Int, to: Int, event: String, change: Ride.() -> Unit = {}): Boolean {
        val ride = synchronized(serviceTypes) {
            rides[passengerToken]?.takeIf { it.state == from }?.apply { change(); state = to }
                ?.also { if (to == FINISHED) keepInHistory(passengerToken, it, 5) }
        } ?: return false
        raiseEvent(passengerToken, event, JsonObject().apply {
            addProperty("ride_id", ride.id)
            addProperty("state", to)
        })
        return true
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
                                addProperty("description", serviceType.description)
                                addProperty("can_use_voucher", true)
                                addProperty("is_scheduled_ride_enabled", true)
                                addProperty("is_ride_flexi_enabled", serviceType.type in flexis)
                                addProperty("is_ride_hurry_enabled", serviceType.type in hurries)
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

    companion object {
        const val REQUESTED = 3
        const val ACCEPTED = 4
        const val DRIVER_ARRIVED = 5
        const val BOARDED = 6
        const val FINISHED = 7
        const val HISTORY_PAGE = 15
        const val RECENT_RIDES = 5
        const val CHANGE_TIMEOUT = 30
    }
}
