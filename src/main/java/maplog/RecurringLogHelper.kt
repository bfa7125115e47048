package maplog

import base.rank.BaseRank
import cab.tallano.map.log.api.data.StateLogContext

/**
 * A favourite or frequent place chosen from a list. `app.di.models.MapAnalyticsLogger` implements
 * it.
 */
interface RecurringLogHelper {
    fun favoriteItemSelected(
        latitude: Double,
        longitude: Double,
        rank: BaseRank,
        page: Int,
        stateLogContext: StateLogContext,
    )

    fun frequentItemSelected(
        latitude: Double,
        longitude: Double,
        rank: BaseRank,
        page: Int,
        stateLogContext: StateLogContext,
    )
}
