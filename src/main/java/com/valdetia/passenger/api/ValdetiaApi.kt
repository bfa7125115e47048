package com.valdetia.passenger.api

import com.valdetia.passenger.data.response.ApiResponse
import com.valdetia.passenger.data.response.FavoriteAddress
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The module's server requests, relative to the base URL (API version first). */
interface ValdetiaApi {
    @GET("v2/favorite-addresses")
    suspend fun favoriteAddresses(): ApiResponse<ArrayList<FavoriteAddress>>

    @POST("v2/favorite-addresses")
    suspend fun addFavoriteAddress(@Body address: FavoriteAddress): ApiResponse<FavoriteAddress>

    @PUT("v2/favorite-addresses/{id}")
    suspend fun updateFavoriteAddress(@Path("id") id: String, @Body address: FavoriteAddress): ApiResponse<FavoriteAddress>

    @DELETE("v2/favorite-addresses/{id}")
    suspend fun deleteFavoriteAddress(@Path("id") id: String): ApiResponse<Any?>
}
