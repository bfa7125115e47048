// Stand-in for the order centre's server, part of the replacement API server: a signed-in passenger's
// orders (POST ordercenter/user/v1/orders?page=N[&category=ID], the body naming the card types the app
// shows), newest first, ten a page, with the categories to filter them by (all orders first, then each
// venture with its count) and, for a category with none, the operator's empty message. The orders are
// the passenger's past rides as the ride side holds them: each a card of type one (origin and
// destination) under the ride venture, successful when finished and failed when cancelled, with its
// fare, when it was made and its link to the ride's history detail; a finished ride offers the
// operator's reorder text, when the operator sets one.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.ZoneId

class OrderCenterServer(private val pastRides: (token: String) -> List<JsonObject>) {

    /** The operator's title of the ride venture, its filter's verb, and its message while it has no orders. */
    var rideVentureTitle = "Rides"
    var rideVentureVerb = "rides"
    var rideEmptyMessage = "No rides yet"
    var rideEmptyDescription = "The rides you take show here"

    /** The operator's text of a finished ride's reorder button; null offers no reorder. */
    var reorderText: String? = null

    fun route(method: String, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (path != "/ordercenter/user/v1/orders") return false
        if (method != "POST") return true.also { reply(404, error(404, "No endpoint $method $path")) }
        if (token == null) return true.also { reply(401, error(401, "Unauthorized")) }
        val params = query.orEmpty().split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
        val page = params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val category = params["category"]?.takeIf { it.isNotBlank() } ?: ALL
        val cardTypes = runCatching { JsonParser.parseString(body()).asJsonObject["card_types"].asJsonArray.map { it.asInt } }
            .getOrNull() ?: listOf(RIDE_CARD)
        val rides = if (RIDE_CARD in cardTypes) pastRides(token).asReversed().map(::rideOrder) else emptyList()
        val shown = if (category == ALL || category == RIDE_VENTURE) rides else emptyList()
        reply(200, success(JsonObject().apply {
            add("categories", JsonArray().apply {
                add(category(ALL, "All", null, rides.size, listOf(RIDE_CARD)))
                add(category(RIDE_VENTURE, rideVentureTitle, rideVentureVerb, rides.size, listOf(RIDE_CARD)))
            })
            add("orders", JsonArray().apply { shown.drop((page - 1) * PAGE).take(PAGE).forEach { add(it) } })
            if (shown.isEmpty() && category == RIDE_VENTURE) {
                add("empty_message", JsonObject().apply {
                    addProperty("message", rideEmptyMessage)
                    addProperty("description", rideEmptyDescription)
                })
            }
        }))
        return true
    }

    private fun category(id: String, title: String, verb: String?, count: Int, cardTypes: List<Int>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
        verb?.let { addProperty("action_title", it) }
        addProperty("order_count", count)
        if (id == RIDE_VENTURE) addProperty("landing_url", "tallano://open/services/$CAB_SERVICE")
        add("card_types", JsonArray().apply { cardTypes.forEach { add(it) } })
    }

    private fun rideOrder(ride: JsonObject): JsonObject {
        val finished = !ride["is_canceled"].asBoolean
        val id = ride["human_readable_id"].asString
        return JsonObject().apply {
            addProperty("venture_title", rideVentureTitle)
            addProperty("slug", RIDE_VENTURE)
            addProperty("status", if (finished) 1 else 2)
            addProperty("price", ride["final_price"].asLong)
            addProperty("date", LocalDateTime.parse(ride["created_at"].asString.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toEpochSecond())
            addProperty("track_url", "tallano://open/services/$CAB_SERVICE?type=ride_history&tallano_id=$id")
            addProperty("can_reorder", finished && reorderText != null)
            reorderText?.let { addProperty("reorder_text", it) }
            addProperty("card_type", RIDE_CARD)
            add("payload", JsonObject().apply {
                addProperty("order_id", id)
                add("data", JsonObject().apply {
                    addProperty("order_id", id)
                    addProperty("source_address", ride["origin_formatted_address"].asString)
                    addProperty("destination_address", ride["destination_formatted_address"].asString)
                })
            })
        }
    }

    private companion object {
        const val ALL = "all"
        const val RIDE_VENTURE = "cab"
        const val RIDE_CARD = 1
        const val CAB_SERVICE = 1
        const val PAGE = 10
    }
}
