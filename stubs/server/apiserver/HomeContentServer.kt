package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Stand-in for the super-app home's content server (v5/passenger/jek/content): the operator's
 * services, each offered everywhere or within a radius of a place, and the home's tabs and header.
 * The answer is computed from the place the request sends: one service section with the services
 * offered there (the ones offered everywhere when no place is sent), the ride recommendation's card
 * when the operator has it on, the operator's banner rows and banner pagers, then the operator's dynamic cards, whose services offered at the place sent are sent once a card shows (v1/card?section=ID).
 */
class HomeContentServer {
    private class Service(val id: Long, val title: String, val slug: String, val type: Int, val place: Triple<Double, Double, Double>?, val referralLink: String?, val regular: Boolean)

    private val services = mutableListOf<Service>()
    private class Card(val id: String, val size: Int, val title: String, val serviceIds: List<Long>)
    private val cards = mutableListOf<Card>()
    private class Banner(val id: Long, val description: String, val actionTitle: String?, val type: Int)
    private class BannerRow(val id: String, val pager: Boolean, val size: Int, val width: Int, val banners: MutableList<Banner> = mutableListOf())
    private val bannerRows = mutableListOf<BannerRow>()

    /** The super-app token issued to each signed-in passenger (by their access token), which the ventures are handed. */
    private val superAppTokens = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The operator's switches for the club's, the voucher centre's and the order centre's tabs. */
    @Volatile var clubTab = true
    @Volatile var voucherTab = true
    @Volatile var orderCenterTab = true

    /** The operator's switch for the ride recommendation's card (the first version's), after the services. */
    @Volatile var rideRecommend = false

    /** The operator's switch for the second version's card (the recent destinations), in place of the first's. */
    @Volatile var rideRecommendV2 = false

    /** The header's image, in place of the brand logo (null: the logo). */
    @Volatile var headerImage: String? = null

    /** The operator offers a service: everywhere, or within radiusKm of (lat, lng); a link service with its link; one not [regular] goes to the home's bottom bar. */
    fun addService(id: Long, title: String, slug: String, type: Int, lat: Double? = null, lng: Double? = null, radiusKm: Double = 0.0, referralLink: String? = null, regular: Boolean = true) =
        synchronized(services) {
            services += Service(id, title, slug, type, if (lat != null && lng != null) Triple(lat, lng, radiusKm) else null, referralLink, regular)
        }

    /** The operator adds a dynamic card of the given size (1 small, 2 medium, 3 large) listing these services. */
    fun addDynamicCard(id: String, size: Int, title: String, serviceIds: List<Long>) =
        synchronized(cards) { cards += Card(id, size, title, serviceIds) }

    /**
     * The operator adds a banner to the row [rowId] (made by its first banner: a sideways row, or a
     * pager with [pager], of the given size, 1 small to 3 large, and width); a tap on it opens the
     * service of action [type].
     */
    fun addBanner(rowId: String, id: Long, description: String, type: Int, actionTitle: String? = null, pager: Boolean = false, size: Int = 2, width: Int = 3) =
        synchronized(bannerRows) {
            val row = bannerRows.firstOrNull { it.id == rowId } ?: BannerRow(rowId, pager, size, width).also { bannerRows += it }
            row.banners += Banner(id, description, actionTitle, type)
        }

