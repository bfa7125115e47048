/*
 * Schedules and cancels a one-off JobScheduler job that runs CallbackRetryJobService with a track
 * id in its extras. Both schedule methods build the same job under the fixed id 2001, allow any
 * network and wait at least 120,000 ms before running. Only scheduleJob also logs. Because the id
 * is fixed, scheduling again replaces a pending job, and cancelJob removes it.
 */
package retry

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import app.common.callbacks.GalmelorLogger
import cab.tallano.galmelor.retryjob.CallbackRetryJobService
import javax.inject.Inject

class CallbackRetryScheduler @Inject constructor(private val context: Context) {

    companion object {
        const val TRACK_ID_BUNDLE_KEY = "track_id"
    }

    private fun buildJob(trackId: String?): JobInfo.Builder {
        val bundle = PersistableBundle()
        // A null trackId is stored as a null entry under the key.
        bundle.putString(TRACK_ID_BUNDLE_KEY, trackId)

        val serviceComponent = ComponentName(context, CallbackRetryJobService::class.java)
        return JobInfo.Builder(2001, serviceComponent)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(bundle)
    }

    fun scheduleJob(trackId: String?) {
        GalmelorLogger.log("CallbackRetryScheduler", "scheduleJob() called.")

        val builder = buildJob(trackId)
        builder.setMinimumLatency(120000L)

        // The !! throws if the JobScheduler service lookup returns null.
        context.getSystemService(JobScheduler::class.java)!!.schedule(builder.build())
    }

    fun scheduleJobPostNougat(trackId: String?) {
        val builder = buildJob(trackId).apply {
            setMinimumLatency(120000L)
        }
        context.getSystemService(JobScheduler::class.java)!!.schedule(builder.build())
    }

    fun cancelJob() {
        context.getSystemService(JobScheduler::class.java)!!.cancel(2001)
    }
}
