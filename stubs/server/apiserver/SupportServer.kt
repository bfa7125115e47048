// Stand-in for the support side of the app's API server, part of the replacement API server: it
// answers the ticket calls as TicketApiService sends them (support/v2/...), from what it holds: the
// categories the operator has set up, and each passenger's tickets (created by the passenger, answered
// by the operator, closed by the passenger's feedback). Tickets are kept by the passenger's token.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SupportServer(private val clock: () -> Long) {

    private class Subcategory(val id: Int, val parentTitle: String, val title: String)

    private class Ticket(val id: String, val owner: String, val subcategory: Subcategory, val description: String?,
                         val relationValue: String?, val createdAt: Long) {
        var answer: String? = null
        var answeredAt: Long? = null
        var seen = true
        var feedback: Int? = null
    }

    private val subcategories = mutableMapOf<Int, Subcategory>()
    private val tickets = mutableListOf<Ticket>()

    /** The operator's side: a subcategory that passengers may send tickets about. */
    fun addSubcategory(id: Int, parentTitle: String, title: String) {
        synchronized(tickets) { subcategories[id] = Subcategory(id, parentTitle, title) }
    }

    /** The operator's side: answers a ticket; the passenger hasn't seen the answer yet. */
    fun answer(ticketId: String, text: String) {
        synchronized(tickets) { tickets.first { it.id == ticketId }.apply { answer = text; answeredAt = clock(); seen = false } }
    }

    /** The ids of the tickets sent with [token], oldest first. */
    fun ticketIds(token: String?): List<String> = synchronized(tickets) { tickets.filter { it.owner == token.orEmpty() }.map { it.id } }

    fun route(method: String, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        val route = Regex(".*/support/v2/(.+)").matchEntire(path)?.groupValues?.get(1) ?: return false
        val owner = token.orEmpty()
        synchronized(tickets) {
            val own = tickets.filter { it.owner == owner }
            val ticket = Regex("tickets/([^/]+)(/.*)?").matchEntire(route)?.groupValues?.get(1)?.let { id -> own.firstOrNull { it.id == id } }
            when {
                route == "tickets" && method == "POST" -> {
                    val request = JsonParser.parseString(body()).asJsonObject
                    val subcategory = request["sub_category_id"]?.asInt?.let { subcategories[it] }
                        ?: return reply(400, error(400, "Unknown subcategory")).let { true }
                    val created = Ticket((tickets.size + 1).toString(), owner, subcategory,
                        request["description"]?.takeIf { !it.isJsonNull }?.asString,
                        request["relation_value"]?.takeIf { !it.isJsonNull }?.asString, clock())
                    tickets += created
                    reply(200, success(JsonObject()))
                }
                route == "tickets" && method == "GET" -> {
                    val params = parseQuery(query)
                    val active = params["active"] == "true"
                    val page = params["page"]?.toIntOrNull() ?: 1
                    val pageSize = params["page_size"]?.toIntOrNull() ?: 15
                    val category = params["category_id"]?.toIntOrNull()
                    val matching = own.filter { (it.feedback == null) == active && (category == null || it.subcategory.id == category) }
                        .sortedByDescending { it.createdAt }
                    reply(200, success(JsonObject().apply {
                        add("meta", JsonObject().apply {
                            addProperty("count", matching.size); addProperty("page", page); addProperty("page_size", pageSize)
                        })
                        add("tickets", JsonArray().apply {
                            matching.drop((page - 1) * pageSize).take(pageSize).forEach { add(item(it)) }
                        })
                    }))
                }
                route == "tickets/count" && method == "GET" ->
                    reply(200, success(JsonObject().apply { addProperty("count", own.count { !it.seen }) }))
                ticket == null && route.startsWith("tickets/") -> reply(404, error(404, "No such ticket"))
                ticket != null && route.endsWith("/seen") && method == "PATCH" -> {
                    ticket.seen = true
                    reply(200, success(JsonObject()))
                }
                ticket != null && route.endsWith("/feedback") && method == "PATCH" -> {
                    if (ticket.answer == null) return reply(400, error(400, "The ticket has no answer yet")).let { true }
                    ticket.feedback = JsonParser.parseString(body()).asJsonObject["feedback"]?.asInt
                    reply(200, success(JsonObject()))
                }
                ticket != null && method == "GET" -> reply(200, success(JsonObject().apply {
                    add("ticket", item(ticket).apply {
                        addProperty("sub_category_id", ticket.subcategory.id)
                        addProperty("description", ticket.description)
                        addProperty("answer", ticket.answer)
                        addProperty("feedback", ticket.feedback)
                        addProperty("relation_value", ticket.relationValue)
                        addProperty("answered_at", ticket.answeredAt?.let { isoTime(it) })
                    })
                }))
                else -> return false
            }
        }
        return true
    }

    private fun item(ticket: Ticket) = JsonObject().apply {
        addProperty("id", ticket.id)
        addProperty("parent_category_title", ticket.subcategory.parentTitle)
        addProperty("sub_category_title", ticket.subcategory.title)
        addProperty("status", if (ticket.answer == null) 0 else 1)
        addProperty("created_at", isoTime(ticket.createdAt))
    }

    private fun isoTime(millis: Long) = java.time.Instant.ofEpochMilli(millis).toString()

    private fun parseQuery(query: String?): Map<String, String> = query.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
