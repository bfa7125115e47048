/*
 * Turns the club point count emitted by ClubApi into a pair of a tab title string resource and a
 * formatted point label. execute first decides whether points may be shown, then maps each
 * emission through getTitle.
 */
package app.club.usecase

import resources.KitStrings
import app.superapp.ui.NumberFormatter
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.club.api.ClubApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetClubTabTitleUseCase @Inject constructor(private val clubRepository: ClubApi) {
    fun execute(
        showPoints: Boolean = false,
        superAppTab: SuperAppTab = SuperAppTab.LOYALTY,
        refresh: Boolean,
    ): Flow<Pair<Int, String?>> {
        // Only the LOYALTY tab honors showPoints, and every other tab forces points off.
        val enabled = when (superAppTab) {
            SuperAppTab.LOYALTY -> showPoints
            SuperAppTab.PROMOTION_CENTER -> false
            SuperAppTab.HOME -> false
            SuperAppTab.ORDER_CENTER -> false
        }
        return clubRepository.fetchClubPoints(refresh).map {
            // The label is null when the count is null, and otherwise comes from
            // NumberFormatter.toThousandSeparatorFormat.
            getTitle(it, enabled) to it?.let(NumberFormatter::toThousandSeparatorFormat)
        }
    }

    /**
     * When points are enabled, 0 picks the zero-points title and 1500 picks the point title. A
     * null count or disabled points picks the plain club title.
     */
    private fun getTitle(clubPoint: Long?, showPoints: Boolean): Int {
        return if (showPoints && clubPoint != null && clubPoint == 0L) {
            KitStrings.super_app_home_points_zero
        } else if (showPoints && clubPoint != null) {
            KitStrings.club_meldario_title_point
        } else {
            KitStrings.super_app_bottom_nav_title_club
        }
    }
}
