/*
 * Builds the loyalty API client and the relative endpoint paths used with it. ClubUrls builds
 * query strings by hand: the first optional parameter starts with "?" and each later one with "&".
 * A null argument simply leaves its parameter out.
 */
package app.club.data

import android.annotation.SuppressLint
import javax.inject.Inject
import network.api.ApiClient
import network.module.NetworkModuleBuilder

@SuppressLint("CheckResult")
class LoyaltyApiProvider @Inject constructor(
    private val networkModuleBuilder: NetworkModuleBuilder
) {

    /**
     * This is a getter, so each access builds a new client from the module builder.
     */
    val loyaltyInstance: ApiClient
        get() = networkModuleBuilder.build("https://loyalty.example/")

    object ClubUrls {
        const val POINT = "point"

        const val FAQ = "faq"

        // Location is added only when both coordinates are non-null; for example, clubContent(7,
        // null, 1.0, 2.0) gives "homepage/7?lat=1.0&long=2.0".
        fun clubContent(contentId: Int, tags: Long?, lat: Double?, long: Double?): String =
            StringBuilder().apply {
                append("homepage/$contentId")
                tags?.let { append("?tags=$it") }
                if (lat != null && long != null) {
                    append(if (tags == null) "?" else "&").let {
                        append("lat=$lat&long=$long")
                    }
                }
            }.toString()

        fun clubReceivedCode(contentId: Int, tags: Long?): String =
            StringBuilder().apply {
                append("voucher/redeemed/$contentId")
                tags?.let { append("?tag=$it") }
            }.toString()

        fun clubSearch(phrase: String): String = "search?phrase=$phrase"

        fun clubExpiringCodes(): String = "voucher/expiring"

        const val PRODUCT_CONTENT = "product/content/"

        const val REDEEM = "voucher/redeem"

        // For example, clubTransaction("x", 3) gives "transactions/0?filter=3&time=x", and
        // clubTransaction("x", null) gives "transactions/0?time=x".
        fun clubTransaction(time: String?, tags: Long?): String =
            StringBuilder().apply {
                append("transactions/0")
                tags?.let { append("?filter=$it") }
                time?.let {
                    if (tags != null) append("&") else append("?")
                    append("time=$it")
                }
            }.toString()
    }
}
