// Stand-in for the sign-in side of the app's API server, part of the replacement API server: it
// answers the phone-number entry's OTP request (POST /v3/mutotp) as AuthService sends it, from the
// number in the request: a number that is not a cellphone is refused, a code is
// sent by SMS (the app's name for the method, sms_v2) and lives for its ttl, and a number that asks again too often within that time is
// refused with 429 until its codes expire. The code screen's verification (POST /v3/mutotp/auth): a
// code sent to the number and still alive signs a known passenger in with their token, and gives a
// new number a sign-up token, with which the profile setup (POST /v2/signup/otp) makes the passenger; an email that
// another passenger holds is refused (1001). The account recovery: with the sign-up token, a passenger's verified email
// (POST /v2/signup/recovery) gets a six-digit code by email, unverified is refused (1094); the code sent back (PATCH
// /v2/recover) moves that passenger to the new number and signs them in, a wrong one is refused (1095).
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AuthServer(private val clock: () -> Long, private val passengers: ConfigServer) {

    /** The seconds a sent code lives, and how many codes a number may ask for within that time. */
    private val ttlSeconds = 60
    private val codesPerTtl = 3

    /** The codes sent, by cellphone: each code with the time it was sent. */
    private val sent = mutableMapOf<String, MutableList<Pair<String, Long>>>()

    /** The code last sent to [cellphone] and still alive, if any (the SMS the passenger receives). */
    fun codeFor(cellphone: String): String? = synchronized(sent) { alive(cellphone).lastOrNull()?.first }

    private fun alive(cellphone: String): MutableList<Pair<String, Long>> {
        val now = clock()
        return sent.getOrPut(cellphone) { mutableListOf() }.apply { removeAll { now - it.second >= ttlSeconds * 1000L } }
    }

    /** The sign-up tokens given to new numbers, with their number. */
    private val signups = mutableMapOf<String, String>()

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (path == "/v3/mutotp/auth" && method == "POST") return verify(JsonParser.parseString(body()).asJsonObject, reply)
        if (path == "/v2/signup/otp" && method == "POST") return setupProfile(token, JsonParser.parseString(body()).asJsonObject, reply)
        if (path == "/v2/signup/recovery" && method == "POST") return recover(token, JsonParser.parseString(body()).asJsonObject, reply)
        if (path == "/v2/recover" && method == "PATCH") return verifyRecovery(JsonParser.parseString(body()).asJsonObject, reply)
        if (path != "/v3/mutotp" || method != "POST") return false
        val request = JsonParser.parseString(body()).asJsonObject
        val cellphone = request["cellphone"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (!Regex("09\\d{9}").matches(cellphone)) {
            reply(400, error(400, "The cellphone number is not valid"))
            return true
        }
        synchronized(sent) {
            val codes = alive(cellphone)
            if (codes.size >= codesPerTtl) {
                reply(429, error(429, "Too many requests, try again in a minute"))
                return true
            }
            codes += (1..6).joinToString("") { (0..9).random().toString() } to clock()
        }
        reply(200, success(JsonObject().apply {
            addProperty("method", "sms_v2")
            add("AvailableMethods", JsonArray().apply { add("sms_v2") })
            addProperty("captcha_type", "none")
            addProperty("ttl", ttlSeconds)
        }))
        return true
    }

    /** A code sent to the number and still alive is used up: the passenger's grant, or a new number's sign-up token. */
    private fun verify(request: JsonObject, reply: (Int, JsonElement) -> Unit): Boolean {
        val cellphone = request["cellphone"]?.asString.orEmpty()
        val code = request["otp"]?.asString
        val used = synchronized(sent) { alive(cellphone).removeIf { it.first == code } }
        if (!used) {
            reply(401, error(2200, "The code is not valid"))
            return true
        }
        synchronized(sent) { sent.remove(cellphone) }
        val token = passengers.tokenFor(cellphone)
        if (token != null) {
            reply(200, success(grant(token, isNewUser = false)))
        } else {
            val signupToken = "signup-" + java.util.UUID.randomUUID()
            synchronized(signups) { signups[signupToken] = cellphone }
            reply(200, success(grant(signupToken, isNewUser = true)))
        }
        return true
    }

    /** The new number's profile: the passenger is made with the name given, and signed in. */
    private fun setupProfile(token: String?, request: JsonObject, reply: (Int, JsonElement) -> Unit): Boolean {
        val cellphone = token?.let { synchronized(signups) { signups[it] } }
        val fullname = request["fullname"]?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
        val email = request["email"]?.takeIf { it.isJsonPrimitive }?.asString
        when {
            cellphone == null -> reply(401, error(401, "Unauthorized"))
            fullname.length < 3 -> reply(400, error(400, "The name is too short"))
            email != null && passengers.tokenForEmail(email) != null -> reply(400, error(1001, "The email belongs to another account"))
            else -> {
                synchronized(signups) { signups.remove(token) }
                val passengerToken = "passenger-" + java.util.UUID.randomUUID()
                passengers.addPassenger(passengerToken, cellphone, fullname)
                email?.let { passengers.profileOf(passengerToken)?.addProperty("email", it) }
                reply(200, success(grant(passengerToken, isNewUser = false, email = email)))
            }
        }
        return true
    }

    /** The recovery codes emailed, by code: the passenger to recover and the new number's sign-up token. */
    private val recoveries = mutableMapOf<String, Pair<String, String>>()

    /** The recovery code last emailed to [email] (the mail the passenger receives). */
    fun recoveryCodeFor(email: String): String? = synchronized(recoveries) {
        recoveries.entries.lastOrNull { passengers.profileOf(it.value.first)?.get("email")?.asString == email }?.key
    }

    private fun recover(token: String?, request: JsonObject, reply: (Int, JsonElement) -> Unit): Boolean {
        val passengerToken = passengers.tokenForEmail(request["email"]?.asString.orEmpty())
        val verified = passengerToken?.let { passengers.profileOf(it)?.get("email_verified")?.asInt == 1 } == true
        when {
            token == null || synchronized(signups) { token !in signups } -> reply(401, error(401, "Unauthorized"))
            passengerToken == null -> reply(404, error(404, "No account has this email"))
            !verified -> reply(400, error(1094, "The email is not verified"))
            else -> {
                synchronized(recoveries) { recoveries[(1..6).joinToString("") { (0..9).random().toString() }] = passengerToken to token }
                reply(200, success(JsonObject()))
            }
        }
        return true
    }

    private fun verifyRecovery(request: JsonObject, reply: (Int, JsonElement) -> Unit): Boolean {
        val (passengerToken, signupToken) = synchronized(recoveries) { recoveries.remove(request["token"]?.asString) }
            ?: return true.also { reply(400, error(1095, "The code is not valid")) }
        val cellphone = synchronized(signups) { signups.remove(signupToken) }
        val profile = passengers.profileOf(passengerToken)
        if (cellphone == null || profile == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        profile.addProperty("cellphone", cellphone)
        reply(200, success(grant(passengerToken, isNewUser = false, email = profile["email"].asString)))
        return true
    }

    private fun grant(token: String, isNewUser: Boolean, email: String? = null) = JsonObject().apply {
        addProperty("access_token", token)
        addProperty("token_type", "Bearer")
        addProperty("expires_in", 3600)
        addProperty("refresh_token", "refresh-$token")
        addProperty("login_status", 1)
        addProperty("email", email)
        addProperty("is_new_user", isNewUser)
        addProperty("is_email_required", false)
    }
}
