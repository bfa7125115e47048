package cab.tallano.passenger.data.cab.config.contract

/**
 * config super app component contract
 */

interface SuperConfigContract : BaseConfigContract {
    /**
     * super app in ride enabled state
     */
    fun isSuperAppGallaRoEnabled()
}
