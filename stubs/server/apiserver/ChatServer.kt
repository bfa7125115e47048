package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stand-in for the in-ride chat side of the app's API server (chat/v2/rides/RIDE/...), part of the replacement
 * API server: each ride's messages between its passenger and its driver. A message the passenger sends (its
 * content as sent, with the app's own id for it) is kept and answered with its id and time; one the driver sends
 * ([driverSends]) is kept and raised to the passenger as the ride event "gabriel_new_message". The passenger's
 * acknowledgements mark the driver's messages delivered or seen; [driverReads] marks the passenger's messages seen
 * and raises "gabriel_read_receipt". The list gives the ride's messages with the operator's replies per ride status.
 * The reports (chat/v2/rides/RIDE/reports) give the operator's reasons for reporting a ride's chat with those the
 * passenger already reported; a report names a known reason, with a description where the reason needs one.
 */
class ChatServer(private val raise: (String, String, JsonObject) -> Unit, private val clock: () -> Long) {
    private class Message(val id: Int, val fromPassenger: Boolean, val content: JsonObject, val sentTime: Long) {
        var status = SENT
    }

    private class Chat(val passengerToken: String) {
        val messages = mutableListOf<Message>()
    }

    private class Reason(val index: Int, val title: String, val explanation: String, val descriptionRequired: Boolean)

    private val chats = mutableMapOf<String, Chat>()
    private val reasons = mutableListOf<Reason>()
    private val reports = mutableMapOf<String, MutableList<Pair<Int, String?>>>()
    private val predefined = mutableMapOf<Int, List<String>>()
    private var lastId = 0
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /** The operator's ready replies offered to passengers while their ride has [rideStatus]. */
    fun setPredefinedReplies(rideStatus: Int, texts: List<String>) = synchronized(chats) { predefined[rideStatus] = texts }

    /** A reason the operator lets passengers report a ride's chat for. */
    fun addReportReason(index: Int, title: String, explanation: String, descriptionRequired: Boolean) =
        synchronized(chats) { reasons += Reason(index, title, explanation, descriptionRequired) }

    /** The reports sent for ride [rideId]: each reason's index with its description. */
    fun reportsOf(rideId: String): List<Pair<Int, String?>> = synchronized(chats) { reports[rideId].orEmpty().toList() }

    /** The texts of ride [rideId]'s messages, each with who sent it ("passenger" or "driver") and its status. */
    fun messagesOf(rideId: String): List<Triple<String, String, Int>> = synchronized(chats) {
        chats[rideId]?.messages.orEmpty().map {
            Triple(if (it.fromPassenger) "passenger" else "driver", it.content["text"]?.asString.orEmpty(), it.status)
        }
    }

    /** The live locations the passenger of ride [rideId] shared, in order: each its action (1 start, 0 stop), lat and lng. */
    fun liveLocationsOf(rideId: String): List<JsonObject> = synchronized(chats) {
        chats[rideId]?.messages.orEmpty().filter { it.fromPassenger }.mapNotNull { it.content["live_location"]?.asJsonObject }
    }

    /**
     * The driver of ride [rideId], whose passenger has [passengerToken], sends [text] as a message of content
     * [type] (a text unless given): the passenger's app is told.
     */
    fun driverSends(passengerToken: String, rideId: String, text: String, type: Int = TEXT) = synchronized(chats) {
        val chat = chats.getOrPut(rideId) { Chat(passengerToken) }
        val message = Message(++lastId, false, JsonObject().apply {
            addProperty("text", text)
            addProperty("type", type)
        }, clock())
        chat.messages += message
        raise(chat.passengerToken, "gabriel_new_message", item(message))
    }

