package ride.waiting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StopPlayHornSoundCoroutine(private val presenter: RideWaitingPresenter) {
    // pause the player if mediaPlayer isn't null after a small delay
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for 70 ms first, so cancelling the calling coroutine during the wait skips the
        // pause.
        delay(70L)
        // Does nothing when no player exists.
        presenter.mediaPlayer?.pause()
    }
}
