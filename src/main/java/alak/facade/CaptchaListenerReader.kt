/*
 * Returns the captcha listener kept in the injected ListenerHolder as is, so null comes back when
 * no listener is held.
 */
package alak.facade

import alak.config.CaptchaListener
import app.auth.state.ListenerHolder
import javax.inject.Inject

class CaptchaListenerReader @Inject constructor(
    private val alakInteractionRepository: ListenerHolder,
) {

    /**
     * @return the captcha interaction listener
     */
    fun getCaptchaInteractionListener(): CaptchaListener? {
        return alakInteractionRepository.listener
    }
}
