/*
 * Collects the content changer's stream of home adapter updates and emits each one into the
 * interactor's mutable view state as view data. Errors from the stream are logged as non-fatal to
 * AppMetrica and Firebase. After that, the collection ends quietly.
 */
package home.interactor

import app.home.adapter.BannerItemEvents
import app.coachmark.CoachMarkState
import cab.tallano.report.crashlytics.CrashlyticsProviders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ContentProcessorSetupJob(
    private val interactor: HomeInteractor
) {
    suspend operator fun invoke() {
        val contentFlow = interactor.contentChanger
            .changesFlow()
            .catch {
                interactor.crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            }

        contentFlow.collect(ContentChangeCollector(interactor))
    }

    class ContentChangeCollector(private val interactor: HomeInteractor) : FlowCollector<BannerItemEvents.HomeAdapterUpdate> {
        override suspend fun emit(value: BannerItemEvents.HomeAdapterUpdate) {
            // Checked on each update, so updates that arrive while the changer is disabled are
            // dropped, not held for later.
            if (!interactor.contentChanger.isEnable()) return

            interactor.mutableViewState.emit(CoachMarkState.ViewData(value))
        }
    }
}