    /** The driver of ride [rideId] reads the passenger's messages: they are seen, and the passenger's app is told. */
    fun driverReads(rideId: String) = synchronized(chats) {
        val chat = chats[rideId] ?: return@synchronized
        val read = chat.messages.filter { it.fromPassenger && it.status != SEEN }.onEach { it.status = SEEN }.map { it.id }
        raise(chat.passengerToken, "gabriel_read_receipt", JsonObject().apply {
            add("delivered_message_ids", JsonArray())
            add("read_messages_ids", JsonArray().apply { read.forEach { add(it) } })
        })
    }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        val match = Regex(".*/chat/v2/rides/([^/]+)/(messages|ack|reports)").matchEntire(path) ?: return false
        val (rideId, route) = match.destructured
        if (token == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        synchronized(chats) {
            val chat = chats.getOrPut(rideId) { Chat(token) }
            if (chat.passengerToken != token) return true.also { reply(403, error(403, "Not this passenger's ride")) }
            val request = runCatching { JsonParser.parseString(body()).asJsonObject }.getOrNull()
            when {
                route == "messages" && method == "GET" -> reply(200, success(JsonObject().apply {
                    add("message_list", JsonArray().apply { chat.messages.forEach { add(item(it)) } })
                    add("predefined_messages", JsonArray().apply {
                        predefined.forEach { (status, texts) ->
                            add(JsonObject().apply {
                                addProperty("ride_status", status)
                                add("texts", JsonArray().apply { texts.forEach { add(it) } })
                            })
                        }
                    })
                    add("smart_replies", JsonArray())
                }))
                route == "messages" && method == "POST" -> {
                    val content = request?.get("content")?.takeIf { it.isJsonObject }?.asJsonObject
                    if (content == null || request["client_message_uid"] == null) reply(400, error(400, "No message"))
                    else {
                        val message = Message(++lastId, true, content, clock())
                        chat.messages += message
                        reply(200, success(JsonObject().apply {
                            add("client_message_uid", request["client_message_uid"])
                            addProperty("id", message.id)
                            addProperty("sent_time", format.format(Date(message.sentTime)))
                        }))
                    }
                }
                route == "ack" && method == "POST" -> {
                    fun ids(name: String) = request?.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
                    val fromDriver = chat.messages.filter { !it.fromPassenger }
                    val delivered = fromDriver.filter { it.id in ids("delivered_acks") }
                        .onEach { if (it.status == SENT) it.status = DELIVERED }.map { it.id }
                    val read = fromDriver.filter { it.id in ids("read_acks") }.onEach { it.status = SEEN }.map { it.id }
                    reply(200, success(JsonObject().apply {
                        add("data", JsonObject().apply {
                            add("delivered_message_ids", JsonArray().apply { delivered.forEach { add(it) } })
                            add("read_messages_ids", JsonArray().apply { read.forEach { add(it) } })
                        })
                        addProperty("status", 200)
                    }))
                }
                route == "reports" && method == "GET" -> reply(200, success(JsonObject().apply {
                    val reported = reports[rideId].orEmpty().map { it.first }
                    add("available_reports", JsonArray().apply { reasons.forEach { add(reason(it)) } })
                    add("submitted_reports", JsonArray().apply { reasons.filter { it.index in reported }.forEach { add(reason(it)) } })
                }))
                route == "reports" && method == "POST" -> {
                    val reason = reasons.find { it.index == request?.get("reason_index")?.asInt }
                    val description = request?.get("description")?.takeIf { it.isJsonPrimitive }?.asString
                    when {
                        reason == null -> reply(400, error(400, "No such reason"))
                        reason.descriptionRequired && description.isNullOrBlank() -> reply(400, error(400, "No description"))
                        else -> {
                            reports.getOrPut(rideId) { mutableListOf() } += reason.index to description
                            reply(200, success(JsonObject()))
                        }
                    }
                }
                else -> reply(404, error(404, "No endpoint $method $path"))
            }
        }
        return true
    }

    private fun reason(reason: Reason) = JsonObject().apply {
        addProperty("index", reason.index)
        addProperty("title", reason.title)
        addProperty("explanation", reason.explanation)
        addProperty("is_description_required", reason.descriptionRequired)
    }

    private fun item(message: Message) = JsonObject().apply {
        addProperty("id", message.id)
        addProperty("from", if (message.fromPassenger) PASSENGER else DRIVER)
        addProperty("sent_time", format.format(Date(message.sentTime)))
        add("content", message.content)
        addProperty("status", message.status)
        add("predicted_replies", JsonArray())
    }

    private companion object {
        const val PASSENGER = 1
        const val DRIVER = 2
        const val TEXT = 1
        const val SENT = 0
        const val DELIVERED = 1
        const val SEEN = 2
    }
}
