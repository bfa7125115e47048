package com.fenmetor.trl_module.data.network

import com.fenmetor.trl_module.data.network.model.response.ResponseTRLMain
import retrofit2.http.GET

/**
 * The travel room's server API: the home's ventures, each with its services and banners.
 */
interface TRLApi {

    @GET("ventures")
    suspend fun getTRLMain(): ResponseTRLMain
}
