// Stand-in for the support side of the app's API server, part of the replacement API server: it
// answers the ticket and help calls as TicketApiService sends them (support/v2/...), from what it holds:
// the categories the operator has set up (the tree, a search, one subcategory and the passengers'
// feedback on its help text), and each passenger's tickets (created by the passenger, answered
// by the operator, closed by the passenger's feedback). Tickets are kept by the passenger's token.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SupportServer(private val clock: () -> Long) {

    private class Subcategory(val id: Int, val parentTitle: String, val title: String, val description: String?, val relation: Int,
                              val type: Int) {
        val feedback = mutableMapOf<String, Int>()
    }

    private class Ticket(val id: String, val owner: String, val subcategory: Subcategory, val description: String?,
                         val relationValue: String?, val createdAt: Long) {
        var answer: String? = null
        var answeredAt: Long? = null
        var seen = true
        var feedback: Int? = null
    }

    private val subcategories = mutableMapOf<Int, Subcategory>()
    private val tickets = mutableListOf<Ticket>()

    /**
     * The operator's side: a subcategory that passengers may send tickets about, under its category
     * (categories are numbered from 1 in the order their titles first come), with its help text and
     * what a ticket about it relates to (0 nothing, 1 a ride, 2 a wallet transaction), and what its page
     * offers besides the help text (1 nothing, 2 a ticket, 3 a ticket and a call, 4 a call).
     */
    fun addSubcategory(id: Int, parentTitle: String, title: String, description: String? = null, relation: Int = 0, type: Int = 2) {
        synchronized(tickets) { subcategories[id] = Subcategory(id, parentTitle, title, description, relation, type) }
    }

    /** The feedback that the passenger with [token] gave on a subcategory's help text, if any. */
    fun subcategoryFeedback(id: Int, token: String?): Int? = synchronized(tickets) { subcategories[id]?.feedback?.get(token.orEmpty()) }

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
            val categoryIds = subcategories.values.map { it.parentTitle }.distinct()
            val subcategory = Regex("subcategories/(\\d+)(/feedback)?").matchEntire(route)?.groupValues?.get(1)?.toIntOrNull()
            when {
                route == "categories/tree" && method == "GET" -> reply(200, success(JsonObject().apply {
                    add("categories", JsonArray().apply {
                        categoryIds.forEachIndexed { index, title ->
                            add(JsonObject().apply {
                                addProperty("id", index + 1)
                                addProperty("title", title)
                                add("sub_categories", JsonArray().apply {
                                    subcategories.values.filter { it.parentTitle == title }.forEach { add(subcategoryItem(it, index + 1, owner)) }
                                })
                            })
                        }
                    })
                    add("frequent_sub_categories", JsonArray())
                    add("ride_sub_categories", JsonArray())
                }))
                route == "subcategories" && method == "GET" -> {
                    val search = parseQuery(query)["search"].orEmpty()
                    reply(200, success(JsonObject().apply {
                        add("sub_categories", JsonArray().apply {
                            subcategories.values.filter { it.title.contains(search, ignoreCase = true) }
                                .forEach { add(subcategoryItem(it, categoryIds.indexOf(it.parentTitle) + 1, owner)) }
                        })
                    }))
                }
                subcategory != null && subcategories[subcategory] == null -> reply(404, error(404, "No such subcategory"))
                subcategory != null && route.endsWith("/feedback") && method == "POST" -> {
                    subcategories.getValue(subcategory).feedback[owner] = JsonParser.parseString(body()).asJsonObject["feedback"]?.asInt ?: 0
                    reply(200, success(JsonObject()))
                }
                subcategory != null && method == "GET" -> subcategories.getValue(subcategory).let {
                    reply(200, success(JsonObject().apply { add("sub_category", subcategoryItem(it, categoryIds.indexOf(it.parentTitle) + 1, owner)) }))
                }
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
                    val matching = own.filter { (it.feedback == null) == active && (category == null || categoryIds.indexOf(it.subcategory.parentTitle) + 1 == category) }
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

    private fun subcategoryItem(subcategory: Subcategory, parentId: Int, owner: String) = JsonObject().apply {
        addProperty("id", subcategory.id)
        addProperty("parent_id", parentId)
        addProperty("parent_title", subcategory.parentTitle)
        addProperty("title", subcategory.title)
        addProperty("description", subcategory.description)
        addProperty("relation", subcategory.relation)
        addProperty("type", subcategory.type)
        addProperty("feedback", subcategory.feedback[owner] ?: 0)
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
