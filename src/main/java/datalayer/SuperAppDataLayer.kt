package datalayer

import app.error.model.BaseResponse
import app.network.request.asFlowBuilder
import app.network2.ServiceInstances
import kotlinx.coroutines.flow.Flow

/**
 * The super-app home's network calls, on the app's base instance: the home content for the place
 * sent (latitude and longitude as the request's query, neither when the place is unknown).
 */
class SuperAppDataLayer(private val networkModules: ServiceInstances) {
    fun fetchHomeContent(latitude: Double?, longitude: Double?): Flow<BaseResponse> {
        val query = if (latitude != null && longitude != null) "?lat=$latitude&long=$longitude" else ""
        return networkModules.baseInstance
            .GET("v5/passenger/jek/content$query", BaseResponse::class.java)
            .asFlowBuilder<BaseResponse>()
            .execute()
    }
}
