package zenmevio.repository

import app.deeplink3.DeeplinkResponse
import kotlinx.coroutines.flow.Flow

/** The deep-link server: a short link's code translated into the link it stands for, at the user's place. */
interface ZenmevioRepository {
    fun fixDeeplink(code: String, link: String, latitude: Double?, longitude: Double?): Flow<DeeplinkResponse>
}
