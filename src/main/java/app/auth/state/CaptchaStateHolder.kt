/*
 * Holds a mutable AlakState flow whose collectors first see AlakStateIdle.
 */
package app.auth.state

import alak.state.AlakState
import kotlinx.coroutines.flow.MutableStateFlow

class CaptchaStateHolder {
    internal var state = MutableStateFlow<AlakState>(AlakState.AlakStateIdle)
}
