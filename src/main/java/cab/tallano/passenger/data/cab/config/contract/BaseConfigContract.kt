package cab.tallano.passenger.data.cab.config.contract

/**
 * data base config contract
 */

interface BaseConfigContract
