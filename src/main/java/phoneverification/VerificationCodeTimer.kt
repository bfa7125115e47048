/*
 * Counts down 60 seconds in one-second ticks once started, rewriting the view's expiry label on
 * each tick. When time runs out, it moves the presenter to state 2.
 */
package phoneverification

import android.os.CountDownTimer
import app.util.format.ComposeNodeUpdater
import locale.LocaleManager

class VerificationCodeTimer(private val presenter: PhoneVerificationListener):CountDownTimer(60 * 1000,1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Skips the tick when the presenter has no view.
        val view = presenter.view ?: return
        val codeExpireTimeText = view.getCodeExpireTimeText()
        // Integer division truncates, so 59 999 ms gives 59.
        val millisUntilFinishedInSeconds:Long=millisUntilFinished/1000
        // Below 10 seconds the prefix carries an extra zero, so single-digit seconds get padded.
        val isDividedSecondsEnough = millisUntilFinishedInSeconds >= 10
        val time = ComposeNodeUpdater.formatTime(millisUntilFinishedInSeconds, if (isDividedSecondsEnough) "00:" else "00:0")
        val localizedTime = LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale(time)
        // Keep the label up to its last space and replace the time after it
        val label = codeExpireTimeText?.substring(0, codeExpireTimeText.lastIndexOf(" ") + 1)
        view.setCodeExpireTimeText(label + localizedTime)
    }

    override fun onFinish() {
        presenter.updateState(2)
    }

}
