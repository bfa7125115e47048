package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Stand-in for the guide's page of the app's API server (api/v1/guide/info), part of the replacement API server:
 * the operator's text and guide entries (each with its id, title and icon), served to a signed-in passenger.
 */
class GuideServer {
    private class Entry(val id: Int, val title: String, val iconUrl: String)

    private val entries = mutableListOf<Entry>()

    @Volatile var description = ""

    /** The operator adds an entry; it gets the next id. */
    fun addGuide(title: String, iconUrl: String): Int = synchronized(entries) {
        (entries.size + 1).also { entries += Entry(it, title, iconUrl) }
    }

    fun route(method: String, path: String, token: String?, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.endsWith("/v1/guide/info")) return false
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            method != "GET" -> reply(404, error(404, "No endpoint $method $path"))
            else -> synchronized(entries) {
                reply(200, success(JsonObject().apply {
                    add("page", JsonObject().apply { addProperty("description", description) })
                    add("items", JsonArray().apply {
                        entries.forEach { entry ->
                            add(JsonObject().apply {
                                addProperty("id", entry.id)
                                addProperty("title", entry.title)
                                addProperty("icon_url", entry.iconUrl)
                            })
                        }
                    })
                }))
            }
        }
        return true
    }
}
