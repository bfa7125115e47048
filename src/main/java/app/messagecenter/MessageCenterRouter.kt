package app.messagecenter

import android.app.Activity
import app.superapp.api.DeeplinkDispatcher
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor
import javax.inject.Inject

class MessageCenterRouter : BaseRouter<MessageCenterInteractor>() {

    /**
     * Must be injected before redirectToDeeplink runs, or the lateinit access throws.
     */
    @Inject lateinit var deepLinkApi: DeeplinkDispatcher

    /**
     * open an external link.
     *
     * @param activity current activity.
     * @param link link to open.
     */
    fun openExternalLink(activity: Activity, link: String) {
        activity.openExternalLink(link) {
            return@openExternalLink
        }
    }

    /**
     * open different screens according to our deeplink conventions.
     *
     * @param activity current activity.
     * @param redirectDeepLink actual deeplink url to open screen based on that.
     */
    fun redirectToDeeplink(activity: Activity, redirectDeepLink: String) {
        // The activity is passed through so the dispatcher can open the target screen from it.
        deepLinkApi.dispatchInternalDeepLink(activity, redirectDeepLink)
    }
}
