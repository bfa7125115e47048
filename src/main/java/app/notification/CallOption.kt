/*
 * Holds two call flags, both defaulting to false, printed by toString.
 */
package app.notification

data class CallOption(val isMuted: Boolean = false, val isSpeaker: Boolean = false) {
    override fun toString(): String {
        return "CallOption(isMuted=$isMuted, isSpeaker=$isSpeaker)"
    }
}
