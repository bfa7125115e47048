package maplog

import cab.tallano.map.log.api.data.ZenleRaSelectType
import cab.tallano.map.log.api.data.ZenleRaStateType

/**
 * The pickup suggestions shown and chosen. `app.di.models.MapAnalyticsLogger` implements it.
 */
interface LogGeoCampContract {
    fun pickupSuggestionsShowed(suggestionIds: List<String>)

    fun zenleRaSelected(
        suggestionIds: List<String>,
        selectType: ZenleRaSelectType,
        stateType: ZenleRaStateType,
    )
}
