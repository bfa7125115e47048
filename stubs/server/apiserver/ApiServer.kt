// Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine
// that answers the endpoints the app's jobs call, working out each answer from what it is sent and
// from what it holds. The network layer reaches it through the setting `api.address`, which
// start() sets, with the app's client id and secret at the sign-in server (`api.client.id`,
// `api.client.secret`: the client the server registers the app as). The tests and the start command start it; main() runs it alone on a port.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ApiServer private constructor(private val server: HttpServer) {

    /** The server's own clock, in milliseconds; a test may set it. */
    var clock: () -> Long = System::currentTimeMillis

    /** The address the app is pointed at, such as `http://127.0.0.1:8080/`. */
    val address: String get() = "http://127.0.0.1:${server.address.port}/"

    private val gson = Gson()

    /** A ban placed on a passenger (by token) at a time, for a number of seconds or for good. */
    private class Ban(val record: JsonObject, val placedAt: Long)

    private val bans = ConcurrentHashMap<String, MutableList<Ban>>()

    /** The banks' payment pages, which the merchants' servers open for their invoices. */
    val gateways = GatewayServer()

    val flights = FlightServer(gateways)

    val hotels = HotelServer(gateways)

    /** The support side: the ticket categories and the passengers' tickets. */
    val support = SupportServer { clock() }

    /** The passenger config: the operator's A/B switches, the passengers' profiles; blocked while a ban is in force. */
    val config = ConfigServer({ clock() }) { token -> banningRecords(token).isNotEmpty() }

    val auth = AuthServer({ clock() }, config)

    /** The passengers' passkeys and the passkey sign-in. */
    val passkeys = PasskeyServer(config)

    /** The account's deletion: the operator's deletion reasons, and the codes that confirm a deletion. */
    val account = AccountServer({ clock() }, config)

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error(500, e.toString()))
            }
        }
    }

    /**
     * The operator's side of banning, which the app has no endpoint for: [passengerToken]'s
     * passenger is banned from now on, for [durationSeconds] (null: for good).
     */
    fun banPassenger(passengerToken: String, id: Int, reasonId: Int, title: String, durationSeconds: Long?, description: String? = null) {
        val record = JsonObject().apply {
            addProperty("id", id)
            addProperty("reason_id", reasonId)
            addProperty("title", title)
            description?.let { addProperty("description", it) }
            addProperty("is_permanent", durationSeconds == null)
            durationSeconds?.let { addProperty("duration_seconds", it) }
        }
        bans.getOrPut(passengerToken) { mutableListOf() }.add(Ban(record, clock()))
    }

    /** The service's state as the operator has set it (null: no notice). */
    @Volatile
    private var serviceState: JsonObject? = null

    /**
     * The operator's side of the health check: a notice for passengers in both languages, and
     * whether the service is reachable only from inside the country (then only over no VPN).
     */
    fun setServiceState(messageEn: String, messageFa: String, isIranAccess: Boolean) {
        serviceState = JsonObject().apply {
            addProperty("enabled", true)
            add("message", JsonObject().apply { addProperty("en", messageEn); addProperty("fa", messageFa) })
            addProperty("isIranAccess", isIranAccess)
        }
    }

    /** The ride events waiting for each passenger (by token), not yet fetched. */
    private val rideEvents = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /**
     * The drivers' side of a ride: an event of [type] with [data] for [passengerToken]'s ride, valid
     * for [validSeconds]. The passenger's next poll of the ride events fetches it, once.
     */
    fun raiseRideEvent(passengerToken: String, eventId: String, type: String, data: JsonObject, validSeconds: Long = 60) {
        val event = JsonObject().apply {
            addProperty("eventId", eventId)
            addProperty("eventType", type)
            add("data", data)
            addProperty("expiresIn", clock() + validSeconds * 1000)
        }
        rideEvents.getOrPut(passengerToken) { mutableListOf() }.add(event)
    }

    /** The app's update packages, by version. */
    private val updatePackages = ConcurrentHashMap<String, ByteArray>()

    /**
     * The operator publishes [version] of the app: its package is served at `update/VERSION.apk`
     * (from the byte a range asks for) and the config offers it.
     */
    fun publishUpdate(version: String, apk: ByteArray) {
        updatePackages[version] = apk
        config.setUpdate(version, "${address}update/$version.apk")
    }

    private fun sendPackage(exchange: HttpExchange, apk: ByteArray?) {
        if (apk == null) return reply(exchange, 404, error(404, "No package ${exchange.requestURI.path}"))
        val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull() ?: 0
        exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(if (from > 0) 206 else 200, (apk.size - from).toLong())
        exchange.responseBody.use { it.write(apk, from, apk.size - from) }
    }

    private fun sendPicture(exchange: HttpExchange, png: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, png.size.toLong())
        exchange.responseBody.use { it.write(png) }
    }

    /** The parcel module's server: its customers, their favourite addresses and orders. */
    val parcelModule = ParcelModuleServer(gson)

    /** The app as this server's registered client: its id and secret, made when the server is built. */
    val clientId = UUID.randomUUID().toString()
    val clientSecret = UUID.randomUUID().toString()

    /** The ride side: the operator's service types and their prices, the rides and the drivers' steps. */
    val rides = RideServer { token, type, data -> raiseRideEvent(token, UUID.randomUUID().toString(), type, data) }

    /** The ride-scheduling side: the passengers' scheduled rides, their times and prices. */
    val scheduledRides = ScheduledRideServer(rides) { clock() }

    /** The in-app call side: whether the driver may be called in the app, missed calls and the calls' ratings. */
    val calls = CallServer({ token -> rides.rides[token] }) { token, type, data -> raiseRideEvent(token, UUID.randomUUID().toString(), type, data) }

    /** The safety service's SOS side: the passengers' SOSes for their rides and the agents who take them. */
    val sos = SosServer { token, type, data -> raiseRideEvent(token, UUID.randomUUID().toString(), type, data) }

    /** The safety service's trusted contacts and ride sharing. */
    val safety = SafetyServer({ token -> rides.rides[token]?.id }) { token -> rides.rides[token]?.state == 6 } // 6: boarded

    /** The super-app's stories: the operator's stories by place and what each passenger has seen. */
    val stories = StoryServer { address }

    /** The illustration store, whose address the config gives. */
    val illustrations = IllustrationServer { address }.also { config.illusBaseUrl = it.baseUrl }

    /** The payment side: the passengers' wallets and debts. */
    val payments = PaymentServer({ address }, rides, config)

    /** The finance service's SIM charges: their invoices, paid from the AP wallet or the bank page. */
    val charges = ChargeServer({ address }, { clock() }, payments)

    /** The super-app home's content: the operator's services by place, the home's tabs and header. */
    val homeContent = HomeContentServer()

    /** The passengers' saved places, with their frequent points from their finished rides. */
    val places = PlaceServer { token, page -> rides.history(token, page) }

    /** The map search over the places the operator set up, with each passenger's search history. */
    val search = SearchServer { token, name, lat, lng, address -> places.save(token, name, lat, lng, address) }

    /** The pin service: the area gateway and the address under the map's pin. */
    val pins = PinServer { synchronized(search.places) { search.places.toList() } }

    /** The in-app notifications: the operator's notifications for each passenger, by category. */
    val notifications = NotificationServer()

    /** The message centre: the operator's messages to each passenger and which they have read. */
    val messageCenter = MessageCenterServer(notifications) { clock() }

    /** The in-ride chat: each ride's messages between its passenger and driver. */
    val chat = ChatServer({ token, type, data -> raiseRideEvent(token, UUID.randomUUID().toString(), type, data) }) { clock() }

    /** The user badges: the operator's badges and the ones each passenger has earned. */
    val badges = BadgeServer()

    /** The super-app's referral page: the operator's text and referral plans. */
    val referral = ReferralServer()

    /** The guide's page: the operator's text and entries. */
    val guides = GuideServer()

    /** The pro service: the operator's packages and questions, the passengers' subscriptions and orders. */
    val pro = ProServer({ clock() }, config::proSubscription, { token, orderId, price -> payments.addProOrder(token, orderId, price) }, payments::isProOrderPaid)

    /** The order centre: each passenger's orders, from their past rides. */
    val orderCenter = OrderCenterServer { token -> rides.pastRides(token) }

    /** The club's loyalty server: the operator's products, each passenger's points, codes and transactions. */
    val club = ClubServer { clock() }

    /** The voucher centre: the operator's categories and the vouchers each passenger was given. */
    val voucherCenter = VoucherCenterServer { clock() }

    private fun route(exchange: HttpExchange) {
        // A path that starts with two slashes (a base address ending in one, then a path starting with
        // one) is read by URI as an authority and a path: its first segment goes back in front.
        val path = ((exchange.requestURI.rawAuthority?.let { "/$it" } ?: "") + exchange.requestURI.path).trimEnd('/')
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val text by lazy { exchange.requestBody.reader().readText() }
        val body = { text }
        if (parcelModule.route(exchange, path, token) { code, body -> reply(exchange, code, body) }) return
        // A sign-in request names the client that sends it: only the registered client is served.
        val client = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()?.takeIf { it.has("client_id") }
        if (client != null && (client["client_id"].asString != clientId || client["client_secret"]?.asString != clientSecret)) {
            return reply(exchange, 401, error(401, "Unknown client"))
        }
        when {
            path == "/v2/passenger/banning-records" && exchange.requestMethod == "GET" ->
                if (token == null) reply(exchange, 401, error(401, "Unauthorized"))
                else reply(exchange, 200, success(JsonObject().apply { add("banning_records", gson.toJsonTree(banningRecords(token))) }))
            path == "/v2/passenger/ride/history" && exchange.requestMethod == "GET" ->
                rides.history(token, Regex("page=(\\d+)").find(exchange.requestURI.rawQuery.orEmpty())?.groupValues?.get(1)?.toInt() ?: 1)
                    ?.let { reply(exchange, 200, success(it)) } ?: reply(exchange, 401, error(401, "Unauthorized"))
            path == "/v2/passenger/user/voucher" && exchange.requestMethod == "GET" ->
                if (token == null) reply(exchange, 401, error(401, "Unauthorized"))
                else reply(exchange, 200, success(rides.promotions(Regex("page=(\\d+)").find(exchange.requestURI.rawQuery.orEmpty())?.groupValues?.get(1)?.toInt() ?: 1)))
            path == "/v2/passenger/event" && exchange.requestMethod == "GET" ->
                if (token == null) reply(exchange, 401, error(401, "Unauthorized"))
                else reply(exchange, 200, success(JsonObject().apply {
                    add("events", gson.toJsonTree(rideEvents.remove(token).orEmpty()))
                    addProperty("time", clock())
                }))
            (path.endsWith("/v1/ride-recommend") || path.endsWith("/v2/ride-recommend")) && exchange.requestMethod == "GET" -> {
                val query = exchange.requestURI.rawQuery.orEmpty()
                val lat = Regex("lat=([^&]+)").find(query)?.groupValues?.get(1)?.toDoubleOrNull()
                val lng = Regex("long=([^&]+)").find(query)?.groupValues?.get(1)?.toDoubleOrNull()
                if (token == null) reply(exchange, 401, error(401, "Unauthorized"))
                else if (lat == null || lng == null) reply(exchange, 400, error(400, "No place"))
                else if (path.endsWith("/v2/ride-recommend")) reply(exchange, 200, success(rides.recentDestinations(token, lat, lng)))
                else reply(exchange, 200, success(rides.recommendation(token, lat, lng)))
            }
            path.startsWith("/story/pictures/") && exchange.requestMethod == "GET" ->
                stories.picture(path.substringAfterLast('/').removeSuffix(".png"))?.let { sendPicture(exchange, it) }
                    ?: reply(exchange, 404, error(404, "No picture $path"))
            path.startsWith("/illustrations/") && exchange.requestMethod == "GET" ->
                illustrations.picture(path.removePrefix("/illustrations/"))?.let { sendPicture(exchange, it) }
                    ?: reply(exchange, 404, error(404, "No illustration $path"))
            path.startsWith("/update/") && exchange.requestMethod == "GET" ->
                sendPackage(exchange, updatePackages[path.removePrefix("/update/").removeSuffix(".apk")])
            path == "/v1/state/passenger" && exchange.requestMethod == "GET" ->
                reply(exchange, 200, success(serviceState ?: JsonObject().apply { addProperty("enabled", false) }))
            gateways.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, { redirect(exchange, it) }) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            hotels.paymentPage(exchange.requestHeaders.getFirst("Host"), path, exchange.requestURI.rawQuery)?.also { redirect(exchange, it) } != null -> Unit
            hotels.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            support.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            homeContent.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            places.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            search.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            pins.route(exchange.requestMethod, path, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            notifications.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            sos.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            safety.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            stories.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            messageCenter.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            chat.route(exchange.requestMethod, path, token, body) { code, body -> reply(exchange, code, body) } -> Unit
            badges.route(exchange.requestMethod, path, token) { code, body -> reply(exchange, code, body) } -> Unit
            referral.route(exchange.requestMethod, path, token) { code, body -> reply(exchange, code, body) } -> Unit
            guides.route(exchange.requestMethod, path, token) { code, body -> reply(exchange, code, body) } -> Unit
            pro.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body -> reply(exchange, code, body) } -> Unit
            orderCenter.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            club.route(exchange.requestMethod, exchange.requestHeaders.getFirst("X-Api-Host"), path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            voucherCenter.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            payments.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            charges.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            scheduledRides.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            rides.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            calls.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            account.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            passkeys.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            auth.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            config.route(exchange.requestMethod, path, token, body) { code, body ->
                reply(exchange, code, body)
            } -> Unit
            flights.route(exchange.requestMethod, path, exchange.requestURI.rawQuery, { exchange.requestHeaders.getFirst(it) },
                body) { code, body -> reply(exchange, code, body) } -> Unit
            else -> reply(exchange, 404, error(404, "No endpoint ${exchange.requestMethod} $path"))
        }
    }

    /** The passenger's bans still in force, each with the seconds it has left. */
    private fun banningRecords(token: String): List<JsonObject> {
        val now = clock()
        return bans[token].orEmpty().mapNotNull { ban ->
            val record = ban.record.deepCopy()
            if (!record.has("duration_seconds")) return@mapNotNull record
            val left = record["duration_seconds"].asLong - (now - ban.placedAt) / 1000
            if (left <= 0) null else record.apply { addProperty("duration_seconds", left) }
        }
    }

    /** Sends the browser on to [location]. */
    private fun redirect(exchange: HttpExchange, location: String) {
        exchange.responseHeaders.add("Location", location)
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Stops the server and takes the setting away. */
    fun stop() {
        server.stop(0)
        System.clearProperty(API_ADDRESS)
        System.clearProperty(CLIENT_ID)
        System.clearProperty(CLIENT_SECRET)
    }

    companion object {
        const val API_ADDRESS = "api.address"
        const val CLIENT_ID = "api.client.id"
        const val CLIENT_SECRET = "api.client.secret"

        /** Starts a server on [port] of this machine (0: any free port) and points the app's API at it. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): ApiServer {
            val server = ApiServer(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0))
            server.server.start()
            System.setProperty(API_ADDRESS, server.address)
            System.setProperty(CLIENT_ID, server.clientId)
            System.setProperty(CLIENT_SECRET, server.clientSecret)
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("API server at ${server.address}")
        }
    }
}

/** The app's response envelope: status 200 and the data. */
internal fun success(data: JsonElement) = JsonObject().apply {
    addProperty("status", 200)
    add("data", data)
}

/** The app's error model: the status and a message. */
internal fun error(status: Int, message: String) = JsonObject().apply {
    addProperty("status", status)
    add("data", JsonObject().apply { addProperty("message", message) })
}
