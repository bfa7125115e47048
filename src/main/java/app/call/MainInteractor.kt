/*
 * Plays one call tone at a time on the voice-call stream at full volume, and each new tone cuts
 * off the one before it. The class remembers which tone is looping, so a stop call for a different
 * tone leaves the current one playing.
 */
package app.call

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The in-app call's sounds: the calling and ringing tones loop until stopped; the connected, disconnected,
 * busy and ended tones play once.
 */
class MainInteractor(context: Context) {
    private val tones = ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME)
    private var looping: Int? = null

    private fun play(tone: Int, durationMs: Int) {
        // Resetting first stops whatever tone is playing and clears looping, so a timed tone never
        // leaves a stale looping mark behind.
        reset()
        tones.startTone(tone, durationMs)
        // A negative duration makes the tone play until stopTone, so only such a tone is recorded;
        // for example, playCalling passes -1.
        if (durationMs < 0) looping = tone
    }

    private fun stopLooping(tone: Int) {
        // For example, stopCalling while the ringing tone loops does nothing, and so does any stop
        // after a timed tone.
        if (looping == tone) reset()
    }

    fun playCalling() = play(ToneGenerator.TONE_SUP_RINGTONE, -1)

    fun playRinging() = play(ToneGenerator.TONE_SUP_CALL_WAITING, -1)

    fun playConnected() = play(ToneGenerator.TONE_PROP_ACK, 200)

    fun playDisconnected() = play(ToneGenerator.TONE_SUP_CONGESTION, 1000)

    fun playBusy() = play(ToneGenerator.TONE_SUP_BUSY, 2000)

    fun playEnded() = play(ToneGenerator.TONE_PROP_NACK, 400)

    fun stopCalling() = stopLooping(ToneGenerator.TONE_SUP_RINGTONE)

    fun stopRinging() = stopLooping(ToneGenerator.TONE_SUP_CALL_WAITING)

    fun reset() {
        tones.stopTone()
        looping = null
    }
}
