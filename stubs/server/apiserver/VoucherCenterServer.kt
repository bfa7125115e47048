// Stand-in for the voucher centre's side of the app's API server (vouchercenter/v1/user/), part of the replacement
// API server. The operator sets up the categories (each a venture with its icon) and gives a passenger vouchers (regular, compound, discount or
// reward), each with its category, code, uses and end of use. The list (GET .../list?catid=N) is the passenger's
// vouchers still in use, of that category (0: all), under the categories with "all" first; a regular voucher that ends
// within [aboutToExpireWithinMillis] is about to expire; the time left and the uses left are computed from the clock
// and the uses taken; the end of use is the card's text (time_to_use). Fetching the list sees every voucher: the
// unseen count (GET .../unseenCount) is the vouchers given since the passenger last fetched it. The operator's promotions (each a venture's campaign with its category
// and link) come with every list, for all passengers.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VoucherCenterServer(private val clock: () -> Long) {
    enum class Kind(val key: String) { REGULAR("items"), COMPOUND("compounds"), DISCOUNT("discounts"), REWARD("rewards") }

    private class Voucher(
        val id: Int, val kind: Kind, val title: String, val code: String, val category: Long, val endsAt: Long,
        val maxUses: Int, val discountPrice: Int, val isCab: Boolean, val createdAt: Long,
        val steps: List<String>, val stepsDone: Int, val target: Int,
    ) {
        var usesTaken = 0
        var seen = false
    }

    private class Category(val title: String, val icon: String)

    private class Promotion(
        val id: Int, val title: String, val category: Long, val discount: String, val usableTime: String,
        val link: String, val linkText: String,
    )

    private val categories = linkedMapOf<Long, Category>()
    private val vouchers = mutableMapOf<String, MutableList<Voucher>>()
    private val promotions = mutableListOf<Promotion>()
    private var nextId = 1

    /** How long before its end a regular voucher is about to expire. */
    @Volatile var aboutToExpireWithinMillis = 2 * 24 * 3600_000L

    fun addCategory(id: Long, title: String, icon: String = "") = synchronized(vouchers) { categories[id] = Category(title, icon) }

    /**
     * The operator gives the passenger with [token] a voucher of [kind] that can be used [maxUses] times for
     * [validForMillis] from now; a compound voucher's [steps] with the first [stepsDone] done, a reward voucher's
     * [target] rides with [stepsDone] taken. Returns its id.
     */
    fun give(
        token: String, kind: Kind, title: String, code: String, category: Long, validForMillis: Long, maxUses: Int = 1,
        discountPrice: Int = 0, isCab: Boolean = true, steps: List<String> = emptyList(), stepsDone: Int = 0, target: Int = 0,
    ): Int = synchronized(vouchers) {
        val now = clock()
        val voucher = Voucher(nextId++, kind, title, code, category, now + validForMillis, maxUses, discountPrice, isCab, now,
            steps, stepsDone, target)
        vouchers.getOrPut(token) { mutableListOf() } += voucher
        voucher.id
    }

    /** The operator offers a promotion of [category]'s venture: its [discount], when it can be used, and the [link] its button opens. */
    fun addPromotion(title: String, category: Long, discount: String, usableTime: String, link: String, linkText: String = "See") =
        synchronized(vouchers) { promotions += Promotion(nextId++, title, category, discount, usableTime, link, linkText) }

    /** One use of the passenger's voucher [id] is taken. */
    fun use(token: String, id: Int) = synchronized(vouchers) { vouchers[token]?.find { it.id == id }?.let { it.usesTaken++ } }

    fun route(method: String, path: String, query: String?, token: String?, reply: (Int, JsonElement) -> Unit): Boolean {
        val prefix = "/vouchercenter/v1/user/"
        val at = path.indexOf(prefix).takeIf { it >= 0 } ?: return false
        val endpoint = path.substring(at + prefix.length)
        when {
            token == null -> reply(401, error(401, "Unauthorized"))
            method != "GET" -> reply(404, error(404, "No endpoint $method $path"))
            endpoint == "unseenCount" -> synchronized(vouchers) {
                val count = inUse(token).count { !it.seen }
                reply(200, success(JsonObject().apply {
                    add("voucher_center", JsonObject().apply {
                        addProperty("count", count)
                        addProperty("has_unseen", count > 0)
                    })
                }))
            }
            endpoint == "list" -> synchronized(vouchers) {
                val categoryId = Regex("catid=(-?\\d+)").find(query.orEmpty())?.groupValues?.get(1)?.toLong() ?: 0L
                val listed = inUse(token).filter { categoryId == 0L || it.category == categoryId }
                listed.forEach { it.seen = true }
                reply(200, success(JsonObject().apply {
                    add("categories", JsonArray().apply {
                        (listOf(0L to "All") + categories.map { (id, category) -> id to category.title }).forEach { (id, title) ->
                            add(JsonObject().apply {
                                addProperty("id", id)
                                addProperty("title", title)
                                addProperty("enabled", true)
                            })
                        }
                    })
                    Kind.entries.forEach { kind -> add(kind.key, JsonArray().apply { listed.filter { it.kind == kind }.forEach { add(json(it)) } }) }
                    add("promotion_message", JsonArray().apply { promotions.forEach { add(json(it)) } })
                }))
            }
            else -> reply(404, error(404, "No endpoint $method $path"))
        }
        return true
    }

    /** The passenger's vouchers that have not ended and have uses left. */
    private fun inUse(token: String): List<Voucher> {
        val now = clock()
        return vouchers[token].orEmpty().filter { it.endsAt > now && it.usesTaken < it.maxUses }
    }

    private fun json(promotion: Promotion) = JsonObject().apply {
        addProperty("id", promotion.id.toString())
        addProperty("title", promotion.title)
        addProperty("subtitle", "")
        addProperty("category", promotion.category)
        add("deep_link", JsonObject().apply {
            addProperty("link", promotion.link)
            addProperty("text", promotion.linkText)
            addProperty("venture_name", categories[promotion.category]?.title.orEmpty())
        })
        addProperty("venture_icon", categories[promotion.category]?.icon.orEmpty())
        addProperty("usableTime", promotion.usableTime)
        addProperty("discount", promotion.discount)
        addProperty("campaign_type", 0)
    }

    private fun json(voucher: Voucher) = JsonObject().apply {
        val left = voucher.endsAt - clock()
        addProperty("id", voucher.id)
        addProperty("title", voucher.title)
        addProperty("promotion_code", voucher.code)
        addProperty("category", voucher.category)
        addProperty("venture_title", categories[voucher.category]?.title.orEmpty())
        addProperty("venture_icon", categories[voucher.category]?.icon.orEmpty())
        addProperty("is_cab", voucher.isCab)
        addProperty("max_use_times", voucher.maxUses)
        addProperty("remain_use_times", voucher.maxUses - voucher.usesTaken)
        addProperty("remain_date_duration", left / 1000)
        addProperty("discount_price", voucher.discountPrice)
        addProperty("created_time", voucher.createdAt)
        val ends = Date(voucher.endsAt)
        addProperty("time_to_use", "Until ${SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(ends)}")
        when (voucher.kind) {
            Kind.REGULAR -> {
                addProperty("is_about_to_expire", left <= aboutToExpireWithinMillis)
                add("usage_end_time", JsonObject().apply {
                    addProperty("usage_date", SimpleDateFormat("yyyy/MM/dd", Locale.US).format(ends))
                    addProperty("time_to_use", SimpleDateFormat("HH:mm", Locale.US).format(ends))
                })
            }
            Kind.COMPOUND -> add("compound_details", JsonArray().apply {
                voucher.steps.forEachIndexed { index, step ->
                    add(JsonObject().apply {
                        addProperty("title", step)
                        addProperty("is_active", index < voucher.stepsDone)
                    })
                }
            })
            Kind.REWARD -> {
                addProperty("target", voucher.target)
                addProperty("progress", voucher.stepsDone)
                addProperty("is_reached", if (voucher.stepsDone >= voucher.target) 1 else 0)
            }
            Kind.DISCOUNT -> Unit
        }
    }
}
