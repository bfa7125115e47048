package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Stand-in for the super-app referral page of the app's API server (api/v1/referral/super-app/info), part of the
 * replacement API server: the operator's page (title, text, illustration) and referral plans, served to a signed-in
 * passenger.
 */
class ReferralServer {
    private class Plan(val title: String, val type: String, val iconLink: String, val redirectLink: String)

    private val plans = mutableListOf<Plan>()

    @Volatile var pageTitle = ""
    @Volatile var pageDescription = ""
    @Volatile var illustrationLink = ""

    fun addPlan(title: String, type: String, iconLink: String, redirectLink: String) =
        synchronized(plans) { plans += Plan(title, type, iconLink, redirectLink) }

    fun route(method: String, path: String, token: String?, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.endsWith("/v1/referral/super-app/info")) return false
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            method != "GET" -> reply(404, error(404, "No endpoint $method $path"))
            else -> synchronized(plans) {
                reply(200, success(JsonObject().apply {
                    add("referral_page", JsonObject().apply {
                        addProperty("title", pageTitle)
                        addProperty("description", pageDescription)
                        addProperty("illustration_link", illustrationLink)
                    })
                    add("referral_plans", JsonArray().apply {
                        plans.forEach { plan ->
                            add(JsonObject().apply {
                                addProperty("title", plan.title)
                                addProperty("plan_type", plan.type)
                                addProperty("icon_link", plan.iconLink)
                                addProperty("redirect_link", plan.redirectLink)
                            })
                        }
                    })
                }))
            }
        }
        return true
    }
}
