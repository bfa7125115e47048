/*
 * Handles dialog lifecycle events and button taps, reporting each to analytics and then carrying
 * out the tapped button's action. A tap dismisses the presenter first, then dispatches on the
 * DialogAction variant: callbacks go to the callback store over Rx, deeplinks and web views go to
 * their handlers, and Dismiss does nothing further. A failed callback is saved for later and,
 * unless the error is in the 4xx group, a retry job is scheduled.
 */
package galmelor

import android.content.Context
import analytics.events.CallbackDialogReporter
import app.common.callbacks.GalmelorLogger
import app.network2.is400GroupError
import app.deeplink.DeeplinkHandler
import app.passage.RetryCallbackStore
import retrofit2.HttpException
import retry.CallbackRetryScheduler
import javax.inject.Inject

class GalmelorDialogInteractor @Inject constructor(
    private val analytics: CallbackDialogReporter,
    private val router: WebViewLauncher,
    private val callbackRepository: RetryCallbackStore,
    private val callbackRetryScheduler: CallbackRetryScheduler,
    private val deeplinkActionHandler: DeeplinkHandler,
) {
    fun dialogShowed(s: String?) {
        analytics.reportDialogShowed(s)
    }

    fun dialogClosed(s: String?) {
        analytics.reportDialogClosed(s)
    }

    fun buttonClicked(
        context: Context,
        presenter: GalmelorViewPresenter<*>,
        galmelorId: String,
        galmelorTrackId: String?,
        action: DialogAction
    ) {
        GalmelorLogger.log(TAG, "buttonClicked galmelorTrackId: $galmelorTrackId btnTrackId:${action.trackId}")
        analytics.reportDialogButtonClicked(galmelorTrackId, action.trackId)
        // Dismissal happens before the action runs, so even a Callback with null data or a
        // Deeplink with a null url still closes the dialog.
        presenter.dismiss()
        when (action) {
            is DialogAction.Callback -> action.data?.let { danm ->
                callbackRepository.sendCallbackAction(
                    galmelorId,
                    danm
                )
                    .doOnSubscribe { }
                    .subscribe({ }) {
                        // Keep the callback data so it can be sent again later
                        callbackRepository.reset()
                        // The same galmelorId and payload that failed are stored, after reset, in
                        // that order.
                        callbackRepository.saveCallbackData(galmelorId, danm)
                        GalmelorLogger.log(TAG, "Send callback action failed : ${it.message}")

                        // An HttpException with code 503 is reported as "503"; any other
                        // throwable, such as a timeout, as "Other".
                        val errorType = if (it is HttpException) it.code().toString() else "Other"
                        analytics.reportCallbackFailed(galmelorTrackId, errorType)

                        // No retry for 4xx errors
                        if (!is400GroupError(it)) {
                            analytics.reportCallbackRetryStarted(galmelorTrackId)
                            // Only non-4xx failures get a retry job, keyed by galmelorTrackId.
                            callbackRetryScheduler.scheduleJob(galmelorTrackId)
                        }
                    }
            }

            is DialogAction.Dismiss -> {
            }

            is DialogAction.Deeplink -> action.deeplink?.let { deeplinkActionHandler.handleDeeplink(it) }
            is DialogAction.WebView -> action.config?.let { router.openWebView(context, it) }
        }
    }

    companion object {
        private const val TAG = "GalmelorDialogInteractor"
    }
}
