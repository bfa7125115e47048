/*
 * Pairs a CallState with an active flag; toString prints both fields.
 */
package app.notification

import app.logging.CallState

data class HeadsUpState(val state: CallState, val isActive: Boolean) {
    override fun toString(): String {
        return "HeadsUpState(state=$state, isActive=$isActive)"
    }
}
