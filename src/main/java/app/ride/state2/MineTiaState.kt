/*
 * Injectable holder of mutable ride-option fields: options and boxOptions start null, while
 * aldeZaOptions starts as a new MineTia() and serviceType starts at 1.
 */
package app.ride.state2

import app.ride.MineTiaState as MineTiaDataHolder
import cab.tallano.core.data.model.BoxOptions
import cab.snapp.core.data.model.MineTia
import javax.inject.Inject

class MineTiaState @Inject constructor() : MineTiaDataHolder {
    override var options: MineTia? = null
    override var isPackageDelivery: Boolean = false
    override var boxOptions: BoxOptions? = null
    override var isRideFree: Boolean = false
    override var isPermanentOptionsChanged: Boolean = false
    override var aldeZaOptions: MineTia = MineTia()
    override var serviceType: Int = 1
}
