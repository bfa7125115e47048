// Stand-in for the in-app call side of the app's API server, part of the replacement API server. Whether the
// passenger may call their driver in the app (GET /call/v2/available): only once a driver has their ride
// (accepted, arrived or boarded). The calls the passenger missed
// on a ride (GET /call/v1/rides/{id}/missed-calls: the count the operator's driver left), cleared when the
// passenger has seen them (PUT on the same path). A call's rating (POST /call/v1/rates: its stars, 0 to 5, and
// its session) is kept. The driver's call reaches the passenger as an in_app_call ride event ([driverCalls]).
package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class CallServer(
    private val rideOf: (token: String) -> RideServer.Ride?,
    private val raiseEvent: (token: String, type: String, data: JsonObject) -> Unit,
) {

    /** The calls each ride's passenger missed, by ride id. */
    private val missedCalls = mutableMapOf<String, Int>()

    /** The calls' ratings received, latest last: the stars and the session they rate. */
    val ratings = mutableListOf<Pair<Int, String>>()

    /**
     * The driver's side: the driver of [token]'s ride gives up the call [sessionId] that the passenger didn't
     * answer. It counts as missed on the ride, and its last signal (reject) reaches the passenger.
     */
    fun missCall(token: String, sessionId: String) {
        val rideId = rideOf(token)?.id ?: return
        synchronized(missedCalls) { missedCalls[rideId] = (missedCalls[rideId] ?: 0) + 1 }
        raiseEvent(token, "in_app_call", JsonObject().apply {
            addProperty("type", "reject")
            addProperty("session-id", sessionId)
        })
    }

    /**
     * The driver's side: the driver of [token]'s ride calls the passenger in the app, the call's first signal
     * (an in_app_call ride event) under [sessionId].
     */
    fun driverCalls(token: String, sessionId: String) = raiseEvent(token, "in_app_call", JsonObject().apply {
        addProperty("type", "begin")
        addProperty("session-id", sessionId)
    })

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.startsWith("/call/")) return false
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        when {
            path == "/call/v2/available" && method == "GET" -> {
                val available = rideOf(token)?.state in RideServer.ACCEPTED..RideServer.BOARDED
                reply(200, success(JsonObject().apply { addProperty("available", available) }))
            }
            path == "/call/v1/rates" && method == "POST" -> {
                val rating = JsonParser.parseString(body()).asJsonObject
                val rate = rating["rate"]?.asInt ?: -1
                if (rate !in 0..5) return reply(400, error(400, "A rating is 0 to 5 stars")).let { true }
                synchronized(ratings) { ratings += rate to (rating["session_id"]?.asString ?: "") }
                reply(200, success(JsonObject().apply { addProperty("msg", "Thanks for your rating") }))
            }
            else -> {
                val rideId = Regex("/call/v1/rides/([^/]+)/missed-calls").matchEntire(path)?.groupValues?.get(1)
                    ?: return false
                if (rideOf(token)?.id != rideId) return reply(404, error(404, "No such ride")).let { true }
                when (method) {
                    "GET" -> reply(200, success(JsonObject().apply {
                        addProperty("message", "")
                        addProperty("count", synchronized(missedCalls) { missedCalls[rideId] ?: 0 })
                    }))
                    "PUT" -> {
                        synchronized(missedCalls) { missedCalls.remove(rideId) }
                        reply(200, success(JsonObject()))
                    }
                    else -> return false
                }
            }
        }
        return true
    }
}
