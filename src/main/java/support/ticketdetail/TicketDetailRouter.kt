/*
 * Performs the screen's exits: opening an external link in another app, and going back up the
 * navigation stack.
 */
package support.ticketdetail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter

class TicketDetailRouter(private val navController: NavController?) : BaseRouter<TicketDetailInteractor>() {

    /**
     * Returns true once the activity starts. If no app can handle the view intent, it shows the
     * default error and returns false.
     */
    fun launchBrowser(activity: Activity, link: String): Boolean {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        return try {
            activity.startActivity(browserIntent)
            true
        } catch (exception: ActivityNotFoundException) {
            interactor?.showError()
            false
        }
    }

    /**
     * Does nothing when no NavController was supplied.
     */
    fun navigateBack() {
        navController?.navigateUp()
    }
}
