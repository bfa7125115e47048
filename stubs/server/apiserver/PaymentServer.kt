// Stand-in for the payment side of the app's API server: the passengers' wallets and debts, as the
// operator holds them. The balance (POST /v2/passenger/balance, with the place in the app that asks)
// is the passenger's wallet: its credit, the AP wallet's credit and registration, the default wallet;
// a top-up place also gets the top-up limit, what the wallet can still take under the operator's cap.
// The debt (GET /v2/passenger/totaldebt) is what the passenger owes, with a warning while anything is
// owed, and banned once it passes the operator's limit; the ride's prices carry it with the operator's notice. A top-up (POST .../finance/online-payment from
// the bank, .../finance/online-ap-wallet-payment from a registered AP wallet's credit) answers with its
// payment page (GET /payment/{id}), where the passenger pays it: then the wallet is credited. A Tallano
// card's code (PUT .../finance/voucher) adds the credit the operator issued it with, once; another code
// is refused with 1003. The debts (GET /v2/passenger/debts) are the unpaid rides behind the debt, each
// with its amount, and their sum. An AP wallet's registration (POST .../finance/ap-wallet/auth, with the
// passenger's mobile) answers with the AP wallet's page (GET /ap-wallet/{id}), where the passenger
// agrees: then the wallet is registered. The debt's payment methods (GET /v2/passenger/debts/payments)
// are the wallet and the AP wallet, each with what it holds against the debt; paying from one
// (POST /v2/passenger/debts/pay, its wallet type) takes the debt from it and clears the unpaid rides,
// or is refused with 1415 when it holds too little, 1405 for an AP wallet not registered.
// A ride's receipt (GET /v2/passenger/ride/{id}/receipt, the passenger's held ride) is its fare, the payment
// types (cash, the wallet, the AP wallet once the passenger has one, the direct debit when the operator offers one)
// with the wallets' credit and the debt.
// The ride paid in the ride (POST .../finance/gallaro/payment, its type, and the debt with it if asked): cash
// marks it to be paid in cash; the wallet pays it when it holds enough, else answers the bank's page for what it
// lacks, where the wallet is charged and the ride paid from it; the AP wallet pays it when registered and enough.
// A finished ride's tip: its status (GET /v2/passenger/ride/{id}/tip/status, from the ride as the history keeps it),
// the ways to pay it with its bounds from the ride's fare and suggestions between them (GET /v2/passenger/ride/{id}/tip: the wallet,
// the AP wallet once registered) and its payment (POST v2/passenger/ride/tip/pay): from the wallet when it holds the
// tip, else its bank page for what it lacks (the tip paid once the wallet is charged); from the AP wallet when it
// holds the tip, else 1415; a tip outside the bounds 1436; a ride not finished, or already tipped, 400.
// A pro order (the operator's, by id, with its price): the wallets it can be paid from (GET /v2/passenger/pro/payment:
// the wallet, the AP wallet, unauthorized until registered) and its payment (POST v2/passenger/pro/pay, the order and
// the wallet): from the wallet when it holds the price, answering the pro payment's result link, else its bank page for
// what it lacks (the order paid once the wallet is charged); from the AP wallet when it holds the price, else 1415;
// an unknown or paid order 400.
package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

class PaymentServer(private val address: () -> String, private val rides: RideServer? = null, private val config: ConfigServer? = null) {

    private class Wallet(var credit: Long, var apCredit: Long?, var defaultWallet: Int, var apRegistration: Int)

    private class Cap(val maximum: Long, val message: String)

    private val wallets = ConcurrentHashMap<String, Wallet>()
    private val caps = ConcurrentHashMap<String, Cap>()
    private val debts = ConcurrentHashMap<String, Long>()

    /** A top-up waiting on its payment page: whose, how much, and whether from the AP wallet. */
    private class TopUp(val token: String, val amount: Long, val fromApWallet: Boolean, val rideDue: Long? = null, val tip: Pair<JsonObject, Long>? = null, val proOrder: String? = null)

