package onboarding

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands each close of the onboarding to those that collect closeEvent() at that time.
 */
class OnBoardingEvent @Inject constructor() : OnBoardingEventApi {

    private val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun notifyClose() {
        closeEvents.tryEmit(Unit)
    }

    override fun closeEvent(): Flow<Unit> = closeEvents
}
