// Stand-in for the payment side of the app's API server: the passengers' wallets and debts, as the
// operator holds them. The balance (POST /v2/passenger/balance, with the place in the app that asks)
// is the passenger's wallet: its credit, the AP wallet's credit and registration, the default wallet;
// a top-up place also gets the top-up limit, what the wallet can still take under the operator's cap.
// The debt (GET /v2/passenger/totaldebt) is what the passenger owes, with a warning while anything is
// owed, and banned once it passes the operator's limit.
package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

class PaymentServer {

    private class Wallet(var credit: Long, var apCredit: Long?, var defaultWallet: Int, var apRegistration: Int)

    private class Cap(val maximum: Long, val message: String)

    private val wallets = ConcurrentHashMap<String, Wallet>()
    private val caps = ConcurrentHashMap<String, Cap>()
    private val debts = ConcurrentHashMap<String, Long>()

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
            else -> return false
        }
        return true
    }

    private companion object {
        val PLACES = setOf("jek_home", "jek_topup", "side_menu", "side_menu_topup", "direct_debit_topup")
    }
}
