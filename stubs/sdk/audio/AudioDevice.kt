// Stand-in for the VoIP call engine's audio routing (the engine isn't served for this build): the call's
// sound goes to the earpiece or the speaker through the system's AudioManager, and listeners hear of each switch.
package audio

import android.content.Context
import android.media.AudioManager
import app.logging.CallState
import cab.tallano.dakal.util.audio.api.AudioMode

sealed class AudioDevice {
    data object Earpiece : AudioDevice()

    data object Speaker : AudioDevice()
}

interface AudioDeviceListener {
    fun onDeviceChanged(availableDevices: List<AudioDevice>, selectedDevice: AudioDevice)
}

class AudioDeviceManager(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val listeners = mutableListOf<AudioDeviceListener>()

    var selectedDevice: AudioDevice? = null
        private set

    fun addListener(listener: AudioDeviceListener) {
        listeners += listener
    }

    fun setMode(mode: AudioMode) {
        audioManager.mode = if (mode == AudioMode.AUDIO_CALL) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
    }

    fun trySwitchDevice(device: AudioDevice) {
        audioManager.isSpeakerphoneOn = device == AudioDevice.Speaker
        selectedDevice = device
        listeners.forEach { it.onDeviceChanged(listOf(AudioDevice.Earpiece, AudioDevice.Speaker), device) }
    }

    fun release() {
        listeners.clear()
        selectedDevice = null
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
    }
}

/** A ringing call sounds on the speaker; every other state goes to the earpiece. */
fun AudioDeviceManager.getPreferredDeviceForState(state: CallState): AudioDevice =
    if (state == CallState.ConnectingState) AudioDevice.Speaker else AudioDevice.Earpiece
