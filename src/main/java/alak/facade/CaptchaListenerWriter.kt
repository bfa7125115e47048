package alak.facade

import alak.config.CaptchaListener
import app.auth.state.ListenerHolder
import javax.inject.Inject

class CaptchaListenerWriter @Inject constructor(
    private val alakInteractionRepository: ListenerHolder,
) {

    /**
     * Sets the captcha listener.
     * @param listener captcha interaction listener
     */
    fun setListener(listener: CaptchaListener) {
        // Overwrites any earlier listener; CaptchaListenerReader sees it only when injected with
        // the same ListenerHolder.
        alakInteractionRepository.listener = listener
    }
}
