/*
 * Checks location permission through the permission manager under a once-per-day request policy
 * and routes the outcome to onLocationGranted, onLocationDenied or onLocationFailed.
 */
package homepager.interactor

import app.location.asLocationRetrieverActivity
import cab.tallano.core.infra.location.RequestPermissionFrequencyPolicy

internal suspend fun HomePagerInteractor.locationPermissionCoroutine(){

        // Needs a non-null activity that converts to a location retriever activity, or !! throws
        // NullPointerException.
        tallanoLocationPermissionManager
            .checkPermission(activity!!.asLocationRetrieverActivity()!!, RequestPermissionFrequencyPolicy.ONCE_PER_DAY)
            .onGranted { onLocationGranted() }
            .onDenied { onLocationDenied() }
            .onFailed { onLocationFailed() }

}
