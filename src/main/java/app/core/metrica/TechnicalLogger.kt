/*
 * Sends request-log entries to analytics as one nested event under "Technical", with the non-null
 * arguments as its successive levels. logWithUniqueId first fetches the device id on an io thread.
 * It then returns to the main thread, adds the id's text to the exception part and passes the
 * result to log. The subscription field holds that fetch while it runs.
 */
package app.core.metrica

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import javax.inject.Inject
import network.api.RequestLogger
import tallano.device.id.TallanoDeviceUniqueId

internal class TechnicalLogger @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val tallanoDeviceUniqueId: TallanoDeviceUniqueId
) : RequestLogger {

    private var subscription: io.reactivex.disposables.Disposable? = null

    override fun log(
        level1: String,
        endpoint: String?,
        method: String?,
        exception: String?
    ) {
        // listOfNotNull drops null arguments but keeps the order level1, endpoint, method,
        // exception, so a call with only level1 and method sends ("Technical", level1, method).
        analytics.sendAppMetricaNestedEvent(
            "Technical",
            *listOfNotNull(level1, endpoint, method, exception).toTypedArray()
        )
    }

    override fun logWithUniqueId(
        level1: String,
        endpoint: String?,
        method: String?,
        exception: String?
    ) {
        // The last level becomes the exception, a space and the id, or just the id when exception
        // is null. On error only the stack trace is printed and no event is sent. Completion
        // resets subscription to null.
        subscription = tallanoDeviceUniqueId.getId().subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(
                    { uniqueIdModel ->
                        log(
                            level1,
                            endpoint,
                            method,
                            listOfNotNull(exception, uniqueIdModel.toString()).joinToString(" ")
                        )
                    },
                    { it.printStackTrace() },
                    { subscription = null }
                )
    }
}
