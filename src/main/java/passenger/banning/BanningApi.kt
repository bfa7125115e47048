package passenger.banning

import app.network2.ApiEndpoints

/** The banning records' endpoint, under the passenger API. */
object BanningApi {
    fun getBanningRecord(): String = ApiEndpoints.ApiVersionPrefixes.v2Passenger + "banning-records"
}
