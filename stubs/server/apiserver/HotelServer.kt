// Stand-in for the travel module's hotel server, part of the replacement API server: it holds a few
// cities' hotels with their rooms and answers the hotel search (GET /service3/mobile/cities/{cityId}/hotels)
// by the filters, order and page it is sent, the destination search (cities and hotels by name), a hotel's profile (its address the city it is in) with its rooms priced for the stay,
// the hotels recommended beside it, the group's deal, new bookings of rooms while they are free, a booking's
// guests and reserver (then it waits for payment) with its state, the gateways and a payment's start, the site's payment
// page (which opens the payment at the bank, GatewayServer, and is sent back to the site's link of the result),
// the user's bookings page by page with one booking's details, the club points a paid booking earns, and an international booking by its
// tracking code and phone number, and its cancellation, the search page's banner of the hotels on discount
// (GET banners) and the categories of a city's hotels (GET categories), as HotelApi asks for them; and the travel
// room's home (GET /trip-room/ventures), with a banner for each hotel on discount, as TRLApi asks for it.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class HotelServer(private val banks: GatewayServer) {

    private class Hotel(val id: Int, val cityId: String, val title: String, val stars: Int, val accommodation: String,
                        val price: Int, val discountPercent: Int, val categoryIds: List<Int> = listOf()) {
        val priceOff: Int get() = price - price * discountPercent / 100
    }

    private val hotels = listOf(
        Hotel(1, "6433", "Azadi", 5, "Hotel", 9_000_000, 10, listOf(1, 2)),
        Hotel(2, "6433", "Homa", 4, "Hotel", 6_000_000, 0, listOf(2)),
        Hotel(3, "6433", "Pars", 5, "Hotel", 7_500_000, 20, listOf(1)),
        Hotel(4, "6433", "Laleh", 4, "BoutiqueHotel", 5_000_000, 0),
        Hotel(5, "6433", "Firouzeh", 3, "Motel", 2_000_000, 5),
        Hotel(6, "6433", "Golestan", 3, "Apartments", 3_000_000, 0),
        Hotel(7, "6433", "Arg", 2, "Guesthouse", 1_200_000, 0),
        Hotel(8, "6433", "Saadi", 4, "Hotel", 4_800_000, 15),
        Hotel(9, "6433", "Shiraz", 3, "TraditionalHouse", 2_500_000, 0),
        Hotel(10, "6433", "Kowsar", 4, "Hotel", 5_500_000, 0),
        Hotel(11, "6433", "Ferdowsi", 5, "Hotel", 8_000_000, 0),
        Hotel(12, "6433", "Enghelab", 3, "Hotel", 2_200_000, 0),
        Hotel(13, "6434", "Abbasi", 5, "Hotel", 8_500_000, 0, listOf(3)),
        Hotel(14, "6434", "Kowsar Isfahan", 4, "Hotel", 4_000_000, 10)
    )

    /** The categories that hotels are found by: id, name and the kind ("badge" is shown on a result). */
    private val categories = listOf(Triple(1, "Popular", "badge"), Triple(2, "Family", "tag"), Triple(3, "Historic", "badge"))

    /** The cities that hold the hotels, by id: their Persian and English names. */
    private val cities = mapOf("6433" to ("تهران" to "Tehran"), "6434" to ("اصفهان" to "Isfahan"))

    /** A room type of every hotel: its share of the hotel's price a night, its guests and how many the hotel has. */
    private class RoomType(val number: Int, val title: String, val adults: Int, val priceTimes: Int, val count: Int)

    private val roomTypes = listOf(RoomType(1, "Double", 2, 1, 3), RoomType(2, "Suite", 4, 2, 1))

    /** A booking taken by a user (by token): rooms of one type for a stay, and its state. */
    private class Booking(val id: Int, val user: String?, val roomId: Int, val from: LocalDate, val to: LocalDate, val rooms: Int) {
        var state = "shopping"
    }

    /** The payment gateways that bookings are paid through: English and Persian names, the default first. */
    private val gateways = listOf("mellat" to "ملت", "saman" to "سامان")

    private val bookings = mutableListOf<Booking>()

    /** International bookings, kept by the operator's side: by tracking code, with the phone they were made with. */
    private val internationalBookings = mutableMapOf<String, Pair<String, JsonObject>>()

    /** The payment's side, which the app has no endpoint for: the booking [id] is paid and so reserved. */
    fun settle(id: Int) {
        bookings.filter { it.id == id }.forEach { it.state = "reserved" }
    }

    /** The operator's side: an international booking under [trackingCode], made with [phoneNumber]. */
    fun addInternationalBooking(trackingCode: String, phoneNumber: String, shopId: String, title: String, checkIn: String,
                                checkOut: String, cancellationPolicies: List<String>) {
        internationalBookings[trackingCode] = phoneNumber to JsonObject().apply {
            addProperty("shopId", shopId)
            addProperty("title", title)
            addProperty("checkIn", checkIn)
            addProperty("checkOut", checkOut)
            add("cancellationPolicies", JsonArray().apply {
                cancellationPolicies.forEach { add(JsonObject().apply { addProperty("description", it) }) }
            })
        }
    }

    /**
     * The hotel site's payment page (GET /service2/hotelbooking/payment/payment_redirect?token=TRANSACTION, the transaction
     * that a payment's start answered): the booking's payment is opened at the transaction's bank, whose page (on [host])
     * is answered for the browser to go on to. The bank takes it, a booking waiting for payment is then reserved, and the
     * browser is sent on to the site's link of the payment's result: its success link, else its error link. Null for
     * another path or an unknown transaction.
     */
    fun paymentPage(host: String?, path: String, query: String?): String? {
        if (path != "/service2/hotelbooking/payment/payment_redirect") return null
        val token = params(query)["token"] ?: return null
        val (id, bank) = Regex("TX-(\\d+)-(.+)").matchEntire(token)?.destructured ?: return null
        return banks.open(host, bank, token) {
            val paid = bookings.any { it.id == id.toInt() && it.state == "waiting_payment" }
            if (paid) settle(id.toInt())
            "$SITE/hotel-bookings/$id/$id/voucher/${if (paid) "success" else "error"}"
        }
    }

    /** The group's current deal: on one hotel, an amount off. */
    private val groupDeal = Triple(1, "Azadi", 500_000L)

    /** A request's query parameters, decoded. */
    private fun params(query: String?) = query.orEmpty().split("&").filter { it.contains("=") }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** Answers the hotel requests among [path]'s; false for a path that isn't one. */
    fun route(method: String, path: String, query: String?, user: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        val params = params(query)
        val profile = Regex("$BASE/hotels/(\\d+)").matchEntire(path)
        val booking = Regex("$BASE/hotel-bookings/(\\d+)").matchEntire(path)
        val bookingStep = Regex("$BASE/hotel-bookings/(\\d+)/(confirm|state|payment)").matchEntire(path)
        val international = Regex("$BASE/international-hotel-bookings/([^/]+)").matchEntire(path)
        val internationalCancel = Regex("$BASE/international-hotel-bookings/([^/]+)/cancel").matchEntire(path)
        when {
            path == "/trip-room/ventures" && method == "GET" -> reply(200, ventures())
            path == "$BASE/hotels/recommendations" && method == "GET" -> recommendations(params, reply)
            path == "$BASE/banners" && method == "GET" -> reply(200, banners())
            path == "$BASE/categories" && method == "GET" -> reply(200, categoriesOf(params["ids"].orEmpty().split(",")))
            path == "$BASE/hotels/autocomplete" && method == "GET" -> reply(200, autoComplete(params["keyword"].orEmpty()))
            profile != null && method == "GET" -> profile(profile.groupValues[1].toInt(), params, reply)
            path == "$BASE/promotions/group" && method == "GET" -> reply(200, JsonObject().apply {
                addProperty("hotelId", groupDeal.first)
                addProperty("hotelName", groupDeal.second)
                addProperty("tallanoDeal", groupDeal.third)
            })
            path == "$BASE/hotel-bookings" && method == "POST" -> reply(200, book(user, JsonParser.parseString(body()).asJsonObject))
            path == "$BASE/user/hotel-bookings" && method == "GET" ->
                if (user == null) reply(401, JsonObject().apply { addProperty("message", "Unauthorized") })
                else reply(200, history(user, params["page"]?.toInt() ?: 1))
            path == "$BASE/gateways" && method == "GET" -> reply(200, JsonArray().apply {
                gateways.forEachIndexed { i, (en, fa) ->
                    add(JsonObject().apply {
                        addProperty("en_name", en)
                        addProperty("fa_name", fa)
                        addProperty("is_active", true)
                        addProperty("is_default", i == 0)
                    })
                }
            })
            bookingStep != null -> {
                val found = bookings.filter { it.id == bookingStep.groupValues[1].toInt() && it.user == user }
                if (found.isEmpty()) reply(404, JsonObject().apply { addProperty("message", "No booking") })
                else bookingStep(bookingStep.groupValues[2], method, found, params, body, reply)
            }
            path == "$BASE/loyalty/points" && method == "GET" -> {
                val rooms = bookings.filter { it.id.toString() == params["book_token"] && it.user == user }
                if (rooms.isEmpty()) reply(404, JsonObject().apply { addProperty("message", "No booking") })
                else reply(200, JsonObject().apply { addProperty("tallanoLoyaltyPoints", points(rooms)) })
            }
            booking != null && method == "GET" -> {
                val found = bookings.firstOrNull { it.id == booking.groupValues[1].toInt() && it.user == user }
                if (found == null) reply(404, JsonObject().apply { addProperty("message", "No booking") })
                else reply(200, bookInfo(found))
            }
            international != null && method == "GET" -> {
                val found = internationalBookings[international.groupValues[1]]?.takeIf { it.first == params["phone"] }
                if (found == null) reply(404, JsonObject().apply { addProperty("message", "No booking") })
                else reply(200, JsonObject().apply { addProperty("isInternationalHotel", true); add("data", found.second) })
            }
            internationalCancel != null && method == "POST" -> {
                val found = internationalBookings[internationalCancel.groupValues[1]]?.second
                when {
                    found == null -> reply(404, JsonObject().apply { addProperty("message", "No booking") })
                    found["cancelled"]?.asBoolean == true -> reply(200, JsonObject().apply {
                        addProperty("success", false); addProperty("message", "Already cancelled")
                    })
                    else -> {
                        found.addProperty("cancelled", true)
                        reply(200, JsonObject().apply { addProperty("success", true); addProperty("message", "Cancelled") })
                    }
                }
            }
            else -> return search(path, params, reply)
        }
        return true
    }

    /**
     * A step of the booking [rooms]: its guests and reserver confirmed (PUT confirm: every room named, then it waits
     * for payment), its state, or its payment started through a gateway, named as online_card (only while it waits
     * for payment).
     */
    private fun bookingStep(step: String, method: String, rooms: List<Booking>, params: Map<String, String>, body: () -> String,
                            reply: (Int, JsonElement) -> Unit) {
        val id = rooms.first().id
        when {
            step == "confirm" && method == "PUT" -> {
                val request = JsonParser.parseString(body()).asJsonObject
                val details = request["bookingDetails"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                val named = details.size == rooms.sumOf { it.rooms } && details.all { room ->
                    room["guests"]?.asJsonArray?.any { g ->
                        listOf("firstName", "lastName").all { !g.asJsonObject[it]?.takeIf { v -> !v.isJsonNull }?.asString.isNullOrEmpty() }
                    } == true
                }
                when {
                    rooms.first().state != "shopping" -> reply(409, JsonObject().apply { addProperty("message", "Booking already confirmed") })
                    !named || request["firstName"]?.isJsonNull != false -> reply(400, JsonObject().apply { addProperty("message", "Guests missing") })
                    else -> {
                        rooms.forEach { it.state = "waiting_payment" }
                        reply(200, JsonObject().apply { addProperty("responseCode", 200); addProperty("bookId", id) })
                    }
                }
            }
            step == "state" && method == "GET" -> reply(200, JsonObject().apply {
                addProperty("state", rooms.first().state)
                addProperty("bookId", "$id")
            })
            step == "payment" && method == "GET" ->
                if (rooms.first().state != "waiting_payment" || gateways.none { it.first == params["online_card"] })
                    reply(409, JsonObject().apply { addProperty("message", "Not payable") })
                else reply(200, JsonObject().apply {
                    add("shoppingData", JsonObject().apply {
                        addProperty("transActionUid", "TX-$id-${params["online_card"]}")
                    })
                })
            else -> reply(405, JsonObject().apply { addProperty("message", "Not allowed") })
        }
    }

    private fun nights(params: Map<String, String>): Long {
        val from = params["date_from"]?.let { LocalDate.parse(it) } ?: return 1
        val to = params["date_to"]?.let { LocalDate.parse(it) } ?: return 1
        return ChronoUnit.DAYS.between(from, to).coerceAtLeast(1)
    }

    /** The hotel with its rooms, each priced for the stay's nights; 404 for a hotel it doesn't hold. */
    private fun profile(id: Int, params: Map<String, String>, reply: (Int, JsonElement) -> Unit) {
        val hotel = hotels.firstOrNull { it.id == id } ?: return reply(404, JsonObject().apply { addProperty("message", "No hotel $id") })
        val nights = nights(params)
        val rooms = JsonArray()
        roomTypes.forEach { type ->
            rooms.add(JsonObject().apply {
                addProperty("roomId", hotel.id * 10 + type.number)
                addProperty("hotelId", hotel.id)
                addProperty("title", type.title)
                addProperty("adults", type.adults)
                addProperty("breakfastIncluded", hotel.stars >= 4)
                addProperty("provider", "travel")
                addProperty("bookingType", "instant")
                add("facilitiesTags", JsonArray().apply { add("Wi-Fi"); if (type.adults > 2) add("Kitchen") })
                add("prices", JsonObject().apply {
                    addProperty("localPrice", hotel.price * type.priceTimes * nights)
                    addProperty("localPriceOff", hotel.priceOff * type.priceTimes * nights)
                    addProperty("priceOffPercent", hotel.discountPercent)
                })
            })
        }
        val data = JsonObject().apply {
            addProperty("id", hotel.id)
            add("info", JsonObject().apply {
                addProperty("id", hotel.id)
                addProperty("title", hotel.title)
                addProperty("stars", hotel.stars)
                add("gallery", JsonArray().apply {
                    (1..3).forEach { add(JsonObject().apply { addProperty("media", "hotels/${hotel.id}/$it.jpg") }) }
                })
                add("extraData", JsonObject())
            })
            add("contact", JsonObject().apply {
                addProperty("phone", "021${hotel.id.toString().padStart(8, '0')}")
                addProperty("address", cities[hotel.cityId]?.first)
                add("latLong", JsonArray().apply { add("35.7"); add("51.4") })
            })
            add("policy", JsonObject().apply {
                addProperty("child_age", 6)
                addProperty("infant_age", 2)
                add("facilities", JsonArray().apply {
                    listOf("Parking", "Restaurant", "Wi-Fi").take(hotel.stars.coerceAtMost(3)).forEachIndexed { i, title ->
                        add(JsonObject().apply { addProperty("id", i + 1); addProperty("title", title) })
                    }
                })
            })
            add("rooms", rooms)
        }
        reply(200, JsonObject().apply {
            addProperty("status", 200)
            addProperty("meta", "")
            add("data", JsonArray().apply { add(data) })
        })
    }

    /** The other hotels of the hotel's city, those of the nearest stars first, three at most. */
    private fun recommendations(params: Map<String, String>, reply: (Int, JsonElement) -> Unit) {
        val hotel = hotels.firstOrNull { it.id.toString() == params["city_uid"] }
        val list = JsonArray()
        hotels.filter { hotel != null && it.cityId == hotel.cityId && it.id != hotel.id }
            .sortedBy { Math.abs(it.stars - hotel!!.stars) }.take(3)
            .forEach { list.add(JsonObject().apply {
                addProperty("id", it.id)
                addProperty("title", it.title)
                addProperty("stars", it.stars)
                addProperty("minimum_room_price", it.priceOff)
            }) }
        reply(200, list)
    }

    /** Takes the booking while the room type has that many rooms free on every night of the stay (state 10), else 12. */
    private fun book(user: String?, request: JsonObject): JsonObject {
        val from = LocalDate.parse(request["checkInDate"].asString)
        val to = LocalDate.parse(request["checkOutDate"].asString)
        val roomIds = request["bookingDetails"].asJsonArray.map { it.asJsonObject["roomId"].asInt }
        val free = roomIds.groupBy { it }.all { (roomId, asked) ->
            val type = roomTypes.firstOrNull { it.number == roomId % 10 } ?: return@all false
            val taken = bookings.filter { it.roomId == roomId && it.from < to && from < it.to }.sumOf { it.rooms }
            hotels.any { it.id == roomId / 10 } && taken + asked.size <= type.count
        }
        val number = bookings.size + 1
        if (free) roomIds.groupBy { it }.forEach { (roomId, asked) -> bookings.add(Booking(number, user, roomId, from, to, asked.size)) }
        return JsonObject().apply {
            addProperty("bookId", "$number")
            addProperty("bookStatusCode", if (free) 10 else 12)
            addProperty("guestId", "G-$number")
            addProperty("shopRandomId", if (free) "$number" else "")
        }
    }

    private fun hotelOf(booking: Booking) = hotels.first { it.id == booking.roomId / 10 }

    /** The club points that the booking [rooms] earns once paid (reserved): a point for each POINT_PRICE of its final price. */
    private fun points(rooms: List<Booking>): Long = if (rooms.first().state != "reserved") 0 else clubPoints(finalPrice(rooms.first(), rooms))

    /** The final price of [booking]'s [rooms]: each at the hotel's price off for the booking's room type, for its nights. */
    private fun finalPrice(booking: Booking, rooms: List<Booking>): Long {
        val type = roomTypes.first { it.number == booking.roomId % 10 }
        return rooms.sumOf { it.rooms.toLong() * hotelOf(booking).priceOff * type.priceTimes * ChronoUnit.DAYS.between(booking.from, booking.to) }
    }

    /** The user's bookings, the latest first, a page at a time. */
    private fun history(user: String, page: Int): JsonObject {
        val own = bookings.filter { it.user == user }.distinctBy { it.id }.sortedByDescending { it.id }
        val data = JsonArray()
        own.drop((page.coerceAtLeast(1) - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach {
            data.add(JsonObject().apply {
                addProperty("shop_id", it.id)
                addProperty("bookId", it.id)
                addProperty("state", it.state)
                addProperty("date_from", it.from.toString())
                addProperty("date_to", it.to.toString())
                addProperty("title", hotelOf(it).title)
            })
        }
        return JsonObject().apply {
            add("data", data)
            add("meta", JsonObject().apply { addProperty("total", own.size) })
        }
    }

    /** The cities and hotels whose names hold [keyword]; with no keyword, every city and no hotel. */
    private fun autoComplete(keyword: String) = JsonObject().apply {
        fun matches(vararg names: String) = names.any { it.contains(keyword, ignoreCase = true) }
        add("cities", JsonArray().apply {
            cities.filter { (_, names) -> matches(names.first, names.second) }.forEach { (id, names) ->
                add(JsonObject().apply { addProperty("id", id.toInt()); addProperty("fa_title", names.first); addProperty("en_title", names.second) })
            }
        })
        add("hotels", JsonArray().apply {
            if (keyword.isNotEmpty()) hotels.filter { matches(it.title) }.forEach {
                add(JsonObject().apply { addProperty("id", it.id); addProperty("title", it.title); addProperty("city_title", cities[it.cityId]?.first) })
            }
        })
    }

    /** The booking with its hotel, stay and price, and the shop it is paid through. */
    private fun bookInfo(booking: Booking): JsonObject {
        val hotel = hotelOf(booking)
        val type = roomTypes.first { it.number == booking.roomId % 10 }
        val nights = ChronoUnit.DAYS.between(booking.from, booking.to)
        val rooms = bookings.filter { it.id == booking.id }
        return JsonObject().apply {
            add("hotelBookData", JsonObject().apply {
                add("hotelBook", JsonObject().apply {
                    addProperty("id", booking.id)
                    addProperty("shopId", booking.id)
                    add("hotel", JsonObject().apply {
                        addProperty("id", hotel.id)
                        addProperty("title", hotel.title)
                        add("hotelPolicy", JsonObject().apply { addProperty("child_age", 6); addProperty("infant_age", 2) })
                    })
                    add("bookingDetails", JsonArray().apply {
                        rooms.forEach { room ->
                            val roomType = roomTypes.first { it.number == room.roomId % 10 }
                            repeat(room.rooms) {
                                add(JsonObject().apply {
                                    add("room", JsonObject().apply {
                                        addProperty("title", roomType.title)
                                        addProperty("adults", roomType.adults)
                                        addProperty("breakfastIncluded", hotel.stars >= 4)
                                    })
                                })
                            }
                        }
                    })
                    addProperty("dateFrom", booking.from.toString())
                    addProperty("dateTo", booking.to.toString())
                    addProperty("dateCount", nights)
                    addProperty("price", rooms.sumOf { it.rooms.toLong() * hotel.price * type.priceTimes * nights })
                    addProperty("finalPrice", finalPrice(booking, rooms))
                })
                add("shop", JsonObject().apply { addProperty("gid", "G-${booking.id}") })
            })
        }
    }

    private fun search(path: String, params: Map<String, String>, reply: (Int, JsonElement) -> Unit): Boolean {
        val search = Regex("$BASE/cities/([^/]+)/hotels").matchEntire(path) ?: return false
        val stars = params["stars"]?.split(",")?.map { it.toInt() }
        val accommodation = params["accommodation"]?.split(",")
        val categoryIds = params["categories"]?.split(",")?.map { it.toInt() }
        val priceFrom = params["price_from"]?.toInt()
        val priceTo = params["price_to"]?.toInt()
        var found = hotels.filter {
            it.cityId == search.groupValues[1] && (stars == null || it.stars in stars) &&
                (accommodation == null || it.accommodation in accommodation) &&
                (categoryIds == null || it.categoryIds.any { id -> id in categoryIds }) &&
                (priceFrom == null || it.priceOff >= priceFrom) && (priceTo == null || it.priceOff <= priceTo)
        }
        found = when (params["order_by"]) {
            "price" -> found.sortedBy { it.priceOff }
            "-price" -> found.sortedByDescending { it.priceOff }
            "stars" -> found.sortedByDescending { it.stars }
            else -> found
        }
        val page = params["page"]?.toInt()?.coerceAtLeast(1) ?: 1
        val data = JsonArray()
        found.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach { data.add(json(it)) }
        reply(200, JsonObject().apply {
            addProperty("status", 200)
            addProperty("meta", found.size)
            add("data", data)
        })
        return true
    }

    private fun json(hotel: Hotel) = JsonObject().apply {
        addProperty("id", hotel.id)
        addProperty("title", hotel.title)
        addProperty("accommodation_title", hotel.accommodation)
        addProperty("city_title", cities[hotel.cityId]?.first)
        addProperty("stars", hotel.stars)
        addProperty("minimum_room_price", hotel.price)
        addProperty("minimum_room_price_off", hotel.priceOff)
        addProperty("maximum_discount_percent", hotel.discountPercent)
        add("reviews", JsonObject())
        add("categories", categoryJson(hotel.categoryIds))
    }

    private fun categoryJson(ids: Collection<Int>) = JsonArray().apply {
        categories.filter { it.first in ids }.forEach { (id, name, type) ->
            add(JsonObject().apply { addProperty("id", id); addProperty("name", name); addProperty("mainCategoryType", type) })
        }
    }

    /** The categories that the hotels of the cities [cityIds] are in. */
    private fun categoriesOf(cityIds: List<String>) = categoryJson(hotels.filter { it.cityId in cityIds }.flatMap { it.categoryIds }.toSet())

    /** The search page's banner row (type B1): a promotion for each hotel on discount, the largest discount first. */
    private fun banners() = JsonArray().apply {
        add(JsonObject().apply {
            addProperty("bannerType", "B1")
            add("metaData", JsonArray().apply {
                hotels.filter { it.discountPercent > 0 }.sortedByDescending { it.discountPercent }.forEach { hotel ->
                    add(JsonObject().apply {
                        addProperty("image", "https://www.travel.example/hotels/${hotel.id}.png")
                        addProperty("linkTo", "https://www.travel.example/hotels/${hotel.id}")
                        addProperty("title", "${hotel.title} -${hotel.discountPercent}%")
                    })
                }
            })
        })
    }

    /**
     * The travel room's home (GET /trip-room/ventures): the travel venture with its hotel service, which
     * opens natively, and its flight service, which opens its page; a banner for each hotel on discount.
     */
    private fun ventures() = JsonObject().apply {
        add("ventures", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("position", 1)
                addProperty("title", "Travel")
                addProperty("logo", "https://www.travel.example/logo.png")
                addProperty("description", "Hotels and flights")
                add("services", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("id", "hotel")
                        addProperty("tallano_id", "12")
                        addProperty("title", "Hotels")
                        addProperty("order", 1)
                        addProperty("has_native", true)
                        addProperty("open_as_native", true)
                        addProperty("event_name", "Hotel")
                        addProperty("is_split", false)
                    })
                    add(JsonObject().apply {
                        addProperty("id", "flight")
                        addProperty("tallano_id", "8")
                        addProperty("title", "Flights")
                        addProperty("url", "https://www.travel.example/flights")
                        addProperty("order", 2)
                        addProperty("has_native", true)
                        addProperty("open_as_native", false)
                        addProperty("event_name", "Flight")
                    })
                })
                add("banners", JsonArray().apply {
                    hotels.filter { it.discountPercent > 0 }.forEachIndexed { index, hotel ->
                        add(JsonObject().apply {
                            addProperty("campaign_name", "${hotel.title} -${hotel.discountPercent}%")
                            addProperty("position", index + 1)
                            addProperty("image_url", "https://www.travel.example/hotels/${hotel.id}.png")
                            addProperty("link", "https://www.travel.example/hotels/${hotel.id}")
                        })
                    }
                })
            })
        })
    }

    companion object {
        const val PAGE_SIZE = 10
        const val POINT_PRICE = 100_000
        const val BASE = "/service3/mobile"

        /** The club points that a purchase of [price] earns: a point for each POINT_PRICE of it. */
        fun clubPoints(price: Long): Long = price / POINT_PRICE

        /** The hotel site, whose links the app takes (LinksKt.HOTEL_PAYMENT_SUCCESS and its error link). */
        const val SITE = "https://pwa.travelapp.example"
    }
}
