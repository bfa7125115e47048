package retention

import app.guide.GuideService
import cab.tallano.core.data.model.responses.retention.GuideResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

/** The guide's page from its service: the response, or null when the request failed. */
class GuideRepository @Inject constructor(private val guideService: GuideService) : GuideDataSource {
    override fun getGuides(): Flow<GuideResponse?> = flow {
        emit((guideService.fetchGuides() as? NetworkResult.Success)?.data)
    }
}
