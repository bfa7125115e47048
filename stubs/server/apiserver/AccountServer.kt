// Stand-in for the account side of the app's API server, part of the replacement API server: it
// answers the delete-account calls as AccountApiImpl sends them (v2/passenger/...), from what it holds:
// the deletion reasons the operator has set up (the page's content), a six-digit code sent to the
// signed-in passenger's cellphone when they ask to delete their account, which with a reason deletes
// the passenger, and the passenger's sessions ended on a forced logout. It also keeps each passenger's wallet
// transactions, as the operator records them, and answers their credit history (GET v2/passenger/finance/history,
// newest first), and each passenger's settings (GET v2/passenger/settings; a switch or the default wallet changed by
// PATCH v2/passenger/settings/KEY/VALUE), and the passenger's profile: read (GET v2/passenger/profile), edited (PUT: the
// name, address, birthday, gender), the impairments (PUT v2/passenger/options), the email (POST
// v2/passenger/change/email, unverified until then), and a new cellphone confirmed by a six-digit code sent to it (POST
// v2/passenger/phone, then v2/passenger/phone/verify).
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AccountServer(private val clock: () -> Long, private val passengers: ConfigServer) {

    private val reasons = JsonArray()

    /** The codes sent, by the passenger's token, with the time each was sent. */
    private val codes = mutableMapOf<String, Pair<String, Long>>()

    /** The deleted passengers' cellphones, each with the reason id and description they gave. */
    private val deleted = mutableMapOf<String, Pair<Int, String?>>()

    /** The seconds a deletion code lives. */
    private val ttlSeconds = 120

    /**
     * The operator's side: a reason passengers may give for deleting their account, in order of
     * [priority], with what the app answers it with ([key]: change_cellphone, logout) and the
     * content it shows ([contentType]: actionable, informative).
     */
    fun addDeletionReason(id: Int, title: String, priority: Int, key: String? = null, contentType: String? = null,
                          description: String? = null) = synchronized(codes) {
        reasons.add(JsonObject().apply {
            addProperty("reason_id", id)
            addProperty("title", title)
            addProperty("priority", priority)
            key?.let { addProperty("reason_key", it) }
            contentType?.let { type ->
                add("content", JsonObject().apply {
                    addProperty("type", type)
                    addProperty("title", title)
                    addProperty("description", description)
                })
            }
        })
    }

    /** The code last sent to the passenger with [token] (the SMS they receive), if still alive. */
    fun codeFor(token: String): String? = synchronized(codes) {
        codes[token]?.takeIf { clock() - it.second < ttlSeconds * 1000L }?.first
    }

    /** The passengers' wallet transactions, oldest first, by token. */
    private val credit = mutableMapOf<String, MutableList<JsonObject>>()

    /**
     * The operator's side: a wallet transaction of the passenger with [token], [creditor] added to or [debtor]
     * taken from their credit, of [type] (1 a ride, 3 an online payment, 5 a cancelled ride ...), made now.
     */
    fun addCreditTransaction(token: String, reference: String, creditor: Double, debtor: Double, type: Int,
                             description: String? = null) = synchronized(codes) {
        credit.getOrPut(token) { mutableListOf() } += JsonObject().apply {
            addProperty("transaction_reference", reference)
            addProperty("created_at", java.time.Instant.ofEpochMilli(clock()).atZone(java.time.ZoneOffset.UTC)
                .toLocalDateTime().withNano(0).toString().replace('T', ' '))
            addProperty("creditor", creditor)
            addProperty("debtor", debtor)
            addProperty("transaction_type", type)
            description?.let { addProperty("description", it) }
        }
    }

    /** The reason id and description the passenger with [cellphone] gave, if their account was deleted. */
    fun deletionOf(cellphone: String): Pair<Int, String?>? = synchronized(codes) { deleted[cellphone] }

    /** The settings a passenger starts with: the switches as the app's keys name them, the wallet by its id. */
    private val defaultSettings = mapOf("default_wallet" to 1, "passenger_newsletter_emails" to 1,
        "passenger_ride_emails" to 1, "privacy_setting" to 1, "passenger_number_masking" to 1,
        "passenger_two_step_authentication" to 0)

    /** The passengers' settings, by cellphone. */
    private val settings = mutableMapOf<String, MutableMap<String, Int>>()

    /** The passenger's setting under [key] as the server holds it. */
    fun settingOf(cellphone: String, key: String): Int? = synchronized(codes) {
        (settings[cellphone] ?: defaultSettings)[key]
    }

    /** The new cellphones asked for, by token, with the code sent to each. */
    private val phoneCodes = mutableMapOf<String, Pair<String, String>>()

    /** The code last sent to [cellphone] to confirm it as a passenger's new number (the SMS they receive). */
    fun phoneCodeFor(cellphone: String): String? = synchronized(codes) {
        phoneCodes.values.firstOrNull { it.first == cellphone }?.second
    }

    private fun routeProfile(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        val route = when (path) {
            "/v2/passenger/profile" -> if (method == "GET") "GET" else "PUT"
            "/v2/passenger/options" -> "PUT"
            "/v2/passenger/change/email", "/v2/passenger/phone", "/v2/passenger/phone/verify" -> "POST"
            else -> return false
        }
        if (method != route) return false
        val profile = token?.let { passengers.profileOf(it) }
        if (profile == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        val request = if (method == "GET") JsonObject() else JsonParser.parseString(body()).asJsonObject
        val meta = profile.getAsJsonObject("meta") ?: JsonObject().also { profile.add("meta", it) }
        synchronized(codes) {
            when (path) {
                "/v2/passenger/profile" -> if (method == "PUT") {
                    val name = request["fullname"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    if (name.trim().length < 3) {
                        reply(400, error(400, "The name is too short"))
                        return true
                    }
                    profile.addProperty("fullname", name)
                    request.getAsJsonObject("meta")?.entrySet()?.forEach { (key, value) -> meta.add(key, value.deepCopy()) }
                }
                "/v2/passenger/options" -> meta.add("impairment", request["disabilities"].deepCopy())
                "/v2/passenger/change/email" -> {
                    val email = request["email"]?.asString.orEmpty()
                    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
                        reply(400, error(400, "The email is not valid"))
                        return true
                    }
                    profile.addProperty("email", email)
                    profile.addProperty("email_verified", 0)
                }
                "/v2/passenger/phone" -> {
                    val cellphone = request["cellphone"]?.asString.orEmpty()
                    when {
                        !Regex("09\\d{9}").matches(cellphone) -> {
                            reply(400, error(400, "The cellphone is not valid"))
                            return true
                        }
                        passengers.tokenFor(cellphone) != null -> {
                            reply(400, error(400, "The cellphone belongs to another account"))
                            return true
                        }
                        else -> phoneCodes[token] = cellphone to (1..6).joinToString("") { (0..9).random().toString() }
                    }
                }
                else -> {
                    val asked = phoneCodes[token]
                    if (asked == null || request["code"]?.asString != asked.second) {
                        reply(400, error(400, "The code is not valid"))
                        return true
                    }
                    phoneCodes.remove(token)
                    profile.addProperty("cellphone", asked.first)
                }
            }
            reply(200, success(if (method == "GET") profile.deepCopy() else JsonObject()))
        }
        return true
    }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (routeProfile(method, path, token, body, reply)) return true
        val setting = path.removePrefix("/v2/passenger/settings/").split('/').takeIf { path.startsWith("/v2/passenger/settings/") }
        val route = when {
            path == "/v2/passenger/settings" -> "GET"
            setting != null -> "PATCH"
            else -> when (path) {
                "/v2/passenger/contents/delete_account" -> "GET"
                "/v2/passenger/account/delete" -> "PUT"
                "/v2/passenger/account/delete/verify" -> "POST"
                "/v2/passenger/force_logout" -> "PATCH"
                "/v2/passenger/finance/history" -> "GET"
                else -> return false
            }
        }
        if (method != route) return false
        val cellphone = token?.let { passengers.cellphoneOf(it) }
        if (token == null || cellphone == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        synchronized(codes) {
            val own = settings.getOrPut(cellphone) { defaultSettings.toMutableMap() }
            when {
                path == "/v2/passenger/settings" -> {
                    reply(200, success(JsonObject().apply { own.forEach { (key, value) -> addProperty(key, value) } }))
                    return true
                }
                setting != null -> {
                    val value = setting.getOrNull(1)?.toIntOrNull()
                    if (setting.size != 2 || setting[0] !in defaultSettings || value == null ||
                        (setting[0] != "default_wallet" && value !in 0..1)) {
                        reply(400, error(400, "Unknown setting"))
                    } else {
                        own[setting[0]] = value
                        reply(200, success(JsonObject()))
                    }
                    return true
                }
            }
            when (path) {
                "/v2/passenger/contents/delete_account" -> reply(200, success(JsonObject().apply {
                    add("reasons", reasons.deepCopy())
                    add("details", JsonObject().apply {
                        addProperty("button_description", "Your account and its history are deleted for good")
                        add("warning", JsonObject().apply {
                            addProperty("title", "Delete account")
                            addProperty("description", "Your credit and your rides' history are lost")
                        })
                        add("impact", JsonObject().apply {
                            addProperty("title", "Deleting your account")
                            add("items", JsonArray().apply { add("Your rides' history is deleted"); add("Your credit is lost") })
                        })
                        add("success", JsonObject().apply {
                            addProperty("title", "Your account is deleted")
                            add("items", JsonArray().apply { add("You are signed out on this phone") })
                        })
                    })
                }))
                "/v2/passenger/finance/history" -> reply(200, success(JsonObject().apply {
                    add("transactions", JsonArray().apply { credit[token].orEmpty().asReversed().forEach { add(it) } })
                }))
                "/v2/passenger/account/delete" -> {
                    codes[token] = (1..6).joinToString("") { (0..9).random().toString() } to clock()
                    reply(200, success(JsonObject().apply { addProperty("ttl", ttlSeconds) }))
                }
                "/v2/passenger/account/delete/verify" -> {
                    val request = JsonParser.parseString(body()).asJsonObject
                    val reason = request["reason"]?.asInt
                    when {
                        codeFor(token) == null || request["code"]?.asString != codeFor(token) ->
                            reply(400, error(400, "The code is not valid"))
                        reasons.none { it.asJsonObject["reason_id"].asInt == reason } ->
                            reply(400, error(400, "Unknown reason"))
                        else -> {
                            codes.remove(token)
                            deleted[cellphone] = reason!! to request["description"]?.takeIf { !it.isJsonNull }?.asString
                            passengers.removePassenger(token, deleted = true)
                            reply(200, success(JsonObject()))
                        }
                    }
                }
                else -> {
                    passengers.removePassenger(token, deleted = false)
                    reply(200, success(JsonObject()))
                }
            }
        }
        return true
    }
}
