/*
 * Relays error messages to subscribers through a shared flow that keeps nothing for collectors
 * that arrive later.
 */
package repository.pro

import app.superapp.ErrorMessageSource
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class ErrorMessageRepositoryImpl @Inject constructor() : ErrorMessageSource {
    /**
     * One buffer slot with DROP_OLDEST lets emit return without suspending, discarding older
     * unread messages.
     */
    override var errorMessageObservable = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun sendErrorMessage(message: String) {
        errorMessageObservable.emit(message)
    }
}
