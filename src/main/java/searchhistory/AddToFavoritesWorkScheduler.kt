/*
 * Schedules a one-time WorkManager job that runs AddSearchHistoryToFavoritesWorker. The job gets
 * the place id, language and location as input data and runs only while a network connection is
 * available. The method returns nothing, and the outcome of the work is not observed here.
 */
package searchhistory

import android.content.Context
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cab.tallano.core.data.model.PlaceLatLng
import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker
import javax.inject.Inject

class AddToFavoritesWorkScheduler @Inject constructor(private val appContext: Context) {
    fun execute(placeId: String, lng: PlaceLatLng?, language: String) {
        val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(
            AddSearchHistoryToFavoritesWorker::class.java
        )

        // The location value is "latitude,longitude"; a null lng gives the string "null,null".
        val data: Data = Data.Builder()
            .putString(
                "place_id",
                placeId
            )
            .putString(
                "language",
                language
            ).putString(
                "location",
                "${lng?.latitude},${lng?.longitude}"
            ).build()

        //Creates a work request for the background job
        val workRequest = builder.setInputData(data)
            .setConstraints(
                androidx.work.Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ) //Sets constraints for enqueued work
            .build()

        // enqueue returns at once; WorkManager holds the request until the connected-network
        // constraint is met.
        WorkManager.getInstance(appContext).enqueue(workRequest)
    }
}