    fun route(method: String, path: String, query: String?, token: String?, reply: (Int, JsonElement) -> Unit): Boolean {
        val isCard = path.endsWith("/v1/card")
        if (!(isCard || path.endsWith("/v5/passenger/jek/content")) || method != "GET") return false
        if (token == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        val params = query.orEmpty().split('&').mapNotNull { it.split('=').takeIf { p -> p.size == 2 } }.associate { it[0] to it[1] }
        val lat = params["lat"]?.toDoubleOrNull()
        val lng = params["long"]?.toDoubleOrNull()
        val offered = synchronized(services) {
            services.filter { s -> s.place == null || (lat != null && lng != null && distanceKm(lat, lng, s.place.first, s.place.second) <= s.place.third) }
        }
        if (isCard) {
            card(params["section"], offered)?.let { reply(200, it) } ?: reply(404, error(404, "No such card"))
            return true
        }
        reply(200, success(JsonObject().apply {
            add("deeplink_whitelist", JsonArray().apply { add("tallano://open/") })
            addProperty("back_url", "https://app.example/back")
            addProperty("open_in_browser_url", "https://app.example/browser")
            addProperty("token", superAppTokens.getOrPut(token) { "superapp-${java.util.UUID.randomUUID()}" })
            add("header", JsonObject().apply { headerImage?.let { addProperty("imageUrl", it) } })
            add("loyalty", tab(clubTab))
            add("voucher_center", tab(voucherTab))
            add("order_center", tab(orderCenterTab))
            add("sections", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("type", "service")
                    add("items", JsonArray().apply {
                        offered.forEach { s ->
                            add(JsonObject().apply {
                                addProperty("id", s.id)
                                addProperty("iid", "service-${s.id}")
                                addProperty("title", s.title)
                                addProperty("venture_slug", s.slug)
                                addProperty("type", s.type)
                                s.referralLink?.let { addProperty("referral_link", it) }
                                addProperty("regular", s.regular)
                                addProperty("icon", "https://content.example/${s.slug}.png")
                                addProperty("track_id", s.slug)
                            })
                        }
                    })
                })
                if (rideRecommend || rideRecommendV2) add(JsonObject().apply {
                    addProperty("type", "dynamic_card")
                    addProperty("id", "ride-recommend")
                    addProperty("section_size", if (rideRecommendV2) 5 else 4)
                })
                synchronized(bannerRows) { bannerRows.map { it to it.banners.toList() } }.forEach { (row, banners) ->
                    add(JsonObject().apply {
                        addProperty("type", if (row.pager) "slider" else "banner")
                        addProperty("section_size", row.size)
                        addProperty("banner_width", row.width)
                        add("items", JsonArray().apply {
                            banners.forEach { b ->
                                add(JsonObject().apply {
                                    addProperty("id", b.id)
                                    addProperty("iid", "banner-${b.id}")
                                    addProperty("description", b.description)
                                    b.actionTitle?.let { addProperty("action_title", it) }
                                    addProperty("type", b.type)
                                    addProperty("is_dark", false)
                                    addProperty("banner_model", 1)
                                    addProperty("image_url", "https://content.example/banner-${b.id}.png")
                                    addProperty("track_id", "banner-${b.id}")
                                })
                            }
                        })
                    })
                }
                synchronized(cards) { cards.toList() }.forEach { c ->
                    add(JsonObject().apply {
                        addProperty("type", "dynamic_card")
                        addProperty("id", c.id)
                        addProperty("section_size", c.size)
                        addProperty("title", c.title)
                    })
                }
            })
        }))
        return true
    }

    /** A card's services (those of the operator's that it lists, among those [offered] at the place sent), as a list card; none for an unknown card. */
    private fun card(id: String?, offered: List<Service>): JsonElement? {
        val card = synchronized(cards) { cards.firstOrNull { it.id == id } } ?: return null
        val listed = card.serviceIds.mapNotNull { sid -> offered.firstOrNull { it.id == sid } }
        return success(JsonObject().apply {
            addProperty("type", "list")
            add("items", JsonArray().apply {
                listed.forEach { s ->
                    add(JsonObject().apply {
                        addProperty("id", s.id)
                        addProperty("slug", s.slug)
                        addProperty("type", s.type)
                        addProperty("trackId", s.slug)
                        addProperty("title", s.title)
                        addProperty("iconUrl", "https://content.example/${s.slug}.png")
                        add("info1", JsonArray().apply { add(JsonObject().apply { addProperty("text", s.title) }) })
                    })
                }
            })
        })
    }

    private fun tab(enabled: Boolean) = JsonObject().apply {
        add("tab_bar", JsonObject().apply { addProperty("is_enabled", enabled) })
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }
}
