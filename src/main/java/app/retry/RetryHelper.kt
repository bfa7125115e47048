package app.retry

import app.resources10.R
import app.starter.analytics.SplashRetryAnalytic
import cab.tallano.passenger.app_starter.units.splash.SplashState
import cab.tallano.passenger.app_starter.units.splash.SplashState.ConfigFetchState.FetchFailure
import cab.tallano.passenger.app_starter.units.splash.SplashState.ConfigFetchState.FetchStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The splash's config-fetch retry rules. Each failed fetch is counted (the count outlives the app
 * for an hour, see [SplashRetryDataSource]); the first two failures may be retried at once, later
 * ones only after a wait that grows with the count, shown as a countdown on the retry button.
 */
class RetryHelper @Inject constructor(
    private val splashRetryRepository: SplashRetryDataSource,
    private val analytic: SplashRetryAnalytic,
) {
    private val _splashUiState = MutableStateFlow<SplashState?>(null)
    val splashUiState: StateFlow<SplashState?> = _splashUiState

    private val _timerUiState = MutableStateFlow<TimerState?>(null)
    val timerUiState: StateFlow<TimerState?> = _timerUiState

    /**
     * Countdown ticks shown since the splash opened.
     */
    var timerTickerTicks = 0
        private set

    private var timerJob: Job? = null

    private val lastFailure: FetchFailure?
        get() = when (val state = _splashUiState.value) {
            is FetchFailure.OnReFetch -> state.lastFailure
            is FetchFailure -> state
            else -> null
        }

    /**
     * The first state of the splash: a failure of the last hour is shown again with what is left of
     * its wait; else the config is fetched.
     */
    fun detectSplashStateIfNotDetected(scope: CoroutineScope) {
        if (_splashUiState.value != null) return
        scope.launch {
            val failedData = splashRetryRepository.getLastFailedWithExpirationCheck()
            _splashUiState.value = failedData?.let { failureOf(it, isRetrieveMode = true) }
                ?: SplashState.InitialPrefetchConfig
        }
    }

    fun checkOnConfigFetchRequested() {
        _splashUiState.value = lastFailure?.let { FetchFailure.OnReFetch(it) } ?: FetchStatus.OnReFetch
    }

    /**
     * A fetch that succeeds after failures clears the count; it emits once that is done. The state
     * goes back to undetected: no failure is left to show (the view shows [FetchStatus.Free] as the
     * connection problem), and a fetch asked for later starts anew.
     */
    fun checkOnSplashFetchSucceed(): Flow<Unit> = splashRetryRepository.clear().map {
        lastFailure?.let { analytic.reportConfigSuccess(it) }
        stopTimer()
        _splashUiState.value = null
    }

    fun checkConfigFetchNewFailure(throwable: Throwable): Flow<SplashState> = flow {
        splashRetryRepository.newFailedHappened().collect { failedData ->
            val failure = failureOf(failedData, isRetrieveMode = false)
            analytic.reportConfigFail(failure)
            _splashUiState.value = failure
            emit(failure)
        }
    }

    fun checkOnRetryButtonClick() {
        lastFailure?.let { analytic.reportRetryButtonClicked(it) }
    }

    fun checkOnSplashLeft() {
        lastFailure?.let { analytic.reportAppOnStop(it) }
        stopTimer()
    }

    fun checkRetryTimerStart(scope: CoroutineScope) {
        val detail = (_splashUiState.value as? FetchFailure.Tolerant)?.detail ?: return
        if (timerJob?.isActive == true) return
        timerJob = scope.launch {
            while (isActive && !detail.isFinished()) {
                _timerUiState.value = TimerState.Tick(detail.getFormattedRemainderTimeInSecond())
                timerTickerTicks++
                delay(TICK_MS)
            }
            _timerUiState.value = TimerState.Finish
        }
    }

    fun checkRetryTimerPause() {
        stopTimer()
    }

    fun checkRetryTimerResume(scope: CoroutineScope) {
        checkRetryTimerStart(scope)
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        private const val TICK_MS = 1_000L

        /**
         * The state for the given failure count: retried at once up to the second failure, then
         * after 30 s, one minute, and two minutes from the fifth on.
         */
        fun failureOf(failedData: SplashConfigFailedData, isRetrieveMode: Boolean): FetchFailure {
            val count = failedData.failedCount
            return when {
                count <= 1 -> FetchFailure.Instant(null, count)
                count == 2 -> FetchFailure.Instant(R.string.server_connection_problem_state_description_2th, count)
                else -> {
                    val (description, wait, waitText) = when (count) {
                        3 -> Triple(R.string.server_connection_problem_state_description_3th, 30, R.string.server_connection_fix_tolerant_time_estimate_30_second)
                        4 -> Triple(R.string.server_connection_problem_state_description_4th, 60, R.string.server_connection_fix_tolerant_time_estimate_one_minute)
                        5 -> Triple(R.string.server_connection_problem_state_description_5th, 120, R.string.server_connection_fix_tolerant_time_estimate_two_minute)
                        else -> Triple(R.string.server_connection_problem_state_description_max, 120, R.string.server_connection_fix_tolerant_time_estimate_two_minute)
                    }
                    FetchFailure.Tolerant(
                        TolerantRetryBusinessDetail(description, waitText, wait, failedData.failedTimestamp, isRetrieveMode),
                    )
                }
            }
        }
    }
}
