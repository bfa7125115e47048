package datalayer

import app.error.model.BaseResponse
import app.network.request.asFlowBuilder
import app.network2.ServiceInstances
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import dto.RideRecommendV1Dto
import dto.RideRecommendV2Dto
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

    /** A lazy dynamic card's content for the place sent (neither coordinate when it is unknown): its kind ("group" or "list") and its services. */
    fun fetchDynamicCard(id: String, size: Int, latitude: Double?, longitude: Double?): Flow<DynamicCardResponse> =
        networkModules.baseInstance
            .GET("v1/card?section=$id&size=$size" + if (latitude != null && longitude != null) "&lat=$latitude&long=$longitude" else "", DynamicCardResponse::class.java)
            .asFlowBuilder<DynamicCardResponse>()
            .execute()

    /** The ride recommendations for the passenger at the place sent: a ride to take again (V1) or recent destinations (V2). */
    fun fetchRideRecommendV1(latitude: Double, longitude: Double): Flow<RideRecommendV1Dto> =
        networkModules.baseInstance
            .GET("v1/ride-recommend?lat=$latitude&long=$longitude", RideRecommendV1Dto::class.java)
            .asFlowBuilder<RideRecommendV1Dto>()
            .execute()

    fun fetchRideRecommendV2(latitude: Double, longitude: Double): Flow<RideRecommendV2Dto> =
        networkModules.baseInstance
            .GET("v2/ride-recommend?lat=$latitude&long=$longitude", RideRecommendV2Dto::class.java)
            .asFlowBuilder<RideRecommendV2Dto>()
            .execute()

    class DynamicCardResponse(
        @SerializedName("type") val type: String?,
        @SerializedName("items") val items: JsonArray?,
    ) : BaseResponse()
}
