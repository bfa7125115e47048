// Stand-in for the VoIP call engine's audio modes (the engine isn't served for this build).
package cab.tallano.dakal.util.audio.api

enum class AudioMode { DEFAULT, AUDIO_CALL }
