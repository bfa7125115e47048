/*
 * Handles an activity and URI pair by reading the last precise location with no age limit and
 * passing the URI and coordinates to the deeplink processor. It then collects the processor's flow
 * of URIs with a FixedDeeplinkCollector bound to the same activity. A null pair is ignored.
 */
package homepager.interactor

import android.app.Activity
import android.net.Uri
import app.location3.ValidityPeriod
import kotlinx.coroutines.flow.FlowCollector

class DeeplinkLocationCollector internal constructor (private val interactor: HomePagerInteractor): FlowCollector<Pair<Activity, Uri>?> {
    override suspend fun emit(value: Pair<Activity, Uri>?) {
        value?.let { (activity, uri) ->
            val lastLocation = interactor.locationDataManager
                .getPreciseLocationOrNull(ValidityPeriod.Unlimited)
            // Latitude and longitude reach the processor as null when no stored location exists.
            val deeplink = interactor.deeplinkProcessor.process(
                deeplinkUri = uri,
                latitude = lastLocation?.location?.latitude,
                longitude = lastLocation?.location?.longitude,
                urlKeyFinder = { SuperAppActionHandler(interactor, 6).invoke(it) as String }
            )
            // collect suspends until the processor's flow completes, so emit returns only after
            // every produced URI has been dispatched.
            deeplink.collect(FixedDeeplinkCollector(interactor, activity))
        }
    }
}
