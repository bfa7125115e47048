// Stand-in for the parcel module's server (com.valdetia), part of the replacement API server: it signs in
// the super-app's customers, keeps each customer's favourite addresses and orders, and answers the
// module's requests (ValdetiaApi) from what it is sent and what it holds. What the operator and the
// couriers do on the real server (accepting a customer, placing, accepting and delivering orders,
// releasing a version) is done through its public functions.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class ParcelModuleServer(private val gson: Gson) {

    /** The app's newest version code, the oldest one still supported, and where the newest is got. */
    var latestVersion = 1
    var minimumVersion = 1
    var downloadUrl = "https://example.com/parcel.apk"

    /** The reasons a customer can give with a rating: strengths, then weaknesses. */
    val feedbackReasons: List<JsonObject> = listOf("On time" to false, "Polite courier" to false, "Careful with the parcel" to false,
        "Late" to true, "Impolite courier" to true, "Parcel damaged" to true).mapIndexed { index, (title, weakness) ->
        JsonObject().apply { addProperty("id", index + 1); addProperty("title", title); addProperty("isWeakness", weakness) }
    }

    /** The cities the module serves: name, key and centre. */
    val cities = mutableListOf<JsonObject>()

    fun addCity(name: String, key: String, latitude: Double, longitude: Double, deliveryCategoryKeys: List<String> = emptyList()) {
        cities += JsonObject().apply {
            addProperty("cityName", name); addProperty("cityKey", key)
            add("deliveryCategoryKeys", JsonArray().apply { deliveryCategoryKeys.forEach { add(it) } })
            addProperty("latitude", latitude); addProperty("longitude", longitude)
        }
    }

    /**
     * The delivery categories (bike, van ...) that the config gives, each with the minutes a courier can wait (none,
     * then each minute up to half an hour); a city lists the keys it serves.
     */
    val deliveryCategories = mutableListOf<JsonObject>()

    fun addDeliveryCategory(key: String, name: String, description: String = "") {
        deliveryCategories += JsonObject().apply {
            addProperty("key", key); addProperty("name", name); addProperty("description", description)
            add("waitingTimes", gson.toJsonTree((0..30).map { mapOf("title" to if (it == 0) "No waiting" else "$it min waiting", "value" to it) }))
        }
    }

    /** The places the module's geocoder knows by their address (streets, squares), with where they are. */
    val places = mutableListOf<JsonObject>()

    fun addPlace(address: String, latitude: Double, longitude: Double) {
        places += JsonObject().apply {
            addProperty("address", address)
            add("location", JsonObject().apply { addProperty("latitude", latitude); addProperty("longitude", longitude) })
        }
    }

    /** The address at a point: the nearest place known, if it is near enough. */
    private fun reverseGeocode(at: Pair<Double, Double>): JsonObject? {
        fun pointOf(place: JsonObject) = place["location"].asJsonObject.let { it["latitude"].asDouble to it["longitude"].asDouble }
        return places.minByOrNull { distance(at, pointOf(it)) }?.takeIf { distance(at, pointOf(it)) <= GEOCODE_RADIUS_METRES }
    }

    /** The number support answers on. */
    var supportPhone = "02100000000"

    private val customers = ConcurrentHashMap<String, String>()
    /** The sign-in codes sent, by phone number. */
    private val codes = ConcurrentHashMap<String, String>()
    private val random = java.security.SecureRandom()
    private val walletBalances = ConcurrentHashMap<String, Long>()
    private val walletStatuses = ConcurrentHashMap<String, String>()
    /** Payments waiting at the gateway: whose, the amount charged (none: an activation), the orders it then pays. */
    private val gatewayPayments = ConcurrentHashMap<String, Triple<String, Long?, List<String>>>()
    private var nextPaymentId = 1
    private val transactions = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val names = ConcurrentHashMap<String, String>()
    private var nextTransactionId = 1
    private val favoriteAddresses = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** Each customer's stores, through which merchandise sold with an order is paid. */
    private val stores = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private var nextStoreId = 1
    private val orders = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** The vouchers the operator has given out: the share of the fare each takes off, in percent. */
    private val vouchers = ConcurrentHashMap<String, Int>()
    private var nextAddressId = 1
    private var nextOrderId = 1

    fun stores(customerToken: String): MutableList<JsonObject> = stores.getOrPut(customerToken) { mutableListOf() }

    /** A store as sent, if it has its name, IBAN and owner's national code. */
    private fun storeOf(exchange: HttpExchange): JsonObject? =
        gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)?.takeIf { store ->
            listOf("name", "iban", "nationalCode").all { store[it]?.takeIf { v -> !v.isJsonNull }?.asString?.isNotBlank() == true }
        }

    private fun routeStores(path: String, method: String, token: String, exchange: HttpExchange, reply: (Int, JsonObject) -> Unit) {
        val id = path.removePrefix("/v2/stores").trim('/')
        val index = stores(token).indexOfFirst { it["id"]?.asString == id }
        when {
            id.isEmpty() && method == "POST" -> storeOf(exchange)?.let { store ->
                store.addProperty("id", "store-${nextStoreId++}")
                stores(token) += store
                reply(200, success(store))
            } ?: reply(400, error(400, "A store needs its name, IBAN and national code"))
            index < 0 -> reply(404, error(404, "No store $id"))
            method == "PUT" -> storeOf(exchange)?.let { store ->
                store.addProperty("id", id)
                stores(token)[index] = store
                reply(200, success(store))
            } ?: reply(400, error(400, "A store needs its name, IBAN and national code"))
            else -> reply(404, error(404, "No endpoint $method $path"))
        }
    }

    /** The operator's side: the module signs in the super-app's [superAppToken]; returns the customer's token. */
    fun acceptModuleCustomer(superAppToken: String): String =
        "customer-${customers.size + 1}".also { customers[superAppToken] = it }

    /** The favourite addresses kept for the customer with [customerToken]. */
    fun favoriteAddresses(customerToken: String): MutableList<JsonObject> = favoriteAddresses.getOrPut(customerToken) { mutableListOf() }

    /** Adds a favourite address for the customer, as the module's add request does; returns its id. */
    fun addFavoriteAddress(customerToken: String, address: JsonObject): String {
        val id = "fa${nextAddressId++}"
        favoriteAddresses(customerToken).add(address.deepCopy().apply { addProperty("id", id) })
        return id
    }

    /** The operator's side: [amount] is put in the customer's wallet; returns the new balance. */
    fun creditWallet(customerToken: String, amount: Long): Long = walletBalances.merge(customerToken, amount, Long::plus)!!

    /** The movements of the customer's wallet, oldest first. */
    fun transactions(customerToken: String): MutableList<JsonObject> = transactions.getOrPut(customerToken) { mutableListOf() }

    private fun addTransaction(customerToken: String, amount: Long, type: String, title: String, orderId: String?) {
        transactions(customerToken).add(JsonObject().apply {
            addProperty("id", "t${nextTransactionId++}")
            addProperty("amount", amount)
            addProperty("type", type)
            addProperty("title", title)
            stamp(this)
            orderId?.let { addProperty("orderId", it) }
        })
    }

    /** The operator's side: the customer's wallet is ACTIVE, INACTIVE (to be activated at the gateway) or TEMPORARY_UNAVAILABLE. */
    fun setWalletStatus(customerToken: String, status: String) {
        walletStatuses[customerToken] = status
    }

    private fun walletStatus(customerToken: String) = walletStatuses[customerToken] ?: "ACTIVE"

    private fun wallets(customerToken: String) = JsonArray().apply {
        add(JsonObject().apply {
            addProperty("type", WALLET)
            addProperty("name", "Box credit")
            addProperty("balance", walletBalances[customerToken] ?: 0L)
            addProperty("status", walletStatus(customerToken))
        })
    }

    /** A payment the customer makes at the gateway page that [url] answers on. */
    private fun gatewayUrl(exchange: HttpExchange, customerToken: String, amount: Long?, orderIds: List<String> = emptyList()): JsonObject {
        val id = "p${nextPaymentId++}"
        gatewayPayments[id] = Triple(customerToken, amount, orderIds)
        return JsonObject().apply { addProperty("url", "http://${exchange.requestHeaders.getFirst("Host")}/v2/gateway/$id") }
    }

    /** The operator's side: the voucher [code] takes [percentOff] percent off an order's fare. */
    fun addVoucher(code: String, percentOff: Int) {
        vouchers[code] = percentOff
    }

    /** The voucher that [request] names, when it names one; "" for none, null for one that isn't given out. */
    private fun voucherOf(request: JsonObject?): String? =
        request?.get("voucher")?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty().takeIf { it.isEmpty() || vouchers.containsKey(it) }

    /** The customer's orders, newest last. */
    fun orders(customerToken: String): MutableList<JsonObject> = orders.getOrPut(customerToken) { mutableListOf() }

    /** An order the customer has placed (its terminals, fare, ...); it waits for a courier. Returns its id. */
    fun placeOrder(customerToken: String, order: JsonObject): String {
        val id = "o${nextOrderId++}"
        orders(customerToken).add(order.deepCopy().apply {
            addProperty("id", id)
            addProperty("owner", true)
            stamp(this)
            setStatus(this, "PENDING")
        })
        return id
    }

    /** A courier's side: the order [id] is accepted by [driverName], or delivered, as [status] says. */
    fun setOrderStatus(id: String, status: String, driverName: String? = null) {
        val (customer, customerOrders) = orders.entries.first { (_, list) -> list.any { it["id"].asString == id } }
        val order = customerOrders.first { it["id"].asString == id }
        setStatus(order, status)
        if (status == "DELIVERED" && order["paymentType"]?.takeIf { !it.isJsonNull }?.asString == "CREDIT") {
            val fare = order["deliveryFare"]?.takeIf { !it.isJsonNull }?.asLong ?: 0L
            creditWallet(customer, -fare)
            addTransaction(customer, fare, "DEBIT", "Order $id", id)
        }
        driverName?.let { order.addProperty("driverName", it); order.addProperty("hasDriver", true) }
    }

    private fun setStatus(order: JsonObject, status: String) {
        order.addProperty("status", status)
        order.addProperty("ongoing", status == "PENDING" || status == "ACCEPTED")
        order.addProperty("canCancel", status == "PENDING" || status == "ACCEPTED")
        describe(order)
    }

    /** What the order's pages say of it: where it stands, and how its fare is paid and by whom. */
    private fun describe(order: JsonObject) {
        order.addProperty("statusText", STATUS_TEXTS[order["status"].asString])
        order.addProperty("paymentSummary", when {
            order["paymentType"]?.takeIf { !it.isJsonNull }?.asString == "CREDIT" -> "Paid from Box credit"
            order["paymentParty"]?.takeIf { !it.isJsonNull }?.asInt == 2 -> "Cash, the receiver pays"
            else -> "Cash, the sender pays"
        })
    }

    /** When [item] is made, as the module's dates come: in its pattern, and as the day and time of the Persian calendar. */
    private fun stamp(item: JsonObject) {
        val now = java.util.Date()
        item.addProperty("createdAt", java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US).format(now))
        item.addProperty("createdAtJalali", com.ibm.icu.text.SimpleDateFormat("yyyy/MM/dd HH:mm", com.ibm.icu.util.ULocale("en_US@calendar=persian")).format(now))
    }

    /**
     * The customer's ongoing orders [orderIds] are paid from the wallet; null when the wallet is not active or
     * doesn't hold their fares, or one isn't an ongoing order of theirs.
     */
    private fun payFromWallet(customerToken: String, orderIds: List<String>): List<JsonObject>? {
        val paid = orderIds.map { id -> orders(customerToken).firstOrNull { it["id"].asString == id && it["ongoing"].asBoolean } ?: return null }
        val total = paid.sumOf { it["deliveryFare"]?.takeIf { fare -> !fare.isJsonNull }?.asLong ?: 0L }
        if (walletStatus(customerToken) != "ACTIVE" || (walletBalances[customerToken] ?: 0L) < total) return null
        paid.forEach { it.addProperty("paymentType", "CREDIT"); it.addProperty("walletType", WALLET); describe(it) }
        return paid
    }

    /**
     * The fare of the order that [request] describes: a base fare, the distance between its terminals in turn (and
     * back to the origin with a return) by the kilometre, and the minutes the courier waits; null when it hasn't two
     * terminals with their coordinates.
     */
    fun price(request: JsonObject?): Long? {
        val points = request?.get("terminals")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?.mapNotNull { t -> t["latitude"]?.takeIf { !it.isJsonNull }?.asDouble?.let { lat -> t["longitude"]?.takeIf { !it.isJsonNull }?.asDouble?.let { lat to it } } }
            .orEmpty()
        if (points.size < 2) return null
        val route = if (request!!["hasReturn"]?.asBoolean == true) points + points.first() else points
        val metres = route.zipWithNext { a, b -> distance(a, b) }.sum()
        val waiting = request["waitingTime"]?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val fare = BASE_FARE + (metres / 1000 * FARE_PER_KM).toLong() + waiting * FARE_PER_WAITING_MINUTE
        val percentOff = voucherOf(request)?.let { vouchers[it] } ?: 0
        // rounded to the hundred
        return fare * (100 - percentOff) / 100 / 100 * 100
    }

    private fun distance(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(a.first)) * Math.cos(Math.toRadians(b.first)) * Math.sin(dLng / 2).let { it * it }
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h))
    }

    /** The customer's config: who they are, their addresses, and the ongoing orders in brief. */
    private fun config(customerToken: String) = JsonObject().apply {
        addProperty("customerId", customerToken)
        add("profile", JsonObject().apply {
            addProperty("id", customerToken); addProperty("name", names[customerToken])
            addProperty("phoneNumber", customers.entries.firstOrNull { it.value == customerToken && it.key.startsWith("phone:") }?.key?.removePrefix("phone:"))
        })
        add("favoriteAddresses", gson.toJsonTree(favoriteAddresses(customerToken)))
        add("ongoingOrderEssence", JsonArray().apply { orders(customerToken).filter { it["ongoing"].asBoolean }.forEach { add(it["id"]) } })
        add("deliveryCategories", gson.toJsonTree(deliveryCategories))
        add("ipg", JsonArray())
        add("wallets", wallets(customerToken))
        add("credit", JsonObject().apply { addProperty("balance", walletBalances[customerToken] ?: 0L) })
        add("support", JsonObject().apply { addProperty("phone", supportPhone) })
    }

    /**
     * Sign-in with a phone number: a code is sent to it (here, told in the answer's message) when the server
     * knows the number, or when a name comes with it to sign up; the code then signs the customer in or up.
     */
    private fun signIn(path: String, request: JsonObject?, reply: (Int, JsonObject) -> Unit) {
        fun field(name: String) = request?.get(name)?.takeIf { !it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }
        val phone = field("phoneNumber") ?: return reply(400, error(400, "A phone number is needed"))
        val customer = customers["phone:$phone"]
        when (path) {
            "/v2/login/otp" -> {
                if (customer == null && field("name") == null) return reply(404, error(404, "No customer with this number"))
                val code = (10000 + random.nextInt(90000)).toString()
                codes[phone] = code
                reply(200, success(JsonObject().apply { addProperty("message", "Your code is $code") }))
            }
            else -> {
                if (field("code") == null || codes[phone] != field("code")) return reply(400, error(400, "The code is wrong"))
                val signedIn = if (path == "/v2/register") {
                    val name = field("name") ?: return reply(400, error(400, "A name is needed"))
                    (customer ?: "customer-${customers.size + 1}".also { customers["phone:$phone"] = it }).also { names[it] = name }
                } else customer ?: return reply(404, error(404, "No customer with this number"))
                codes.remove(phone)
                reply(200, success(JsonObject().apply { addProperty("token", signedIn); add("config", config(signedIn)) }))
            }
        }
    }

    /** Answers the module's requests among [path]'s; false for a path that isn't one. */
    fun route(exchange: HttpExchange, path: String, token: String?, reply: (Int, JsonObject) -> Unit): Boolean {
        val method = exchange.requestMethod
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (path == "/v2/version" && method == "GET") {
            val version = query["version"]?.toIntOrNull()
            if (version == null) reply(400, error(400, "No version"))
            else reply(200, JsonObject().apply {
                add("data", JsonObject().apply {
                    addProperty("nextAppUrl", downloadUrl)
                    addProperty("nextAppVersion", latestVersion)
                    addProperty("isAppVersionSupported", version >= minimumVersion)
                    if (version < latestVersion) addProperty("message", "Version $latestVersion is out")
                })
            })
            return true
        }
        if (path == "/v2/login/token" && method == "POST") {
            val superAppToken = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)?.get("token")?.asString
            val customer = superAppToken?.let { customers[it] }
            if (customer == null) reply(401, error(401, "Unauthorized"))
            else reply(200, success(JsonObject().apply { addProperty("token", customer); add("config", config(customer)) }))
            return true
        }
        if (path.startsWith("/v2/login") || path == "/v2/register") {
            if (method != "POST" || path !in listOf("/v2/login/otp", "/v2/login", "/v2/register")) return false
            signIn(path, gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java), reply)
            return true
        }
        if (path == "/v2/delivery-categories" && method == "GET") {
            // the cities served, the nearest to where the customer is first
            val at = query["lat"]?.toDoubleOrNull()?.let { lat -> query["lng"]?.toDoubleOrNull()?.let { lat to it } }
            val listed = if (at == null) cities else cities.sortedBy { distance(at, it["latitude"].asDouble to it["longitude"].asDouble) }
            reply(200, success(JsonObject().apply { add("cities", gson.toJsonTree(listed)) }))
            return true
        }
        if (path == "/v2/geocode/reverse" && method == "GET") {
            val at = query["lat"]?.toDoubleOrNull()?.let { lat -> query["lng"]?.toDoubleOrNull()?.let { lat to it } }
            val place = at?.let { reverseGeocode(it) }
            when {
                at == null -> reply(400, error(400, "A point is needed"))
                place == null -> reply(404, error(404, "No address known here"))
                else -> reply(200, success(place))
            }
            return true
        }
        if (path == "/v2/feedback-reasons" && method == "GET") {
            reply(200, success(gson.toJsonTree(feedbackReasons)))
            return true
        }
        if (path.startsWith("/v2/gateway/") && method == "GET") {
            // the customer has paid at the gateway: the wallet is charged, or activated
            val (customer, amount, orderIds) = gatewayPayments.remove(path.removePrefix("/v2/gateway/"))
                ?: return true.also { reply(404, error(404, "No payment at $path")) }
            if (amount != null) {
                creditWallet(customer, amount)
                addTransaction(customer, amount, "CREDIT", "Charge", null)
                payFromWallet(customer, orderIds)
            } else setWalletStatus(customer, "ACTIVE")
            reply(200, success(JsonObject().apply { addProperty("paid", true) }))
            return true
        }
        if (!path.startsWith("/v2/favorite-addresses") && path != "/v2/config" && !path.startsWith("/v2/wallets") &&
            !path.startsWith("/v2/orders") && path != "/v2/transactions" && path != "/v2/profile" && path != "/v2/pricing" &&
            !path.startsWith("/v2/stores")) return false
        if (token == null || token !in customers.values) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        when {
            path == "/v2/config" && method == "GET" -> reply(200, success(config(token)))
            path == "/v2/wallets" && method == "GET" -> reply(200, success(wallets(token)))
            path == "/v2/profile" && method == "PUT" -> {
                val name = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)?.get("name")
                    ?.takeIf { !it.isJsonNull }?.asString?.trim()
                if (name.isNullOrEmpty()) reply(400, error(400, "A name is needed"))
                else {
                    names[token] = name
                    reply(200, success(config(token)["profile"]))
                }
            }
            path == "/v2/transactions" && method == "GET" -> {
                // a page of ten, newest first
                val page = query["page"]?.toIntOrNull() ?: 1
                reply(200, success(gson.toJsonTree(transactions(token).reversed().drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE))))
            }
            path == "/v2/wallets/charge" && method == "POST" -> {
                val charge = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
                val amount = charge?.get("amount")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
                val orderIds = charge?.get("orderIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
                when {
                    charge?.get("walletType")?.takeIf { !it.isJsonNull }?.asString != WALLET -> reply(400, error(400, "No such wallet"))
                    walletStatus(token) != "ACTIVE" -> reply(400, error(400, "The wallet is not active"))
                    amount < MINIMUM_CHARGE -> reply(400, error(400, "The least charge is $MINIMUM_CHARGE"))
                    else -> reply(200, success(gatewayUrl(exchange, token, amount, orderIds)))
                }
            }
            path == "/v2/wallets/$WALLET/enable" && method == "POST" ->
                if (walletStatus(token) == "INACTIVE") reply(200, success(gatewayUrl(exchange, token, null)))
                else reply(400, error(400, "The wallet needs no activation"))
            path == "/v2/pricing" && method == "POST" -> {
                val request = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
                val fare = price(request)
                if (voucherOf(request) == null) reply(400, error(400, "The voucher is not valid"))
                else if (fare == null) reply(400, error(400, "An order needs an origin and a destination"))
                else reply(200, success(JsonObject().apply { addProperty("finalCustomerFare", fare) }))
            }
            path.startsWith("/v2/orders") -> routeOrders(path, method, query, token, exchange, reply)
            path.startsWith("/v2/stores") -> routeStores(path, method, token, exchange, reply)
            else -> routeFavoriteAddresses(path, method, token, exchange, reply)
        }
        return true
    }

    private fun routeOrders(path: String, method: String, query: Map<String, String>, token: String, exchange: HttpExchange, reply: (Int, JsonObject) -> Unit) {
        val customerOrders = orders(token)
        if (path == "/v2/orders/ongoing" && method == "GET")
            return reply(200, success(gson.toJsonTree(customerOrders.filter { it["ongoing"].asBoolean }.reversed())))
        if (path == "/v2/orders/payment" && method == "PUT") {
            // ongoing orders paid together from the wallet
            val request = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
            val ids = request?.get("orderIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            return when {
                request?.get("paymentType")?.takeIf { !it.isJsonNull }?.asString != "CREDIT" ||
                    request.get("walletType")?.takeIf { !it.isJsonNull }?.asString != WALLET -> reply(400, error(400, "Orders are paid together from the wallet"))
                ids.isEmpty() -> reply(400, error(400, "No orders"))
                else -> payFromWallet(token, ids)?.let { reply(200, success(JsonObject().apply { addProperty("message", "${it.size} orders are paid from your credit") })) }
                    ?: reply(400, error(400, "Not enough credit for these orders"))
            }
        }
        if (path == "/v2/orders" && method == "POST") {
            // a new order: priced from its terminals, it waits for a courier
            val request = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
            val fare = price(request) ?: return reply(400, error(400, "An order needs an origin and a destination"))
            if (voucherOf(request) == null) return reply(400, error(400, "The voucher is not valid"))
            request!!
            val order = JsonObject().apply {
                listOf("terminals", "waitingTime", "hasReturn", "walletType").forEach { key -> request[key]?.let { add(key, it) } }
                // the voucher, under the name the module reads an order's by
                request["voucher"]?.let { add("voucherCode", it) }
                addProperty("paymentParty", if (request["payByReceiver"]?.takeIf { it.isJsonPrimitive }?.asBoolean == true) 2 else 1)
                addProperty("deliveryCategory", request["deliveryCategoryKey"]?.takeIf { !it.isJsonNull }?.asString)
                addProperty("paymentType", request["paymentType"]?.takeIf { !it.isJsonNull }?.asString ?: "CASH")
                addProperty("deliveryFare", fare)
            }
            val id = placeOrder(token, order)
            return reply(200, success(customerOrders.first { it["id"].asString == id }))
        }
        if (path == "/v2/orders" && method == "GET") {
            // a page of the orders of one status (ongoing: PENDING or ACCEPTED), newest first
            val statuses = query["status"]?.let { if (it == "PENDING" || it == "ACCEPTED") listOf("PENDING", "ACCEPTED") else listOf(it) }
            val page = query["page"]?.toIntOrNull() ?: 1
            val matching = customerOrders.filter { statuses == null || it["status"].asString in statuses }.reversed()
            return reply(200, success(gson.toJsonTree(matching.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE))))
        }
        val match = Regex("/v2/orders/([^/]+)(/rate|/cancel|/payment)?").matchEntire(path)
        val order = match?.let { m -> customerOrders.firstOrNull { it["id"].asString == m.groupValues[1] } }
            ?: return reply(404, error(404, "No order at $path"))
        val status = order["status"].asString
        when (match.groupValues[2]) {
            "" -> when (method) {
                "GET" -> reply(200, success(order))
                "PUT" -> {
                    // the options of an order going on: waiting time, return, who pays, its voucher, its terminals
                    val options = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java) ?: JsonObject()
                    val terminals = options["terminals"]?.takeIf { it.isJsonArray }?.asJsonArray
                    when {
                        !order["ongoing"].asBoolean -> reply(400, error(400, "The order is no longer going on"))
                        terminals != null && terminals.size() < 2 -> reply(400, error(400, "An order needs an origin and a destination"))
                        else -> {
                            options["waitingTime"]?.takeIf { it.isJsonPrimitive }?.let { order.add("waitingTime", it) }
                            options["hasReturn"]?.takeIf { it.isJsonPrimitive }?.let { order.add("hasReturn", it) }
                            options["payByReceiver"]?.takeIf { it.isJsonPrimitive }?.let { order.addProperty("paymentParty", if (it.asBoolean) 2 else 1) }
                            options["voucher"]?.let { order.add("voucherCode", it) }
                            terminals?.let { order.add("terminals", it) }
                            // priced again from its options as they now stand, as a new order is
                            price(order.deepCopy().apply { order["voucherCode"]?.let { add("voucher", it) } })?.let { order.addProperty("deliveryFare", it) }
                            describe(order)
                            reply(200, success(order))
                        }
                    }
                }
                else -> reply(404, error(404, "No endpoint $method $path"))
            }
            "/cancel" -> when {
                method != "POST" -> reply(404, error(404, "No endpoint $method $path"))
                !order["canCancel"].asBoolean -> reply(400, error(400, "The order can no longer be cancelled"))
                else -> {
                    setStatus(order, "CANCELLED")
                    order.addProperty("cancelledBy", "CUSTOMER")
                    reply(200, success(order))
                }
            }
            "/payment" -> {
                val payment = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
                val type = payment?.get("paymentType")?.takeIf { !it.isJsonNull }?.asString
                val fare = order["deliveryFare"]?.takeIf { !it.isJsonNull }?.asLong ?: 0L
                when {
                    method != "PUT" -> reply(404, error(404, "No endpoint $method $path"))
                    // the payment is settled with the courier who has the order
                    status != "ACCEPTED" -> reply(400, error(400, "The payment can be changed once a courier has the order"))
                    type != "CASH" && type != "CREDIT" -> reply(400, error(400, "Unknown payment type $type"))
                    type == "CREDIT" && payment["walletType"]?.takeIf { !it.isJsonNull }?.asString != WALLET -> reply(400, error(400, "No such wallet"))
                    type == "CREDIT" && walletStatus(token) != "ACTIVE" -> reply(400, error(400, "The wallet is not active"))
                    type == "CREDIT" && (walletBalances[token] ?: 0L) < fare -> reply(400, error(400, "Not enough credit"))
                    else -> {
                        order.addProperty("paymentType", type)
                        if (type == "CREDIT") order.addProperty("walletType", WALLET) else order.remove("walletType")
                        order.addProperty("paymentParty", if (payment["payByReceiver"]?.asBoolean == true) 2 else 1)
                        describe(order)
                        reply(200, success(order))
                    }
                }
            }
            else -> {
                val rate = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
                val stars = rate?.get("rate")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
                val reasons = rate?.get("feedbacks")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
                // reasons are from the list, on the side the stars are on: strengths above 3, weaknesses up to 3
                val known = feedbackReasons.filter { it["isWeakness"].asBoolean == stars <= 3 }.map { it["id"].asInt }
                when {
                    method != "POST" -> reply(404, error(404, "No endpoint $method $path"))
                    status != "DELIVERED" -> reply(400, error(400, "Only a delivered order can be rated"))
                    order.has("orderRating") && !order["orderRating"].isJsonNull -> reply(400, error(400, "The order is rated already"))
                    stars !in 1..5 -> reply(400, error(400, "A rate is from 1 to 5"))
                    !known.containsAll(reasons) -> reply(400, error(400, "Unknown reasons $reasons"))
                    else -> {
                        order.addProperty("orderRating", stars)
                        rate["comment"]?.takeIf { !it.isJsonNull }?.let { order.addProperty("commentDescription", it.asString) }
                        reply(200, success(order))
                    }
                }
            }
        }
    }

    private fun routeFavoriteAddresses(path: String, method: String, token: String, exchange: HttpExchange, reply: (Int, JsonObject) -> Unit) {
        val addresses = favoriteAddresses(token)
        val id = path.removePrefix("/v2/favorite-addresses").trim('/')
        val index = addresses.indexOfFirst { it["id"]?.asString == id }
        when {
            id.isEmpty() && method == "GET" -> reply(200, success(gson.toJsonTree(addresses)))
            id.isEmpty() && method == "POST" -> {
                val address = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
                val newId = addFavoriteAddress(token, address)
                reply(200, success(addresses.first { it["id"].asString == newId }))
            }
            index < 0 -> reply(404, error(404, "No favourite address $id"))
            method == "PUT" -> {
                val address = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java).apply { addProperty("id", id) }
                addresses[index] = address
                reply(200, success(address))
            }
            method == "DELETE" -> {
                addresses.removeAt(index)
                reply(200, success(JsonObject()))
            }
            else -> reply(404, error(404, "No endpoint $method $path"))
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
        const val GEOCODE_RADIUS_METRES = 500.0
        const val WALLET = "TALLANO_BOX"
        const val MINIMUM_CHARGE = 10_000L
        const val BASE_FARE = 20_000L
        const val FARE_PER_KM = 5_000L
        const val FARE_PER_WAITING_MINUTE = 1_000L
        val STATUS_TEXTS = mapOf("PENDING" to "Looking for a courier", "ACCEPTED" to "The courier is on the way",
            "DELIVERED" to "Delivered", "CANCELLED" to "Cancelled")
    }
}
