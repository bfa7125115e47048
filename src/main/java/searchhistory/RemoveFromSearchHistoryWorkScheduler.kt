/*
 * Schedules a one-time WorkManager job that runs RemoveFromSearchHistoryWorker, with the place id,
 * language and location as input. The request is built in a single chain and can run only while a
 * network connection is available. Nothing is returned, and the work's result is not observed
 * here.
 */
package searchhistory

import android.content.Context
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cab.tallano.core.data.model.PlaceLatLng
import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker
import javax.inject.Inject

class RemoveFromSearchHistoryWorkScheduler @Inject constructor(private val context: Context) {
    /**
     * lng may be null; the location entry is then the string "null,null", because the string
     * template prints null values.
     */
    fun execute(placeId: String, lng: PlaceLatLng?, language: String) {
        //Creates a work request for the background job
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(
                RemoveFromSearchHistoryWorker::class.java
            ).setInputData( //Sets input data for enqueued work
                Data.Builder()
                    .putString(
                        "place_id",
                        placeId
                    )
                    .putString(
                        "language",
                        language
                    )
                    .putString(
                        "location",
                        "${lng?.latitude},${lng?.longitude}"
                    ).build()
            )
                .setConstraints( //Sets constraints for enqueued work
                    androidx.work.Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

        // Enqueues the background job for processing
        val workManager = WorkManager.getInstance(context)
        // Each call enqueues a separate request, so calling twice for the same place schedules two
        // jobs.
        workManager.enqueue(workRequest)
    }
}
