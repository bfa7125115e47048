/*
 * Chooses how the club home search bar presents its text from one feature flag: NO_SEARCH_TEXT
 * when the just-icon flag is on, otherwise SEARCH_TEXT.
 */
package app.club.usecase

import cab.tallano.superapp.club.impl.domain.model.ClubHomeSearchTextState
import config.ProFeatureFlags
import javax.inject.Inject

class ClubHomeSearchTextStateUseCase @Inject constructor(
    private val abTestDataSource: ProFeatureFlags,
) {
    fun execute(): ClubHomeSearchTextState {
        return when {
            abTestDataSource.isClubProductSearchJustIconEnable -> ClubHomeSearchTextState.NO_SEARCH_TEXT
            else -> ClubHomeSearchTextState.SEARCH_TEXT
        }
    }
}
