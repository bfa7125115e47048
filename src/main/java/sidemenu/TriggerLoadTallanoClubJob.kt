/*
 * Collects club points with loyalty enabled, updating the side menu point item for each non-null
 * value and skipping nulls.
 */
package sidemenu

class TriggerLoadTallanoClubJob(
    private val interactor: SideMenuInteractor
) {

    suspend operator fun invoke() {
        interactor.clubApi.fetchClubPoints(isLoyaltyEnabled = true).collect { clubPoint ->
            clubPoint?.run {
                interactor.sideMenuItemsRepository.updateUserPointItem(clubPoint)
            }
        }
    }
}
