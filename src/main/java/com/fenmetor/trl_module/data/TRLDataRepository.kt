/*
 * Source of the travel home's main response, fetched in a coroutine.
 */
package com.fenmetor.trl_module.data

import com.fenmetor.trl_module.data.network.model.response.ResponseTRLMain

interface TRLDataRepository {
    suspend fun getTRLMain(): ResponseTRLMain
}
