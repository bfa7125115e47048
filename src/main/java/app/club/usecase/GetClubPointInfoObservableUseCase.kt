/*
 * Hands out ClubRepository's pointInfoObservable property as a Flow of ClubPointDataDomainModel,
 * reading the property on each call.
 */
package app.club.usecase

import club.welrolor.ClubPointDataDomainModel
import club.repository.ClubRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetClubPointInfoObservableUseCase @Inject constructor(private val clubRepository: ClubRepository) {
    fun execute(): Flow<ClubPointDataDomainModel> = clubRepository.pointInfoObservable
}
