package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Stand-in for the message centre side of the app's API server (api/v1/message/...), part of the replacement
 * API server: the operator's messages to each passenger, grouped by category; the list is computed from what
 * the passenger has read, which a read call marks. A new message also gives the passenger the in-app
 * notification "messagecenter-newmessage" on [notifications], until the app marks it seen.
 */
class MessageCenterServer(private val notifications: NotificationServer, private val clock: () -> Long) {
    private class Message(val id: String, val owner: String, val category: String, val title: String, val description: String,
                          val link: String?, val startedTime: Long) {
        var read = false
    }

    private val categories = mutableListOf<String>()
    private val messages = mutableListOf<Message>()

    /** The operator sends the passenger with [token] a message under [category]; categories keep the order they first come in. */
    fun addMessage(token: String, id: String, category: String, title: String, description: String, link: String? = null) = synchronized(messages) {
        if (category !in categories) categories += category
        messages += Message(id, token, category, title, description, link, clock())
        notifications.notify(token, NEW_MESSAGE)
    }

    /** The categories of the in-app notifications that the passenger with [token] has. */
    fun notificationsOf(token: String?): Set<String> = notifications.of(token)

    /** The ids of the passenger's messages that they have read. */
    fun readBy(token: String?): List<String> = synchronized(messages) { messages.filter { it.owner == token.orEmpty() && it.read }.map { it.id } }

    fun route(method: String, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        val route = Regex(".*/v1/message/(list|read)").matchEntire(path)?.groupValues?.get(1) ?: return false
        if (token == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        synchronized(messages) {
            val own = messages.filter { it.owner == token }
            when {
                route == "list" && method == "GET" -> reply(200, success(JsonObject().apply {
                    add("messages", JsonArray().apply {
                        categories.forEachIndexed { index, category ->
                            val inCategory = own.filter { it.category == category }.sortedByDescending { it.startedTime }
                            if (inCategory.isNotEmpty()) add(JsonObject().apply {
                                addProperty("category_name", category)
                                addProperty("index", index)
                                add("messages", JsonArray().apply { inCategory.forEach { add(item(it)) } })
                            })
                        }
                    })
                }))
                route == "read" && method == "PUT" -> {
                    val ids = runCatching { JsonParser.parseString(body()).asJsonObject.getAsJsonArray("message_ids").map { it.asString } }.getOrNull()
                    if (ids == null) reply(400, error(400, "No message ids"))
                    else {
                        own.filter { it.id in ids }.forEach { it.read = true }
                        reply(200, success(JsonObject()))
                    }
                }
                else -> reply(404, error(404, "No endpoint $method $path"))
            }
        }
        return true
    }

    private companion object {
        const val NEW_MESSAGE = "messagecenter-newmessage"
    }

    private fun item(message: Message) = JsonObject().apply {
        addProperty("id", message.id)
        addProperty("title", message.title)
        addProperty("description", message.description)
        addProperty("is_read", message.read)
        addProperty("started_time", message.startedTime)
        message.link?.let { link ->
            add("deep_link", JsonObject().apply {
                addProperty("link", link)
                addProperty("text", "Open")
                addProperty("venture_name", "")
            })
        }
    }
}
