/*
 * Resends a stored callback action from a JobScheduler job, stopping after a fixed number of
 * attempts. Dependencies come from a shared component, injected at creation or again at start.
 * Each start reads the retry count, id and payload from the store. Success or reaching the limit
 * clears the store and cancels the scheduled job, while an error only ends the current run. The Rx
 * subscription is kept so a system stop can dispose of it.
 */
package cab.tallano.galmelor.retryjob

import android.app.job.JobParameters
import android.app.job.JobService
import analytics.events.CallbackDialogReporter
import app.passage.RetryCallbackStore
import com.google.gson.JsonObject
import app.galmelor.di.GalmelorHolder
import io.reactivex.disposables.Disposable
import app.common.callbacks.GalmelorLogger
import io.reactivex.functions.Consumer
import io.reactivex.Single
import retry.CallbackRetryScheduler
import javax.inject.Inject

class CallbackRetryJobService : JobService() {

    @Inject

    lateinit var callbackRepository: RetryCallbackStore

    @Inject

    lateinit var callbackRetryScheduler: CallbackRetryScheduler

    @Inject

    lateinit var analytic: CallbackDialogReporter

    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        GalmelorLogger.log(TAG, "onCreate() called.")
        GalmelorHolder.component?.inject(this)
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        // If the component was missing during onCreate, injection is tried again here; without a
        // component the job returns before touching uninitialised fields.
        if (!::callbackRepository.isInitialized) {
            if (GalmelorHolder.component == null) {
                GalmelorLogger.log(TAG, "Unable to start service: component must not be null")
                jobFinished(jobParameters, true)
                return true
            }
            GalmelorHolder.component?.inject(this)
        }

        val retryCount: Int = callbackRepository.getRetryCount()
        GalmelorLogger.log(TAG, "Job started. calling callback for ${retryCount + 1} time.")
        // At most three attempts are made before giving up
        if (retryCount in 0 until 3) {
            val callbackId: String? = callbackRepository.getRetryCallbackId()
            val payload: JsonObject? = callbackRepository.getRetryCallbackPayload()
            if (callbackId != null && payload != null) {
                // A send that completes emits the payload, so success and error are both handled
                // by one Single subscription.
                val dispatch: Single<JsonObject> = callbackRepository.sendCallbackAction(callbackId, payload).toSingleDefault(payload)
                val onSuccess: Consumer<JsonObject> = dispatchRunnable(jobParameters)
                val onError: Consumer<in Throwable> = handler(actionRunnable(jobParameters))
                disposable = dispatch.subscribe(onSuccess, onError)
            } else {
                finishJob(jobParameters)
                return false
            }
        } else {
            // A count of 3 or more, or a negative one, lands here and clears the stored retry.
            handleRetryLimitReached(jobParameters)
            return false
        }

        // True tells JobScheduler the work is still running; the subscription's consumers call
        // jobFinished later.
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        GalmelorLogger.log(TAG, "Job stopped.")
        disposable?.dispose()
        // True asks JobScheduler to reschedule the interrupted job.
        return true
    }

    private fun dispatchRunnable(jobParameters: JobParameters?): Consumer<JsonObject> {
        return Consumer {
            GalmelorLogger.log(TAG, "Job completed successfully.")
            cancelRetry(jobParameters)
        }
    }

    private fun actionRunnable(jobParameters: JobParameters?): Runnable {
        return Runnable {
            GalmelorLogger.log(TAG, "Job completed with error. Rescheduling.")
            finishJob(jobParameters)
        }
    }

    private fun handleRetryLimitReached(jobParameters: JobParameters?) {
        GalmelorLogger.log(TAG, "Retry limit reached.")
        // Reports the failure only when the job carries a track_id extra.
        jobParameters?.extras?.getString("track_id")?.let { analytic.reportCallbackRetryFailed(it) }
        cancelRetry(jobParameters)
    }

    /**
     * Used on success and at the limit: ends this run, clears the stored callback, drops the
     * subscription and cancels the scheduled job so no further attempts fire.
     */
    private fun cancelRetry(jobParameters: JobParameters?) {
        finishJob(jobParameters)
        callbackRepository.reset()
        disposable?.dispose()
        callbackRetryScheduler.cancelJob()
    }

    private fun finishJob(jobParameters: JobParameters?) {
        GalmelorLogger.log(TAG, "Job finished. Calling jobFinished()")
        // Passing false tells JobScheduler not to reschedule this run itself.
        jobFinished(jobParameters, false)
    }

    private fun handler(errorHandler: Runnable): Consumer<in Throwable> {
        return Consumer {
            GalmelorLogger.log(TAG, "Failed to make callback call: ${it.cause}")
            errorHandler.run()
        }
    }

    companion object {
        private val TAG = CallbackRetryJobService::class.java.simpleName
    }
}
