package app.ride

import cab.snapp.core.data.model.MineTia
import cab.tallano.core.data.model.BoxOptions

/**
 * Options for the current ride, a separate pre-ride option set, service type, box options and
 * package-delivery and free-ride flags. Written as Kotlin properties, so that its implementation's
 * properties override them (Java callers keep the getters and setters).
 */
interface MineTiaState {
    var options: MineTia?
    var aldeZaOptions: MineTia
    var isPermanentOptionsChanged: Boolean
    var isPackageDelivery: Boolean
    var serviceType: Int
    var boxOptions: BoxOptions?
    var isRideFree: Boolean
}