    private val topUps = ConcurrentHashMap<String, TopUp>()
    private val cards = ConcurrentHashMap<String, Long>()
    private val topUpIds = java.util.concurrent.atomic.AtomicInteger()

    /** AP wallet registrations waiting on the AP wallet's page, by id: whose. */
    private val registrations = ConcurrentHashMap<String, String>()

    /** Pro orders by passenger and id: their price; and those paid. */
    private val proOrders = ConcurrentHashMap<String, Long>()
    private val paidProOrders = ConcurrentHashMap.newKeySet<String>()

    /** The operator's side: [passengerToken] ordered pro [orderId] at [price]. */
    fun addProOrder(passengerToken: String, orderId: String, price: Long) {
        proOrders["$passengerToken/$orderId"] = price
    }

    fun isProOrderPaid(passengerToken: String, orderId: String) = "$passengerToken/$orderId" in paidProOrders

    /** The operator issues a Tallano card: its [code] adds [amount] to the wallet that redeems it. */
    fun issueCard(code: String, amount: Long) {
        cards[code] = amount
    }

    fun creditOf(passengerToken: String): Long = wallets[passengerToken]?.credit ?: 0L

    /** [passengerToken]'s AP wallet credit, or null while it is not registered. */
    fun apWallet(passengerToken: String): Long? = wallets[passengerToken]?.takeIf { it.apRegistration == 1 }?.let { it.apCredit ?: 0L }

    /** Takes [amount] from [passengerToken]'s registered AP wallet, if its credit covers it. */
    fun withdrawAp(passengerToken: String, amount: Long): Boolean {
        val wallet = wallets[passengerToken]?.takeIf { it.apRegistration == 1 } ?: return false
        synchronized(wallet) {
            if ((wallet.apCredit ?: 0) < amount) return false
            wallet.apCredit = (wallet.apCredit ?: 0) - amount
        }
        return true
    }

    /** The AP wallet's page where [passengerToken] registers it. */
    fun apRegistrationPage(passengerToken: String): String {
        val id = topUpIds.incrementAndGet().toString()
        registrations[id] = passengerToken
        return "${address()}ap-wallet/$id"
    }

    private fun startTopUp(token: String, amount: Long, fromApWallet: Boolean, rideDue: Long? = null, tip: Pair<JsonObject, Long>? = null, proOrder: String? = null) = JsonObject().apply {
        val id = topUpIds.incrementAndGet().toString()
        topUps[id] = TopUp(token, amount, fromApWallet, rideDue, tip, proOrder)
        addProperty("redirect_url", "${address()}payment/$id")
    }

    init {
        rides?.debtDetails = ::priceDebtDetails
    }

    /** The operator's notice of a debt that the ride's prices carry: its title, description and link to more. */
    @Volatile var debtNotice = Triple("", "", "")

    /** [token]'s debt as the ride's prices carry it: the notice, a ban past the limit (else a warning) and the total; null while nothing is owed. */
    private fun priceDebtDetails(token: String): JsonObject? {
        val total = debts[token]?.takeIf { it > 0 } ?: return null
        return JsonObject().apply {
            addProperty("title", debtNotice.first)
            addProperty("description", debtNotice.second)
            addProperty("more_information_link", debtNotice.third)
            addProperty("error_type", if (total > debtLimit) 1 else 0)
            addProperty("total_debt", total)
        }
    }

    /** The debt past which a passenger is banned. */
    @Volatile
    var debtLimit: Long = Long.MAX_VALUE

    /** The operator's side: [passengerToken]'s wallet (an AP wallet's credit only once it is registered). */
    fun setWallet(passengerToken: String, credit: Long, apCredit: Long? = null, defaultWallet: Int = 1, apRegistration: Int = 0) {
        wallets[passengerToken] = Wallet(credit, apCredit, defaultWallet, apRegistration)
    }

    /** The operator caps [passengerToken]'s wallet at [maximum]: a top-up may bring it no higher. */
    fun capWallet(passengerToken: String, maximum: Long, message: String) {
        caps[passengerToken] = Cap(maximum, message)
    }

