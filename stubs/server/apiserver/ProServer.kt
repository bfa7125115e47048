package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Stand-in for the pro service's pages of the app's API server (pro/v1/home and pro/v1/purchase), part of
 * the replacement API server: the operator's packages and questions. The home's sections are worked out
 * from these and from the passenger's subscription as the config holds it ([subscription]): the status
 * card, the packages on offer, the questions. An order is made for a package on offer, at its price, and
 * handed to the payments side ([placeOrder]) for the pro payment page to pay; the passenger's orders, newest
 * first and paid or not as the payments side tells ([isPaid]), are their purchase history (pro/v1/history?page=N).
 */
class ProServer(
    private val clock: () -> Long,
    private val subscription: (token: String) -> Triple<String, String, Long>?,
    private val placeOrder: (token: String, orderId: String, price: Long) -> Unit,
    private val isPaid: (token: String, orderId: String) -> Boolean,
) {
    private class Package(val id: Long, val title: String, val duration: String, val cta: String, val price: Long, val totalPrice: Long)

    private class Question(val id: Int, val title: String, val answer: String)

    private class Order(val id: String, val title: String, val price: Long, val at: Long)

    private val packages = mutableListOf<Package>()
    private val questions = mutableListOf<Question>()
    private var lastOrderId = 0L
    private val orders = mutableMapOf<String, MutableList<Order>>()

    /** The title the operator gives the home's questions. */
    @Volatile var faqTitle = "FAQ"

    /** The operator offers a package for [duration] at [price], [totalPrice] before its discount, bought by its [cta]. */
    fun addPackage(id: Long, title: String, duration: String, cta: String, price: Long, totalPrice: Long = price) =
        synchronized(this) { packages += Package(id, title, duration, cta, price, totalPrice) }

    /** The operator adds a question with its answer, after the others. */
    fun addQuestion(id: Int, title: String, answer: String) = synchronized(this) { questions += Question(id, title, answer) }

    fun route(method: String, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        val route = Regex(".*/pro/v1/(.+)").matchEntire(path)?.groupValues?.get(1) ?: return false
        if (token == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        synchronized(this) {
            when {
                method == "GET" && route == "home" -> reply(200, success(JsonObject().apply { add("sections", home(token)) }))
                method == "GET" && route == "history" -> {
                    val page = Regex("(?:^|&)page=(\\d+)").find(query.orEmpty())?.groupValues?.get(1)?.toInt() ?: 1
                    reply(200, success(JsonObject().apply { add("sections", history(token, page)) }))
                }
                method == "POST" && route == "purchase" -> {
                    val packageId = runCatching { JsonParser.parseString(body()).asJsonObject["package_id"].asLong }.getOrNull()
                    val offered = packages.firstOrNull { it.id == packageId }
                    if (offered == null) {
                        reply(404, error(404, "No package $packageId"))
                    } else {
                        val orderId = (++lastOrderId).toString()
                        placeOrder(token, orderId, offered.price)
                        orders.getOrPut(token) { mutableListOf() } += Order(orderId, offered.title, offered.price, clock())
                        reply(200, success(JsonObject().apply {
                            addProperty("order_id", orderId)
                            addProperty("price", offered.price)
                            addProperty("total_price", offered.totalPrice)
                        }))
                    }
                }
                else -> reply(404, error(404, "No endpoint $method $path"))
            }
        }
        return true
    }

    private fun home(token: String) = JsonArray().apply {
        add(section("status_card", statusCard(token)))
        if (packages.isNotEmpty()) {
            add(section("package", JsonObject().apply {
                addProperty("type", "card_package")
                add("items", JsonArray().apply { packages.forEach { add(json(it)) } })
            }))
        }
        if (questions.isNotEmpty()) {
            add(section("faq", JsonObject().apply {
                addProperty("title", faqTitle)
                add("items", JsonArray().apply {
                    questions.forEach { question ->
                        add(JsonObject().apply {
                            addProperty("id", question.id)
                            addProperty("title", question.title)
                            addProperty("description", question.answer)
                            addProperty("is_expanded", false)
                        })
                    }
                })
            }))
        }
    }

    /** Page [page] (from 1) of the passenger's orders, newest first, [HISTORY_PAGE] a page; empty past the last. */
    private fun history(token: String, page: Int) = JsonArray().apply {
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        orders[token].orEmpty().asReversed().drop((page - 1).coerceAtLeast(0) * HISTORY_PAGE).take(HISTORY_PAGE).forEach { order ->
            val paid = isPaid(token, order.id)
            add(section("transaction_history", JsonObject().apply {
                addProperty("description", order.title)
                addProperty("date_time", format.format(java.util.Date(order.at)))
                addProperty("price", order.price.toString())
                addProperty("badge", if (paid) "Paid" else "Not paid")
                addProperty("status", paid)
            }))
        }
    }

    /** The passenger's subscription as the config holds it: its status and text, and its end (epoch seconds). */
    private fun statusCard(token: String) = JsonObject().apply {
        val held = subscription(token)
        add("pro", JsonObject().apply {
            addProperty("status", held?.first ?: "NO_PURCHASE")
            addProperty("is_pro", held != null && held.third > clock())
            held?.let { addProperty("description", it.second) }
        })
        add("remaining", JsonObject().apply {
            held?.let { addProperty("expiration_date", it.third / 1000) }
        })
    }

    private fun json(offered: Package) = JsonObject().apply {
        addProperty("id", offered.id)
        addProperty("title", offered.title)
        addProperty("duration", offered.duration)
        add("cta", JsonObject().apply { addProperty("description", offered.cta) })
        add("price", JsonObject().apply {
            addProperty("price", offered.price.toString())
            addProperty("total_price", if (offered.totalPrice > offered.price) offered.totalPrice.toString() else "")
            addProperty("discount", if (offered.totalPrice > offered.price) "${100 - offered.price * 100 / offered.totalPrice}%" else "")
        })
    }

    private fun section(type: String, config: JsonObject) = JsonObject().apply {
        addProperty("type", type)
        add("config", config)
    }

    private companion object {
        const val HISTORY_PAGE = 10
    }
}
