/*
 * Keeps in memory the operator's products, FAQ questions and one promotion, and for each passenger
 * token a points balance, a list of transactions and a list of redeemed codes, then answers the
 * club's HTTP requests from that state while holding the instance's lock. route accepts requests
 * for just two hosts, answers 401 when there is no token, turns the query into a map of the pairs
 * that split into exactly two parts, and dispatches on method and path, answering 404 for anything
 * else. earn adds points and an earned transaction. A redeem with enough points takes point times
 * count off the balance, records a spent transaction and keeps a new eight-character code that
 * expires validDays days after the clock's time. The home, search, redeemed-code and expiring
 * lists are computed from this state, the paged ones ten items a page. Transactions come newest
 * first, ten before the reference time the app sends back, and can be filtered to earned or spent.
 */
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Stand-in for the club's loyalty server (the host `loyalty.example`, `loyalty.service.example` in the older
 * super-app's modules), part of the replacement API
 * server: the operator's products, each passenger's points, the codes they redeemed and their
 * points' transactions. A redeem takes the product's price in points when the passenger has them
 * and gives a new code; the home's pages, the received codes and the transactions are computed
 * from that.
 */
class ClubServer(private val clock: () -> Long) {
    private class Product(val id: Long, val name: String, val content: String, val point: Long, val type: String, val validDays: Int,
                          val worth: Long)

    private class Transaction(val price: Long, val type: Int, val description: String, val time: Long)

    private class Code(val product: Product, val code: String, val expiresAt: Long)

    private class Question(val id: Int, val title: String, val answer: String)

    private val products = mutableListOf<Product>()
    private val points = mutableMapOf<String, Long>()
    private val transactions = mutableMapOf<String, MutableList<Transaction>>()
    private val codes = mutableMapOf<String, MutableList<Code>>()
    private val questions = mutableListOf<Question>()

    /** How many of the questions the club's home shows. */
    @Volatile var faqFirstPageCount = 3

    /** The icons' addresses the operator gives the transactions' filter chips, by filter (all 0, earned 1, spent 2). */
    val filterIcons: MutableMap<Int, String> = java.util.concurrent.ConcurrentHashMap()

    /**
     * The operator offers a product (type voucher, lottery or charity) for [point] points; its codes are valid [validDays]
     * days and, with a [worth], take that amount off (the product's cost).
     */
    fun addProduct(id: Long, name: String, content: String, point: Long, type: String = "voucher", validDays: Int = 30, worth: Long = 0) =
        synchronized(this) { products += Product(id, name, content, point, type, validDays, worth) }

    /** The operator adds a question with its answer to the club's FAQ, after the others. */
    fun addQuestion(id: Int, title: String, answer: String) = synchronized(this) { questions += Question(id, title, answer) }

    private var promotion: Pair<String, List<Long>>? = null

    /** The operator puts the products [productIds] on offer in the home's header, under [title]. */
    fun promote(title: String, productIds: List<Long>) = synchronized(this) { promotion = title to productIds }

    /** The passenger with [token] earns [point] points (a ride, say). */
    fun earn(token: String, point: Long, description: String) = synchronized(this) {
        points[token] = (points[token] ?: 0L) + point
        transactions.getOrPut(token) { mutableListOf() } += Transaction(point, EARNED, description, clock())
    }

