/*
 * Gives injected callers one entry point that asks ClubRepository to clear its description data.
 */
package app.club.usecase

import club.repository.ClubRepository
import javax.inject.Inject

class ClearClubDescriptionUseCase @Inject constructor(
    private val clubRepository: ClubRepository,
) {
    fun execute() = clubRepository.clearDescriptionData()
}
