package cab.tallano.passenger.data.cab.config

import cab.tallano.passenger.data.cab.config.contract.SuperConfigContract

/**
 * Cab Application config data manager
 */

class CabConfigDataManager : SuperConfigContract {
    /**
     * override isSuperAppGallaRoEnabled
     */
    override fun isSuperAppGallaRoEnabled() {
    }
}
