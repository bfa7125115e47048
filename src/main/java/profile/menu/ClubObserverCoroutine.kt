/*
 * Shows club points in the profile menu when the club feature flag is on, pushing every non-null
 * points value into the club row, and otherwise removes the club row.
 */
package profile.menu

import kotlinx.coroutines.flow.FlowCollector
import superapp.sidemenu.MenuType
import superapp.sidemenu.TextSuperappSideMenuRow as TextMenuRow

suspend fun ProfileMenuInteractor.setupClubObserver() {
    if (superappFeatureFlagsApi.clubEnabled()) {
        clubApi.fetchClubPoints(true).collect(ClubCollector(this))
    } else {
        presenter?.removeRow(TextMenuRow(menuType = MenuType.Club))
    }
}

private class ClubCollector(
    private val interactor: ProfileMenuInteractor
) : FlowCollector<Long?> {

    override suspend fun emit(points: Long?) {
        // Null emissions are skipped, so the row keeps its last shown points.
        points?.also { interactor.updateTallanoClubRow(it) }
    }
}
