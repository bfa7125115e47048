/*
 * Caches one CaptchaManager. The first createAlakDialog call builds it from the given activity,
 * later calls return it and ignore their activity, and setting alakDialog to null forces a
 * rebuild.
 */
package alak.ui

import androidx.appcompat.app.AppCompatActivity
import captcha.CaptchaManager

class AlakDialogHolder {

    var alakDialog: CaptchaManager? = null

    fun createAlakDialog(appCompatActivity: AppCompatActivity): CaptchaManager {
        return if (alakDialog == null) {
            val builder = CaptchaManager
                .CaptchaManagerBuilder(appCompatActivity)
                .create()

            alakDialog = builder
            builder
        } else {
            alakDialog!!
        }
    }
}
