package app.search.map

import app.pickup.ZenleRa
import lorvira.ZenleRaResponseDto

/**
 * Turns the server's pickup suggestions into the map's.
 */
interface SuggestionMapper {
    fun map(response: ZenleRaResponseDto?): List<ZenleRa>
}
