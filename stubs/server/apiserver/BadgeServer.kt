package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Stand-in for the user badges side of the app's API server (v3/passenger/user/badge), part of the replacement
 * API server: the operator's badges and the page's text; each passenger's list is computed from the badges the
 * operator has awarded them (activated) among all of them, with the passenger's rating.
 */
class BadgeServer {
    private class Badge(val id: String, val title: String, val subtitle: String, val descriptionTitle: String,
                        val description: String, val iconUrl: String)

    private val badges = mutableListOf<Badge>()
    private val awarded = mutableMapOf<String, MutableSet<String>>()

    /** The page's text above the badges. */
    @Volatile var pageDescription = ""

    fun addBadge(id: String, title: String, subtitle: String, descriptionTitle: String, description: String, iconUrl: String) =
        synchronized(badges) { badges += Badge(id, title, subtitle, descriptionTitle, description, iconUrl) }

    private val ratings = mutableMapOf<String, String>()

    /** The drivers' rating of the passenger with [token], as the profile shows it ("4.8"); "-" until they have one. */
    fun rate(token: String, rating: String) = synchronized(badges) { ratings[token] = rating }

    /** The passenger with [token] earns the badge [id]. */
    fun award(token: String, id: String) = synchronized(badges) { awarded.getOrPut(token) { mutableSetOf() } += id }

    fun route(method: String, path: String, token: String?, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.endsWith("/v3/passenger/user/badge")) return false
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            method != "GET" -> reply(404, error(404, "No endpoint $method $path"))
            else -> synchronized(badges) {
                val own = awarded[token].orEmpty()
                reply(200, success(JsonObject().apply {
                    add("page", JsonObject().apply { addProperty("description", pageDescription) })
                    addProperty("rating", ratings[token] ?: "-")
                    add("badges", JsonArray().apply {
                        badges.forEach { badge ->
                            add(JsonObject().apply {
                                addProperty("id", badge.id)
                                addProperty("title", badge.title)
                                addProperty("subtitle", badge.subtitle)
                                addProperty("description_title", badge.descriptionTitle)
                                addProperty("description_text", badge.description)
                                addProperty("icon_url_small", badge.iconUrl)
                                addProperty("icon_url_large", badge.iconUrl)
                                addProperty("activated", badge.id in own)
                            })
                        }
                    })
                }))
            }
        }
        return true
    }
}
