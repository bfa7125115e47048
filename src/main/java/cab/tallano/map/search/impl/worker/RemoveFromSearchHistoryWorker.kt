/*
 * Runs a WorkManager job that removes one place from the search history through the injected
 * SearchRepository. It injects its dependencies before reading the location, language and place id
 * strings from its input data, then calls removeFromSearchHistory with the language first. A
 * success finishes the work, and a failure is retried while the attempt count stays small.
 */
package cab.tallano.map.search.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import searchdi.SearchComponentProvider
import javax.inject.Inject
import result.NetworkResult
import search2.SearchRepository

class RemoveFromSearchHistoryWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var searchDataLayer: SearchRepository

    override suspend fun doWork(): Result {
        SearchComponentProvider.getSearchComponent(context).inject(this)
        return try {
            // If any input string is absent, the work ends as failure immediately.
            val location = inputData.getString(LOCATION_KEY) ?: return Result.failure()
            val language = inputData.getString(LANGUAGE_KEY) ?: return Result.failure()
            val placeId = inputData.getString(PLACE_ID_KEY) ?: return Result.failure()

            when (searchDataLayer.removeFromSearchHistory(language, location, placeId)) {
                is NetworkResult.Success -> {
                    Result.success()
                }

                is NetworkResult.Failure -> {
                    // Since runAttemptCount begins at 0, this allows up to four retries, so a
                    // failing removal runs at most five times.
                    if (runAttemptCount <= 3)
                        Result.retry()
                    else
                        Result.failure()
                }
            }
        } catch (throwable: Throwable) {
            // A thrown error is printed and turned into failure instead of a retry.
            throwable.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        /**
         * These key strings match those of AddSearchHistoryToFavoritesWorker, so both take input
         * data built the same way.
         */
        const val LOCATION_KEY = "location"
        const val LANGUAGE_KEY = "language"
        const val PLACE_ID_KEY = "place_id"
    }
}
