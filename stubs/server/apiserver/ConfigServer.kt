// Stand-in for the config side of the app's API server, part of the replacement API server: it
// answers the passenger config (POST /v2/passenger/config) as the config data layer sends it. The
// answer is worked out from the request and from what the operator has set: the A/B switches in
// force, the signed-in passenger's profile (none for a request without a token), the update offered, whether that
// passenger is blocked, and the server's date and time; and the device ids that the app sends when the
// profile asks for its fingerprint (POST /v2/passenger/fingerprint). With the config go the passenger's id for
// the report services and the pro subscription the operator gave them, with its end (epoch seconds), and the
// address of the illustration store.
package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class ConfigServer(private val clock: () -> Long, private val isBlocked: (String) -> Boolean) {

    /** The A/B switches the operator has set, by name; a switch not set is left out. */
    private val switches = JsonObject()

    /**
     * When the super-app's content last changed, as the operator sets it (null: not given); 0 turns
     * the super-app off, and the app opens on the ride screen.
     */
    @Volatile
    var superAppContentLastModification: Long? = null

    /** The passengers' profiles, by token. */
    private val profiles = mutableMapOf<String, JsonObject>()

    /** The config requests received, latest last: what the app told the server about itself. */
    val requests = mutableListOf<JsonObject>()

    /** The device ids that each passenger's app sent as its fingerprint, by token. */
    val fingerprints = mutableMapOf<String, JsonObject>()

    /** The operator's side: turns the A/B switch [name] on or off for every passenger. */
    fun setSwitch(name: String, on: Boolean) = synchronized(switches) { switches.addProperty(name, on) }

    /** The operator's payment setup: the wallet's online top-up and the AP wallet on or off, and the payment methods' titles. */
    @Volatile
    private var payments: JsonObject? = null

    fun setPayments(onlinePay: Boolean, apWallet: Boolean, titles: Map<String, String>) {
        payments = JsonObject().apply {
            addProperty("online_pay_enabled", onlinePay)
            addProperty("ap_wallet_enabled", apWallet)
            add("payment_texts", paymentTexts(titles))
        }
    }

    /** The payment methods' titles: those the operator gives, the others by the names the operator has for them. */
    private fun paymentTexts(titles: Map<String, String>) = JsonObject().apply {
        val names = mapOf("apWalletTitle" to "AP wallet", "onlinePaymentTitle" to "Tallano wallet",
            "directDebitTitle" to "Direct debit", "ixroZoTitle" to "Tallano card")
        (names + titles).forEach { (key, title) -> addProperty(key, title) }
    }

    /** The operator's direct debit: its page, where the passenger signs the contract, and whether signed. */
    @Volatile
    var directDebit: JsonObject? = null
        private set

    fun setDirectDebit(pageUrl: String, registered: Boolean) {
        directDebit = JsonObject().apply {
            addProperty("debit_id", "direct-debit")
            addProperty("open_in_browser_url", "openinbrowser://")
            addProperty("pwa_back_url", "example://open/")
            addProperty("pwa_redirect_url", pageUrl)
            addProperty("registered", registered)
        }
    }

    /** Where the app's illustrations are fetched from (illusBaseUrl), if the server hosts them. */
    @Volatile
    var illusBaseUrl: String? = null

    /** The map the config names (1 Google's, 2 Mapbox's), if the operator sets one. */
    @Volatile
    var mapType: Int? = null

    /** The support centre's phone number that the config gives, if the operator sets one. */
    var callCenterNumber: String? = null

    /** The passengers' pro subscriptions, by token: status, description and when it ends (ms). */
    private val proSubscriptions = mutableMapOf<String, Triple<String, String, Long>>()

    /** The operator's side: [token]'s passenger holds a pro subscription in [status] until [endsAt] (ms). */
    fun setProSubscription(token: String, status: String, description: String, endsAt: Long) {
        proSubscriptions[token] = Triple(status, description, endsAt)
    }

    /** [token]'s passenger's pro subscription: its status, its description and when it ends (null: none). */
    fun proSubscription(token: String) = proSubscriptions[token]

    /** The update the operator offers in the config (null: none). */
    @Volatile
    private var update: JsonObject? = null

    /** The operator's side: offers [version] of the app, its package at [directUrl], with its picture at [image] (null: none). */
    fun setUpdate(version: String, directUrl: String, force: Boolean = false, image: String? = null) {
        update = JsonObject().apply {
            addProperty("version", version)
            addProperty("direct_url", directUrl)
            addProperty("url", directUrl)
            addProperty("force", force)
            addProperty("auto_download_enabled", true)
            addProperty("hash", "update-$version")
            image?.let { addProperty("image", it) }
        }
    }

    /** The passenger signed in with [token], as the config gives their profile. */
    fun addPassenger(token: String, cellphone: String, fullname: String, needFingerprint: Boolean = false) {
        profiles[token] = JsonObject().apply {
            addProperty("cellphone", cellphone)
            addProperty("fullname", fullname)
            addProperty("need_fingerprint", needFingerprint)
            addProperty("user_id", token)
            add("meta", JsonObject())
        }
    }

    /** The cellphone of the passenger signed in with [token], if the server knows them. */
    fun cellphoneOf(token: String): String? = profiles[token]?.get("cellphone")?.asString

    /** The passenger with [token] is gone: their account deleted, or their sessions ended (a new sign-in gives a new token). */
    fun removePassenger(token: String, deleted: Boolean) {
        val profile = profiles.remove(token) ?: return
        if (!deleted) profiles["$token-" + clock()] = profile
    }

    /** The profile of the passenger signed in with [token] as the server holds it (changed in place by the profile calls). */
    fun profileOf(token: String): JsonObject? = profiles[token]

    /** The token of the passenger with [cellphone], if the server knows them. */
    fun tokenFor(cellphone: String): String? = profiles.entries.firstOrNull { it.value["cellphone"]?.asString == cellphone }?.key

    /** The token of the passenger whose profile holds [email], if any. */
    fun tokenForEmail(email: String): String? = profiles.entries.firstOrNull { it.value["email"]?.asString == email }?.key

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (path == "/v2/passenger/fingerprint" && method == "POST") {
            // The signed-in passenger's device ids: kept, and the profile asks for them no more.
            val profile = token?.let { profiles[it] }
            if (profile == null) {
                reply(401, error(401, "Unauthorized"))
            } else {
                synchronized(fingerprints) { fingerprints[token] = JsonParser.parseString(body()).asJsonObject }
                profile.addProperty("need_fingerprint", false)
                reply(200, success(JsonObject()))
            }
            return true
        }
        if (path != "/v2/passenger/config" || method != "POST") return false
        val request = JsonParser.parseString(body()).asJsonObject
        synchronized(requests) { requests += request }
        val profile = token?.let { profiles[it] }
        if (token != null && profile == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        reply(200, success(JsonObject().apply {
            add("ab_test", synchronized(switches) { switches.deepCopy() })
            payments?.entrySet()?.forEach { (key, value) -> add(key, value.deepCopy()) } ?: add("payment_texts", paymentTexts(emptyMap()))
            profile?.let { add("profile", it.deepCopy()) }
            callCenterNumber?.let { addProperty("call_center_number", it) }
            mapType?.let { addProperty("map_type", it) }
            illusBaseUrl?.let { addProperty("illusBaseUrl", it) }
            update?.let { add("updateConfig", it.deepCopy()) }
            directDebit?.let { add("directDebitInfo", it.deepCopy()) }
            superAppContentLastModification?.let { addProperty("superapp_content_last_modification", it) }
            // The passenger's id for the report services, and their pro subscription with its end (epoch seconds).
            token?.let { addProperty("webengage_id", it) }
            token?.let { proSubscriptions[it] }?.let { (status, description, endsAt) ->
                add("subscriptions", JsonObject().apply {
                    add("pro", JsonObject().apply {
                        addProperty("description", description)
                        addProperty("status", status)
                        addProperty("expiration_date", endsAt / 1000)
                        addProperty("pro", endsAt > clock())
                    })
                })
            }
            addProperty("passenger_blocked", token != null && isBlocked(token))
            add("server_date_time", JsonObject().apply {
                addProperty("current", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                    Instant.ofEpochMilli(clock()).atOffset(ZoneOffset.ofHoursMinutes(3, 30))))
            })
        }))
        return true
    }
}
