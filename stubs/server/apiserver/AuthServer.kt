// Stand-in for the sign-in side of the app's API server, part of the replacement API server: it
// answers the phone-number entry's OTP request (POST /v3/mutotp) as AuthService sends it, from the
// number in the request: a number that is not a cellphone is refused, a code is
// sent by SMS and lives for its ttl, and a number that asks again too often within that time is
// refused with 429 until its codes expire.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AuthServer(private val clock: () -> Long) {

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

    fun route(method: String, path: String, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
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
            codes += (1..5).joinToString("") { (0..9).random().toString() } to clock()
        }
        reply(200, success(JsonObject().apply {
            addProperty("method", "sms")
            add("AvailableMethods", JsonArray().apply { add("sms") })
            addProperty("captcha_type", "none")
            addProperty("ttl", ttlSeconds)
        }))
        return true
    }
}