    fun setDebt(passengerToken: String, amount: Long) {
        debts[passengerToken] = amount
    }

    private class UnpaidRide(val rideId: String, val title: String, val description: String, val amount: Long)

    private val unpaidRides = ConcurrentHashMap<String, MutableList<UnpaidRide>>()

    /** [passengerToken] left ride [rideId] unpaid: its [amount] is added to the debt. */
    fun addUnpaidRide(passengerToken: String, rideId: String, title: String, description: String, amount: Long) {
        unpaidRides.getOrPut(passengerToken) { mutableListOf() }.add(UnpaidRide(rideId, title, description, amount))
        debts.merge(passengerToken, amount, Long::plus)
    }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        when {
            path == "/v2/passenger/balance" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val place = runCatching { JsonParser.parseString(body()).asJsonObject["place"].asString }.getOrNull()
                if (place !in PLACES) return reply(400, error(400, "Unknown place $place")).let { true }
                val wallet = wallets[token] ?: Wallet(0, null, 1, 0)
                reply(200, success(JsonObject().apply {
                    addProperty("credit", wallet.credit)
                    wallet.apCredit?.takeIf { wallet.apRegistration == 1 }?.let { addProperty("ap_credit", it) }
                    addProperty("default_wallet", wallet.defaultWallet)
                    addProperty("ap_wallet_registration_status", wallet.apRegistration)
                    val cap = caps[token]
                    if (place!!.endsWith("_topup") && cap != null) {
                        addProperty("max_topup_forced", true)
                        addProperty("max_topup_amount", maxOf(0L, cap.maximum - wallet.credit))
                        addProperty("topup_limitation_message", cap.message)
                    }
                }))
            }
            path == "/v2/passenger/totaldebt" && method == "GET" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val total = debts[token] ?: 0L
                reply(200, success(JsonObject().apply {
                    addProperty("total", total)
                    addProperty("warning", total > 0)
                    addProperty("banned", total > debtLimit)
                }))
            }
            path == "/v2/passenger/debts" && method == "GET" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val rides = unpaidRides[token].orEmpty()
                reply(200, success(JsonObject().apply {
                    addProperty("total_debt", rides.sumOf { it.amount })
                    add("debts", com.google.gson.JsonArray().apply {
                        rides.forEach { ride ->
                            add(JsonObject().apply {
                                addProperty("title", ride.title)
                                addProperty("description", ride.description)
                                addProperty("amount", ride.amount)
                                addProperty("hri", ride.rideId)
                                addProperty("icon_path_png", "")
                            })
                        }
                    })
                }))
            }
            path == "/v2/passenger/debts/payments" && method == "GET" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val total = debts[token] ?: 0L
                val wallet = wallets[token] ?: Wallet(0, null, 1, 0)
                reply(200, success(JsonObject().apply {
                    add("wallets", com.google.gson.JsonArray().apply {
                        add(debtPaymentMethod(0, "Wallet", wallet.credit, total, registered = true))
                        add(debtPaymentMethod(1, "AP wallet", wallet.apCredit ?: 0L, total, registered = wallet.apRegistration == 1))
                    })
                }))
            }
            path == "/v2/passenger/debts/pay" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val walletType = runCatching { JsonParser.parseString(body()).asJsonObject["wallet_type"].asInt }.getOrNull()
                val wallet = wallets.getOrPut(token) { Wallet(0, null, 1, 0) }
                synchronized(wallet) {
                    val total = debts[token] ?: 0L
                    when {
                        walletType == 1 && wallet.apRegistration != 1 -> return reply(400, error(1405, "AP wallet not registered")).let { true }
                        walletType == 0 && wallet.credit >= total -> wallet.credit -= total
                        walletType == 1 && withdrawAp(token, total) -> Unit
                        walletType == 0 || walletType == 1 -> return reply(400, error(1415, "Not enough balance")).let { true }
                        else -> return reply(400, error(1500, "Unknown wallet $walletType")).let { true }
                    }
                    debts.remove(token)
                    unpaidRides.remove(token)
                }
                reply(200, success(JsonObject().apply {
                    addProperty("paid", true)
                    addProperty("code", 200)
                    addProperty("message", "")
                }))
            }
            path == "/v2/passenger/finance/ap-wallet/auth" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val mobile = runCatching { JsonParser.parseString(body()).asJsonObject["mobile"].asString }.getOrNull()
                if (mobile.isNullOrEmpty()) return reply(400, error(400, "No mobile")).let { true }
                reply(200, success(JsonObject().apply { addProperty("redirect_url", apRegistrationPage(token)) }))
            }
            path.startsWith("/ap-wallet/") && method == "GET" -> {
                val passenger = registrations.remove(path.removePrefix("/ap-wallet/")) ?: return reply(404, error(404, "No such registration")).let { true }
                val wallet = wallets.getOrPut(passenger) { Wallet(0, null, 1, 0) }
                synchronized(wallet) {
                    wallet.apRegistration = 1
                    if (wallet.apCredit == null) wallet.apCredit = 0
                }
                reply(200, success(JsonObject().apply { addProperty("registered", true) }))
            }
            path == "/v2/passenger/finance/online-payment" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val amount = runCatching { JsonParser.parseString(body()).asJsonObject["amount"].asDouble.toLong() }.getOrNull()
                if (amount == null || amount <= 0) return reply(400, error(400, "Invalid amount")).let { true }
                reply(200, success(startTopUp(token, amount, false)))
            }
            path == "/v2/passenger/finance/online-ap-wallet-payment" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val amount = runCatching { JsonParser.parseString(body()).asJsonObject["amount"].asLong }.getOrNull()
                val wallet = wallets[token]
                if (wallet == null || wallet.apRegistration != 1) return reply(400, error(400, "No AP wallet")).let { true }
                if (amount == null || amount <= 0 || amount > (wallet.apCredit ?: 0)) return reply(400, error(400, "Invalid amount")).let { true }
                reply(200, success(startTopUp(token, amount, true)))
            }
            path.startsWith("/payment/") && method == "GET" -> {
                val topUp = topUps.remove(path.removePrefix("/payment/")) ?: return reply(404, error(404, "No such payment")).let { true }
                val wallet = wallets.getOrPut(topUp.token) { Wallet(0, null, 1, 0) }
                synchronized(wallet) {
                    if (topUp.fromApWallet) wallet.apCredit = (wallet.apCredit ?: 0) - topUp.amount
                    wallet.credit += topUp.amount
                    // a ride's payment charged through the bank: the ride is paid from the wallet now
                    topUp.rideDue?.let { due -> payRide(topUp.token, wallet, due, due > (rides?.fare(topUp.token) ?: 0L)) }
                    topUp.tip?.let { (ride, tip) -> payTip(wallet, ride, tip) }
                    topUp.proOrder?.let { order -> payProOrder(wallet, order) }
                }
                reply(200, success(JsonObject().apply { addProperty("paid", topUp.amount) }))
            }
            Regex("/v2/passenger/ride/([^/]+)/receipt").matches(path) && method == "GET" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val rideId = Regex("/v2/passenger/ride/([^/]+)/receipt").matchEntire(path)!!.groupValues[1]
                val fare = rides?.rides?.get(token)?.takeIf { it.id == rideId }?.let { rides.fare(token) }
                    ?: return reply(404, error(404, "No such ride")).let { true }
                reply(200, success(receipt(token, fare)))
            }
            path == "/v2/passenger/finance/gallaro/payment" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val request = runCatching { JsonParser.parseString(body()).asJsonObject }.getOrNull()
                val fare = rides?.fare(token) ?: return reply(404, error(404, "No ride to pay")).let { true }
                val payDebt = request?.get("should_pay_debt")?.asBoolean == true
                val due = fare + if (payDebt) debts[token] ?: 0L else 0L
                val wallet = wallets.getOrPut(token) { Wallet(0, null, 1, 0) }
                val answer = JsonObject()
                synchronized(wallet) {
                    when (request?.get("type")?.asInt) {
                        0 -> rides.rides[token]?.payment = 5 to "Cash"
                        2 -> if (wallet.credit >= due) payRide(token, wallet, due, payDebt)
                        else answer.add("redirect_url", startTopUp(token, due - wallet.credit, false, due)["redirect_url"])
                        5 -> if (wallet.apRegistration == 1 && withdrawAp(token, due)) {
                            wallet.credit += due
                            payRide(token, wallet, due, payDebt)
                        } else return reply(400, error(1415, "Not enough balance")).let { true }
                        else -> return reply(400, error(1500, "Unknown wallet")).let { true }
                    }
                }
                answer.addProperty("debt_paid", payDebt && !answer.has("redirect_url"))
                reply(200, success(answer))
            }
            Regex("/v2/passenger/ride/([^/]+)/tip(/status)?").matches(path) && method == "GET" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val match = Regex("/v2/passenger/ride/([^/]+)/tip(/status)?").matchEntire(path)!!
                val ride = finishedRide(token, match.groupValues[1]) ?: return reply(404, error(404, "No such ride")).let { true }
                if (match.groupValues[2].isNotEmpty()) return reply(200, success(ride["tips_status"])).let { true }
                val fare = ride["final_price"].asLong
                val maximum = maxOf(fare / 2, TIP_STEP)
                val wallet = wallets[token] ?: Wallet(0, null, 1, 0)
                reply(200, success(JsonObject().apply {
                    addProperty("minimum_tip", TIP_STEP)
                    addProperty("maximum_tip", maximum)
                    addProperty("payment_url", "v2/passenger/ride/tip/pay")
                    // low, mid and high: the bounds and the amount half-way between them
                    add("suggestions", com.google.gson.JsonArray().apply {
                        listOf(TIP_STEP, (TIP_STEP + maximum) / 2, maximum).forEach { amount ->
                            add(JsonObject().apply { addProperty("amount", amount) })
                        }
                    })
                    add("wallets", com.google.gson.JsonArray().apply {
                        fun tipWallet(id: Int, name: String, balance: Long) = JsonObject().apply {
                            addProperty("id", id)
                            addProperty("name", name)
                            addProperty("icon", "")
                            addProperty("balance", balance)
                            addProperty("status", 0)
                        }
                        add(tipWallet(1, "Wallet", wallet.credit))
                        if (wallet.apRegistration == 1) add(tipWallet(2, "AP wallet", wallet.apCredit ?: 0))
                    })
                }))
            }
            path == "/v2/passenger/ride/tip/pay" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val request = runCatching { JsonParser.parseString(body()).asJsonObject }.getOrNull()
                val ride = request?.get("ride_id")?.asString?.let { finishedRide(token, it) }
                    ?.takeIf { it["tips_status"].asJsonObject["status"].asInt != 2 }
                    ?: return reply(400, error(400, "No ride to tip")).let { true }
                val fare = ride["final_price"].asLong
                val tip = request["tip_amount"].asLong
                if (tip < TIP_STEP || tip > maxOf(fare / 2, TIP_STEP)) return reply(400, error(1436, "The tip is out of range")).let { true }
                val wallet = wallets.getOrPut(token) { Wallet(0, null, 1, 0) }
                val answer = JsonObject().apply { addProperty("is_paid", false); addProperty("redirect_url", ""); addProperty("payment_text", "") }
                synchronized(wallet) {
                    when (request["wallet_id"].asInt) {
                        1 -> if (wallet.credit >= tip) payTip(wallet, ride, tip)
                        else answer.add("redirect_url", startTopUp(token, tip - wallet.credit, false, tip = ride to tip)["redirect_url"])
                        2 -> if (withdrawAp(token, tip)) {
                            wallet.credit += tip
                            payTip(wallet, ride, tip)
                        } else return reply(400, error(1415, "Not enough balance")).let { true }
                        else -> return reply(400, error(1500, "Unknown wallet")).let { true }
                    }
                }
                answer.addProperty("is_paid", ride["tips_status"].asJsonObject["status"].asInt == 2)
                reply(200, success(answer))
            }
            path == "/v2/passenger/pro/payment" && method == "GET" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val wallet = wallets[token] ?: Wallet(0, null, 1, 0)
                fun proWallet(id: Int, name: String, balance: Long, status: Int) = JsonObject().apply {
                    addProperty("icon", "")
                    addProperty("name", name)
                    addProperty("balance", balance)
                    addProperty("is_default", wallet.defaultWallet == id)
                    addProperty("status", status)
                    addProperty("message", "")
                    addProperty("id", id)
                }
                reply(200, success(JsonObject().apply {
                    addProperty("payment_url", "v2/passenger/pro/pay")
                    add("wallets", com.google.gson.JsonArray().apply {
                        add(proWallet(1, "Wallet", wallet.credit, 0))
                        add(proWallet(2, "AP wallet", wallet.apCredit ?: 0, if (wallet.apRegistration == 1) 0 else 6))
                    })
                }))
            }
            path == "/v2/passenger/pro/pay" && method == "POST" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val request = runCatching { JsonParser.parseString(body()).asJsonObject }.getOrNull()
                val order = request?.get("order_id")?.asString?.let { "$token/$it" }?.takeIf { it !in paidProOrders }
                val price = order?.let { proOrders[it] } ?: return reply(400, error(400, "No order to pay")).let { true }
                val wallet = wallets.getOrPut(token) { Wallet(0, null, 1, 0) }
                val answer = JsonObject().apply { addProperty("redirect_url", PRO_PAYMENT_RESULT) }
                synchronized(wallet) {
                    when (request["wallet_id"].asInt) {
                        1 -> if (wallet.credit >= price) payProOrder(wallet, order, price)
                        else answer.add("redirect_url", startTopUp(token, price - wallet.credit, false, proOrder = order)["redirect_url"])
                        2 -> if (withdrawAp(token, price)) {
                            wallet.credit += price
                            payProOrder(wallet, order, price)
                        } else return reply(400, error(1415, "Not enough balance")).let { true }
                        else -> return reply(400, error(1500, "Unknown wallet")).let { true }
                    }
                }
                reply(200, success(answer))
            }
            path == "/v2/passenger/finance/voucher" && method == "PUT" -> {
                if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
                val code = runCatching { JsonParser.parseString(body()).asJsonObject["code"].asString }.getOrNull()
                val amount = code?.let { cards.remove(it) } ?: return reply(400, error(1003, "Invalid card")).let { true }
                val wallet = wallets.getOrPut(token) { Wallet(0, null, 1, 0) }
                synchronized(wallet) { wallet.credit += amount }
                reply(200, success(JsonObject().apply { addProperty("amount", amount) }))
            }
            else -> return false
        }
        return true
    }

    /** Takes [due] from [wallet] for [token]'s ride, and the debt with it when [withDebt]; the ride is paid. */
    private fun payRide(token: String, wallet: Wallet, due: Long, withDebt: Boolean) {
        wallet.credit -= due
        if (withDebt) {
            debts.remove(token)
            unpaidRides.remove(token)
        }
        rides?.rides?.get(token)?.payment = 4 to "Paid from the wallet"
    }

    /** Takes pro [order]'s [price] from [wallet]: the order is paid. */
    private fun payProOrder(wallet: Wallet, order: String, price: Long = proOrders[order] ?: 0L) {
        wallet.credit -= price
        paidProOrders.add(order)
    }

    /** [token]'s finished ride [rideId] as the history keeps it (with its tip's status); null for another. */
    private fun finishedRide(token: String, rideId: String) =
        rides?.pastRides(token)?.lastOrNull { it["human_readable_id"].asString == rideId && it.has("tips_status") }

    /** Takes [tip] from [wallet] for the driver of [ride]: the ride's tip is paid. */
    private fun payTip(wallet: Wallet, ride: JsonObject, tip: Long) {
        wallet.credit -= tip
        ride.add("tips_status", JsonObject().apply {
            addProperty("amount", tip)
            addProperty("is_eligible", false)
            addProperty("status", 2)
        })
    }

    /** [token]'s receipt for their ride of [fare]: the ride's payment types and each wallet's part. */
    private fun receipt(token: String, fare: Long) = JsonObject().apply {
        val wallet = wallets.getOrPut(token) { Wallet(0, null, 1, 0) }
        val debt = debts[token] ?: 0L
        val paid = rides?.rides?.get(token)?.payment
        fun type(type: Int, title: String, credit: Long?) = JsonObject().apply {
            addProperty("title", title)
            addProperty("type", type)
            if (credit != null) addProperty("sufficient_for_debt", credit >= fare + debt)
        }
        addProperty("ride_price", fare)
        addProperty("current_payment_type", if (paid?.first == 5) 0 else if (wallet.defaultWallet == 2) 5 else 2)
        addProperty("can_pay_in_cash", true)
        addProperty("current_credit", wallet.credit)
        add("payment_types", com.google.gson.JsonArray().apply {
            add(type(0, "Cash", null))
            add(type(2, "Wallet", wallet.credit))
            if (wallet.apCredit != null || wallet.apRegistration != 0) add(type(5, "AP wallet", wallet.apCredit ?: 0))
            if (config?.directDebit != null) add(type(8, "Direct debit", null))
        })
        // the operator's direct debit: to be contracted once registered, else to be authorized on its page
        config?.directDebit?.let { debit ->
            add("direct_debit_receipt", JsonObject().apply {
                addProperty("payment_status", if (debit["registered"].asBoolean) "ready_to_contract" else "unauthorized")
                addProperty("message", "")
            })
        }
        addProperty("ap_authorized_status", wallet.apRegistration)
        if (wallet.apCredit != null || wallet.apRegistration != 0) add("ap_receipt", JsonObject().apply {
            addProperty("balance", wallet.apCredit ?: 0)
            addProperty("status", if ((wallet.apCredit ?: 0) >= fare) 1 else 2)
            addProperty("message", if ((wallet.apCredit ?: 0) >= fare) "" else "Not enough in the AP wallet")
        })
        if (debt > 0) {
            addProperty("total_debt", debt)
            addProperty("total_amount", fare + debt)
        }
    }

    /** A wallet as a way to pay a debt of [total]: enough or not, what it will be charged, and the sums behind it. */
    private fun debtPaymentMethod(type: Int, title: String, credit: Long, total: Long, registered: Boolean) = JsonObject().apply {
        addProperty("wallet_title", title)
        addProperty("wallet_type", type)
        addProperty("wallet_icon_png", "")
        // where what the wallet lacks is paid: the wallet's top-up through the bank
        addProperty("payment_url", if (type == 0) "v2/passenger/finance/online-payment" else "")
        addProperty("enough_balance", registered && credit >= total)
        addProperty("to_pay", if (registered && credit < total) total - credit else total)
        addProperty("status", if (!registered) 6 else if (credit >= total) 1 else 2)
        addProperty("message", "")
        add("details", com.google.gson.JsonArray().apply {
            add(JsonObject().apply { addProperty("name", "Debt"); addProperty("amount", total.toString()) })
            if (registered) add(JsonObject().apply { addProperty("name", "Balance"); addProperty("amount", credit.toString()) })
        })
    }

    private companion object {
        /** The smallest tip, and the step its suggestions are rounded to. */
        const val TIP_STEP = 5_000L

        /** The pro payment's result page, as the app's own link gives it. */
        const val PRO_PAYMENT_RESULT = "mobility://open/services/pro/payment/success"

        val PLACES = setOf("jek_home", "jek_topup", "side_menu", "side_menu_topup", "direct_debit_topup")
    }
}
