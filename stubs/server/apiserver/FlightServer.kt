// Stand-in for the travel module's flight server, part of the replacement API server: it holds a
// timetable of domestic flights and answers the flight search (POST /service3/mobile/flights/search)
// for the route, dates and passengers it is sent, the price table of the days around a date, the
// module's auth token for a host token, its domestic airports, the countries of passengers' documents, report events, each customer's saved passengers, a bought
// ticket's hashed tracking code and its invoice's state, a phone number's bought tickets page by page, as DomesticFlightApi asks for them;
// a booking of a searched flight for the customer's passengers (its seats held under a lock, with an unpaid invoice),
// the customer's contact details from their bookings, the payment gateways it takes and a payment's start (the
// chosen bank's page for a booked invoice, GatewayServer's), and the payment that the bank takes (the ticket issued).
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class FlightServer(private val banks: GatewayServer) {

    /** A flight that the timetable runs every day: its airline, number, route, times, fare and seats. */
    private class Scheduled(
        val airline: String, val airlineEn: String, val number: String, val origin: String, val destination: String,
        val departure: String, val arrival: String, val fare: Int, val seats: Int, val charter: Boolean = false,
        val promotion: String? = null
    )

    private val airports = mapOf(
        "THR" to Triple("مهرآباد", "تهران", "Tehran"), "MHD" to Triple("شهید هاشمی‌نژاد", "مشهد", "Mashhad"),
        "KIH" to Triple("کیش", "کیش", "Kish"), "SYZ" to Triple("شهید دستغیب", "شیراز", "Shiraz")
    )

    private val timetable = listOf(
        Scheduled("ایران ایر", "Iran Air", "IR451", "THR", "MHD", "07:30", "08:45", 1_650_000, 40),
        Scheduled("ماهان", "Mahan", "W5 1061", "THR", "MHD", "12:10", "13:30", 1_420_000, 9, promotion = "PIN"),
        Scheduled("آسمان", "Aseman", "EP 7031", "THR", "MHD", "18:40", "20:00", 1_380_000, 2),
        Scheduled("کیش ایر", "Kish Air", "Y9 7014", "THR", "MHD", "22:15", "23:30", 1_250_000, 30, charter = true),
        Scheduled("ایران ایر", "Iran Air", "IR452", "MHD", "THR", "10:00", "11:20", 1_600_000, 40),
        Scheduled("ماهان", "Mahan", "W5 1062", "MHD", "THR", "16:00", "17:15", 1_450_000, 12),
        Scheduled("کیش ایر", "Kish Air", "Y9 7010", "THR", "KIH", "09:00", "10:50", 2_300_000, 20)
    )

    /** The countries a passenger's documents may name: code, Persian and English names, dial code. */
    private val countries = listOf(
        listOf("IR", "ایران", "Iran", 98), listOf("TR", "ترکیه", "Turkey", 90),
        listOf("AE", "امارات متحده عربی", "United Arab Emirates", 971), listOf("DE", "آلمان", "Germany", 49)
    ).map { Country(it[0] as String, it[1] as String, it[2] as String, it[3] as Int) }

    private data class Country(val code: String, val name: String, val nameEn: String, val dial: Int)

    private val searches = AtomicLong(1000)

    /** Each search's answer by its id, so that a flight of it can be booked. */
    private val searched = ConcurrentHashMap<Long, JsonObject>()

    /** Seats held by bookings, by flight number and day. */
    private val held = ConcurrentHashMap<String, Int>()

    /** The bookings, by their lock id; each unpaid invoice of theirs has the same number. */
    val bookings = ConcurrentHashMap<String, JsonObject>()
    private val invoiceIds = AtomicLong(5000)

    /** The customers' contact details as their last booking gave them, by module token. */
    private val contacts = ConcurrentHashMap<String, JsonObject>()

    /** When each share of the fare is kept on a cancellation, as refundPolicy's p1 to p5 give the shares. */
    private val refundShares = listOf(30, 40, 50, 60, 80)
    private val refundRules = listOf(
        "از زمان صدور تا ۱۲ ظهر ۳ روز قبل از پرواز", "از ۱۲ ظهر ۳ روز قبل تا ۱۲ ظهر ۱ روز قبل از پرواز",
        "از ۱۲ ظهر ۱ روز قبل تا ۳ ساعت قبل از پرواز", "از ۳ ساعت قبل تا ۳۰ دقیقه قبل از پرواز", "از ۳۰ دقیقه قبل از پرواز به بعد"
    )

    /** The payment gateways that invoices can be paid through: Persian and English names, active, default. */
    private val gateways = listOf(
        listOf("درگاه ملت", "mellat", true, true), listOf("درگاه سامان", "saman", true, false),
        listOf("درگاه پارسیان", "parsian", false, false)
    )

    /** The report events the module sent, as they came. */
    val events = CopyOnWriteArrayList<JsonObject>()

    /** Each customer's saved passengers, by the module token that signs their requests. */
    private val savedPassengers = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /** A passenger saved for a customer (the passenger editor's POST, or the operator's side). */
    fun addPassenger(moduleToken: String, passenger: JsonObject) {
        savedPassengers.getOrPut(moduleToken) { CopyOnWriteArrayList() }.add(passenger)
    }

    fun passengersOf(moduleToken: String): List<JsonObject> = savedPassengers[moduleToken].orEmpty()

    /** The bought tickets: the phone number each tracking code was bought with. */
    private val invoices = ConcurrentHashMap<String, String>()

    /** A ticket bought with a phone number: the operator's side, or a booking that the bank took the payment of. */
    fun addInvoice(trackingCode: String, mobile: String) {
        invoices[trackingCode] = mobile
    }

    /** Each bought ticket's invoice state: paid or not, the ticket's issue state, whether it was the customer's first. */
    private val invoiceStates = ConcurrentHashMap<String, Triple<Boolean, String, Boolean>>()

    /** The payment's and the issuer's side (neither is in the app): the invoice paid or not and its ticket's issue state. */
    fun setInvoiceState(trackingCode: String, paid: Boolean, status: String, firstPurchase: Boolean = false) {
        invoiceStates[trackingCode] = Triple(paid, status, firstPurchase)
    }

    /** The booking (its lock id) that each ticket paid at the bank was bought by, by tracking code. */
    private val bookedTickets = ConcurrentHashMap<String, String>()

    private fun invoice(trackingCode: String) = JsonObject().apply {
        val (paid, status, first) = invoiceStates[trackingCode] ?: Triple(false, "issue-pending", false)
        addProperty("invoiceId", trackingCode.filter { it.isDigit() }.toIntOrNull() ?: 0)
        addProperty("trackingCode", trackingCode)
        addProperty("paid", paid)
        addProperty("status", status)
        addProperty("isFirstPurchase", first)
        addProperty("bookRequestMobile", invoices[trackingCode])
        // A booking's ticket: its flights, amount and each passenger's ticket on each flight.
        bookedTickets[trackingCode]?.let { bookings[it] }?.let { booking ->
            addProperty("totalAmount", booking["totalAmount"].asInt)
            addProperty("cancellationToken", "cancel-" + hashedTrackingCode(trackingCode))
            listOf("outbound", "inbound").forEach { direction ->
                val flight = booking["${direction}Solution"]?.asJsonObject ?: return@forEach
                add("${direction}Solution", flight)
                add("${direction}Tickets", JsonArray().apply {
                    booking.getAsJsonArray("passengers").forEachIndexed { index, passenger ->
                        add(JsonObject().apply {
                            addProperty("invoiceId", booking["invoiceId"].asString)
                            addProperty("pnr", "PNR" + booking["invoiceId"].asString)
                            addProperty("serial", "${booking["invoiceId"].asString}-${direction.first()}${index + 1}")
                            addProperty("airline", flight["airline"].asJsonObject["name"].asString)
                            addProperty("totalPrice", flight["pricingDetails"].asJsonArray.map { it.asJsonObject }
                                .first { it["passengerType"].asString == (passenger.asJsonObject["passengerType"]?.takeIf { t -> !t.isJsonNull }?.asString ?: "ADL") }["amount"].asInt)
                            addProperty("flightNumber", flight["flightNumber"].asString)
                            addProperty("charter", flight["charter"].asBoolean)
                            addProperty("direction", direction)
                            addProperty("canceled", false)
                            add("passenger", passenger)
                            addProperty("createdAt", booking["requestDateTime"].asString)
                        })
                    }
                })
            }
        }
    }

    /** A tracking code's hashed form, which the ticket's download and cancellation links carry. */
    fun hashedTrackingCode(trackingCode: String): String =
        MessageDigest.getInstance("SHA-256").digest(trackingCode.toByteArray()).joinToString("") { "%02x".format(it) }.take(24)

    /** Answers the flight requests among [path]'s; false for a path that isn't one. */
    fun route(method: String, path: String, query: String?, header: (String) -> String?, body: () -> String,
              reply: (Int, JsonObject) -> Unit): Boolean {
        val params = query.orEmpty().split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        when {
            path == "$BASE/flights/search" && method == "POST" -> reply(200, search(JsonParser.parseString(body()).asJsonObject))
            path == "$BASE/flights/price-table" && method == "GET" -> reply(200, priceTable(params))
            path == "$BASE/countries" && method == "GET" -> reply(200, JsonObject().apply {
                add("countries", JsonArray().apply {
                    countries.forEachIndexed { index, (code, name, nameEn, dial) ->
                        add(JsonObject().apply {
                            addProperty("id", index + 1); addProperty("code", code); addProperty("name", name)
                            addProperty("nameEn", nameEn); addProperty("dialCode", dial)
                        })
                    }
                })
            })
            path == "$BASE/airports" && method == "GET" ->
                reply(200, JsonObject().apply { add("airports", JsonArray().apply { airports.keys.forEach { add(airport(it)) } }) })
            path == "$BASE/users/token" && method == "POST" -> {
                val token = moduleToken(header("X-Host-Token"))
                if (token == null) reply(401, unauthorized())
                else reply(200, JsonObject().apply { addProperty("token", token) })
            }
            path == "$BASE/users/passengers" && method == "GET" -> {
                val token = customer(header) ?: return true.also { reply(401, unauthorized()) }
                reply(200, JsonObject().apply { add("passengers", JsonArray().apply { passengersOf(token).forEach { add(it) } }) })
            }
            path == "$BASE/users/passengers" && method == "POST" -> {
                val token = customer(header) ?: return true.also { reply(401, unauthorized()) }
                val passenger = JsonParser.parseString(body()).asJsonObject
                passenger.addProperty("id", (passengersOf(token).maxOfOrNull { it["id"].asInt } ?: 0) + 1)
                passenger.addProperty("passengerType", ageGroup(passenger["birthDate"].asString))
                addPassenger(token, passenger)
                reply(200, passenger)
            }
            path.startsWith("$BASE/users/passengers/") && method == "PUT" -> {
                val token = customer(header) ?: return true.also { reply(401, unauthorized()) }
                val id = path.substringAfterLast('/').toIntOrNull()
                val saved = passengersOf(token).firstOrNull { it["id"].asInt == id }
                if (saved == null) reply(404, JsonObject().apply { addProperty("message", "No such passenger") })
                else {
                    val passenger = JsonParser.parseString(body()).asJsonObject.apply { addProperty("id", id) }
                    savedPassengers.getValue(token).apply { set(indexOf(saved), passenger) }
                    reply(200, passenger)
                }
            }
            path.startsWith("$BASE/users/passengers/") && method == "DELETE" -> {
                val token = customer(header) ?: return true.also { reply(401, unauthorized()) }
                val id = path.substringAfterLast('/').toIntOrNull()
                val document = JsonParser.parseString(body()).asJsonObject["documentNumber"]?.asString
                val passenger = passengersOf(token).firstOrNull { it["id"].asInt == id && it["documentNumber"].asString == document }
                if (passenger == null) reply(404, JsonObject().apply { addProperty("message", "No such passenger") })
                else {
                    savedPassengers.getValue(token).remove(passenger)
                    reply(200, JsonObject())
                }
            }
            path == "$BASE/invoices" && method == "GET" -> {
                val page = params["page"]?.toIntOrNull() ?: 0
                val mine = invoices.filterValues { it == params["mobile"] }.keys.sorted()
                reply(200, JsonObject().apply {
                    add("invoices", JsonArray().apply { mine.drop(page * PAGE).take(PAGE).forEach { add(invoice(it)) } })
                })
            }
            path.startsWith("$BASE/invoices/") && path.endsWith("/hashed-tracking-code") && method == "GET" -> {
                val trackingCode = path.removePrefix("$BASE/invoices/").substringBefore('/')
                if (invoices[trackingCode] == null || invoices[trackingCode] != params["mobile"])
                    reply(404, JsonObject().apply { addProperty("message", "No ticket with this tracking code and phone number") })
                else reply(200, JsonObject().apply {
                    addProperty("hashedTrackingCode", hashedTrackingCode(trackingCode))
                    addProperty("token", "ticket-" + hashedTrackingCode(trackingCode + params["mobile"]))
                })
            }
            path.startsWith("$BASE/invoices/") && path.count { it == '/' } == 4 && method == "GET" -> {
                val hash = path.substringAfterLast('/')
                val trackingCode = invoices.keys.firstOrNull { hashedTrackingCode(it) == hash }
                if (trackingCode == null) reply(404, JsonObject().apply { addProperty("message", "No invoice") })
                else reply(200, invoice(trackingCode))
            }
            path == "$BASE/users/me" && method == "GET" -> {
                val token = customer(header) ?: return true.also { reply(401, unauthorized()) }
                reply(200, contacts[token] ?: JsonObject().apply { addProperty("name", "") })
            }
            path == "$BASE/flights/book" && method == "POST" -> {
                val token = customer(header) ?: return true.also { reply(401, unauthorized()) }
                val (status, answer) = book(token, JsonParser.parseString(body()).asJsonObject)
                reply(status, answer)
            }
            path.startsWith("$BASE/flights/book/") && method == "GET" -> {
                customer(header) ?: return true.also { reply(401, unauthorized()) }
                val booking = bookings[path.substringAfterLast('/')]
                if (booking == null) reply(404, JsonObject().apply { addProperty("message", "No such booking") })
                else reply(200, booking)
            }
            path == "$BASE/payments/gateways" && method == "GET" -> reply(200, JsonObject().apply {
                add("gateways", JsonArray().apply {
                    gateways.forEach { g ->
                        add(JsonObject().apply {
                            addProperty("fa_name", g[0] as String)
                            addProperty("title", g[0] as String)
                            addProperty("en_name", g[1] as String)
                            addProperty("is_active", g[2] as Boolean)
                            addProperty("is_default", g[3] as Boolean)
                            addProperty("icon", "${g[1]}.png")
                        })
                    }
                })
            })
            path == "$BASE/payments" && method == "POST" -> {
                customer(header) ?: return true.also { reply(401, unauthorized()) }
                val request = JsonParser.parseString(body()).asJsonObject
                val invoiceId = request["invoiceId"]?.takeIf { !it.isJsonNull }?.asString
                val gateway = gateways.firstOrNull { it[1] == request["bank"]?.takeIf { b -> !b.isJsonNull }?.asString && it[2] == true }
                when {
                    bookings.values.none { it["invoiceId"].asString == invoiceId } ->
                        reply(404, JsonObject().apply { addProperty("message", "No such invoice") })
                    gateway == null -> reply(400, JsonObject().apply { addProperty("message", "No such gateway") })
                    // The bank's page for the invoice; the bank sends the customer back to the app when done.
                    else -> reply(200, JsonObject().apply {
                        val lockId = bookings.values.first { it["invoiceId"].asString == invoiceId }["lockId"].asString
                        addProperty("gatewayRedirectUrl", banks.open(header("Host"), gateway[1] as String, invoiceId!!) { pay(lockId) })
                    })
                }
            }
            path == "$BASE/events" && method == "POST" -> {
                events.add(JsonParser.parseString(body()).asJsonObject)
                reply(200, JsonObject())
            }
            else -> return false
        }
        return true
    }

    /**
     * The bank takes booking [lockId]'s payment: its ticket is issued, bought with the booking's phone number, and the
     * bank sends the customer to the booking's success link, which names the ticket by its hashed tracking code. Once
     * the booking's time limit has passed its seats are no longer held: the payment fails, to the error link that
     * names the booking's invoice.
     */
    private fun pay(lockId: String): String {
        val booking = bookings.getValue(lockId)
        val bookingLinks = "https://links.flights.example/flights/bookings"
        if (java.time.LocalDateTime.now().isAfter(java.time.LocalDateTime.parse(booking["timeLimit"].asString)))
            return "$bookingLinks/${booking["invoiceId"].asString}/error/payment-failed"
        val trackingCode = "FL" + booking["invoiceId"].asString
        val mobile = booking["mobile"].asString
        val first = invoices.values.none { it == mobile }
        addInvoice(trackingCode, mobile)
        bookedTickets[trackingCode] = lockId
        setInvoiceState(trackingCode, paid = true, status = "issue-succeeded", firstPurchase = first)
        return "$bookingLinks/${hashedTrackingCode(trackingCode)}/payment-success"
    }

    /** A passenger's age group today from their birth date: an infant under two, a child under twelve, else an adult. */
    private fun ageGroup(birthDate: String): String = java.time.Period.between(LocalDate.parse(birthDate.take(10)), LocalDate.now()).years
        .let { age -> if (age < 2) "INF" else if (age < 12) "CHD" else "ADL" }

    private fun unauthorized() = JsonObject().apply { addProperty("message", "Unauthorized") }

    /** The module token that a request is signed with (its Authorization header), if any. */
    private fun customer(header: (String) -> String?): String? =
        header("Authorization")?.removePrefix("Bearer ")?.takeIf { it.startsWith("flight-") }

    /** The module's token for a host token; null for none, which the server refuses. */
    fun moduleToken(hostToken: String?): String? = hostToken?.takeIf { it.isNotEmpty() }?.let { "flight-$it" }

    private fun search(request: JsonObject): JsonObject {
        val origin = request["origin"].asString
        val destination = request["destination"].asString
        val passengers = request["passengers"].asJsonObject
        val adults = passengers["adults"].asInt
        val children = passengers["children"].asInt
        val infants = passengers["infants"].asInt
        val searchId = searches.incrementAndGet()
        return JsonObject().apply {
            addProperty("searchId", searchId)
            add("outbound", leg(origin, destination, request["departureDate"].asString, adults, children, infants))
            request["returnDate"]?.takeIf { !it.isJsonNull }?.let {
                add("inbound", leg(destination, origin, it.asString, adults, children, infants))
            }
        }.also { searched[searchId] = it }
    }

    /**
     * Books the flights [request] chose from its searches for its passengers: refused for a flight that
     * no search gave, no passengers, or too few seats left; else the seats are held and the booking's
     * lock and invoice answered, priced as searched for each passenger's age group.
     */
    private fun book(token: String, request: JsonObject): Pair<Int, JsonObject> {
        fun refuse(status: Int, message: String) = status to JsonObject().apply { addProperty("message", message) }
        fun chosen(searchKey: String, idKey: String, leg: String): JsonObject? {
            val search = request[searchKey]?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull()?.let { searched[it] } ?: return null
            val id = request[idKey]?.takeIf { !it.isJsonNull }?.asInt ?: return null
            return search[leg]?.asJsonObject?.getAsJsonArray("data")?.map { it.asJsonObject }?.firstOrNull { it["indexId"].asInt == id }
        }
        val outbound = chosen("outSearchId", "outboundId", "outbound") ?: return refuse(404, "No such flight")
        val inbound = if (request["inboundId"]?.isJsonNull == false) chosen("inSearchId", "inboundId", "inbound")
            ?: return refuse(404, "No such flight") else null
        val types = request.getAsJsonArray("passengers").map { it.asJsonObject["passengerType"]?.takeIf { t -> !t.isJsonNull }?.asString }
        if (types.isEmpty()) return refuse(400, "No passengers")
        val adults = types.count { it != "CHD" && it != "INF" }
        val children = types.count { it == "CHD" }
        val infants = types.count { it == "INF" }
        val flights = listOfNotNull(outbound, inbound)
        val keys = flights.map { it["flightNumber"].asString + "@" + it["departure"].asString.take(10) }
        val seats = flights.map { f -> timetable.first { it.number == f["flightNumber"].asString }.seats }
        synchronized(held) {
            if (keys.indices.any { (held[keys[it]] ?: 0) + adults + children > seats[it] }) return refuse(409, "Not enough seats")
            keys.forEach { held[it] = (held[it] ?: 0) + adults + children }
        }
        fun detail(flight: JsonObject) = JsonObject().apply {
            val fare = timetable.first { it.number == flight["flightNumber"].asString }.fare
            addProperty("adult", fare); addProperty("child", fare); addProperty("infant", fare / 10)
        }
        val invoiceId = invoiceIds.incrementAndGet()
        val lockId = "lock-$invoiceId"
        val total = flights.sumOf { f -> timetable.first { it.number == f["flightNumber"].asString }.let { price(it.fare, adults, children, infants) } }
        val now = java.time.LocalDateTime.now().withNano(0)
        contacts[token] = JsonObject().apply {
            addProperty("name", "")
            addProperty("phoneNumber", request["mobile"].asString)
            addProperty("email", request["email"].asString)
        }
        bookings[lockId] = JsonObject().apply {
            addProperty("lockId", lockId)
            addProperty("invoiceId", invoiceId)
            addProperty("totalAmount", total)
            addProperty("adultCount", adults); addProperty("childCount", children); addProperty("infantCount", infants)
            add("outboundSolution", outbound)
            inbound?.let { add("inboundSolution", it) }
            add("outBoundPricingDetail", detail(outbound))
            inbound?.let { add("inBoundPricingDetail", detail(it)) }
            addProperty("mobile", request["mobile"].asString)
            add("passengers", request.getAsJsonArray("passengers"))
            addProperty("requestDateTime", now.toString())
            addProperty("timeLimit", now.plusMinutes(15).toString())
        }
        return 200 to JsonObject().apply {
            addProperty("invoiceId", invoiceId)
            addProperty("lockId", lockId)
            addProperty("totalAmount", total)
            add("outBoundPricingDetail", detail(outbound))
            inbound?.let { add("inBoundPricingDetail", detail(it)); addProperty("inBoundPriceChanged", false); addProperty("inboundTimeChanged", false) }
            addProperty("outBoundPriceChanged", false)
            addProperty("outboundTimeChanged", false)
            addProperty("requestDateTime", now.toString())
            addProperty("timeLimit", now.plusMinutes(15).toString())
        }
    }

    /** The day's flights of the route that have seats for everyone but the infants, priced for all. */
    private fun leg(origin: String, destination: String, date: String, adults: Int, children: Int, infants: Int): JsonObject {
        val day = LocalDate.parse(date.take(10))
        val flights = JsonArray()
        timetable.filter { it.origin == origin && it.destination == destination && it.seats >= adults + children }
            .forEachIndexed { index, flight -> flights.add(json(index, flight, day, adults, children, infants)) }
        return JsonObject().apply {
            addProperty("currentPage", 1)
            addProperty("size", flights.size())
            addProperty("total", flights.size())
            add("data", flights)
        }
    }

    private fun price(fare: Int, adults: Int, children: Int, infants: Int): Int = fare * (adults + children) + fare / 10 * infants

    /** The cheapest fare of each day from three days before the date to three after, for one adult. */
    private fun priceTable(params: Map<String, String>): JsonObject {
        val day = LocalDate.parse(params.getValue("date").take(10))
        val fares = timetable.filter { it.origin == params["origin"] && it.destination == params["destination"] }
        val table = JsonArray()
        (-3L..3L).map { day.plusDays(it) }.forEach { date ->
            table.add(JsonObject().apply {
                fares.minOfOrNull { it.fare }?.let { addProperty("bestPrice", it) }
                addProperty("flightDate", "${date}T00:00:00")
            })
        }
        return JsonObject().apply { add("priceTable", table) }
    }

    private fun json(index: Int, flight: Scheduled, day: LocalDate, adults: Int, children: Int, infants: Int) = JsonObject().apply {
        val total = price(flight.fare, adults, children, infants)
        addProperty("indexId", index + 1)
        add("airline", JsonObject().apply {
            addProperty("name", flight.airline)
            addProperty("name_en", flight.airlineEn)
            addProperty("logo_filename", flight.airlineEn.lowercase().replace(' ', '_') + ".png")
        })
        addProperty("flightNumber", flight.number)
        addProperty("aircraft", "Airbus A320")
        addProperty("system", "online")
        addProperty("cabin", "Y")
        addProperty("cabinTitle", "اکونومی")
        addProperty("charter", flight.charter)
        addProperty("status", "available")
        addProperty("statusTitle", "${flight.seats} صندلی")
        add("origin", airport(flight.origin))
        add("destination", airport(flight.destination))
        addProperty("departure", "${day}T${flight.departure}:00")
        addProperty("departureTerminal", "1")
        addProperty("arrival", "${day}T${flight.arrival}:00")
        addProperty("arrivalTerminal", "1")
        addProperty("dumped", false)
        addProperty("cashBackEnabled", false)
        add("totalPrice", JsonObject().apply { addProperty("amount", total) })
        addProperty("originalPrice", total)
        add("pricingDetails", JsonArray().apply {
            listOf("ADL", "CHD", "INF").forEach { type ->
                add(JsonObject().apply {
                    addProperty("passengerType", type)
                    addProperty("amount", if (type == "INF") flight.fare / 10 else flight.fare)
                    addProperty("currency", "IRR")
                })
            }
        })
        add("refundPolicy", JsonObject().apply {
            addProperty("isValid", true)
            addProperty("errorCode", "")
            addProperty("airlineCode", flight.number.take(2))
            addProperty("bookingClass", "Y")
            refundShares.forEachIndexed { i, p -> addProperty("p${i + 1}", p) }
        })
        add("refundPolicy2", JsonObject().apply {
            addProperty("isValid", true)
            add("rules", JsonArray().apply {
                refundRules.forEachIndexed { i, text ->
                    add(JsonObject().apply { addProperty("text", text); addProperty("percent", refundShares[i]) })
                }
            })
        })
        addProperty("refundMethod", 1)
        addProperty("reservationType", if (flight.charter) 1 else 3)
        addProperty("baggageAmount", 20)
        addProperty("agencyCode", 1)
        addProperty("supplierCode", flight.number.take(2))
        add("tags", JsonArray().apply {
            flight.promotion?.let { add(JsonObject().apply { addProperty("promotionType", it); addProperty("name", "پیشنهاد ویژه") }) }
        })
        addProperty("numberOfStops", 0)
    }

    private fun airport(code: String) = JsonObject().apply {
        addProperty("iataCode", code)
        addProperty("name", airports.getValue(code).first)
        addProperty("city", airports.getValue(code).second)
        addProperty("enCity", airports.getValue(code).third)
    }

    companion object {
        const val BASE = "/service3/mobile"
        const val PAGE = 10
    }
}
