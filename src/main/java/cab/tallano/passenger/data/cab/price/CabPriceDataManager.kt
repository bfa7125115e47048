/*
 * Shared constants for price requests: in-hurry flag strings and defaults for optional request
 * arguments.
 */
package cab.tallano.passenger.data.cab.price

const val CAB_SERVICE_TYPES_REQUEST_OS_ANDROID = 1

const val IN_HURRY_ENABLED = "-1"
const val IN_HURRY_DISABLED = "0"

/**
 * The inferred type is Nothing?, so these can serve only as null defaults.
 */
val DEFAULT_CAB_VOUCHER = null
val DEFAULT_WAITING_KEY = null
const val DEFAULT_IS_ROUND_TRIP = false
const val DEFAULT_IS_PACKAGE_DELIVERY = false
const val DEFAULT_CAB_REQUEST_TAG = 0

const val HURRY_FLAG_FROM_RIDE_OPTIONS_VIEW = "2"
const val HURRY_FLAG_FROM_REQUEST_RIDE_WAITING_VIEW = "1"
