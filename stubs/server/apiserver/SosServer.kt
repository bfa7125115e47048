// Stand-in for the safety service's SOS side, part of the replacement API server. A signed-in passenger's SOS
// for their ride (POST /api/guardian/api/v1/sos with the ride's id and whether they can talk) is held under a
// new id as "submitted"; a ride holds one SOS at a time. Its status (GET .../sos/{rideId}/status) is the held
// SOS's state and the agent who took it, "none" for a ride without one. The passenger's note and locations
// (POST .../sos/{sosId}/note, .../sos/{sosId}/location) are kept with their SOS. The agents' side is
// [pickSos]: an agent takes the ride's SOS, which also reaches the passenger as the ride's "sos" event (the SOS
// as its status gives it, with the ride's id).
package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SosServer(private val raiseEvent: (token: String, type: String, data: JsonObject) -> Unit = { _, _, _ -> }) {

    /** An SOS a passenger sent for their ride. */
    class Sos(val id: String, val token: String, val rideId: String, val canTalk: Boolean) {
        @Volatile
        var state = "submitted"

        @Volatile
        var observant: String? = null
        val notes = mutableListOf<String>()
        val locations = mutableListOf<Pair<Double, Double>>()
    }

    /** The SOSes by ride id. */
    val soses = mutableMapOf<String, Sos>()
    private var lastSos = 0

    /** The agents' side: [observant] takes the SOS of [rideId]; false when the ride has none. */
    fun pickSos(rideId: String, observant: String) = synchronized(soses) {
        soses[rideId]?.apply { state = "picked"; this.observant = observant }
    }?.also { sos ->
        raiseEvent(sos.token, "sos", JsonObject().apply {
            addProperty("id", sos.id)
            addProperty("ride_id", sos.rideId)
            addProperty("status", sos.state)
            addProperty("observant", sos.observant)
        })
    } != null

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.startsWith(BASE)) return false
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        val rest = path.removePrefix(BASE).trim('/').split('/')
        synchronized(soses) {
            when {
                method == "POST" && rest == listOf("") -> {
                    val request = JsonParser.parseString(body()).asJsonObject
                    val rideId = request["ride_id"]?.takeIf { !it.isJsonNull }?.asString
                        ?: return reply(400, error(400, "An SOS needs a ride")).let { true }
                    if (soses[rideId]?.token.let { it != null && it != token }) return reply(403, error(403, "Not your ride")).let { true }
                    val sos = soses[rideId] ?: Sos("sos-${++lastSos}", token, rideId, request["can_talk"]?.asBoolean ?: false)
                    soses[rideId] = sos
                    reply(200, success(JsonObject().apply { addProperty("id", sos.id) }))
                }
                method == "GET" && rest.size == 2 && rest[1] == "status" -> {
                    val sos = soses[rest[0]]?.takeIf { it.token == token }
                    reply(200, success(JsonObject().apply {
                        addProperty("id", sos?.id)
                        addProperty("status", sos?.state ?: "none")
                        addProperty("observant", sos?.observant)
                    }))
                }
                method == "POST" && rest.size == 2 && rest[1] in setOf("note", "location") -> {
                    val sos = soses.values.firstOrNull { it.id == rest[0] && it.token == token }
                        ?: return reply(404, error(404, "No such SOS")).let { true }
                    val request = JsonParser.parseString(body()).asJsonObject
                    if (rest[1] == "note") sos.notes += request["message"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    else sos.locations += request["lat"].asDouble to request["lng"].asDouble
                    reply(200, success(JsonObject()))
                }
                else -> return false
            }
        }
        return true
    }

    private companion object {
        const val BASE = "/api/guardian/api/v1/sos"
    }
}
