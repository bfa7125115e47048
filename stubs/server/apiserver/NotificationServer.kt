package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Stand-in for the in-app notification service (milanex/v1/notifications): the notifications the
 * operator has raised for each passenger, by category (a pro subscription about to expire, a new
 * message). A passenger reads theirs and marks categories seen, which takes them away.
 */
class NotificationServer {
    private val notifications = mutableMapOf<String, MutableSet<String>>()

    /** The operator's side: [token]'s passenger has a notification of [category]. */
    fun notify(token: String, category: String) = synchronized(notifications) {
        notifications.getOrPut(token) { linkedSetOf() }.add(category)
    }

    /** The categories of the notifications that [token]'s passenger has. */
    fun of(token: String?): Set<String> = synchronized(notifications) { notifications[token.orEmpty()].orEmpty().toSet() }

    fun route(method: String, path: String, query: String?, token: String?, reply: (Int, JsonElement) -> Unit): Boolean {
        val route = Regex(".*/milanex/v1/notifications(/seen)?").matchEntire(path)?.groupValues?.get(1) ?: return false
        if (token == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        synchronized(notifications) {
            val own = notifications.getOrPut(token) { linkedSetOf() }
            when {
                route.isEmpty() && method == "GET" -> reply(200, success(JsonObject().apply {
                    add("notifications", JsonArray().apply {
                        own.forEach { category -> add(JsonObject().apply { addProperty("category", category) }) }
                    })
                }))
                route == "/seen" && method == "DELETE" -> {
                    val ids = query.orEmpty().split('&').firstOrNull { it.startsWith("category-ids=") }
                        ?.substringAfter('=')?.let { java.net.URLDecoder.decode(it, "UTF-8") }.orEmpty()
                    own.removeAll(ids.split(',').toSet())
                    reply(200, success(JsonObject()))
                }
                else -> reply(405, error(405, "Method not allowed"))
            }
        }
        return true
    }
}
