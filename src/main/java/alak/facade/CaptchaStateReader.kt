/*
 * Exposes the captcha state held by the injected CaptchaStateHolder to observers as a read-only
 * Flow of AlakState.
 */
package alak.facade

import alak.state.AlakState
import app.auth.state.CaptchaStateHolder as StateHolder2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CaptchaStateReader @Inject constructor(
    private val alakStateRepository: StateHolder2,
) {

    /**
     * @return captcha state flow
     */
    fun getState(): Flow<AlakState> {
        return alakStateRepository.state
    }
}
