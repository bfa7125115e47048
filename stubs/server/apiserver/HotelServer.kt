// Stand-in for the travel module's hotel server, part of the replacement API server: it holds a few
// cities' hotels and answers the hotel search (GET /service3/mobile/cities/{cityId}/hotels) by the
// filters, order and page it is sent, as HotelApi asks for it.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder

class HotelServer {

    private class Hotel(val id: Int, val cityId: String, val title: String, val stars: Int, val accommodation: String,
                        val price: Int, val discountPercent: Int) {
        val priceOff: Int get() = price - price * discountPercent / 100
    }

    private val hotels = listOf(
        Hotel(1, "6433", "Azadi", 5, "Hotel", 9_000_000, 10),
        Hotel(2, "6433", "Homa", 4, "Hotel", 6_000_000, 0),
        Hotel(3, "6433", "Pars", 5, "Hotel", 7_500_000, 20),
        Hotel(4, "6433", "Laleh", 4, "BoutiqueHotel", 5_000_000, 0),
        Hotel(5, "6433", "Firouzeh", 3, "Motel", 2_000_000, 5),
        Hotel(6, "6433", "Golestan", 3, "Apartments", 3_000_000, 0),
        Hotel(7, "6433", "Arg", 2, "Guesthouse", 1_200_000, 0),
        Hotel(8, "6433", "Saadi", 4, "Hotel", 4_800_000, 15),
        Hotel(9, "6433", "Shiraz", 3, "TraditionalHouse", 2_500_000, 0),
        Hotel(10, "6433", "Kowsar", 4, "Hotel", 5_500_000, 0),
        Hotel(11, "6433", "Ferdowsi", 5, "Hotel", 8_000_000, 0),
        Hotel(12, "6433", "Enghelab", 3, "Hotel", 2_200_000, 0),
        Hotel(13, "6434", "Abbasi", 5, "Hotel", 8_500_000, 0),
        Hotel(14, "6434", "Kowsar Isfahan", 4, "Hotel", 4_000_000, 10)
    )

    /** Answers the hotel requests among [path]'s; false for a path that isn't one. */
    fun route(path: String, query: String?, reply: (Int, JsonObject) -> Unit): Boolean {
        val search = Regex("/service3/mobile/cities/([^/]+)/hotels").matchEntire(path) ?: return false
        val params = query.orEmpty().split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val stars = params["stars"]?.split(",")?.map { it.toInt() }
        val accommodation = params["accommodation"]?.split(",")
        val priceFrom = params["price_from"]?.toInt()
        val priceTo = params["price_to"]?.toInt()
        var found = hotels.filter {
            it.cityId == search.groupValues[1] && (stars == null || it.stars in stars) &&
                (accommodation == null || it.accommodation in accommodation) &&
                (priceFrom == null || it.priceOff >= priceFrom) && (priceTo == null || it.priceOff <= priceTo)
        }
        found = when (params["order_by"]) {
            "price" -> found.sortedBy { it.priceOff }
            "-price" -> found.sortedByDescending { it.priceOff }
            "stars" -> found.sortedByDescending { it.stars }
            else -> found
        }
        val page = params["page"]?.toInt()?.coerceAtLeast(1) ?: 1
        val data = JsonArray()
        found.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach { data.add(json(it)) }
        reply(200, JsonObject().apply {
            addProperty("status", 200)
            addProperty("meta", found.size)
            add("data", data)
        })
        return true
    }

    private fun json(hotel: Hotel) = JsonObject().apply {
        addProperty("id", hotel.id)
        addProperty("title", hotel.title)
        addProperty("accommodation_title", hotel.accommodation)
        addProperty("stars", hotel.stars)
        addProperty("minimum_room_price", hotel.price)
        addProperty("minimum_room_price_off", hotel.priceOff)
        addProperty("maximum_discount_percent", hotel.discountPercent)
        add("reviews", JsonObject())
        add("categories", JsonArray())
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
