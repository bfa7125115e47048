/*
 * Loads dynamic cards for one request and passes each mapped result to onDynamicCardFetchResult.
 * The request's id, size and slug drive the fetch; a failure removes that id's cards from the
 * content and logs a non-fatal exception to AppMetrica and Firebase.
 */
package home.interactor

import app.dynamic.HomeDynamicCards
import cab.tallano.report.crashlytics.CrashlyticsProviders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull

internal class FetchDynamicCards(private val interactor: HomeInteractor, private val request: HomeDynamicCards) {

    suspend operator fun invoke() {
        with(request) {
            interactor
                .dynamicCardUseCase
                .getDynamicCards(id, size, slug)
                .catch { exception ->
                    interactor.contentChanger.removeDynamicCards(id)
                    interactor.crashlytics.logNonFatalException(
                        exception,
                        CrashlyticsProviders.AppMetrica,
                        CrashlyticsProviders.Firebase
                    )
                }
                .mapNotNull { interactor.homeDynamicCardMapper.toPresentation(interactor.activity, it) }
                .collect(DynamicCardsCollector(interactor))
        }
    }

    /**
     * Receives only cards the mapper turned into a non-null presentation; null results are dropped
     * before reaching here.
     */
    private class DynamicCardsCollector(private val interactor: HomeInteractor) : FlowCollector<HomeDynamicCards> {

        override suspend fun emit(value: HomeDynamicCards) {
            interactor.onDynamicCardFetchResult(value)
        }
    }
}
