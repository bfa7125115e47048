package com.fenmetor.trl_module.data

import com.fenmetor.trl_module.data.network.TRLApi
import com.fenmetor.trl_module.data.network.model.response.ResponseTRLMain
import com.fenmetor.flight_module.utils.exception.ExceptionWrapper
import javax.inject.Inject

class TRLDataRepositoryImp @Inject constructor(
    private val trlApi: TRLApi
) : TRLDataRepository {
    /**
     * Every exception is swallowed, so callers get an empty ventures list and cannot tell a
     * failure from having no data.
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
