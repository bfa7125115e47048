/*
 * Builds the home screen's content stream. Each update signal from the content provider fetches
 * content from the repository, and each non-null result is reshaped by createHomeData before it is
 * emitted. createHomeData cuts ride recommendation sections down to one, then either keeps it or,
 * when the ride state is not 7, swaps it for the ride state entry placed first. The computed ride
 * state is stored in the ride state repository on every pass.
 */
package app.home.factories

import app.home.repository.HomeContentRepository
import app.home.repository.RideStateRepository
import app.ride.state3.RideStateManager
import app.session.model.BasePropertiesHolder
import app.session.model.HomeContent
import app.session.model.RideRecommendSection
import app.superapp.api.HomeContentProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class HomeDataUseCase @Inject constructor(
    private val superappContentApi: HomeContentProvider,
    private val homeContentRepository: HomeContentRepository,
    private val rideStateRepository: RideStateRepository,
    private val rideInfoManager: RideStateManager,
    private val rideStateUseCase: RideStateUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {

    private fun createHomeData(content: HomeContent): HomeContent {
        var homeContent = content
        val ongoingRide = rideInfoManager.recreateAndGetRideSummary()
        val rideStateData = rideStateUseCase.createHomeRideState(
            null,
            ongoingRide
        )

        // Keep only the first ride recommendation section
        val rideRecommendSections = homeContent.sections
            .filterIsInstance<RideRecommendSection>()
        if (rideRecommendSections.size > 1) {
            val moreThanOne = homeContent.sections.toMutableList()
            // Removes the second through last recommendation sections, so [A, R1, B, R2] becomes
            // [A, R1, B].
            for (i in 1 until rideRecommendSections.lastIndex + 1) {
                moreThanOne.remove(rideRecommendSections[i])
            }
            homeContent = homeContent.copy(sections = moreThanOne)
        }

        val sections = mutableListOf<BasePropertiesHolder>()
        // In this case the surviving recommendation is also dropped and the ride state entry
        // leads, giving [state, A, B]; with state 7 the list stays [A, R1, B].
        if (rideStateData.rideState != 7) {
            val rideRecommendSection = homeContent.sections.find {
                it is RideRecommendSection
            }
            val modifiedSections = homeContent.sections.toMutableList()
            modifiedSections.remove(rideRecommendSection)
            homeContent = homeContent.copy(sections = modifiedSections)
            sections.add(rideStateData)
        }
        sections.addAll(homeContent.sections)
        rideStateRepository.setLastRideState(rideStateData)
        // When neither branch made a copy, this assigns onto the object that was passed in.
        homeContent.sections = sections
        return homeContent
    }

    fun getHomeContentItems(): Flow<HomeContent> = superappContentApi.homeContentUpdate()
        .flatMapConcat {
            homeContentRepository.getContent(it)
        }.mapNotNull {
            it?.let { homeContent ->
                createHomeData(homeContent)
            }
        }.flowOn(ioDispatcher)

    fun isContentAvailable() = superappContentApi.isContentAvailable()

    suspend fun refresh() {
        superappContentApi.refresh()
    }

}
