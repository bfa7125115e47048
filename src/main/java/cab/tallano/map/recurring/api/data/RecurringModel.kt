/*
 * Pairs the frequent points and favorites lists read from the "frequents" and "favorites" JSON
 * keys. Both may be null; empty() gives two empty lists instead.
 */
package cab.tallano.map.recurring.api.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RecurringModel(

    @SerializedName("frequents")
    var frequentPoints: List<FrequentPointModel>?,

    @SerializedName("favorites")
    var favorites: List<FavoriteModel>?
) {
    companion object {
        /**
         * Gives a non-null starting value with no entries in either list.
         */
        @JvmStatic
        fun empty() = RecurringModel(
            frequentPoints = listOf(),
            favorites = listOf()
        )
    }
}
