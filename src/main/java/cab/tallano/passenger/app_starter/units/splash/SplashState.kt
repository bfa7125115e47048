/*
 * Models what the splash screen shows: an initial prefetch, or a config fetch that is either
 * failing (instant, tolerant, or refetching while keeping the last failure) or in a free or
 * refetching status.
 */
package cab.tallano.passenger.app_starter.units.splash

import app.retry.TolerantRetryBusinessDetail

sealed class SplashState {
    data object InitialPrefetchConfig : SplashState()
    sealed class ConfigFetchState : SplashState() {
        sealed class FetchFailure : ConfigFetchState() {
            data class Instant(val descriptionTxtRes: Int?, val id: Int) : FetchFailure()
            data class Tolerant(val detail: TolerantRetryBusinessDetail) :
                FetchFailure()

            data class OnReFetch(val lastFailure: FetchFailure) : FetchFailure()
        }

        sealed class FetchStatus : ConfigFetchState() {
            data object Free : FetchStatus()
            data object OnReFetch : FetchStatus()
        }
    }
}
