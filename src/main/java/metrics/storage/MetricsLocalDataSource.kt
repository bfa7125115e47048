/*
 * Buffers screen frame and performance metrics in memory queues and persists them as JSON lists in
 * a Preferences DataStore, with one key per screen plus a set of screen names for each metric
 * kind. Producers call saveFrameMetrics or saveTtfr, which append to a queue. Once a queue holds
 * QUEUE_LIMIT entries, or when a caller flushes it, the queue is drained on an IO coroutine and
 * merged into storage under storageMutex. Readers rebuild the lists by walking the recorded
 * screen-name set. TTI values arrive later and patch the newest metric that has no TTI, first in
 * the queue and then in storage.
 */
package metrics.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.argus.ArgusLogger
import app.util2.ClassNameUtils
import cab.tallano.argus.data.model.AppStartupTimeMetric
import cab.tallano.argus.data.model.ScreenFrameMetrics
import cab.tallano.argus.data.model.ScreenPerformanceMetrics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference
import reservoir.preferences.removePreference
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Every write is launched on the internal scope, so the public save and clear methods return
 * before the data reaches the DataStore; only the suspend getters wait for storage.
 */
class MetricsLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * Created on first use and shared by every encode and decode in this class.
     */
    private val gson by lazy { Gson() }
    /**
     * The TypeToken keeps the generic list type, so Gson builds ScreenFrameMetrics elements rather
     * than generic maps.
     */
    private val frameMetricsType: Type by lazy { object : TypeToken<List<ScreenFrameMetrics>>() {}.type }
    private val screenPerformanceMetricsType: Type by lazy { object : TypeToken<List<ScreenPerformanceMetrics>>() {}.type }
    private val appStartupMetricMetricsType: Type by lazy { object : TypeToken<List<AppStartupTimeMetric>>() {}.type }
    /**
     * SupervisorJob keeps the scope alive when one launched write throws, so later saves and
     * flushes still run.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    companion object {
        /**
         * Read once when the companion initialises: 10 in debug mode, otherwise 30. It is both the
         * queue flush threshold and the cap on stored startup metrics.
         */
        private val QUEUE_LIMIT = if (ArgusLogger.debugMode) 10 else 30
    }

    /**
     * Concurrent queues, because producers add from any thread while drains poll on IO coroutines.
     */
    private val frameMetricsQueue = ConcurrentLinkedQueue<ScreenFrameMetrics>()
    private val performanceMetricsQueue = ConcurrentLinkedQueue<ScreenPerformanceMetrics>()

    // Serialises read-modify-write sequences on the stored metric lists and name sets.
    private val storageMutex = Mutex()

    /**
     * For example, screen "Home" maps to key "Home_frame_metrics". Reads, appends and clears must
     * all build the key this way to reach the same entry.
     */
    private fun getFrameMetricsKey(screenName: String): String {
        return "${screenName}_frame_metrics"
    }

    /**
     * Same scheme for performance metrics: "Home" maps to "Home_performance_metrics".
     */
    private fun getPerformanceMetricsScreenName(screenName: String): String {
        return "${screenName}_performance_metrics"
    }

    // --- Storage Operations ---

    suspend fun enableReporting(): Boolean =
        try {
            // Defaults to true when the key was never written, and the catch also falls back to
            // true.
            dataStore.getFirstPreference(
                ArgusConfig.ENABLE_REPORTING_PREFERENCE_KEY,
                true
            )
        } catch (e: Exception) {
            ArgusLogger.sendException(
                "ScreenMetricsStore",
                "Error loading enableReporting",
                e
            )
            true
        }

    /**
     * A missing key yields "[]", which parses to an empty list. Malformed JSON is not caught here,
     * so the Gson exception reaches the caller.
     */
    private suspend fun getFrameMetricsForScreen(screenName: String): List<ScreenFrameMetrics> {
        val key = stringPreferencesKey(getFrameMetricsKey(screenName))
        val jsonString = dataStore.getFirstPreference(key, "[]")
        return gson.fromJson<List<ScreenFrameMetrics>>(jsonString, frameMetricsType)
    }

    private suspend fun getPerformanceMetricsForScreen(screenName: String): List<ScreenPerformanceMetrics> {
        val key = stringPreferencesKey(getPerformanceMetricsScreenName(screenName))
        val jsonString = dataStore.getFirstPreference(key, "[]")

        return gson.fromJson(jsonString, screenPerformanceMetricsType)
    }

    /**
     * Reads without storageMutex, so a startup save still in flight may not be included yet.
     */
    suspend fun getAppStartupTimeMetrics(): List<AppStartupTimeMetric> {
        val jsonString = dataStore.getFirstPreference(ArgusConfig.APP_STARTUP_TIME_PREFERENCE_KEY, "[]")
        return gson.fromJson(jsonString, appStartupMetricMetricsType)
    }

    suspend fun reportingEndpoint(): String {
        return try {
            // An empty string is returned both when no endpoint was saved and when reading fails.
            dataStore.getFirstPreference(ArgusConfig.REPORTING_ENDPOINT_PREFERENCE_KEY, "")
        } catch (e: Exception) {
            ArgusLogger.sendException(
                "ScreenMetricsStore",
                "Error loading reportingEndpoint",
                e
            )
            ""
        }
    }

    /**
     * Only screens listed in the name set are read. Results follow the set's iteration order, then
     * each screen's stored order, and screens whose list is empty are skipped.
     */
    suspend fun getAllFrameMetrics(): List<ScreenFrameMetrics> {
        val allFrameMetrics = mutableListOf<ScreenFrameMetrics>()

        val screenNamesWithFrameMetrics = dataStore.getFirstPreference(
            ArgusConfig.SCREEN_NAME_FRAME_METRICS_PREFERENCE_KEY,
            setOf<String>()
        )

        for (screenName in screenNamesWithFrameMetrics) {
            val metrics = getFrameMetricsForScreen(screenName)
            if (metrics.isNotEmpty()) {
                allFrameMetrics.addAll(metrics)
                ArgusLogger.log(screenName, metrics.toString())
            }
        }

        return allFrameMetrics
    }

    suspend fun getAllPerformanceMetrics(): List<ScreenPerformanceMetrics> {
        val allPerformanceMetrics = mutableListOf<ScreenPerformanceMetrics>()

        val screenNamesWithPerformanceMetrics = dataStore.getFirstPreference(
            ArgusConfig.SCREEN_NAME_PERFORMANCE_METRICS_PREFERENCE_KEY,
            setOf<String>()
        )

        for (screenName in screenNamesWithPerformanceMetrics) {
            val metrics = getPerformanceMetricsForScreen(screenName)
            if (metrics.isNotEmpty()) {
                allPerformanceMetrics.addAll(metrics)
                ArgusLogger.log(screenName, metrics.toString())
            }
        }

        return allPerformanceMetrics
    }

    /**
     * Each per-screen key is removed before the name set, because the set is what locates those
     * keys; removing it first would leave the lists unreachable.
     */
    private suspend fun clearAllFrameMetrics() {
        val screenNamesWithFrameMetrics = dataStore.getFirstPreference(
            ArgusConfig.SCREEN_NAME_FRAME_METRICS_PREFERENCE_KEY,
            setOf<String>()
        )

        for (screenName in screenNamesWithFrameMetrics) {
            val key = stringPreferencesKey(getFrameMetricsKey(screenName))
            dataStore.removePreference(key)
        }

        dataStore.removePreference(ArgusConfig.SCREEN_NAME_FRAME_METRICS_PREFERENCE_KEY)
    }

    /**
     * Same order as clearAllFrameMetrics: per-screen performance keys first, then their name set.
     */
    private suspend fun clearAllPerformanceMetrics() {
        val screenNamesWithPerformanceMetrics = dataStore.getFirstPreference(
            ArgusConfig.SCREEN_NAME_PERFORMANCE_METRICS_PREFERENCE_KEY,
            setOf<String>()
        )

        for (screenName in screenNamesWithPerformanceMetrics) {
            val key = stringPreferencesKey(getPerformanceMetricsScreenName(screenName))
            dataStore.removePreference(key)
        }

        dataStore.removePreference(ArgusConfig.SCREEN_NAME_PERFORMANCE_METRICS_PREFERENCE_KEY)
    }

    fun saveEnableReporting(enabled: Boolean) {
        // The in-memory flag is updated synchronously so the save methods' checks see it at once;
        // only the persisted copy is written later.
        ArgusConfig.enableReporting = enabled
        scope.launch {
            try {
                dataStore.putPreference(ArgusConfig.ENABLE_REPORTING_PREFERENCE_KEY, enabled)
                ArgusLogger.log("ScreenMetricsStore", "Saved enableReporting: $enabled")
            } catch (e: Exception) {
                ArgusLogger.sendException(
                    "ScreenMetricsStore",
                    "Error saving enableReporting",
                    e
                )
            }
        }
    }

    fun saveAppStartupTimeMetrics(metric: AppStartupTimeMetric) {
        // The in-memory flag is checked, not the stored preference.
        if (!ArgusConfig.enableReporting) {
            return
        }
        ArgusLogger.log("ScreenMetricsStore", "Saved startup metric: ${metric.screenName}: ${metric.startupTime}")
        scope.launch {
          // The read, append and write happen under the lock, so two startup saves launched
          // together cannot overwrite each other's append.
          storageMutex.withLock {
            val jsonString = dataStore.getFirstPreference(
                ArgusConfig.APP_STARTUP_TIME_PREFERENCE_KEY,
                "[]"
            )
            val metrics: List<AppStartupTimeMetric> = gson.fromJson(jsonString, appStartupMetricMetricsType)
            // Keeps only the newest QUEUE_LIMIT entries. Example with a limit of 30: 30 stored
            // plus 1 new gives 31, the oldest is dropped, and 30 are written.
            val newMetrics = (metrics + metric).takeLast(QUEUE_LIMIT)
            dataStore.putPreference(ArgusConfig.APP_STARTUP_TIME_PREFERENCE_KEY, gson.toJson(newMetrics))
            ArgusLogger.log("ScreenMetricsStore", "Saved startup metric (total: ${newMetrics.size})")
          }
        }
    }

    fun saveReportingEndpoint(endpoint: String) {
        scope.launch {
            try {
                dataStore.putPreference(ArgusConfig.REPORTING_ENDPOINT_PREFERENCE_KEY, endpoint)
                ArgusLogger.log("ScreenMetricsStore", "Saved reportingEndpoint: $endpoint")
            } catch (e: Exception) {
                ArgusLogger.sendException(
                    "ScreenMetricsStore",
                    "Error saving reportingEndpoint",
                    e
                )
            }
        }
    }

    /**
     * Both queues are emptied before the stored data is removed. Any exception is logged and not
     * rethrown.
     */
    fun clearAllScreenMetrics() {
        scope.launch {
            try {
                frameMetricsQueue.clear()
                performanceMetricsQueue.clear()

                clearAllFrameMetrics()
                clearAllPerformanceMetrics()
                clearAppStartupMetrics()

                ArgusLogger.log("ScreenMetricsStore", "Cleared all screen metrics")
            } catch (e: Exception) {
                ArgusLogger.sendException(
                    "ScreenMetricsStore",
                    "Error clearing all screen metrics",
                    e
                )
            }
        }
    }

    // --- Save Operations ---

    fun saveTti(screen: String, duration: Long) {
        if (!ArgusConfig.enableReporting) {
            return
        }
        // Uses the same name conversion as saveTtfr so the TTI lookup matches the screenName
        // stored on the performance metric.
        val className = ClassNameUtils.getSimpleClassName(screen)
        scope.launch {
            // The storage fallback below runs only when no queued metric for this screen was
            // updated.
            updateInQueueIfExist(className, duration) {
              storageMutex.withLock {
                // The metric has already left the queue: update the newest stored one without a TTI
                val key = stringPreferencesKey(getPerformanceMetricsScreenName(className))
                val jsonString = dataStore.getFirstPreference(key, "[]")
                val storedMetrics: List<ScreenPerformanceMetrics> =
                    gson.fromJson(jsonString, screenPerformanceMetricsType)
                // Chooses the newest stored entry still at tti 0. Example: entries with timestamps
                // 100 (tti 0), 200 (tti 50) and 300 (tti 0) give the one at 300. When none match,
                // nothing is written.
                val metric = storedMetrics.filter { it.tti == 0L }.maxByOrNull { it.timestamp }
                if (metric != null) {
                    // The identity check (===) replaces only the chosen instance, even if another
                    // entry is equal by value.
                    val updatedMetrics = storedMetrics.map { if (it === metric) it.copy(tti = duration) else it }
                    dataStore.putPreference(key, gson.toJson(updatedMetrics))
                }
              }
            }
        }
    }

    fun saveTtfr(screen: String, duration: Long) {
        if (!ArgusConfig.enableReporting) {
            return
        }
        val className = ClassNameUtils.getSimpleClassName(screen)
        // This timestamp is what the TTI lookups compare to pick the newest metric of a screen.
        val timestamp = System.currentTimeMillis()
        // TTI is left at the constructor default; saveTti only patches entries whose tti is 0.
        val metrics = ScreenPerformanceMetrics(className, duration, timestamp = timestamp)

        if (!ArgusConfig.enableReporting) {
            return
        }

        performanceMetricsQueue.add(metrics)
        // Reaching the limit starts a drain. The polling runs later inside the coroutine, so
        // entries added in the meantime are flushed in the same batch.
        if (performanceMetricsQueue.size >= QUEUE_LIMIT) {
            if (performanceMetricsQueue.isNotEmpty()) {
                scope.launch {
                    savePerformanceMetricsToStorageWithRotation(
                        generateSequence { performanceMetricsQueue.poll() }.toList()
                    )
                }
            }
        }
        ArgusLogger.log("ScreenMetricsStore", metrics.toString())
    }

    fun saveFrameMetrics(metrics: ScreenFrameMetrics) {
        if (!ArgusConfig.enableReporting) {
            return
        }
        // Frame metrics are only queued here; nothing is stored until the limit is reached or
        // saveFrameMetricsToStorage is called.
        frameMetricsQueue.add(metrics)

        if (frameMetricsQueue.size >= QUEUE_LIMIT) {
            if (frameMetricsQueue.isNotEmpty()) {
                scope.launch {
                    saveFrameMetricsToStorageWithRotation(
                        generateSequence { frameMetricsQueue.poll() }.toList()
                    )
                }
            }
        }

        ArgusLogger.log("ScreenMetricsStore", metrics.toString())
    }

    /**
     * With an empty queue, onSuccess runs at once on the caller's thread. Otherwise both callbacks
     * run on the IO coroutine after the write finishes or throws.
     */
    fun saveFrameMetricsToStorage(onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        if (frameMetricsQueue.isEmpty()) {
            onSuccess?.invoke()
            return
        }
        scope.launch {
            try {
                // The queue is drained before the write, so entries polled here are out of the
                // queue even if the write then throws.
                saveFrameMetricsToStorageWithRotation(generateSequence { frameMetricsQueue.poll() }.toList())
                onSuccess?.invoke()
            } catch (e: Exception) {
                onError?.invoke()
            }
        }
    }

    /**
     * Works like saveFrameMetricsToStorage, but for the performance queue.
     */
    fun savePerformanceMetricsToStorage(onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        if (performanceMetricsQueue.isEmpty()) {
            onSuccess?.invoke()
            return
        }
        scope.launch {
            try {
                savePerformanceMetricsToStorageWithRotation(
                    generateSequence { performanceMetricsQueue.poll() }.toList()
                )
                onSuccess?.invoke()
            } catch (e: Exception) {
                onError?.invoke()
            }
        }
    }

    /**
     * Removes only the startup key. It runs without storageMutex.
     */
    internal suspend fun clearAppStartupMetrics() {
        dataStore.removePreference(ArgusConfig.APP_STARTUP_TIME_PREFERENCE_KEY)
    }

    // Sets the TTI of the newest queued metric of the screen that has none yet; otherwise runs onNotFound
    private suspend fun updateInQueueIfExist(
        screenName: String,
        tti: Long,
        onNotFound: suspend () -> Unit
    ) {
        // With an empty queue the metric can only be in storage, so control goes straight to
        // onNotFound.
        if (performanceMetricsQueue.toMutableList().isNotEmpty()) {
            val metric = performanceMetricsQueue
                .filter { it.tti == 0L && it.screenName == screenName }
                .maxByOrNull { it.timestamp }
            // remove can return false if a concurrent drain already polled the metric. In that
            // case no update is made here and control falls through to onNotFound.
            if (metric != null && performanceMetricsQueue.remove(metric)) {
                // The updated copy is offered at the tail, so it moves behind entries that were
                // queued after it.
                performanceMetricsQueue.offer(metric.copy(tti = tti))
                ArgusLogger.log(
                    "ScreenMetricsStore",
                    "Screen performance metric Tti updated: Screen: $screenName - Duration: $tti"
                )
                return
            }
            // The queue has entries, but none for this screen still lacks a TTI.
            onNotFound()
            return
        }
        onNotFound()
    }

    // Records the screen names and appends the metrics to each screen's stored list
    private suspend fun saveFrameMetricsToStorageWithRotation(metrics: List<ScreenFrameMetrics>): Unit = storageMutex.withLock {
        // The whole merge runs under storageMutex, so it cannot interleave with another flush or a
        // stored TTI update.
        val savedScreenNames = dataStore.getFirstPreference(
            ArgusConfig.SCREEN_NAME_FRAME_METRICS_PREFERENCE_KEY,
            setOf<String>()
        )
        val metricsByScreen = metrics.groupBy { it.screenName }
        // Union of the batch's screens and the saved ones. Example: saved {A} and a batch for A
        // and B gives {A, B}.
        val screenNames = (metricsByScreen.keys + savedScreenNames).distinct()
        // The name set is written before the lists, so every list written below is already
        // reachable by getAllFrameMetrics and clearAllFrameMetrics.
        dataStore.putPreference(ArgusConfig.SCREEN_NAME_FRAME_METRICS_PREFERENCE_KEY, screenNames.toSet())

        for ((screenName, screenMetrics) in metricsByScreen) {
            val key = stringPreferencesKey(getFrameMetricsKey(screenName))
            val currentMetrics: List<ScreenFrameMetrics> =
                gson.fromJson(dataStore.getFirstPreference(key, "[]"), frameMetricsType)
            // New metrics are appended after the stored ones without a size cap, so each list
            // grows until it is cleared.
            val updatedMetrics = currentMetrics + screenMetrics
            dataStore.putPreference(key, gson.toJson(updatedMetrics))
            ArgusLogger.log(
                "ScreenMetricsStore",
                "Saved ${screenMetrics.size} frame metrics for $screenName (total: ${updatedMetrics.size})"
            )
        }
    }

    // Records the screen names and appends the metrics to each screen's stored list
    private suspend fun savePerformanceMetricsToStorageWithRotation(metrics: List<ScreenPerformanceMetrics>): Unit = storageMutex.withLock {
        // Same merge as the frame version, for performance metrics and their own name set.
        val savedScreenNames = dataStore.getFirstPreference(
            ArgusConfig.SCREEN_NAME_PERFORMANCE_METRICS_PREFERENCE_KEY,
            setOf<String>()
        )
        val metricsByScreen = metrics.groupBy { it.screenName }
        // Screens already saved stay in the set even when this batch has no metrics for them.
        val screenNames = (metricsByScreen.keys + savedScreenNames).distinct()
        dataStore.putPreference(ArgusConfig.SCREEN_NAME_PERFORMANCE_METRICS_PREFERENCE_KEY, screenNames.toSet())

        for ((screenName, screenMetrics) in metricsByScreen) {
            val key = stringPreferencesKey(getPerformanceMetricsScreenName(screenName))
            val currentMetrics: List<ScreenPerformanceMetrics> =
                gson.fromJson(dataStore.getFirstPreference(key, "[]"), screenPerformanceMetricsType)
            // Appending keeps stored order, so a later TTI patch still finds the entry with the
            // newest timestamp.
            val updatedMetrics = currentMetrics + screenMetrics
            dataStore.putPreference(key, gson.toJson(updatedMetrics))
            ArgusLogger.log(
                "ScreenMetricsStore",
                "Saved ${screenMetrics.size} performance metrics for $screenName (total: ${updatedMetrics.size})"
            )
        }
    }
}
