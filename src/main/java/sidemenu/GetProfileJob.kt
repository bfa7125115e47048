/*
 * Keeps the side menu profile item updated from the profile flow, ignoring null profiles and
 * cancelling unfinished updates when newer ones arrive.
 */
package sidemenu

import kotlinx.coroutines.flow.collectLatest

class GetProfileJob(
    private val interactor: SideMenuInteractor
) {

    suspend operator fun invoke() {
        interactor.profileDataManager.profileFlow.collectLatest { profile ->
            profile?.run {
                interactor.sideMenuItemsRepository.updateProfileItem(profile)
            }
        }
    }
}
