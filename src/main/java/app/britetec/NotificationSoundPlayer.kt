/*
 * Plays a bundled raw sound for ride events through notification audio attributes, and also
 * vibrates when the ringer is in vibrate mode. Each event method forwards to playSound with the
 * same raw resource. One Ringtone field keeps the last sound, so that each new call stops it
 * before starting the next.
 */
package app.britetec

import androidx.core.content.ContextCompat
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import cab.tallano.passenger.R.raw as RawIds
import javax.inject.Inject
import notification.NotificationHelper

class NotificationSoundPlayer @Inject constructor(
    private val context: Context
) : SoundPlayer {

    private var ringtone: Ringtone? = null

    override fun playWaitingSound() {
        playSound(RawIds.tallano)
    }

    override fun playArrivedSound() {
        playSound(RawIds.tallano)
    }

    override fun playAcceptedSound() {
        playSound(RawIds.tallano)
    }

    override fun playNobodyAcceptedSound() {
        playSound(RawIds.tallano)
    }

    @Suppress("DEPRECATION")
    fun playSound(rawId: Int) {
        val localContext = this@NotificationSoundPlayer.context

        // Stops and drops any earlier ringtone first, so two sounds never overlap.
        ringtone?.let {
            if (it.isPlaying) {
                it.stop()
            }

            ringtone = null
        }

        // The android.resource URI addresses the raw file by package and resource id. If the
        // lookup or setup throws, the error is printed, the field stays null and nothing plays.
        ringtone = try {
            RingtoneManager
                .getRingtone(
                    localContext, Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${localContext.packageName}/$rawId")
                )
                .apply {
                    audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.also {
            // A failure to play is only printed. The vibration check below still runs.
            try {
                it.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Vibration happens on top of the sound attempt, and only in vibrate mode. API 26 and
        // later use the shared VibrationEffect; older versions vibrate for 500 ms.
        if ((localContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            val vibrator = ContextCompat.getSystemService(localContext, Vibrator::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = NotificationHelper.vibrationEffect()
                vibrator?.vibrate(effect)
            } else {
                vibrator?.vibrate(500)
            }
        }
    }

    companion object
}
