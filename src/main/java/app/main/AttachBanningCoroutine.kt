/*
 * Suspends for as long as locationPermissionFlow keeps emitting, calling attachBanning on each
 * true value while hasSeenRatingPrompt is false; null and false are ignored.
 */
package app.main

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun attachBanningAfterLocationPermission(interactor: MainInteractor) {
    interactor.locationPermissionFlow.collect(
        object : FlowCollector<Boolean?> {
            override suspend fun emit(value: Boolean?) {
                if (value != null && value == true) {
                    if (!interactor.hasSeenRatingPrompt) {
                        interactor.attachBanning()
                    }
                }
            }

        }
    )
}
