package zenmevio.repository.impl

import app.deeplink3.DeeplinkResponse
import app.zenmevio.network.DeeplinkFetcher
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import zenmevio.repository.ZenmevioRepository

class ZenmevioRepositoryImpl @Inject constructor(
    private val deeplinkFetcher: DeeplinkFetcher,
) : ZenmevioRepository {

    /** The request sends the code with the link and the place; without a place the flow fails, and the caller keeps the link. */
    override fun fixDeeplink(code: String, link: String, latitude: Double?, longitude: Double?): Flow<DeeplinkResponse> =
        if (latitude != null && longitude != null) {
            deeplinkFetcher.fetchFixedDeeplink(code, link, latitude, longitude)
        } else {
            flow { throw IllegalStateException("No location to translate the link for") }
        }
}
