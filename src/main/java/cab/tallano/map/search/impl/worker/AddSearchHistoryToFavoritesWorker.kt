/*
 * Runs a WorkManager job that marks a search history place as a favorite through the injected
 * SearchRepository. It injects itself first, because the repository field is lateinit. It then
 * reads the location, language and place id strings from its input data and passes them on in the
 * order language, location, place id. A repository success ends the work as success, and a
 * repository failure asks for a retry until the attempt limit is passed.
 */
package cab.tallano.map.search.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import searchdi.SearchComponentProvider
import javax.inject.Inject
import result.NetworkResult
import search2.SearchRepository

class AddSearchHistoryToFavoritesWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var searchDataLayer: SearchRepository

    override suspend fun doWork(): Result {
        SearchComponentProvider.getSearchComponent(context).inject(this)
        return try {
            // If any key is missing, the work ends as failure at once, with no retry.
            val location = inputData.getString(LOCATION_KEY) ?: return Result.failure()
            val language = inputData.getString(LANGUAGE_KEY) ?: return Result.failure()
            val placeId = inputData.getString(PLACE_ID_KEY) ?: return Result.failure()

            when (searchDataLayer.addSearchHistoryToFavorites(language, location, placeId)) {
                is NetworkResult.Success -> {
                    Result.success()
                }

                is NetworkResult.Failure -> {
                    // runAttemptCount starts at 0, so counts 0 to 3 retry, and a failure on the
                    // fifth run (count 4) gives up.
                    if (runAttemptCount <= 3)
                        Result.retry()
                    else
                        Result.failure()
                }
            }
        } catch (throwable: Throwable) {
            // Any exception, including one from injection, ends as failure and is never retried.
            throwable.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        /**
         * Whoever enqueues this work must put all three values under these keys.
         */
        const val LOCATION_KEY = "location"
        const val LANGUAGE_KEY = "language"
        const val PLACE_ID_KEY = "place_id"
    }
}
