// Stand-in for the safety service's trusted contacts and ride sharing, part of the replacement API server (the
// guardian API beside the SOS). A signed-in passenger holds at most one trusted contact: listed (GET
// /api/guardian/api/v1/trusted-contacts), created with its title and cellphone (POST, refused when one is held or a
// field is empty), changed by its id (PUT .../trusted-contacts/{id}), its way of sharing rides set (PATCH, one of the
// config's) and removed (DELETE). The config (GET .../trusted-contacts/config) is the ways of sharing rides, the
// contact's own one selected, the specific hours' way with its hours. A ride's share link (GET .../rides/{rideId}/share-url)
// is made for the ride that the passenger holds, by [rideOf]; another ride's is refused. The ride's sharing with the
// trusted contact (GET .../rides/{rideId}/share-detail): eligible when the contact's way of sharing is "always", and
// shared once the passenger has boarded ([boarded]).
// The safety check-up's progress (GET .../checkup/progress) counts its steps done: the trusted contact set.
// The check-up itself (GET .../checkup) is the operator's items ([addCheckupItem]), each marked seen once the
// passenger has seen it ([seenItems], POST .../checkup/items/{id}/seen; an item the operator doesn't hold is refused),
// and the operator's questions ([addCheckupQuestion]).
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SafetyServer(private val rideOf: (String) -> String?, private val boarded: (String) -> Boolean) {

    /** A passenger's trusted contact. */
    class Contact(val id: Int, var title: String, var cellphone: String, var shareType: Int = SHARE_ALWAYS)

    /** The trusted contacts by passenger token. */
    val contacts = mutableMapOf<String, Contact>()
    private var lastContact = 0

    /** A check-up item or question as the operator writes it. */
    class CheckupEntry(val id: Int, val title: String, val description: String, val parentTitle: String? = null)

    private val checkupItems = mutableListOf<CheckupEntry>()
    private val checkupQuestions = mutableListOf<CheckupEntry>()

    /** The check-up items each passenger has seen, by passenger token. */
    val seenItems = mutableMapOf<String, MutableSet<Int>>()

    fun addCheckupItem(id: Int, parentTitle: String, title: String, description: String) =
        synchronized(contacts) { checkupItems += CheckupEntry(id, title, description, parentTitle) }

    fun addCheckupQuestion(id: Int, title: String, answer: String) =
        synchronized(contacts) { checkupQuestions += CheckupEntry(id, title, answer) }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.startsWith(BASE)) return false
        val rest = path.removePrefix(BASE).trim('/').split('/')
        if (rest[0] != "trusted-contacts" && rest[0] != "rides" && rest[0] != "checkup") return false
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        synchronized(contacts) {
            when {
                method == "GET" && rest == listOf("trusted-contacts") ->
                    reply(200, success(JsonObject().apply {
                        add("contacts", JsonArray().apply { contacts[token]?.let { add(json(it)) } })
                    }))
                method == "GET" && rest == listOf("trusted-contacts", "config") ->
                    reply(200, success(JsonObject().apply {
                        add("config", JsonArray().apply {
                            listOf(SHARE_ALWAYS, SHARE_IN_SPECIFIC_HOUR, SHARE_NEVER).forEach { type ->
                                add(JsonObject().apply {
                                    addProperty("share_type", type)
                                    addProperty("selected", contacts[token]?.shareType == type)
                                    if (type == SHARE_IN_SPECIFIC_HOUR) add("options", JsonObject().apply { addProperty("start", "22:00"); addProperty("end", "06:00") })
                                })
                            }
                        })
                    }))
                method == "POST" && rest == listOf("trusted-contacts") -> {
                    if (contacts[token] != null) return reply(409, error(409, "A trusted contact is already set")).let { true }
                    val (title, cellphone) = fields(body()) ?: return reply(400, error(400, "A title and a cellphone are needed")).let { true }
                    contacts[token] = Contact(++lastContact, title, cellphone)
                    reply(200, success(JsonObject()))
                }
                method == "PUT" && rest.size == 2 && rest[0] == "trusted-contacts" -> {
                    val contact = contacts[token]?.takeIf { it.id.toString() == rest[1] }
                        ?: return reply(404, error(404, "No such trusted contact")).let { true }
                    val (title, cellphone) = fields(body()) ?: return reply(400, error(400, "A title and a cellphone are needed")).let { true }
                    contact.title = title
                    contact.cellphone = cellphone
                    reply(200, success(JsonObject().apply { add("contact", json(contact)) }))
                }
                (method == "PATCH" || method == "DELETE") && rest.size == 2 && rest[0] == "trusted-contacts" -> {
                    val contact = contacts[token]?.takeIf { it.id.toString() == rest[1] }
                        ?: return reply(404, error(404, "No such trusted contact")).let { true }
                    if (method == "DELETE") contacts.remove(token)
                    else contact.shareType = runCatching { JsonParser.parseString(body()).asJsonObject["share_type"].asInt }.getOrNull()
                        ?.takeIf { it in SHARE_ALWAYS..SHARE_NEVER } ?: return reply(400, error(400, "No such way of sharing")).let { true }
                    reply(200, success(JsonObject()))
                }
                // The safety check-up's steps are the settings this server keeps: the trusted contact.
                method == "GET" && rest == listOf("checkup", "progress") ->
                    reply(200, success(JsonObject().apply {
                        addProperty("completed", if (contacts[token] != null) 1 else 0)
                        addProperty("total", 1)
                    }))
                method == "GET" && rest == listOf("checkup") ->
                    reply(200, success(JsonObject().apply {
                        val seen = seenItems[token].orEmpty()
                        add("items", JsonArray().apply {
                            checkupItems.forEach { add(json(it).apply { addProperty("parent_title", it.parentTitle); addProperty("seen", it.id in seen) }) }
                        })
                        add("faqs", JsonArray().apply { checkupQuestions.forEach { add(json(it)) } })
                    }))
                method == "POST" && rest.size == 4 && rest[0] == "checkup" && rest[1] == "items" && rest[3] == "seen" -> {
                    val item = checkupItems.firstOrNull { it.id.toString() == rest[2] }
                        ?: return reply(404, error(404, "No such check-up item")).let { true }
                    seenItems.getOrPut(token) { mutableSetOf() } += item.id
                    reply(200, success(JsonObject()))
                }
                method == "GET" && rest.size == 3 && rest[0] == "rides" && rest[2] == "share-url" ->
                    if (rideOf(token) != rest[1]) reply(403, error(403, "Not your ride"))
                    else reply(200, success(JsonObject().apply { addProperty("url", "https://share.example/ride/${rest[1]}") }))
                method == "GET" && rest.size == 3 && rest[0] == "rides" && rest[2] == "share-detail" ->
                    if (rideOf(token) != rest[1]) reply(403, error(403, "Not your ride"))
                    else reply(200, success(JsonObject().apply {
                        add("contacts", JsonArray().apply {
                            contacts[token]?.let { contact ->
                                val eligible = contact.shareType == SHARE_ALWAYS
                                add(json(contact).apply {
                                    addProperty("is_eligible", eligible)
                                    addProperty("shared", eligible && boarded(token))
                                })
                            }
                        })
                    }))
                else -> return false
            }
        }
        return true
    }

    private fun fields(body: String): Pair<String, String>? {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return null
        val title = request["title"]?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        val cellphone = request["cellphone"]?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        return if (title.isEmpty() || cellphone.isEmpty()) null else title to cellphone
    }

    private fun json(entry: CheckupEntry) = JsonObject().apply {
        addProperty("id", entry.id)
        addProperty("title", entry.title)
        addProperty("description", entry.description)
    }

    private fun json(contact: Contact) = JsonObject().apply {
        addProperty("id", contact.id)
        addProperty("title", contact.title)
        addProperty("cellphone", contact.cellphone)
        addProperty("share_type", contact.shareType)
    }

    private companion object {
        const val BASE = "/api/guardian/api/v1"
        const val SHARE_ALWAYS = 1
        const val SHARE_IN_SPECIFIC_HOUR = 2
        const val SHARE_NEVER = 3
    }
}
