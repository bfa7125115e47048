/*
 * A single callback type whose behavior is chosen by caseId, so one class can stand in for several
 * interactor callbacks. Case 0 signals a config fetch request to the retry helper, case 1 handles
 * a fetched ConfigResponse, case 2 handles a fetch error, and any other id logs the value as an
 * exception.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import cab.tallano.core.data.model.responses.ConfigResponse
import health.check.HealthCheckResult
import kotlinx.coroutines.launch

internal class SplashInteractorCallback(
    private val caseId: Int,
    private val interactor: SplashInteractor
) : (Any?) -> Unit {
    /**
     * The expected type of value depends on caseId; a mismatched value makes the unchecked cast
     * throw ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                with(interactor) { retryHelper.checkOnConfigFetchRequested() }
            }
            1 -> {
                val response = value as ConfigResponse
                with(interactor) {
                    viewModelScope.launch {
                        // The response is handled once for each value the retry helper's flow
                        // emits. configAndPlacesRequested is cleared only after that handling.
                        retryHelper.checkOnSplashFetchSucceed().collect {
                            handleConfigResponse(response)
                            configAndPlacesRequested = false
                        }
                    }
                }
            }
            2 -> {
                val error = value as Throwable
                // Unlike the success case, the request flag is cleared right away, before the
                // health check runs.
                with(interactor) { configAndPlacesRequested = false }
                with(interactor) {
                    viewModelScope.launch {
                        // A successful health check shows a notification instead of the normal
                        // failure handling; Error or NotRequired fall back to it.
                        when (val healthCheckResult = healthCheckStatusApi.checkHealth(error)) {
                            is HealthCheckResult.Success -> showHealthCheckNotification(healthCheckResult = healthCheckResult, error = error)
                            is HealthCheckResult.Error, is HealthCheckResult.NotRequired -> handleConfigFetchFailure(error)
                        }
                    }
                }
            }
            else -> {
                val exception = value as Exception
                with(interactor) { crashlytics?.logNonFatalException(exception) }
            }
        }
    }
}
