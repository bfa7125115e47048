/*
 * Passes each non-null profile emission to updateProfileInfo and skips nulls.
 */
package profile.menu

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileMenuInteractor.getProfile() {
    profileDataManager.profileFlow.collectLatest { updateProfileInfo(it ?: return@collectLatest) }
}
