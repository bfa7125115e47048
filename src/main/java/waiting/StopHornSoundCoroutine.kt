/*
 * Waits 70 milliseconds, then pauses the presenter's media player if one exists.
 */
package waiting

import kotlinx.coroutines.delay

class StopHornSoundCoroutine(private val presenter: WaitingPresenter) {
    suspend operator fun invoke() {
        delay(70)
        presenter.mediaPlayer?.pause()
    }
}
