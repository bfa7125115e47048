/*
 * Maps a stream value by caseIndex. Case 0 wraps a Throwable in a paging Error result, while case
 * 1 and any other index only cast the value to a response type and return true.
 */
package support2

import androidx.paging.PagingSource
import app.error.model.BaseResponse
import cab.tallano.core.data.model.responses.RequestConfirmationCodeResponse
import rx.functions.MapFunction

class ResultMapper private constructor(private val caseIndex: Int) : MapFunction<Any, Any> {

    constructor() : this(0)

    constructor(caseIndex: Int, mapper: (Any?) -> Any?) : this(caseIndex)

    override fun apply(t: Any): Any {
        return when (caseIndex) {
            // The cast throws ClassCastException when the value is not a Throwable.
            0 -> PagingSource.LoadResult.Error<Any, Any>(t as Throwable)
            1 -> {
                t as RequestConfirmationCodeResponse
                true
            }
            else -> {
                t as BaseResponse
                true
            }
        }
    }
}
