package com.fenmetor.trl_module.data

import com.fenmetor.trl_module.data.network.TRLApi
import com.fenmetor.trl_module.data.network.model.response.ResponseTRLMain
import com.fenmetor.flight_module.utils.exception.ExceptionWrapper
import javax.inject.Inject

class TRLDataRepositoryImp @Inject constructor(
    private val trlApi: TRLApi
) : TRLDataRepository {
    /**
     * Every exception is logged and handed to ExceptionWrapper.findException, which throws its
     * FenmeTor form, so callers see the failure and the empty response is never returned.
     */
    override suspend fun getTRLMain(): ResponseTRLMain {
        return try {
            trlApi.getTRLMain()
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionWrapper.findException(e)
            ResponseTRLMain.emptyResponse
        }
    }
}
