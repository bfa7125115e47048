/*
 * Packs several interactor reactions into one function object whose constructor type picks the
 * branch: story routing, location results, deep-link dispatch, permission outcomes and link
 * classification. Each branch casts the argument to the type it expects, so a mismatched argument
 * throws ClassCastException. The location and permission branches end in owner.checkPopupState,
 * passing isLocationUnavailable when location cannot be used. Suspend work is launched in the
 * owner's viewModelScope, so invoke returns without waiting for it. Only the last branch returns a
 * value, a link label, and the rest return Unit.
 */
package homepager.interactor

import android.location.Location
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.viewModelScope
import app.location3.NullLocationHandler
import cab.tallano.snapplocationkit.model.NullLocation
import kotlinx.coroutines.launch

class SuperAppActionHandler(private val owner: HomePagerInteractor, private val type: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (type) {
            0 -> {
                // A null Bundle is accepted here and passed on to the story route.
                val args = p0 as Bundle?
                owner.router?.routeToStoryActivity(owner.activity, args)
                Unit
            }

            1 -> {
                val state = p0 as Location
                // Only a NullLocation leads to the popup check, with the flag computed from the
                // presenter, the location and whether location services are on.
                if (state is NullLocation) {
                    owner.checkPopupState(
                        isLocationUnavailable = NullLocationHandler.presentNullLocation(
                            owner.presenter,
                            state,
                            owner.tallanoLocationManager.isLocationEnabled()
                        )
                    )
                }
                // The subscription is disposed whatever the location was, so the first result ends
                // it.
                owner.locationSubscription?.dispose()
                owner.locationSubscription = null
                Unit
            }

            2 -> {
                val deeplink = p0 as String
                owner.superAppDeeplinkStrategy.dispatchInternalDeepLink(owner.activity, deeplink)
                Unit
            }

            3 -> {
                val state = p0 as Location
                if (state !is NullLocation) {
                    // onLocationAvailable runs in the coroutine, and checkPopupState below does
                    // not wait for it to finish.
                    owner.viewModelScope.launch {
                        owner.onLocationAvailable()
                    }
                    owner.checkPopupState()
                }
                Unit
            }

            4 -> {
                // true means the permission was denied permanently, and false means a plain
                // denial.
                val permanentlyDenied = p0 as Boolean
                if (!permanentlyDenied) {
                    owner.presenter?.onPermissionRequestIsDenied()
                } else {
                    owner.presenter?.onPermissionRequestIsPermanentlyDenied()
                }
                // Either kind of denial reports location as unavailable to the popup check.
                owner.checkPopupState(isLocationUnavailable = true)
                Unit
            }

            5 -> {
                owner.viewModelScope.launch {
                    owner.onPermissionPolicyChanged()
                }
                Unit
            }

            else -> {
                val uri = p0 as Uri
                // A uri that the query recognises as a universal super-app link yields
                // "superapp_url", and any other uri yields "url".
                if (owner.superAppDeeplinkQuery.isSuperAppUniversalDeeplink(uri)) "superapp_url" else "url"
            }
        }
    }
}
