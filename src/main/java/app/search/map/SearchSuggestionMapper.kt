/*
 * Turns a suggestion response into ZenleRa values; a null response or null suggestion list gives
 * an empty list.
 */
package app.search.map

import app.pickup.ZenleRa
import cab.tallano.map.latlng.TallanoLatLng
import java.util.UUID
import javax.inject.Inject
import lorvira.ZenleRaResponseDto

public class SearchSuggestionMapper @Inject() constructor() : SuggestionMapper {

    public override fun map(response: ZenleRaResponseDto?): List<ZenleRa> {
        val suggestions = response?.suggestions ?: return emptyList()
        // Each suggestion gets a fresh random UUID, so mapping the same response twice yields
        // different ids.
        return suggestions.map { suggestion ->
            ZenleRa(
                UUID.randomUUID().toString(),
                TallanoLatLng(suggestion.lat, suggestion.lng),
                suggestion.tag
            )
        }
    }
}
