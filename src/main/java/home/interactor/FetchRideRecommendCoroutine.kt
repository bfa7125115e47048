/*
 * Fetches a ride recommendation for the request's id and card type and mirrors the result into
 * home content through the interactor. onStart may show a loading item. Each emitted state clears
 * the loading flag, then either shows and reports RecommendContent or removes the recommender. An
 * upstream error also clears the flag, removes the recommender and logs the error as non-fatal to
 * two providers.
 */
package home.interactor

import app.coachmark.RideRecommend
import cab.tallano.report.crashlytics.CrashlyticsProviders
import recommend.RecommendContent
import recommend.RecommendLoading
import recommend.RideRecommendState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class FetchRideRecommendCoroutine(
    private val interactor: HomeInteractor,
    private val request: RideRecommend
) {
    suspend fun invoke() {
        interactor.rideRecommenderUseCase
            .fetchRideRecommend(request.id, request.cardType)
            .onStart { RideRecommendOnStart(interactor).invoke() }
            .catch { throwable -> RideRecommendErrorHandler(interactor).invoke(throwable) }
            .collect(RideRecommendCollector(interactor))
    }

    class RideRecommendOnStart(
        private val interactor: HomeInteractor
    ) {
        suspend fun invoke() {
            // The loading placeholder appears only while this flag is still set; the collector and
            // the error handler clear it.
            if (interactor.enableRecommendLoading) {
                interactor.contentChanger.updateRecommendItem(RecommendLoading)
            }
        }
    }

    class RideRecommendErrorHandler(
        private val interactor: HomeInteractor
    ) {
        suspend fun invoke(throwable: Throwable) {
            // catch intercepts only upstream errors, so exceptions thrown inside the collector are
            // not handled here.
            interactor.enableRecommendLoading = false
            interactor.removeRideRecommender()
            interactor.crashlytics.logNonFatalException(
                throwable,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
        }
    }

    class RideRecommendCollector(
        private val interactor: HomeInteractor
    ) : FlowCollector<RideRecommendState> {
        override suspend fun emit(value: RideRecommendState) {
            interactor.enableRecommendLoading = false
            // Any state other than RecommendContent removes the recommender item.
            if (value is RecommendContent) {
                interactor.reportRideRecommendShow(value)
                interactor.contentChanger.updateRecommendItem(value)
            } else {
                interactor.removeRideRecommender()
            }
        }
    }
}
