/*
 * Moves the captcha through its states, with each method assigning one fixed AlakState to the
 * injected holder's state value. Nothing checks the current state, so any call order is accepted
 * and the last write wins. Observers see these values through the same holder's state, which
 * CaptchaStateReader returns as a Flow.
 */
package alak.facade

import alak.state.AlakState
import app.auth.state.CaptchaStateHolder as StateHolder2
import javax.inject.Inject

class CaptchaStateWriter @Inject constructor(
    private val alakStateRepository: StateHolder2,
) {

    /**
     * Emits the loading state for captcha.
     */
    fun loadCaptcha() {
        alakStateRepository.state.value = AlakState.AlakStateLoading
    }

    /**
     * Marks the captcha as invalid.
     */
    fun onInvalidCaptcha() {
        alakStateRepository.state.value = AlakState.AlakStateInvalidCaptcha
    }

    /**
     * Marks the captcha as valid.
     */
    fun onValidCaptcha() {
        alakStateRepository.state.value = AlakState.AlakStateValid
    }

    fun onCaptchaReady() {
        alakStateRepository.state.value = AlakState.AlakStateIdle
    }

    fun onGenerateCaptchaFailed() {
        alakStateRepository.state.value = AlakState.AlakStateGenerateFailed
    }

    fun verifyCaptchaLoading() {
        alakStateRepository.state.value = AlakState.AlakStateVerifyLoading
    }

    fun closeCaptcha() {
        alakStateRepository.state.value = AlakState.AlakStateClosed
    }
}
