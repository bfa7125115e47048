/*
 * Keeps at most one pending callback in shared preferences under three keys: its id, its JSON
 * payload stored as text, and a retry count. It also sends callbacks through the events source as
 * a Completable. saveCallbackData writes the id and payload, incrementRetryCount raises the count,
 * and reset clears the id and payload while setting the count back to 0. The getters read those
 * same keys and fall back to null or 0 when a key is missing or its value cannot be read.
 */
package app.passage

import app.common.callbacks.GalmelorLogger
import app.calneto.WhatsUpEventsSource
import crashlytics.CrashlyticsLogger
import preferences.SharedPreferencesManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cab.tallano.report.crashlytics.CrashlyticsProviders
import javax.inject.Inject

class CallbackRepositoryImpl @Inject constructor(
  private val dataLayer: WhatsUpEventsSource,
  private val sharedPreferencesManager: SharedPreferencesManager,
  private val crashlytics: CrashlyticsLogger,
) : RetryCallbackStore {
  override fun getRetryCallbackId(): String? =
      if (sharedPreferencesManager.containsKey(KEY_RETRY_CALLBACK_ID)) {
        sharedPreferencesManager.get<String>(key = KEY_RETRY_CALLBACK_ID)
      } else {
        null
      }

  override fun getRetryCallbackPayload(): JsonObject? =
      if (sharedPreferencesManager.containsKey(KEY_RETRY_CALLBACK_DATA)) {
        val stringData = sharedPreferencesManager.get<String>(key = KEY_RETRY_CALLBACK_DATA)
        try {
          // saveCallbackData stored the payload with toString. Text that is not a JSON object,
          // such as a stored array, makes parsing throw; the error is logged to both crash
          // providers and becomes null.
          JsonParser.parseString(stringData).asJsonObject
        } catch (e: Throwable) {
          GalmelorLogger.log(
            "CallbackRepositoryImpl",
            "Failed toJsonObject operation: ${e.stackTraceToString()}",
          )
          crashlytics.logNonFatalException(
            e,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase,
          )
          null
        }
      } else {
        null
      }

  override fun getRetryCount(): Int = if (sharedPreferencesManager.containsKey(KEY_RETRY_CALLBACK_COUNT)) {
      sharedPreferencesManager.get<Int>(key = KEY_RETRY_CALLBACK_COUNT) ?: 0
    } else {
      0
    }

  override fun incrementRetryCount() {
    // The count is read and then written. With no key it becomes 1, and a stored 2 becomes 3. A
    // stored null counts as 0, so it becomes 1.
    sharedPreferencesManager.put(
      key = KEY_RETRY_CALLBACK_COUNT,
      value = if (sharedPreferencesManager.containsKey(
          KEY_RETRY_CALLBACK_COUNT
        )
      ) {
        ((sharedPreferencesManager.get<Int>(key = KEY_RETRY_CALLBACK_COUNT) ?: 0) + 1)
      } else {
        1
      }
    )
  }

  override fun reset() {
    sharedPreferencesManager.delete(key = KEY_RETRY_CALLBACK_ID)
    sharedPreferencesManager.delete(key = KEY_RETRY_CALLBACK_DATA)
    // The count is written as 0 rather than deleted, so the key still exists afterwards;
    // getRetryCount reads 0 either way.
    sharedPreferencesManager.put(key = KEY_RETRY_CALLBACK_COUNT, value = 0)
  }

  /**
   * The retry count is left as it is, so saving a new callback keeps the old count unless reset
   * runs first.
   */
  override fun saveCallbackData(galmelorId: String, payload: JsonObject) {
    sharedPreferencesManager.put(key = KEY_RETRY_CALLBACK_ID, value = galmelorId)
    sharedPreferencesManager.put(key = KEY_RETRY_CALLBACK_DATA, value = payload.toString())
  }

  /**
   * Items the source emits are ignored. The Completable completes when the source completes and
   * fails with the source's error.
   */
  override fun sendCallbackAction(galmelorId: String, payload: JsonObject): io.reactivex.Completable =
      io.reactivex.Completable.fromObservable(dataLayer.sendCallbackAction(galmelorId, payload))

  companion object {
    private const val KEY_RETRY_CALLBACK_ID: String = "galmelor_retry_callback_id"
    private const val KEY_RETRY_CALLBACK_DATA: String = "galmelor_retry_callback_data"
    private const val KEY_RETRY_CALLBACK_COUNT: String = "galmelor_retry_callback_count"
  }
}