    fun route(method: String, host: String?, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (host != "loyalty.example" && host != "loyalty.service.example") return false
        if (token == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        val params = query.orEmpty().split('&').mapNotNull { it.split('=').takeIf { p -> p.size == 2 } }.associate { it[0] to it[1] }
        synchronized(this) {
            val balance = points[token] ?: 0L
            when {
                method == "GET" && path == "/v1/user/point" -> reply(200, success(JsonObject().apply { addProperty("point", balance) }))
                method == "POST" && path == "/v1/user/voucher/redeem" -> reply(200, success(redeem(token, JsonParser.parseString(body()).asJsonObject)))
                method == "GET" && path.startsWith("/v2/user/homepage/") ->
                    reply(200, success(JsonObject().apply { add("homepage", homepage(token, path.substringAfterLast('/').toInt())) }))
                method == "GET" && path.startsWith("/v2/user/product/content/") -> {
                    val product = products.firstOrNull { it.id == path.substringAfterLast('/').toLong() }
                        ?: return true.also { reply(404, error(404, "No product")) }
                    reply(200, success(JsonObject().apply {
                        addProperty("type", product.type)
                        add("content", productJson(product).apply {
                            addProperty("content", product.content)
                            addProperty("enabled_status", balance >= product.point)
                            if (balance < product.point) addProperty("message_status", "Not enough points")
                        })
                    }))
                }
                method == "GET" && path == "/v2/user/search" -> {
                    val phrase = java.net.URLDecoder.decode(params["phrase"].orEmpty(), "UTF-8")
                    reply(200, success(JsonObject().apply {
                        add("products", JsonArray().apply {
                            products.filter { it.name.contains(phrase, ignoreCase = true) }.forEach { add(productCard(it)) }
                        })
                    }))
                }
                method == "GET" && path == "/v2/user/faq" -> reply(200, success(JsonObject().apply {
                    addProperty("first_page_count", faqFirstPageCount)
                    add("items", JsonArray().apply {
                        questions.forEachIndexed { position, question ->
                            add(JsonObject().apply {
                                addProperty("id", question.id)
                                addProperty("title", question.title)
                                addProperty("description", question.answer)
                                addProperty("position", position)
                                addProperty("expandable", true)
                            })
                        }
                    })
                }))
                method == "GET" && path.startsWith("/v2/user/voucher/redeemed/") -> {
                    val page = path.substringAfterLast('/').toInt()
                    val own = codes[token].orEmpty().reversed().drop((page - 1) * PAGE).take(PAGE)
                    reply(200, success(JsonObject().apply {
                        add("redeemed_vouchers", JsonArray().apply { own.forEach { add(codeJson(it)) } })
                        add("tags", JsonArray())
                        addProperty("expiring_count", expiring(token).size)
                    }))
                }
                method == "GET" && path == "/v2/user/voucher/expiring" -> reply(200, success(JsonObject().apply {
                    add("vouchers", JsonArray().apply { expiring(token).forEach { add(codeJson(it)) } })
                }))
                method == "GET" && path == "/v2/user/transactions/0" -> {
                    // Pages by time: the transactions before the reference time the app sends back.
                    // The filter chips: all, earned or spent (each with what its empty list says).
                    val before = params["time"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val type = params["filter"]?.toIntOrNull()?.takeIf { it != ALL }
                    val page = transactions[token].orEmpty().filter { it.time < before && (type == null || it.type == type) }
                        .sortedByDescending { it.time }.take(PAGE)
                    reply(200, success(JsonObject().apply {
                        addProperty("points", balance)
                        page.lastOrNull()?.let { addProperty("referenceTime", it.time.toString()) }
                        add("transactions", JsonArray().apply {
                            page.forEach {
                                add(JsonObject().apply {
                                    addProperty("price", it.price)
                                    addProperty("type", it.type)
                                    addProperty("description", it.description)
                                    addProperty("date", SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(it.time)))
                                })
                            }
                        })
                        add("filters", JsonArray().apply {
                            listOf(Triple(ALL, "All", "No points yet"), Triple(EARNED, "Earned", "No points earned"), Triple(SPENT, "Spent", "No points spent"))
                                .forEach { (id, text, empty) ->
                                    add(JsonObject().apply {
                                        addProperty("id", id)
                                        addProperty("text", text)
                                        addProperty("icon_url", filterIcons[id].orEmpty())
                                        addProperty("empty_state_title", empty)
                                        addProperty("empty_state_subtitle", "Ride or redeem a product to see it here")
                                    })
                                }
                        })
                    }))
                }
                else -> reply(404, error(404, "No endpoint $method $path"))
            }
        }
        return true
    }

    private fun redeem(token: String, request: JsonObject): JsonObject {
        val product = products.firstOrNull { it.id == request["product_id"].asLong }
        val count = request["count"]?.asInt ?: 1
        val balance = points[token] ?: 0L
        return JsonObject().apply {
            if (product == null || balance < product.point * count) {
                addProperty("status", "fail")
                addProperty("title", product?.name)
                addProperty("description", if (product == null) "No such product" else "Not enough points")
                addProperty("user_product_disabled", product == null)
                return@apply
            }
            points[token] = balance - product.point * count
            transactions.getOrPut(token) { mutableListOf() } += Transaction(product.point * count, SPENT, product.name, clock())
            val code = Code(product, UUID.randomUUID().toString().take(8).uppercase(), clock() + product.validDays * DAY)
            codes.getOrPut(token) { mutableListOf() } += code
            addProperty("status", "success")
            addProperty("title", product.name)
            addProperty("description", product.content)
            addProperty("code", code.code)
            addProperty("product_type", product.type)
            addProperty("point", points[token])
            addProperty("user_product_disabled", false)
        }
    }

    /** The passenger's codes that expire within [EXPIRING_WINDOW] and have not expired yet, the soonest first. */
    private fun expiring(token: String) = codes[token].orEmpty()
        .filter { it.expiresAt > clock() && it.expiresAt - clock() <= EXPIRING_WINDOW }.sortedBy { it.expiresAt }

    /** A page of the home: the points and their header on the first, the products [PAGE] a page. */
    private fun homepage(token: String, page: Int) = JsonObject().apply {
        val balance = points[token] ?: 0L
        addProperty("Points", balance)
        addProperty("NewUser", transactions[token].isNullOrEmpty())
        add("DynamicHeader", JsonObject().apply {
            addProperty("type", 0)
            addProperty("sub_title", if (balance == 0L) "Ride to earn points" else "$balance points to spend")
        })
        add("Tags", JsonArray())
        promotion?.takeIf { page == 1 }?.let { (title, ids) ->
            add("PromotionalSection", JsonObject().apply {
                addProperty("title", title)
                add("items", JsonArray().apply {
                    products.filter { it.id in ids }.forEach {
                        add(JsonObject().apply {
                            addProperty("id", it.id)
                            addProperty("product_id", it.id)
                            addProperty("name", it.name)
                            addProperty("cost", it.point.toString())
                            addProperty("deep_link", "exampleapp://open/services/club/product/${it.id}")
                            addProperty("image_url", "")
                        })
                    }
                })
            })
        }
        add("Products", JsonArray().apply {
            products.drop((page - 1) * PAGE).take(PAGE).forEach { add(productCard(it)) }
        })
    }

    /** A product as the home's and the search's lists show it. */
    private fun productCard(product: Product) = JsonObject().apply {
        addProperty("type", product.type)
        addProperty("card_type", 1)
        add("payload", productJson(product).apply { addProperty("pid", product.id.toString()) })
    }

    private fun productJson(product: Product) = JsonObject().apply {
        addProperty("id", product.id)
        addProperty("name", product.name)
        addProperty("point", product.point)
        addProperty("price", product.point)
        addProperty("product_price", product.point)
        if (product.worth > 0) add("cost", JsonObject().apply { addProperty("type", 1); addProperty("amount", product.worth) })
    }

    private fun codeJson(code: Code) = JsonObject().apply {
        addProperty("description", code.product.name)
        addProperty("status", "success")
        addProperty("code", code.code)
        addProperty("icon_url", "")
        addProperty("product_type", code.product.type)
        addProperty("expiration_date", code.expiresAt.toString())
    }

    private companion object {
        const val PAGE = 10
        const val DAY = 24 * 60 * 60 * 1000L
        const val EXPIRING_WINDOW = 3 * DAY
        const val ALL = 0
        const val EARNED = 1
        const val SPENT = 2
    }
}
