// Stand-in for the VoIP call engine's media controls (the engine isn't served for this build; no audio flows).
package call.base

interface MediaController {
    val isLocalMuted: Boolean

    fun muteLocal(mute: Boolean)
}
