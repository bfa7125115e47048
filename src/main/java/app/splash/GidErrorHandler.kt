/*
 * Flow catch handler that reports a GID fetch error as non-fatal, wrapping it as the cause, and
 * emits nothing.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

class GidErrorHandler(private val interactor: SplashInteractor) {
    suspend operator fun invoke(collector: FlowCollector<in String>, error: Throwable) {
        interactor.crashlytics?.logNonFatalException(Exception("Can't get GID", error))
    }
}
